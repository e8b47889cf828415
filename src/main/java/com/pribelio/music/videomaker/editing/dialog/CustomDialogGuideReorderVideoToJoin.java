/*
 * Shows a reorder guide over an activity and forwards a tap anywhere on its root relative_layout
 * to the callback given at construction. The dialog never dismisses itself, so closing it is left
 * to that callback or to the platform's default cancel by back press.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDialogReorderVideoToJoin;

public class CustomDialogGuideReorderVideoToJoin extends Dialog {
    public Activity activity;
    RelativeLayout relativeLayout;
    /**
     * Looked up alongside the root but given no listener, so taps on it are handled only if they
     * reach the root's click handler.
     */
    LinearLayout ll;
    IonClickDialogReorderVideoToJoin ionClickDialogReorderVideoToJoin;

    public CustomDialogGuideReorderVideoToJoin(@NonNull Activity activity, IonClickDialogReorderVideoToJoin ionClickDialogReorderVideoToJoin) {
        // Uses the same CustomDialogAddShortCut style as the other dialogs in this package.
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogReorderVideoToJoin = ionClickDialogReorderVideoToJoin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guide_reorder_video_to_join);
        relativeLayout = findViewById(R.id.relative_layout);
        ll = findViewById(R.id.ll);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read only when a tap happens, so a null callback fails at that
                // moment rather than at construction.
                ionClickDialogReorderVideoToJoin.onClickDialogReorderVideoToJoin();
            }
        });


    }
}
