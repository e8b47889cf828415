/*
 * Stand-in for the privacy-consent SDK (org.trade.saturn.stark.privacy): PrivacyClient shows a
 * plain agree / disagree dialog about the privacy policy and remembers the answer in the app's
 * preferences.
 */
package org.trade.saturn.stark.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class PrivacyClient {
    private static final String PREFS = "stark_privacy";
    private static final String KEY_ANSWERED = "answered";
    private static final String KEY_AGREED = "agreed";

    private PrivacyClient() {
    }

    /** Whether the user has agreed; false before any answer and after a refusal. */
    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    /**
     * Shows the consent dialog over activity. The answer is stored before the listener hears it.
     * The dialog cannot be dismissed without an answer.
     *
     * @param channel the publisher channel the consent is recorded for (kept with the answer)
     */
    public static void showPrivacy(Activity activity, String channel, PrivacyListener listener) {
        ApplicationInfo info = activity.getApplicationInfo();
        CharSequence appName = activity.getPackageManager().getApplicationLabel(info);
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("To use " + appName + ", please read and agree to our privacy policy. "
                        + "It explains what data the app uses and why.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    save(activity, channel, true);
                    listener.onAgreed();
                })
                .setNegativeButton("Disagree", (dialog, which) -> {
                    save(activity, channel, false);
                    listener.onDisAgreed();
                })
                .show();
    }

    private static void save(Context context, String channel, boolean agreed) {
        prefs(context).edit()
                .putBoolean(KEY_ANSWERED, true)
                .putBoolean(KEY_AGREED, agreed)
                .putString("channel", channel)
                .apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
