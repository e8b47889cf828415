/*
 * Sends named analytics events to Firebase Analytics through one shared FirebaseAnalytics instance
 * that this singleton object holds. init must run first to fill that instance. trackEvent and
 * showInformationOfVideoExported do nothing while it is still null. Every other method
 * dereferences it with !! and so needs init to have run. Most methods log one fixed event name
 * with a small bundle. The string constants give callers the same names for use with the methods
 * that take an event name, but the fixed methods repeat each name as a literal rather than reading
 * the constant.
 */
package com.pribelio.music.videomaker.editing.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsUtils {

    /**
     * Parameter key that every fixed-name method puts into its bundle, mapped to a null value. It
     * is private, so callers cannot set or read it.
     */
    private const val TRACKING_SRC = "src"
    /**
     * TYPE_TIME and TYPE_SIZE are the two bundle keys that showInformationOfVideoExported fills
     * with the caller's duration and size strings.
     */
    const val TYPE_TIME = "type_time"
    const val TYPE_SIZE = "type_size"
    const val TAG = "FirebaseAnalyticsUtils"

    // screen view
    const val SCREEN_VIEW_HOME = "screen_view_home"
    /**
     * No method in this object refers to the screen-view names. To log one, pass it to trackEvent,
     * which sends it with no parameters.
     */
    const val SCREEN_VIEW_ARRANGE = "screen_view_arrange"
    const val SCREEN_VIEW_EDIT_IMAGE = "screen_view_edit_image"
    const val SCREEN_VIEW_EDIT_VIDEO = "screen_view_edit_video"
    const val SCREEN_VIEW_EXPORTING = "screen_view_exporting"
    const val SCREEN_VIEW_EXPORT_DONE = "screen_view_export_done"
    const val SCREEN_VIEW_LANGUAGE = "screen_view_language"

    // ARRANGE
    const val ARRANGE_OPEN = "arrange_open"

    //EDIT_IMAGE
    const val EDIT_OPEN = "edit_open"
    /**
     * These values match, character for character, the literals logged by the click methods below.
     * Those methods do not read the constants, so editing a value here leaves the logged name
     * unchanged, and the reverse is also true.
     */
    const val CLICK_IMPORT_IMAGE_EDIT_VIDEO = "click_importimage_editvideo"
    const val CLICK_EDIT_IMAGE_EDIT_VIDEO = "click_edit_image_editvideo"
    const val CLICK_FILTER_EDIT_IMAGE = "click_filter_edit_image"
    const val CLICK_ADJUST_EDIT_IMAGE = "click_adjust_edit_image"
    const val CLICK_STRAIGHTEN_EDIT_IMAGE = "click_straighten_edit_image"
    const val CLICK_TEXT_EDIT_IMAGE = "click_text_edit_image"
    const val CLICK_STICKER_EDIT_IMAGE = "click_sticker_edit_image"
    const val CLICK_BACK_EDIT_IMAGE = "click_back_edit_image"
    const val CLICK_SAVE_CHANGE_EDIT_IMAGE = "click_save_change_editimage"

    /**
     * Neither name has a fixed method of its own. Either can be passed as eventName to
     * showInformationOfVideoExported or trackEvent.
     */
    const val VIDEO_INFORMATION = "video_information"
    const val EXPORT_DONE = "export_done"

    // save local
    const val CLICK_SAVE_LOCAL_POPUP_SAVE_SUCCESS = "click_savelocal_popup_save_success"
    const val CLICK_SAVE_LOCAL_ACTION_MY_PROJECT = "click_savelocal_action_my_project"

    // music, transition and effect options
    const val CLICK_MUSIC_TRENDING = "click_music_trending"
    const val CLICK_MUSIC_LOCAL = "click_music_local"
    /**
     * From here through FRAME, no method uses these names directly. They reach analytics only when
     * a caller passes one to exportEffect or trackEvent.
     */
    const val MUSIC_TRENDING = "music_trending"
    const val MUSIC_LOCAL = "music_local"
    const val TRANSITION_ALL = "transition_all"
    const val TRANSITION_CUSTOM = "transition_custom"
    const val EFFECT_DYNAMIC = "effect_dynamic"
    const val EFFECT_STATIC = "effect_static"

    const val MASK = "mask";
    const val FRAME = "frame"

    // home
    const val CLICK_CREATE_HOME = "click_create_home"
    const val CLICK_MY_PROJECT_HOME = "click_myproject_home"
    const val CLICK_CUT_HOME = "click_cut_home"
    const val CLICK_MERGE_HOME = "click_merge_home"
    const val CLICK_PREMIUM_HOME = "click_premium_home"
    const val CLICK_SETTING_HOME = "click_setting_home"
    const val CLICK_WATERMARK = "click_watermark"

    // ADS
    const val ADS_INTER_SPLASH = "ads_inter_splash"
    const val ADS_RESUME = "ads_resume"
    const val ADS_NATIVE_EXPORT_SUCCESS = "ads_native_export_success"
    const val ADS_NATIVE_HOME = "ads_native_home"
    const val ADS_BANNER_REARRANGE = "ads_banner_rearrange"
    const val ADS_NATIVE_DISCARD = "ads_native_discard"
    const val ADS_INTER_DISCARD = "ads_inter_discard"
    const val ADS_INTER_CREATE = "ads_inter_create"
    const val ADS_NATIVE_3BUTTON = "ads_native_3button"
    const val ADS_NATIVE_LANGUAGE = "ads_native_language"
    const val ADS_NATIVE_ADDIMAGE = "ads_native_addimage"
    const val ADS_NATIVE_BACKIMAGE = "ads_native_backimage"
    const val ADS_INTER_REWARD = "ads_inter_reward"
    const val ADS_BANNER_EDIT = "ads_banner_edit"
    const val ADS_NATIVE_EXPORTING = "ads_native_exporting"
    /**
     * Unlike the constants above it, this value has no ads_ prefix, and it matches the literal
     * used by showInterExportDone.
     */
    const val INTER_EXPORT_DONE = "inter_export_done"

    const val WATERMARK = "watermark"


    // edit video
    const val CLICK_TRANSITION_EDIT_VIDEO = "click_transition_editvideo"
    const val CLICK_TRANSITION_ALL_EDIT_VIDEO = "click_transition_all_editvideo"
    const val CLICK_TRANSITION_CUSTOM_EDIT_VIDEO = "click_transition_custom_editvideo"
    const val CLICK_EFFECT_EDIT_VIDEO = "click_effect_editvideo"
    const val CLICK_MASK_EDIT_VIDEO = "click_mask_editvideo"
    const val CLICK_FRAME_EDIT_VIDEO = "click_frame_editvideo"
    const val CLICK_SPEED_EDIT_VIDEO = "click_speed_editvideo"
    const val CLICK_MUSIC_EDIT_VIDEO = "click_music_editvideo"
    const val CLICK_EXPORT_VIDEO = "click_export_video"

    // choose video
    const val CLICK_CHOOSE_TRANSITION_ALL = "click_choose_transition_all"
    /**
     * The value is exactly the string that clickChooseTransitionCustom logs. Queries on this event
     * must use this spelling, not one rebuilt from the constant's name.
     */
    const val CLICK_CHOOSE_TRANSITION_CUSTOM = "click_chooser_transiton_custom"
    const val CLICK_CHOOSE_EFFECT = "click_choose_effect"
    const val CLICK_CHOOSE_MASK = "click_choose_mask"
    const val CLICK_CHOOSE_FRAME = "click_choose_frame"
    const val CLICK_CHOOSE_SPEED = "click_choose_speed"
    const val CLICK_CHOOSE_MUSIC_LOCAL = "click_choose_music_local"
    const val CLICK_CHOOSE_MUSIC_TRENDING = "click_choose_music_trending"

    // watch ads
    const val CLICK_WATCH_ADS_FROM_EXPORT_VIDEO = "click_watch_ads_from_export_video"
    const val CLICK_WATCH_ADS_FROM_PREVIEW = "click_watch_ads_from_preview"
    const val CLICK_WATCH_ADS_POPUP_WATERMARK = "click_watch_ads_popup_watermark"

    // effect ads
    const val EDIT_VIDEO_ADS_NATIVE_VIEW = "edit_video_ads_native_view"
    const val EDIT_VIDEO_ADS_NATIVE_CLICK = "edit_video_ads_native_click"
    const val EDIT_VIDEO_ADS_BANNER_VIEW = "edit_video_ads_banner_view"
    const val EDIT_VIDEO_ADS_BANNER_CLICK = "edit_video_ads_banner_click"
    const val EFFECT_ANIMATION_ADS_REWARD_VIEW = "effect_animation_ads_reward_view"
    const val EFFECT_ADS_REWARD_CLICK = "effect_ads_reward_click"

    // share link
    const val EXPORT_DONE_SHARE_LINK = "export_done_share_link"
    const val SHARE_LINK_SUCCESS = "share_link_success"
    const val COPY_LINK_SUCCESS = "copy_link_success"
    const val BOTTOM_SHARE_LINK_DO_NOT_ASK_AGAIN = "bottom_share_link_do_not_ask_again"
    const val BOTTOM_SHARE_LINK_CONTINUE = "bottom_share_link_continue"
    const val BOTTOM_SHARE_LINK_CANCEL = "bottom_share_link_cancel"
    const val MY_PROJECT_SHARE_LINK_SUCCESS = "my_project_share_link_success"

    /**
     * Stays null until init assigns it, and no shown code sets it back to null. trackEvent and
     * showInformationOfVideoExported check for null. Every other method uses !!, so calling one
     * before init throws NullPointerException.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Must run before any fixed-name method. A repeat call simply reassigns the field with the
     * result of getInstance.
     */
    @JvmStatic
    fun init(context: Context?) {
        // The parameter is nullable, but !! makes a null context throw NullPointerException here,
        // and the field stays as it was.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    /**
     * Logs any event name with no parameters. Unlike the fixed-name methods, it is silently
     * ignored before init.
     */
    @JvmStatic
    fun trackEvent(eventName: String) {
        // Returning early makes an uninitialised call a no-op instead of a crash.
        if (firebaseAnalytics == null) {
            return
        }
        // The !! cannot fail after the check, because the field only ever changes from null to
        // non-null. Passing null as the params logs the event without a parameter bundle.
        firebaseAnalytics!!.logEvent(eventName, null)
    }

    /**
     * Logs eventName with two string parameters, passed through unchanged. For example,
     * ("export_done", "12s", "3MB") logs export_done with type_time = "12s" and type_size = "3MB".
     * Any formatting of duration or size is up to the caller.
     */
    @JvmStatic
    fun showInformationOfVideoExported(eventName: String, duration: String, size: String) {
        val params = Bundle()
        params.putString(TYPE_TIME, duration)
        params.putString(TYPE_SIZE, size)
        // The safe call skips logging before init, where the fixed-name methods would throw.
        firebaseAnalytics?.logEvent(eventName, params)
    }


    /**
     * Each fixed-name method follows the same pattern: it builds a fresh Bundle and sets the
     * single entry src to null. It then logs a hard-coded event name through the non-null field,
     * so it requires init first.
     */
    @JvmStatic
    fun clickSaveLocalPopupSaveSuccess() {
        val param = Bundle()
        // Bundle accepts null values, so the key is present in the bundle with a null value rather
        // than missing.
        param.putString(TRACKING_SRC, null)
        // The literal equals CLICK_SAVE_LOCAL_POPUP_SAVE_SUCCESS. Changing one does not change the
        // other.
        firebaseAnalytics!!.logEvent("click_savelocal_popup_save_success", param)
    }

    @JvmStatic
    fun clickSaveLocalActionMyProject() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_savelocal_action_my_project", param)
    }

    /**
     * Logs the same value as the constant CLICK_WATCH_ADS_POPUP_WATERMARK, even though it sits
     * apart from the other watch-ads methods.
     */
    @JvmStatic
    fun clickWatchAdsPopupWatermark() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_watch_ads_popup_watermark", param)
    }

    /**
     * The methods from here through clickSaveChangeEditImage log the image-editing click names
     * declared under EDIT_IMAGE, one event per call with the src-only bundle.
     */
    @JvmStatic
    fun clickImportImageEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_importimage_editvideo", param)
    }

    @JvmStatic
    fun clickEditImageEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_edit_image_editvideo", param)
    }

    @JvmStatic
    fun clickFilterEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_filter_edit_image", param)
    }

    @JvmStatic
    fun clickAdjustEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_adjust_edit_image", param)
    }

    @JvmStatic
    fun clickStraightenEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_straighten_edit_image", param)
    }

    @JvmStatic
    fun clickTextEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_text_edit_image", param)
    }

    @JvmStatic
    fun clickStickerEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_sticker_edit_image", param)
    }

    @JvmStatic
    fun clickBackEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_back_edit_image", param)
    }

    @JvmStatic
    fun clickSaveChangeEditImage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_save_change_editimage", param)
    }

    /**
     * The home click methods, through clickWatermark, log the names declared in the home constant
     * group.
     */
    @JvmStatic
    fun clickCreateHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_create_home", param)
    }

    @JvmStatic
    fun clickMyProjectHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_myproject_home", param)
    }

    @JvmStatic
    fun clickCutHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_cut_home", param)
    }

    @JvmStatic
    fun clickMergeHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_merge_home", param)
    }

    @JvmStatic
    fun clickPremiumHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_premium_home", param)
    }

    @JvmStatic
    fun clickSettingHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_setting_home", param)
    }

    @JvmStatic
    fun clickWatermark() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_watermark", param)
    }

    /**
     * The edit-video click methods, through clickMusicEditVideo, match the constants in the edit
     * video group one for one.
     */
    @JvmStatic
    fun clickTransitionEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_transition_editvideo", param)
    }

    @JvmStatic
    fun clickTransitionAllEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_transition_all_editvideo", param)
    }

    @JvmStatic
    fun clickTransitionCustomEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_transition_custom_editvideo", param)
    }

    @JvmStatic
    fun clickEffectEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_effect_editvideo", param)
    }

    @JvmStatic
    fun clickMaskEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_mask_editvideo", param)
    }

    @JvmStatic
    fun clickFrameEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_frame_editvideo", param)
    }

    @JvmStatic
    fun clickSpeedEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_speed_editvideo", param)
    }

    @JvmStatic
    fun clickMusicEditVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_music_editvideo", param)
    }

    /**
     * Logs the same value as CLICK_MUSIC_TRENDING. It is distinct from MUSIC_TRENDING, which has
     * no fixed method.
     */
    @JvmStatic
    fun clickMusicTrending() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_music_trending", param)
    }

    @JvmStatic
    fun clickMusicLocal() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_music_local", param)
    }

    @JvmStatic
    fun clickExportVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_export_video", param)
    }

    /**
     * The choose methods, through clickChooseMusicTrending, log the values of the CLICK_CHOOSE_
     * constants.
     */
    @JvmStatic
    fun clickChooseTransitionAll() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_transition_all", param)
    }

    @JvmStatic
    fun clickChooseTransitionCustom() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        // The literal here must stay identical to CLICK_CHOOSE_TRANSITION_CUSTOM for code that
        // uses trackEvent with the constant to produce the same event.
        firebaseAnalytics!!.logEvent("click_chooser_transiton_custom", param)
    }

    @JvmStatic
    fun clickChooseEffect() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_effect", param)
    }

    @JvmStatic
    fun clickChooseMask() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_mask", param)
    }

    @JvmStatic
    fun clickChooseFrame() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_frame", param)
    }

    @JvmStatic
    fun clickChooseSpeed() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_speed", param)
    }

    @JvmStatic
    fun clickChooseMusicLocal() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_music_local", param)
    }

    @JvmStatic
    fun clickChooseMusicTrending() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_choose_music_trending", param)
    }

    /**
     * The watch-ads methods log the names from the watch ads group, apart from the popup-watermark
     * variant defined earlier.
     */
    @JvmStatic
    fun clickWatchAdsFromExportVideo() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_watch_ads_from_export_video", param)
    }

    @JvmStatic
    fun clickWatchAdsFromPreview() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("click_watch_ads_from_preview", param)
    }

    /**
     * Despite the show prefix, this method and the methods after it only log an event. They load
     * and display no ad, so the caller decides when the placement counts as shown.
     */
    @JvmStatic
    fun showAdsInterSplash() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_inter_splash", param)
    }

    @JvmStatic
    fun showAdsResume() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_resume", param)
    }

    @JvmStatic
    fun showAdsNativeExportSuccess() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_export_success", param)
    }

    @JvmStatic
    fun showAdsNativeHome() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_home", param)
    }

    @JvmStatic
    fun showAdsBannerRearrange() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_banner_rearrange", param)
    }

    @JvmStatic
    fun showAdsNativeDiscard() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_discard", param)
    }

    @JvmStatic
    fun showAdsInterDiscard() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_inter_discard", param)
    }

    @JvmStatic
    fun showAdsInterCreate() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_inter_create", param)
    }

    /**
     * The digit in the name is part of the literal and matches ADS_NATIVE_3BUTTON.
     */
    @JvmStatic
    fun showAdsNative3Button() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_3button", param)
    }

    @JvmStatic
    fun showAdsNativeLanguage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_language", param)
    }

    @JvmStatic
    fun showAdsNativeAddimage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_addimage", param)
    }

    @JvmStatic
    fun showAdsNativeBackimage() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_backimage", param)
    }

    @JvmStatic
    fun showAdsInterReward() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_inter_reward", param)
    }

    @JvmStatic
    fun showAdsBannerEdit() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_banner_edit", param)
    }

    @JvmStatic
    fun showAdsNativeExporting() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("ads_native_exporting", param)
    }

    /**
     * Logs inter_export_done, matching INTER_EXPORT_DONE. Because that name has no ads_ prefix, it
     * sorts apart from the other ad events.
     */
    @JvmStatic
    fun showInterExportDone() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("inter_export_done", param)
    }

    /**
     * The edit-video ad methods, through editVideoAdsBannerClick, log the view and click names
     * from the effect ads group. The show prefix is used only on the view variants.
     */
    @JvmStatic
    fun editVideoAdsNativeClick() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("edit_video_ads_native_click", param)
    }

    @JvmStatic
    fun showEditVideoAdsNativeView() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("edit_video_ads_native_view", param)
    }

    @JvmStatic
    fun showEditVideoAdsBannerView() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("edit_video_ads_banner_view", param)
    }

    @JvmStatic
    fun editVideoAdsBannerClick() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("edit_video_ads_banner_click", param)
    }

    /**
     * The only fixed-pattern method whose event name comes from the caller. It adds the src-only
     * bundle that trackEvent omits, and unlike trackEvent it throws before init.
     */
    @JvmStatic
    fun exportEffect(key: String) {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        // The key is passed straight through as the event name, with no check or mapping in this
        // method.
        firebaseAnalytics!!.logEvent(key, param)
    }

    /**
     * Reward-ad methods that log the names of the last two constants in the effect ads group.
     */
    @JvmStatic
    fun effectAnimationAdsRewardView() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("effect_animation_ads_reward_view", param)
    }

    @JvmStatic
    fun effectAdsRewardClick() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("effect_ads_reward_click", param)
    }

    /**
     * The share-link methods, through myProjectShareLinkSuccess, log the names in the share link
     * group. There is one method per button or outcome, and none of them takes arguments.
     */
    @JvmStatic
    fun exportDoneShareLink() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("export_done_share_link", param)
    }

    @JvmStatic
    fun shareLinkSuccess() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("share_link_success", param)
    }

    @JvmStatic
    fun copyLinkSuccess() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("copy_link_success", param)
    }

    /**
     * The bottom-sheet methods differ only in the logged literal, so the caller picks the method
     * that matches the option the user chose.
     */
    @JvmStatic
    fun bottomShareLinkDoNotAskAgain() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("bottom_share_link_do_not_ask_again", param)
    }

    @JvmStatic
    fun bottomShareLinkContinue() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("bottom_share_link_continue", param)
    }

    @JvmStatic
    fun bottomShareLinkCancel() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("bottom_share_link_cancel", param)
    }

    @JvmStatic
    fun myProjectShareLinkSuccess() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("my_project_share_link_success", param)
    }

    /**
     * Each upload constant is declared next to its method, but that method still logs a literal
     * copy of the value, not the constant.
     */
    const val UPLOAD_VIDEO_FAILED = "upload_video_failed"
    @JvmStatic
    fun uploadVideoFailed() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("upload_video_failed", param)
    }

    const val UPLOAD_VIDEO_ERROR = "upload_video_error"
    /**
     * Logs upload_video_error as a separate event from upload_video_failed. Both carry only the
     * src entry, so nothing in the event says which error occurred.
     */
    @JvmStatic
    fun uploadVideoError() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("upload_video_error", param)
    }

    /**
     * Logs the success counterpart to the two upload outcomes above, using the same src-only
     * bundle and the same requirement that init run first.
     */
    const val UPLOAD_VIDEO_SUCCESS = "upload_video_success"
    @JvmStatic
    fun uploadVideoSuccess() {
        val param = Bundle()
        param.putString(TRACKING_SRC, null)
        firebaseAnalytics!!.logEvent("upload_video_success", param)
    }
}
