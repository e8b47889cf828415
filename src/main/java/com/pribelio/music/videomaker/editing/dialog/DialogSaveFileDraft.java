/*
 * Non-cancelable dialog asking whether to save a draft. The txtUnlockPremium, txtWatchAd and
 * img_close views report clickSave, clickNo and clickClose to IClickDialogBase, and none of them
 * dismisses the dialog itself. When the device is online and no purchase exists, it requests a
 * fresh native ad through Admod and places it in fr_ads once loaded; otherwise that container is
 * emptied.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogSaveFileDraft extends Dialog {
    public Activity activity;
    Button btnSave;
    Button btnNo;
    ImageView btnClose;
    FrameLayout fr_ads;
    IClickDialogBase iClickDialogBase;

    public DialogSaveFileDraft(@NonNull Activity activity, IClickDialogBase iClickDialogBase) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_draft);
        // Back press and outside taps are ignored, so the three controls are the only ways to
        // answer.
        setCancelable(false);

        btnSave = findViewById(R.id.txtUnlockPremium);
        btnNo = findViewById(R.id.txtWatchAd);
        btnClose = findViewById(R.id.img_close);
        fr_ads = findViewById(R.id.fr_ads);

        // Unlike DialogSaveChangeImage, this makes a new load request each time the dialog is
        // created, instead of reading a shared preloaded ad.
        if (AppConstants.haveNetworkConnection(activity) && !AppPurchase.getInstance().isPurchased()) {
            // The try covers only starting the request. onUnifiedNativeAdLoaded runs later,
            // outside this block, so its errors are not caught here.
            try {
                Admod.getInstance().loadNativeAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Inflated with a null parent and then attached to fr_ads.
                        NativeAdView adView  = (NativeAdView) LayoutInflater.from(activity)
                                .inflate(R.layout.layout_native_save_draft, null);
                        // Emptying first leaves only the newly loaded ad in the container.
                        fr_ads.removeAllViews();
                        fr_ads.addView(adView);
                        // Populated after it is attached, so the ad's assets fill views that are
                        // already in the dialog.
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                fr_ads.removeAllViews();
            }

        } else {
            // With no network or with a purchase, no request is made and the container stays
            // empty.
            fr_ads.removeAllViews();
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after this call, so the receiver must dismiss it if
                // needed.
                iClickDialogBase.clickSave();

            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iClickDialogBase.clickNo();

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reported separately from clickNo, so the receiver can tell closing apart from
                // declining.
                iClickDialogBase.clickClose();
            }
        });
    }
}
