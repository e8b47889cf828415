/*
 * Holds app-wide compile-time constants: preference and remote-config key names, subscription
 * product identifiers, ad placement keys, and small integer codes for editing tools, effect
 * groups, corners, adjustments and aspect ratios. Nothing here has state or behaviour; callers
 * only compare or pass these values. Several groups reuse the same small integers, so a code means
 * something only within its own group.
 */
package com.pribelio.music.videomaker.editing

/**
 * Every member is const, so each use is inlined where it is compiled, and changing a value needs a
 * rebuild of each module that reads it.
 */
object ConfigKey {
    /*Base Url*/
    const val BASE_URL_FOR_CALL_API = "BASE_URL_FOR_CALL_API"

    /*Time last login*/
    const val LAST_TIME_LOGIN = "LAST_TIME_LOGIN"

    /*Payment*/
    const val SUBSCRIPTION_PER_MONTH = "mecut.monthly.premium"
    /**
     * Monthly and yearly plan identifiers, compared as exact strings wherever they are used.
     */
    const val SUBSCRIPTION_PER_YEAR = "mecut.yearly.premium"

    /*Authorization*/
    const val PREFIX_FOR_TOKEN = "Bearer "


    /*Tutorial open count*/
    const val COUNT_OPEN_TUTORIAL = "count_open_tutorial"


    /**
     * Background codes match the tool groups below by name: BASIC_BG and BASIC are 0, ADVANCE_BG
     * and ADVANCE are 1, SPLIT_BG and SPLIT are 2.
     */
    const val BASIC_BG = 0
    const val SPLIT_BG = 2
    const val ADVANCE_BG = 1
    const val DYNAMIC_EFFECT = 0
    const val LOVE_EFFECT = 0
    const val BASIC = 0
    const val ADVANCE = 1
    const val SPLIT = 2
    /**
     * Editor tool codes cover 0 to 7 with no gaps: TRANSITION 0, EFFECT 1, MASK 2, FRAME 3, SPEED
     * 4, MUSIC 5, STICKER 6, TEXT 7.
     */
    const val TRANSITION = 0
    const val STICKER = 6
    const val EFFECT = 1
    const val SPEED = 4
    const val TEXT = 7
    const val FRAME = 3
    const val MUSIC = 5
    const val MASK = 2
    /**
     * Image-edit tool codes run 0 to 4 in the order filter, adjust, crop, text, sticker.
     */
    const val FILTER_EDIT_IMAGE = 0
    const val ADJUST_EDIT_IMAGE = 1
    const val CROP_EDIT_IMAGE = 2
    const val TEXT_EDIT_IMAGE = 3
    const val STICKER_EDIT_IMAGE = 4
    const val SPLIT_EFFECT = 1
    const val GLITCH_EFFECT = 2
    const val MOOD_EFFECT = 3
    const val ANIME_EFFECT = 4
    const val LIGHT_EFFECT = 5
    const val CHRISTMAS_EFFECT = 6
    const val RETRO_EFFECT = 7
    const val MOTION_EFFECT = 8
    /**
     * These codes share numbers with other groups (FOOD and RETRO_EFFECT are both 7), so read a
     * value together with the group it came from.
     */
    const val HOLIDAY = 9
    const val COLOR = 10
    const val FLOWER = 11
    const val FOOD = 7
    const val SNOW = 12
    const val ART = 13
    const val EMOJI = 13
    const val LOVE = 5
    const val BIRTHDAY = 6
    const val NATURE = 8
    /**
     * These five codes fill 4 through 8 without gaps: CANVAS 4, ROTATE 5, REFLECT 6, FLIP 7,
     * ORIGIN 8.
     */
    const val REFLECT = 6
    const val FLIP = 7
    const val ORIGIN = 8
    const val CANVAS = 4
    const val ROTATE = 5
    /**
     * Key strings for tutorial flags; a value saved under one of these keys is not found once the
     * string changes.
     */
    const val SHOW_EDIT_TUTORIAL = "show_edit_tutorial"
    const val SHOW_EDIT_CUT_TUTORIAL = "show_edit_cut_tutorial"
    /**
     * Corner codes follow reading order, top row first: top left 0, top right 1, bottom left 2,
     * bottom right 3.
     */
    const val BOTTOM_LEFT_BORDER = 2
    const val BOTTOM_RIGHT_BORDER = 3
    const val TOP_LEFT_BORDER = 0
    const val TOP_RIGHT_BORDER = 1
    const val START_LOCAL_MUSIC = 0
    const val START_TRENDING_MUSIC = 1

