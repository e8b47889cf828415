/*
 * Dialog offered after an export, with a save-to-local action and a later action that are both
 * routed to the IClickAfterExport listener passed in. It takes a plain Context rather than an
 * Activity.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.my.hi.video.editor.client.R;

public class DialogExportSuccessFully extends Dialog {

    public Context context;
    TextView tvSaveToLocal;
    TextView tvLater;
    IClickAfterExport iClickAfterExport;

    /**
     * The Context has to be one that can host a window, such as an Activity. An application
     * context cannot show a Dialog.
     */
    public DialogExportSuccessFully(@NonNull Context context, IClickAfterExport iClickAfterExport) {
        super(context, R.style.CustomDialogAddShortCut);
        this.context = context;
        this.iClickAfterExport = iClickAfterExport;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_export_successfully);

        tvSaveToLocal = findViewById(R.id.tvSaveToLocal);
        tvLater = findViewById(R.id.tvLater);
        // setCancelable is never called, so the default applies. Back press or an outside tap
        // dismisses the dialog without invoking either callback method.
        tvSaveToLocal.setOnClickListener(v -> iClickAfterExport.onClickSaveToLocalFile());
        tvLater.setOnClickListener(v -> iClickAfterExport.onClickLater());
    }

    /**
     * onClickSaveToLocalFile is fired by tvSaveToLocal and onClickLater by tvLater. Neither call
     * dismisses the dialog.
     */
    public interface IClickAfterExport {
        void onClickSaveToLocalFile();

        void onClickLater();
    }

}
