/*
 * Stand-in for the Google Mobile Ads SDK: InterstitialAd. No ad network is reached here, so no
 * instance is ever loaded; the type only lets the app hold a (null) cached ad.
 */
package com.google.android.gms.ads.interstitial;

/** A loaded full-screen ad. */
public abstract class InterstitialAd {
}
