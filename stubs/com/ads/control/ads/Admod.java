/*
 * Stand-in for the com.ads.control ads wrapper: Admod, which loads and shows banner, native,
 * interstitial and rewarded ads. There is no ad network here: banner, native and interstitial
 * loads end in onAdFailedToLoad, and showing a missing interstitial ends at once in onAdClosed and
 * onNextAction, so the app's own fall-back path runs. A rewarded ad always loads and counts as
 * watched to the end when shown. Callbacks arrive on the main thread, after the call returns, as
 * a real network answer would.
 */
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.control.funtion.AdCallback;
import com.ads.control.funtion.RewardCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;

public class Admod {
    private static final String TAG = "Admod";
    /** Error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final String DOMAIN = "com.ads.control";

    private static Admod instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean openActivityAfterShowInterAds;
    /** The rewarded ad ready to show, or null; one show uses it up. */
    @Nullable
    private Object rewardedAd;

    public static synchronized Admod getInstance() {
        if (instance == null) {
            instance = new Admod();
        }
        return instance;
    }

    /** Whether the next screen opens as soon as an interstitial is shown rather than closed. */
    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
        this.openActivityAfterShowInterAds = openActivityAfterShowInterAds;
    }

    public void loadBanner(Activity activity, String id) {
        loadBanner(activity, id, new AdCallback());
    }

    public void loadBanner(Activity activity, String id, AdCallback callback) {
        failLoad("banner", id, callback);
    }

    public void loadNativeAd(Context context, String id, AdCallback callback) {
        failLoad("native", id, callback);
    }

    public void getInterstitalAds(Context context, String id, AdCallback callback) {
        failLoad("interstitial", id, callback);
    }

    /**
     * Shows a loaded interstitial. With none loaded, as always here, the ad counts as closed at
     * once: onAdClosed, then onNextAction.
     */
    public void forceShowInterstitial(Context context, @Nullable InterstitialAd interstitialAd, AdCallback callback) {
        mainHandler.post(() -> {
            if (interstitialAd == null) {
                Log.d(TAG, "forceShowInterstitial: no ad loaded, going on");
            }
            callback.onAdClosed();
            callback.onNextAction();
        });
    }

    /** Puts the ad's content into its view. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Loads a rewarded ad; getRewardedAd() is non-null once it is ready. */
    public void initRewardAds(Context context, String id) {
        rewardedAd = id;
    }

    @Nullable
    public Object getRewardedAd() {
        return rewardedAd;
    }

    /**
     * Shows the loaded rewarded ad, which is watched to the end: onUserEarnedReward, then
     * onRewardedAdClosed. Without a loaded ad, onRewardedAdFailedToShow. Either way the ad is used
     * up, and initRewardAds must load the next one.
     */
    public void showRewardAds(Activity activity, RewardCallback callback) {
        final boolean loaded = rewardedAd != null;
        rewardedAd = null;
        mainHandler.post(() -> {
            if (!loaded) {
                callback.onRewardedAdFailedToShow(ERROR_CODE_NO_FILL);
                return;
            }
            callback.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @NonNull
                @Override
                public String getType() {
                    return "reward";
                }
            });
            callback.onRewardedAdClosed();
        });
    }

    private void failLoad(String format, String id, AdCallback callback) {
        mainHandler.post(() -> {
            Log.d(TAG, "no " + format + " ad for " + id);
            callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", DOMAIN));
        });
    }

    /** The error given to a full-screen ad that cannot be shown. */
    static AdError noAdToShow() {
        return new AdError(ERROR_CODE_NO_FILL, "No ad to show.", DOMAIN);
    }
}
