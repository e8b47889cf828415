/*
 * Stand-in for the Google Mobile Ads SDK: NativeAd. No ad network is reached here, so no instance
 * is ever loaded; the type only carries an ad between the app's callbacks and LiveData.
 */
package com.google.android.gms.ads.nativead;

/** A loaded native ad, shown inside a NativeAdView. */
public abstract class NativeAd {
}
