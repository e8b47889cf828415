/*
 * Stand-in for the Google Mobile Ads SDK: LoadAdError, the error handed to a failed ad load.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** An AdError raised while loading an ad. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
