/*
 * A bottom-sheet dialog offering four project actions: rename, share link, share and delete. It
 * reports each choice to the OnCallBackStudioBottomSheet given at construction. The constructor
 * sets the layout, and onCreate then wires both the icon and the label of each action to the same
 * callback, so tapping either has the same effect. Dismissing the sheet is left to the callback.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.my.hi.video.editor.client.R;

public class ProjectBottomSheet extends BottomSheetDialog {

    private OnCallBackStudioBottomSheet onCallBackStudioBottomSheet;
    private Context context;

    public ProjectBottomSheet(
            @NonNull Context context,
            OnCallBackStudioBottomSheet onCallBackStudioBottomSheet
    ) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.context = context;
        // The title feature is requested before setContentView, because Android accepts window
        // feature requests only before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_project_detail_bottom_sheet);
        this.onCallBackStudioBottomSheet = onCallBackStudioBottomSheet;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up in onCreate, after the constructor has already set the content
        // view.
        ImageView imgRename = findViewById(R.id.imgRename);
        ImageView imgShareLink = findViewById(R.id.imgShareLink);
        ImageView imgShare = findViewById(R.id.imgShare);
        ImageView imgDelete = findViewById(R.id.imgDelete);
        TextView txtRename = findViewById(R.id.txtRename);
        TextView txtShareLink = findViewById(R.id.txtShareLink);
        TextView txtShare = findViewById(R.id.txtShare);
        TextView txtDelete = findViewById(R.id.txtDelete);
        // Each lookup is null-checked, so if the layout lacks a given icon or label, that action
        // simply has no tap target there.
        if (imgRename != null) {
            imgRename.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionRename();
            });
        }
        if (imgShareLink != null) {
            imgShareLink.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionShareLink();
            });
        }
        if (imgShare != null) {
            imgShare.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionShare();
            });
        }
        if (imgDelete != null) {
            imgDelete.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionDelete();
            });
        }

        if (txtRename != null) {
            txtRename.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionRename();
            });
        }
        if (txtShareLink != null) {
            txtShareLink.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionShareLink();
            });
        }
        if (txtShare != null) {
            txtShare.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionShare();
            });
        }
        if (txtDelete != null) {
            txtDelete.setOnClickListener(v -> {
                onCallBackStudioBottomSheet.onActionDelete();
            });
        }
    }

    /**
     * Implemented by the caller. Each method fires once per tap, and the sheet does not dismiss
     * itself afterwards.
     */
    public interface OnCallBackStudioBottomSheet {
        void onActionRename();

        void onActionShareLink();

        void onActionShare();

        void onActionDelete();

    }
}
