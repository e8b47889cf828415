/*
 * Stand-in for Firebase Analytics (firebase-analytics is not served with a closure that fits this
 * build): FirebaseAnalytics keeps the events it is given in the log, under the tag
 * "FirebaseAnalytics", instead of sending them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private final String appId;

    private FirebaseAnalytics(String appId) {
        this.appId = appId;
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext().getPackageName());
        }
        return instance;
    }

    /** Records one event with its parameters, or none when params is null. */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        StringBuilder line = new StringBuilder(appId).append(": ").append(name);
        if (params != null) {
            line.append(" {");
            String separator = "";
            for (String key : params.keySet()) {
                line.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
            line.append('}');
        }
        Log.i(TAG, line.toString());
    }
}
