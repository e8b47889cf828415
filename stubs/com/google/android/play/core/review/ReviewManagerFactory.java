/*
 * Stand-in for Play Core 1.x in-app review: ReviewManagerFactory. The manager it makes completes
 * every review flow with no review shown, since there is no Play Store here.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    @NonNull
    public static ReviewManager create(@NonNull Context context) {
        final String packageName = context.getPackageName();
        return new ReviewManager() {
            @NonNull
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Task.forResult(new ReviewInfo(packageName));
            }

            @NonNull
            @Override
            public Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo) {
                Log.d("ReviewManager", "review flow for " + packageName + " ended with no review shown");
                return Task.forResult(null);
            }
        };
    }
}
