/*
 * Stand-in for Play Core 1.x in-app review: ReviewManager. There is no Play Store here, so the
 * review flow completes without showing anything, as the real one may do.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    /** Asks for the ticket needed to launch the review flow. */
    @NonNull
    Task<ReviewInfo> requestReviewFlow();

    /** Runs the review flow over activity; the task completes when the flow has ended. */
    @NonNull
    Task<Void> launchReviewFlow(@NonNull Activity activity, @NonNull ReviewInfo reviewInfo);
}
