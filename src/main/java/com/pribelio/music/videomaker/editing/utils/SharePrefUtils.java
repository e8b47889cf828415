/*
 * Reads and writes the app's persisted flags, counters, variant strings and server settings as
 * static helpers over two SharedPreferences stores. Most methods open the private file "data" from
 * the Context passed on each call. The ad-position, token, login-time and base-URL methods instead
 * use the default preferences cached in mSharePref, so init must run before any of them. When a
 * key has never been written, each getter returns a fixed default stated in its own call, which
 * callers get until a matching setter stores a value. Setters write with apply, except the two
 * counter methods, which commit synchronously.
 */
package com.pribelio.music.videomaker.editing.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {

    /**
     * Public mutable contact and subject strings; this class only declares them and never stores
     * them in preferences.
     */
    public static String email = "info@videoapp.example";
    public static String email1 = "help@videoapp.example";
    public static String subject = "Feedback MeCut";
    /**
     * Holds the default SharedPreferences and stays null until init runs; the methods that read it
     * without a Context throw a NullPointerException if init has not been called.
     */
    private static SharedPreferences mSharePref;

    public static void init(Context context) {
        // Only the first call stores a store, so later calls with another Context leave the cached
        // instance unchanged.
        if (mSharePref == null) {
            mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Check button rate
     */
    public static boolean isRated(Context context) {
        // Returns false until forceRated has stored true under "rated" in the "data" file.
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("rated", false);
    }

    public static int getCountOpenAppForShowRate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        // Defaults to 1 on first launch, so the counter starts at one rather than zero.
        return prefs.getInt("counts", 1);
    }

    /**
     * With isRate true, 10 is written in place of the count. Otherwise the current value, or 1 if
     * absent, is read and one is added, so three calls on a fresh install store 2, 3 and then 4.
     */
    public static void increaseCountOpenAppForShowRate(Context context, boolean isRate) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (isRate) {
            editor.putInt("counts", 10);
        } else {
            editor.putInt("counts", prefs.getInt("counts", 1) + 1);
        }
        // commit blocks until the write is on disk, so an immediate getCountOpenAppForShowRate
        // sees the new value; the returned success flag is ignored.
        editor.commit();
    }

    /**
     * Uses the same default of 1 as increaseCountOpenTutorial, so the two agree before the first
     * write.
     */
    public static int getCountOpenTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getInt("count_open_tutorial", 1);
    }

    public static void increaseCountOpenTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Read and write go through the same prefs instance: a fresh install stores 2 on the first
        // call.
        editor.putInt("count_open_tutorial", prefs.getInt("count_open_tutorial", 1) + 1);
        editor.commit();
    }

    /**
     * Only sets "rated" to true; no method in this class writes false back to it.
     */
    public static void forceRated(Context context) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("rated", true);
        // apply writes asynchronously, but later reads through the same preferences see the new
        // value at once.
        spEdit.apply();
    }

    public static void setShowPurchaseWhenExport(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT", isShow);
        spEdit.apply();
    }

    /**
     * Defaults to false, unlike the ad flags below, which default to true.
     */
    public static boolean isShowPurchaseWhenExport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT", false);
    }


    /**
     * Writes to the default store held in mSharePref, not to the "data" file, so init must have
     * run first.
     */
    public static void setPositionAdsHome(String positionAds) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putString("home_ads", positionAds);
        editor.apply();
    }

    public static String getPositionAdsHome() {
        // Returns "bottom" until setPositionAdsHome stores another value.
        return mSharePref.getString("home_ads", "bottom");
    }

    /**
     * Stores the string unchanged under "popup_watermark_ui"; getShowPopupWaterMark reads the same
     * key.
     */
    public static void setShowPopupWaterMark(Context context, String showPopupWaterMark) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putString("popup_watermark_ui", showPopupWaterMark);
        spEdit.apply();
    }

    /**
     * Returns the stored string. It defaults to "v1".
     */
    public static String getShowPopupWaterMark(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getString("popup_watermark_ui", "v1");
    }

    /**
     * Paired with isShowPopupSaveSuccess, which returns true until this stores false.
     */
    public static void setShowPopupSaveSuccess(Context context, boolean isShowPopupSave) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("popup_save_success", isShowPopupSave);
        spEdit.apply();
    }

    public static boolean isShowPopupSaveSuccess(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("popup_save_success", true);
    }

    /**
     * Paired with getShowEditImageTutorial under "show_edit_tutorial"; that getter returns true
     * until false is stored here.
     */
    public static void setShowEditImageTutorial(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("show_edit_tutorial", isShow);
        spEdit.apply();
    }

    public static boolean getShowEditImageTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("show_edit_tutorial", true);
    }

    /**
     * Stores a variant string under "select_image"; the getter defaults to "v0", unlike the other
     * variant getters here, which default to "v1".
     */
    public static void setShowSelectImage(Context context, String isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putString("select_image", isShow);
        spEdit.apply();
    }

    public static String getShowSelectImage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getString("select_image", "v0");
    }

    /**
     * This and the following ad setters each write one boolean key in the "data" file. Each key is
     * read back by the getter of the same name further down, which returns true when the key is
     * absent, so each flag counts as on until false is stored.
     */
    public static void setShowAdsInterSplash(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_inter_splash", isShow);
        spEdit.apply();
    }

    public static void setShowAdsResume(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_resume", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeExportSuccess(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_export_success", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeHome(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_home", isShow);
        spEdit.apply();
    }

    public static void setShowAdsBannerRearrange(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_banner_rearrange", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeDiscard(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_discard", isShow);
        spEdit.apply();
    }

    public static void setShowAdsInterDiscard(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_inter_discard", isShow);
        spEdit.apply();
    }

    public static void setShowAdsInterCreate(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_inter_create", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNative3Button(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_3button", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeLanguage(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_language", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeAddimage(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_addimage", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeBackimage(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_backimage", isShow);
        spEdit.apply();
    }

    public static void setShowAdsInterReward(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_inter_reward", isShow);
        spEdit.apply();
    }

    public static void setShowAdsBannerEdit(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_banner_edit", isShow);
        spEdit.apply();
    }

    public static void setShowAdsNativeExporting(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("ads_native_exporting", isShow);
        spEdit.apply();
    }

    /**
     * The key here is "inter_export_done" without the "ads_" prefix; getShowAdsInterExportDone
     * reads the same key, so both must change together.
     */
    public static void setShowAdsInterExportDone(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("inter_export_done", isShow);
        spEdit.apply();
    }

    public static void setShowEditCutTutorial(Context context, boolean isShow) {
        // Same "data" file and apply write as the other setters, chained on one line;
        // getShowEditCutTutorial reads this key with a default of true.
        context.getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("show_edit_cut_tutorial", isShow).apply();
    }


    /**
     * Stores a placement string under "edit_video_location_ads"; getShowEditVideoLocationAds
     * returns "top" until this is called.
     */
    public static void setShowEditVideoLocationAds(Context context, String location) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putString("edit_video_location_ads", location);
        spEdit.apply();
    }

    public static void setShowEditVideoAdsBanner(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("edit_video_ads_banner", isShow);
        spEdit.apply();
    }

    public static void setShowEditVideoAdsNative(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("edit_video_ads_native", isShow);
        spEdit.apply();
    }

    /**
     * Paired with getShowPopupDeleteWatermarkExport, which returns true while this key is unset.
     */
    public static void setShowPopupDeleteWatermarkExport(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("popup_delete_watermark_export", isShow);
        spEdit.apply();
    }


    /**
     * From here on, each boolean getter opens the "data" file and returns true when its key is
     * missing, matching the setter above that writes the same key.
     */
    public static boolean getShowAdsInterSplash(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_splash", true);
    }

    public static boolean getShowAdsResume(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_resume", true);
    }

    public static boolean getShowAdsNativeExportSuccess(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_export_success", true);
    }

    public static boolean getShowAdsNativeHome(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_home", true);
    }

    public static boolean getShowAdsBannerRearrange(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_banner_rearrange", true);
    }

    public static boolean getShowAdsNativeDiscard(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_discard", true);
    }

    public static boolean getShowAdsInterDiscard(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_discard", true);
    }

    public static boolean getShowAdsInterCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_create", true);
    }

    public static boolean getShowAdsNative3Button(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_3button", true);
    }

    public static boolean getShowAdsNativeLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_language", true);
    }

    public static boolean getShowAdsNativeAddimage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_addimage", true);
    }

    public static boolean getShowAdsNativeBackimage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_backimage", true);
    }

    public static boolean getShowAdsInterReward(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_reward", true);
    }

    public static boolean getShowAdsBannerEdit(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_banner_edit", true);
    }

    public static boolean getShowAdsNativeExporting(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("ads_native_exporting", true);
    }

    public static boolean getShowAdsInterExportDone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        // Reads "inter_export_done", the key written by setShowAdsInterExportDone.
        return prefs.getBoolean("inter_export_done", true);
    }

    public static boolean getShowEditCutTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("show_edit_cut_tutorial", true);
    }

    public static boolean getShowEditVideoAdsNative(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("edit_video_ads_native", true);
    }

    public static boolean getShowEditVideoAdsBanner(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("edit_video_ads_banner", true);
    }

    /**
     * Returns "top" when unset, whereas getPositionAdsHome defaults to "bottom" and reads the
     * other store.
     */
    public static String getShowEditVideoLocationAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getString("edit_video_location_ads", "top");
    }

    /**
     * The primitive from getBoolean is autoboxed, so this returns a non-null Boolean, true when
     * unset.
     */
    public static Boolean getShowPopupDeleteWatermarkExport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getBoolean("popup_delete_watermark_export", true);
    }

    /**
     * Stores a variant string under "effect_update_content"; getShowNewEffect returns "v1" until
     * this is called.
     */
    public static void setShowNewEffect(Context context, String isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putString("effect_update_content", isShow);
        spEdit.apply();
    }

    public static String getShowNewEffect(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getString("effect_update_content", "v1");
    }

    /**
     * Stores a variant string under "effect_premium", read back by getShowEffectPremium with a
     * default of "v1".
     */
    public static void setShowEffectPremium(Context context, String isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putString("effect_premium", isShow);
        spEdit.apply();
    }

    public static String getShowEffectPremium(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        return prefs.getString("effect_premium", "v1");
    }

    /**
     * The argument is stored as given under "show_dialog_share_online_link"; passing true makes
     * isNotShowDialogShareOnlineLinkAgain return true.
     */
    public static void setNotShowDialogShareOnlineLinkAgain(Context context, boolean isShow) {
        SharedPreferences prefs;
        SharedPreferences.Editor spEdit;
        prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        spEdit = prefs.edit();
        spEdit.putBoolean("show_dialog_share_online_link", isShow);
        spEdit.apply();
    }

    public static boolean isNotShowDialogShareOnlineLinkAgain(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", MODE_PRIVATE);
        // Returns false until the setter has stored a value.
        return prefs.getBoolean("show_dialog_share_online_link", false);
    }

    /**
     * The session id is kept in the default store under "SESSION_ID_KEY", so init must run first.
     */
    public static void setTokenId(String sessionId) {
        mSharePref.edit().putString("SESSION_ID_KEY", sessionId).apply();
    }

    public static String getTokenId() {
        // Prepends "Bearer ", the scheme word of an HTTP Authorization header; the prefix is added
        // even when no id has been stored.
        return "Bearer " + mSharePref.getString("SESSION_ID_KEY", "");
    }

    /**
     * The date string is stored as given, with no parsing or format check; getTimeLoginSuccessful
     * returns it unchanged.
     */
    public static void setTimeLoginSuccessful(String currentDate) {
        mSharePref.edit().putString("LAST_TIME_LOGIN", currentDate).apply();
    }

    public static String getTimeLoginSuccessful() {
        return mSharePref.getString("LAST_TIME_LOGIN", "");
    }

    /**
     * Stored without any check of its form; every later call to getBaseUrlForCallApi reads it from
     * the store, so the new value applies from the next read.
     */
    public static void setBaseUrlForCallApi(String baseUrlForCallApi) {
        mSharePref.edit().putString("BASE_URL_FOR_CALL_API", baseUrlForCallApi).apply();
    }

    /**
     * Returns the local share-link server (stubs/server) until setBaseUrlForCallApi has stored
     * another base URL.
     */
    public static String getBaseUrlForCallApi() {
        return mSharePref.getString("BASE_URL_FOR_CALL_API", "http://127.0.0.1:8080/");
    }

    /**
     * Uses its own key, separate from BASE_URL_FOR_CALL_API, so changing the music base URL leaves
     * the other base URL untouched even though both getters share one default.
     */
    public static void setBaseUrlMusic(String baseUrlMusic) {
        mSharePref.edit().putString("BASE_URL_MUSIC", baseUrlMusic).apply();
    }

    /**
     * Base URL of the trending-music server. Until setBaseUrlMusic stores another one it is the
     * local server on this device.
     */
    public static String getBaseUrlMusic() {
        return mSharePref.getString("BASE_URL_MUSIC", "http://127.0.0.1:8080/");
    }

}
