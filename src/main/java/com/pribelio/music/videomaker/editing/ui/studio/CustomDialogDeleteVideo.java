/*
 * Shows a title-less dialog that asks the user to confirm deleting a video, and passes each of its
 * two button taps to the IonClickDialogDeleteVideo callback given to the constructor. The dialog
 * neither deletes anything nor dismisses itself, so the callback handles both. The buttons are
 * bound in onCreate, which means they exist only after show() has run.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.my.hi.video.editor.client.R;

public class CustomDialogDeleteVideo extends Dialog {
    public Activity activity;

    TextView btnDelete, btnCancel;

    IonClickDialogDeleteVideo ionClickDialogDeleteVideo;

    public CustomDialogDeleteVideo(Activity activity, IonClickDialogDeleteVideo ionClickDialogDeleteVideo) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogDeleteVideo = ionClickDialogDeleteVideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects a window feature requested
        // after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_video);
        btnDelete = findViewById(R.id.btn_delete);
        btnCancel = findViewById(R.id.btn_cancel);
        btnDelete.setOnClickListener(view -> ionClickDialogDeleteVideo.onClickBtnDeleteVideo());
        btnCancel.setOnClickListener(view -> ionClickDialogDeleteVideo.onClickBtnCancel());

    }
}
