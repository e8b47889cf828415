/*
 * Stand-in for Play Core 1.x in-app review: ReviewInfo, the ticket for one review flow.
 */
package com.google.android.play.core.review;

import androidx.annotation.NonNull;

public final class ReviewInfo {
    private final String packageName;

    ReviewInfo(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @NonNull
    @Override
    public String toString() {
        return "ReviewInfo{packageName=" + packageName + "}";
    }
}
