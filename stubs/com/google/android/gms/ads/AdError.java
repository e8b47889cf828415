/*
 * Stand-in for the Google Mobile Ads SDK: AdError. No ad network is reached here, so errors are
 * made by the ads wrapper stand-in (com.ads.control) when it reports that no ad is available.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** An error with a code, a message and the domain that raised it. */
public class AdError {
    private final int code;
    @NonNull
    private final String message;
    @NonNull
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "', domain='" + domain + "'}";
    }
}
