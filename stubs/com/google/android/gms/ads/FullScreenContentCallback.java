/*
 * Stand-in for the Google Mobile Ads SDK: FullScreenContentCallback, the events of a full-screen
 * ad. Every method does nothing unless overridden.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    /** The ad could not be shown; no other event follows. */
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** The ad was closed by the user. */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
