/*
 * Shows a title-less dialog with a text field for a new video name. When Rename is tapped, the raw
 * text, neither trimmed nor checked, goes to the IonClickDialogRenameVideo callback. Cancel and
 * Rename both leave dismissal to the callback, so the dialog stays open until the caller closes
 * it, for example after an invalid name. The views are looked up in onCreate, so they exist only
 * once the dialog is shown.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.my.hi.video.editor.client.R;

public class CustomDialogRenameVideo extends Dialog {
    public Activity activity;
    AppCompatButton btnRename, btnCancel;
    EditText edtRename;
    IonClickDialogRenameVideo ionClickDialogRenameVideo;

    public CustomDialogRenameVideo(Activity activity, IonClickDialogRenameVideo ionClickDialogRenameVideo) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogRenameVideo = ionClickDialogRenameVideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_rename_video);

        edtRename = findViewById(R.id.edt_rename);
        btnRename = findViewById(R.id.btn_rename);
        btnCancel = findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read at click time, so the latest edit is what gets sent.
                ionClickDialogRenameVideo.onClickBtnRenameVideo(edtRename.getText().toString());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ionClickDialogRenameVideo.onClickBtnCancel();
            }
        });

    }
}