    /**
     * Adjustment codes run 0 to 3 in the order brightness, saturation, contrast, tone.
     */
    const val BRIGHTNESS = 0
    const val SATURATION = 1
    const val CONTRAST = 2
    const val TONE = 3

    /*Remote config*/
    const val EFFECT_STYLE = "EFFECT_STYLE"
    /**
     * Remote-config flags pair a key with variant strings v0 and v1, which are compared as exact
     * strings.
     */
    const val EFFECT_PREMIUM = "effect_premium"
    const val EFFECT_PREMIUM_V0 = "v0"
    const val EFFECT_PREMIUM_V1 = "v1"
    const val STATIC_EFFECT_V0 = 9
    const val STATIC_EFFECT_V1 = 1
    const val REMOTE_SHOW_PURCHASE_WHEN_EXPORT = "REMOTE_SHOW_PURCHASE_WHEN_EXPORT"
    const val REMOTE_SHOW_SELECT_IMAGE_V0 = "v0"
    const val REMOTE_SHOW_SELECT_IMAGE_V1 = "v1"
    const val SELECT_IMAGE = "select_image"
    const val EFFECT_UPDATE_CONTENT  = "effect_update_content"
    const val EFFECT_UPDATE_CONTENT_V0  = "v0"
    const val EFFECT_UPDATE_CONTENT_V1  = "v1"
    const val FRAME_STYLE = "FRAME_STYLE"
    const val MASK_STYLE = "MASK_STYLE"
    const val SHOW_DIALOG_SHARE_ONLINE_LINK = "show_dialog_share_online_link"
    const val REMOTE_SHOW_POPUP_SAVE_SUCCESS = "popup_save_success"
    const val REMOTE_SHOW_POPUP_WATERMARK_UI = "popup_watermark_ui"
    const val POPUP_WATERMARK_UI_V1 = "v1"
    /**
     * Ratio codes take 9 to 12, just above the 4 to 8 range used by CANVAS through ORIGIN, so the
     * two sets do not overlap.
     */
    const val RATIO_11 = 9
    const val RATIO_32 = 10
    const val RATIO_34 = 11
    const val RATIO_916 = 12

    /*Async params for api*/
    const val SESSION_ID_KEY = "SESSION_ID_KEY"
    const val PARAM_PHOTO_KEY = "PARAM_PHOTO_KEY"

    /* Delete watermark */
    const val POPUP_DELETE_WATERMARK_EXPORT = "popup_delete_watermark_export"

    /*Ads*/
    const val ADS_RESUME = "ads_resume"
    /**
     * Each ad string names one placement; a new placement needs its own distinct string.
     */
    const val ADS_INTER_SPLASH = "ads_inter_splash"
    const val ADS_INTER_DISCARD = "ads_inter_discard"
    const val ADS_INTER_REWARD = "ads_inter_reward"
    const val ADS_INTER_CREATE = "ads_inter_create"
    const val INTER_EXPORT_DONE = "inter_export_done"
    const val FROM_SETTING_TO_LANGUAGE = "from_setting_to_language"
    const val ADS_NATIVE_LANGUAGE = "ads_native_language"
    const val ADS_NATIVE_ADDIMAGE = "ads_native_addimage"
    const val ADS_BANNER_EDIT = "ads_banner_edit"
    const val ADS_BANNER_REARRANGE = "ads_banner_rearrange"
    const val ADS_NATIVE_BACKIMAGE = "ads_native_backimage"
    const val ADS_NATIVE_HOME = "ads_native_home"
    const val ADS_NATIVE_3BUTTON = "ads_native_3button"
    const val ADS_NATIVE_EXPORTING = "ads_native_exporting"
    const val ADS_NATIVE_EXPORT_SUCCESS = "ads_native_export_success"

    /*Home location ads*/
    const val ADS_HOME_BOTTOM = "bottom"
    const val ADS_NATIVE_DISCARD = "ads_native_discard"

    /*Edit video ads*/
    const val EDIT_VIDEO_ADS_BANNER = "edit_video_ads_banner"
    const val EDIT_VIDEO_ADS_NATIVE = "edit_video_ads_native"
    const val EDIT_VIDEO_LOCATION_ADS = "edit_video_location_ads"
    const val EDIT_VIDEO_LOCATION_ADS_TOP = "top"
    /**
     * This equals ADS_HOME_BOTTOM, so a bottom location compares equal against either constant.
     */
    const val EDIT_VIDEO_LOCATION_ADS_BOTTOM = "bottom"

}
