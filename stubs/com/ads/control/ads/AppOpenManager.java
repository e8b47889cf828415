/*
 * Stand-in for the com.ads.control ads wrapper: AppOpenManager, which shows an app-open ad on the
 * splash screen and when the app comes back to the foreground. There is no ad network here: the
 * resume switches are kept but no ad ever shows, and a splash ad request ends in
 * onAdFailedToShowFullScreenContent on the main thread, so the splash screen goes on by itself.
 */
package com.ads.control.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final String TAG = "AppOpenManager";

    private static AppOpenManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    @Nullable
    private Class<?> splashActivity;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** No resume ad over this activity. */
    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    /** No resume ad at all until enableAppResume. */
    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    /**
     * The splash screen whose ad is shown, the ad's id and how long to wait for it (ms). With no
     * ad network the request fails at once, so only the screen is kept.
     */
    public void setSplashActivity(Class<?> splashActivity, String adId, int timeout) {
        this.splashActivity = splashActivity;
    }

    /** Receives the events of the splash ad; null clears it. */
    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Loads the splash ad and shows it; with no ad, the callback hears that it failed to show. */
    public void loadAndShowSplashAds(String adId) {
        mainHandler.post(() -> {
            Log.d(TAG, "no app-open ad for " + adId + " on " + splashActivity);
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(Admod.noAdToShow());
            }
        });
    }
}
