/*
 * Full-screen dialog that offers two ways to remove a watermark: watching an ad, or, when
 * isShowUpgradePremium is true, subscribing. It paints the caller's blurred bitmap as its
 * background and shows a monthly price taken from AppPurchase. Both choices go to OnCallback
 * without closing the dialog. Only the close image dismisses it, and back press still cancels it
 * by default.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.billing.AppPurchase;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;

public class DialogRemoveWatermark extends Dialog {

    public Context context;
    public OnCallback onCallback;
    private final Bitmap blurBackground;
    /**
     * Boxed, but always set from a primitive argument, so it is never null when unboxed in
     * onCreate.
     */
    private final Boolean isShowUpgradePremium;


    public DialogRemoveWatermark(@NonNull Context context, OnCallback onCallback, Bitmap blurBackground, boolean isShowUpgradePremium) {
        super(context, R.style.CustomDialogAddShortCut);
        this.context = context;
        this.onCallback = onCallback;
        this.isShowUpgradePremium = isShowUpgradePremium;
        this.blurBackground = blurBackground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(context);
        setContentView(R.layout.dialog_create_video_remove_mark);
        // Stretches the window to the whole screen so the blurred background covers everything
        // behind the dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ConstraintLayout clWatchAd = findViewById(R.id.clWatchAd);
        ConstraintLayout clUnlockPremium = findViewById(R.id.clUnlockPremium);
        ConstraintLayout clParent = findViewById(R.id.clParent);
        TextView txtPrice = findViewById(R.id.txtPrice);
        ImageView imgCloseOrNext = findViewById(R.id.imgCloseOrNext);
        // If the store returns an empty price for the monthly subscription, a fixed fallback is
        // shown instead. That gives "$4.9/" plus the localized month string; otherwise the text is
        // the store price, then "/", then that month string.
        if (AppPurchase.getInstance().getPriceSub("mecut.monthly.premium").isEmpty()) {
            txtPrice.setText("$4.9/" + context.getString(R.string.month));
        } else {
            txtPrice.setText(AppPurchase.getInstance().getPriceSub("mecut.monthly.premium") + "/" + context.getString(R.string.month));
        }

        // GONE rather than INVISIBLE, so the hidden premium option also gives up its layout space.
        if (isShowUpgradePremium) {
            clUnlockPremium.setVisibility(View.VISIBLE);
        } else {
            clUnlockPremium.setVisibility(View.GONE);
        }

        // The bitmap is used as given. The caller owns it and must not recycle it while the dialog
        // is showing.
        clParent.setBackground(new BitmapDrawable(context.getResources(), blurBackground));
        // Neither callback calls dismiss, so the receiver decides whether the dialog stays open
        // after an ad or a purchase flow.
        clWatchAd.setOnClickListener(v -> onCallback.watchAd());
        clUnlockPremium.setOnClickListener(v -> onCallback.unlockPremium());
        imgCloseOrNext.setOnClickListener(v -> dismiss());
    }


    /**
     * watchAd fires from clWatchAd, and unlockPremium fires from clUnlockPremium, which is
     * reachable only when that option is visible.
     */
    public interface OnCallback {
        void watchAd();

        void unlockPremium();
    }
}
