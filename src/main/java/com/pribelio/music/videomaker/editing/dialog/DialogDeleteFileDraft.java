/*
 * Confirms deletion of a draft. btn_delete reports IClickDialogBase.clickSave as the confirm
 * action, and btn_cancel reports clickNo. Neither button dismisses the dialog here, so the
 * callback must do it.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogDeleteFileDraft extends Dialog {
    public Activity activity;
    TextView btnDelete;
    TextView btnCancel;
    IClickDialogBase iClickDialogBase;

    public DialogDeleteFileDraft(@NonNull Activity activity, IClickDialogBase iClickDialogBase) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_video);
        // Back press and outside taps are ignored, so the two buttons are the only ways to answer.
        setCancelable(false);

        btnDelete = findViewById(R.id.btn_delete);
        btnCancel = findViewById(R.id.btn_cancel);

        // Deletion reuses the generic clickSave hook as its "yes" signal.
        btnDelete.setOnClickListener(v -> iClickDialogBase.clickSave());
        btnCancel.setOnClickListener(v -> iClickDialogBase.clickNo());


    }
}
