package com.pribelio.music.videomaker.editing.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language the user picked and applies it to a context's resources.
 */
public class SystemUtil {
    /**
     * Same store as the nativeLanguage flags that the language screen writes.
     */
    private static final String PREFS_NAME = "MY_PRE";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    /**
     * Applies the saved language to the context's resources and to the default locale. Views
     * inflated afterwards with this context use it; views already created keep their text.
     */
    public static void setLocale(Context context) {
        String language = getPreLanguage(context);
        if (language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The saved language code, such as "en" or "ja". Before anything is saved it is the device's
     * own language.
     */
    public static String getPreLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_LANGUAGE, Resources.getSystem().getConfiguration().locale.getLanguage());
    }

    /**
     * Saves the language code. It takes effect on the next setLocale call.
     */
    public static void setPreLanguage(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_LANGUAGE, language).apply();
    }
}
