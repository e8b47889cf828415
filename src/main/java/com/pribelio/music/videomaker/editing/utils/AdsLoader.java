/*
 * Loads native ads from the ads library only when the matching switch in preferences is on, a
 * network is connected and no purchase is recorded. The home ad is handed over through the shared
 * nativeHome LiveData for screens to observe. The three-button ad is inflated and placed straight
 * into the caller's container.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;

public class AdsLoader {
    private static final String TAG = "AdsLoader";

    public static void loadNativeHome(Context context){
        // All three checks must pass; otherwise nothing is posted and nativeHome keeps its last
        // value.
        if (SharePrefUtils.getShowAdsNativeHome(context) && AppConstants.haveNetworkConnection(context) && !AppPurchase.getInstance().isPurchased()){
            Admod.getInstance().loadNativeAd(context, "YOUR_NATIVE_HOME_AD_UNIT_ID", new AdCallback(){
                @Override
                public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                    super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                    Log.e(TAG, "onUnifiedNativeAdLoaded: "+ unifiedNativeAd );
                    AppConstants.nativeHome.postValue(unifiedNativeAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.e(TAG, "onAdFailedToLoad: "+loadAdError.toString());
                    // Posting null on failure lets observers stop waiting and hide the ad slot.
                    AppConstants.nativeHome.postValue(null);
                }
            });
        }

    }

    public static void loadAndShowNative3Button(Context context, FrameLayout frAds){

        if(AppConstants.haveNetworkConnection(context) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNative3Button(context)){
            Admod.getInstance().loadNativeAd(context, "YOUR_NATIVE_3BUTTON_AD_UNIT_ID", new AdCallback() {
                @Override
                public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // The view is inflated with no parent, and the container is emptied before
                    // adding it so only this one ad view remains.
                    @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_merge, null);
                    frAds.removeAllViews();
                    frAds.addView(adView);
                    Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    FirebaseAnalyticsUtils.showAdsNative3Button();
                }

            });
        }else {
            // Clearing here drops any ad shown earlier when ads are now off or unavailable.
            frAds.removeAllViews();
        }
    }
}
