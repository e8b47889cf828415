/*
 * Asks at run time for the two external-storage permissions and records in the default
 * SharedPreferences that the request was made. needPermissionCheck decides whether asking is
 * needed. showPermissionExplanationThenAuthorization then calls requestPermissions on Android M or
 * later, and the result is delivered to the host Activity.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

public class PermissionUtil {
    private static final String PERMISSION_CHECK_PREF = "marshmallow_permission_check";
    /**
     * Both storage permissions are requested together, but needPermissionCheck tests only the
     * write permission.
     */
    private static final String[] NECESSARY_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private Context context;
    public SharedPreferences sharedPrefs;

    public PermissionUtil(Context context) {
        this.context = context;
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean needPermissionCheck() {
        // Returns false on devices below M, because those grant permissions at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public void showPermissionExplanationThenAuthorization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        }
        // Runs on every Android version, after the request when there is one; commit writes
        // synchronously before the method returns.
        sharedPrefs.edit().putBoolean(PERMISSION_CHECK_PREF, false).commit();
    }

    /**
     * The context must be an Activity or the cast throws; request code 1 comes back in that
     * Activity's permission result callback.
     */
    public void requestPermissions() {
        ((Activity) context).requestPermissions(NECESSARY_PERMISSIONS, 1);
    }
}
