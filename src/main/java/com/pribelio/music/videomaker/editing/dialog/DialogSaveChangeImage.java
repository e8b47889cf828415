/*
 * Asks whether to keep image edits. The txtUnlockPremium view acts as Save, txtWatchAd acts as No,
 * and an img_close icon is hidden on creation; each of these reports to IClickDialogBase. It can
 * also show a native ad taken from the shared AppConstants.nativeDiscardEditImage LiveData. The ad
 * appears only when the device is online, no purchase exists and the saved preference allows it.
 * The LiveData is observed through the caller's LifecycleOwner, so updates stop once that owner is
 * destroyed.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogSaveChangeImage extends Dialog {
    public Activity activity;
    TextView btnSave;
    TextView btnNo;
    ImageView btnClose;
    TextView tvTitle;
    TextView edtTitle;
    /**
     * Supplied by the caller because a Dialog is not a LifecycleOwner, and LiveData.observe needs
     * one.
     */
    LifecycleOwner lifeCycleOwner;
    IClickDialogBase iClickDialogBase;

    public DialogSaveChangeImage(@NonNull Activity activity, IClickDialogBase iClickDialogBase,LifecycleOwner lifeCycleOwner) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
        this.lifeCycleOwner = lifeCycleOwner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_change_edit_image);
        // Cancelable, so back press or an outside tap closes the dialog without calling any
        // IClickDialogBase method.
        setCancelable(true);

        btnSave = findViewById(R.id.txtUnlockPremium);
        btnNo = findViewById(R.id.txtWatchAd);
        btnClose = findViewById(R.id.img_close);
        tvTitle = findViewById(R.id.tv_title);
        edtTitle = findViewById(R.id.edt_title);
        // An INVISIBLE view keeps its space but receives no touches, so the close listener below
        // cannot fire from a tap while it stays hidden.
        btnClose.setVisibility(View.INVISIBLE);


        btnSave.setOnClickListener(v -> {
            // The callback runs before the analytics event is logged, so the event is still sent
            // after clickSave returns.
            iClickDialogBase.clickSave();
            FirebaseAnalyticsUtils.clickSaveChangeEditImage();
        });
        btnNo.setOnClickListener(v -> iClickDialogBase.clickNo());
        btnClose.setOnClickListener(v -> iClickDialogBase.clickClose());


        showNativeEditImage();

    }

    private void showNativeEditImage() {
        // All three conditions must hold to show an ad. If any one fails, the ad container is
        // emptied instead.
        if (AppConstants.haveNetworkConnection(getContext()) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeBackimage(getContext())) {
            // observe delivers the current value at once if one is set, and later values while the
            // owner is at least started. Each delivery rebuilds the ad view.
            AppConstants.nativeDiscardEditImage.observe(lifeCycleOwner, unifiedNativeAd -> {
                if (unifiedNativeAd != null) {
                    try {
                        FirebaseAnalyticsUtils.showAdsNativeBackimage();
                        // Inflated with a null parent and attached to the container just below.
                        NativeAdView adView  = (NativeAdView) LayoutInflater.from(getContext())
                                .inflate(R.layout.custom_native_ad_discard, null);
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        // The container is made visible only after the ad is populated, so a
                        // failure earlier in the try leaves it with its previous visibility.
                        findViewById(R.id.frAdsNativeBackImage).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // On any error the container is emptied, but its visibility is left as it
                        // was.
                        e.printStackTrace();
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
                    }

                } else {
                    ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
                }
            });
        } else {
            ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
        }
    }


}
