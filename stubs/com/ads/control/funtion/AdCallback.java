/*
 * Stand-in for the com.ads.control ads wrapper: AdCallback, the events of one ad request. Every
 * method does nothing unless overridden. No ad network is reached here, so loads end in
 * onAdFailedToLoad, and a show with no ad ends in onAdClosed and onNextAction.
 */
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    /** A native ad was loaded. */
    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }

    /** An interstitial was loaded; the caller keeps it for a later show. */
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    /** The request ended without an ad. */
    public void onAdFailedToLoad(LoadAdError i) {
    }

    /** A loaded ad could not be shown. */
    public void onAdFailedToShow(AdError adError) {
    }

    /** A full-screen ad was closed, or there was none to show. */
    public void onAdClosed() {
    }

    /** The flow that waited for a full-screen ad may go on. */
    public void onNextAction() {
    }

    public void onAdClicked() {
    }
}
