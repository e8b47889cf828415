/*
 * Builds the menu data for a video editor's bottom bar: six top-level options, four of which carry
 * named categories of selectable styles for transitions, effects, masks and frames. The style
 * catalogs are instance lists created when the view model is constructed. getListBottomOptions is
 * the only public function; it calls the four private category builders, which wrap those lists
 * with ConfigKey ids and titles read from the given Context. The effect categories depend on two
 * pieces of shared state: the companion flag isShowEffect, read once when the lists are
 * initialised, and a stored preference checked on every build. Each call returns fresh option and
 * category objects that wrap the same underlying style lists.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.content.Context

import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.model.CategoryOptionsCreateVideo
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils

/**
 * Every list below is an instance property, so each new VideoMakerViewModel creates its own Style
 * objects and reads isShowEffect at that moment. Two instances created on either side of a change
 * to the flag can therefore hold different values for the same effect.
 */
class VideoMakerViewModel : BaseViewModel<Any>() {
    /**
     * Eight basic transitions. Each has an icon drawable and a second bg_ drawable, while mask,
     * effect and frame entries pass null in that place. The first argument is the transition name
     * string. The fourth argument is false in all three transition lists, so isShowEffect never
     * affects transitions.
     */
    private val listStyleTransitionBasic = mutableListOf(
        Style("TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", R.drawable.ic_leftright, R.drawable.bg_leftright, false),
        Style("TRANSITION_HORIZONTAL_RIGHT_TO_LEFT", R.drawable.ic_rightleft, R.drawable.bg_rightleft, false),
        Style("TRANSITION_VERTICAL_TOP_TO_BOTTOM", R.drawable.ic_updown, R.drawable.bg_updown, false),
        Style("TRANSITION_VERTICAL_BOTTOM_TO_TOP", R.drawable.ic_downup, R.drawable.bg_downup, false),
        Style("TRANSITION_WINDOW_SCROLL_UP_TO_DOWN", R.drawable.ic_scroll_dtu, R.drawable.bg_scroll_dtu, false),
        Style("TRANSITION_WINDOW_SCROLL_DOWN_TO_UP", R.drawable.ic_scroll_utd, R.drawable.bg_scroll_utd, false),
        Style("TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT", R.drawable.ic_scroll_ltr, R.drawable.bg_scroll_ltr, false),
        Style("TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT", R.drawable.ic_scroll_rtl, R.drawable.bg_scroll_rtl, false)
    )

    /**
     * Seven advanced transitions offered under ConfigKey.ADVANCE, with the same shape as the basic
     * list: a name, an icon and a bg drawable.
     */
    private val listStyleTransitionAdvance = mutableListOf(
        Style("TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN", R.drawable.ic_merge_2, R.drawable.bg_merge_2, false),
        Style("TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP", R.drawable.ic_merge_1, R.drawable.bg_merge_1, false),
        Style("TRANSITION_MERGE_HORIZONTAL", R.drawable.ic_merge_horizontal, R.drawable.bg_merge_horizontal, false),
        Style("TRANSITION_GRADIENT", R.drawable.ic_gradient, R.drawable.bg_gradient, false),
        Style("TRANSITION_SCALE_TRANS", R.drawable.ic_tranlation, R.drawable.bg_tranlation, false),
        Style("TRANSITION_ZOOM_IN_OUT", R.drawable.ic_zoom_in, R.drawable.bg_zoom_in, false),
        Style("TRANSITION_SCALE", R.drawable.ic_scale, R.drawable.bg_scale, false)
    )

    /**
     * Eight split-style transitions for ConfigKey.SPLIT, a different key from the SPLIT_EFFECT
     * category built from listStyleSplitEffect.
     */
    private val listStyleTransitionSplit = mutableListOf(
        Style("TRANSITION_WINDOW_HORIZONTAL_SPLIT", R.drawable.ic_split_horizontal, R.drawable.bg_split_horizontal, false),
        Style("TRANSITION_WINDOW_VERTICAL_SPLIT", R.drawable.ic_split_vertical, R.drawable.bg_split_vertical, false),
        Style("TRANSITION_WINDOW_CROSS_LINE_SPLIT", R.drawable.ic_split_crossline, R.drawable.bg_split_crossline, false),
        Style("TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT", R.drawable.ic_split_two_horizontal, R.drawable.bg_split_two_horizontal, false),
        Style("TRANSITION_WINDOW_TWO_VERTICAL_SPLIT", R.drawable.ic_split_two_vertical, R.drawable.bg_split_two_vertical, false),
        Style("TRANSITION_WINDOW", R.drawable.ic_window, R.drawable.bg_window, false),
        Style("TRANSITION_FADED", R.drawable.ic_faded, R.drawable.bg_faded, false),
        Style("TRANSITION_THAW", R.drawable.ic_thaw, R.drawable.bg_thaw, false),
    )

    /**
     * Every mask entry has the name MASK_STYLE, so across all four mask lists only the drawable
     * resource tells entries apart. Code that matches a mask by name alone would treat all twenty
     * masks as the same one.
     */
    private val listStyleMaskColor = mutableListOf(
        Style("MASK_STYLE", R.drawable.color_1, null, false),
        Style("MASK_STYLE", R.drawable.color_2, null, false),
        Style("MASK_STYLE", R.drawable.color_3, null, false),
        Style("MASK_STYLE", R.drawable.color_4, null, false),
        Style("MASK_STYLE", R.drawable.color_5, null, false),
    )

    private val listStyleMaskFlower = mutableListOf(
        Style("MASK_STYLE", R.drawable.flower_1, null, false),
        Style("MASK_STYLE", R.drawable.flower_2, null, false),
        Style("MASK_STYLE", R.drawable.flower_3, null, false),
        Style("MASK_STYLE", R.drawable.flower_4, null, false),
        Style("MASK_STYLE", R.drawable.flower_5, null, false),
    )

    private val listStyleMaskSnow = mutableListOf(
        Style("MASK_STYLE", R.drawable.snow_1, null, false),
        Style("MASK_STYLE", R.drawable.snow_2, null, false),
        Style("MASK_STYLE", R.drawable.snow_3, null, false),
        Style("MASK_STYLE", R.drawable.snow_4, null, false),
        Style("MASK_STYLE", R.drawable.snow_5, null, false),
    )

    /**
     * This list has the same layout as the other mask lists, five entries each, giving 4 × 5 = 20
     * masks across color, flower, snow and art.
     */
    private val listStyleMaskArt = mutableListOf(
        Style("MASK_STYLE", R.drawable.art_1, null, false),
        Style("MASK_STYLE", R.drawable.art_2, null, false),
        Style("MASK_STYLE", R.drawable.art_3, null, false),
        Style("MASK_STYLE", R.drawable.art_4, null, false),
        Style("MASK_STYLE", R.drawable.art_5, null, false),
    )

    /**
     * Six static effects named EFFECT_STYLE, the first using the no_frame drawable. This one list
     * backs two categories, effect and newEffect, so both expose the same Style instances.
     */
    private val listStyleEffectStaticV0 = mutableListOf(
        Style("EFFECT_STYLE", R.drawable.no_frame, null, false),
        Style("EFFECT_STYLE", R.drawable.effect_1, null, false),
        Style("EFFECT_STYLE", R.drawable.effect_2, null, false),
        Style("EFFECT_STYLE", R.drawable.effect_3, null, false),
        Style("EFFECT_STYLE", R.drawable.effect_4, null, false),
        Style("EFFECT_STYLE", R.drawable.effect_5, null, false),
    )

    /**
     * Fifteen dynamic effects, offered only when the stored effect version is not v1. Many names
     * and drawables here recur in the love, mood, light and motion lists. Each list constructs its
     * own Style objects, so a change to an entry here does not reach the entry with the same name
     * elsewhere. Every fourth argument in this list is false.
     */
    private val listStyleDynamicEffect = mutableListOf(
        Style("EFFECT_HEART_CENTER", R.drawable.effect_dynamic_heart_center, null, false),
        Style("EFFECT_HEART_CYCLE", R.drawable.effect_dynamic_heart_cycle, null, false),
        Style("EFFECT_HEART_ZOOMOUT", R.drawable.effect_dynamic_heart_zoomout, null, false),
        Style("EFFECT_STAR_THROWN", R.drawable.effect_dynamic_star_thrown, null, false),
        Style("EFFECT_LIGHT_RIVER", R.drawable.effect_dynamic_light_river, null, false),
        Style("EFFECT_LIGHT_DOT_CIRLCE", R.drawable.effect_dynamic_light_dot_cirlce, null, false),
        Style("EFFECT_LIGHT_STAGE", R.drawable.effect_dynamic_light_stage, null, false),
        Style("EFFECT_RAY_LIGHT_BLACK", R.drawable.effect_dynamic_ray_light_black, null, false),
        Style("EFFECT_FLASH_OUT", R.drawable.effect_dynamic_flash_out, null, false),
        Style("EFFECT_FLASH_IN", R.drawable.effect_dynamic_flash_in, null, false),
        Style("EFFECT_LIGHT_RAINBOW", R.drawable.effect_dynamic_light_rainbow, null, false),
        Style("EFFECT_LIGHT_ELECTRIC_BOARD", R.drawable.effect_dynamic_light_electric_board, null, false),
        Style("EFFECT_LIGHT_TWIST", R.drawable.effect_dynamic_light_twist, null, false),
        Style("EFFECT_LIGHT_UNIVERSE", R.drawable.effect_dynamic_light_universe, null, false),
        Style("EFFECT_LIGHT_ELECTRIC", R.drawable.effect_dynamic_light_electric, null, false),
    )

    /**
     * From here on, some entries take isShowEffect instead of false. In this list they are
     * EFFECT_HEART_CENTER and EFFECT_HEART_WITH_RAINING. If the flag is false at construction,
     * every entry gets false; if it is true, just those two get true.
     */
    private val listStyleLoveEffect = mutableListOf(
        Style("EFFECT_HEART_CYCLE", R.drawable.effect_dynamic_heart_cycle, null, false),
        Style("EFFECT_HEART_ZOOMOUT", R.drawable.effect_dynamic_heart_zoomout, null, false),
        Style("EFFECT_HEART_CENTER", R.drawable.effect_dynamic_heart_center, null, isShowEffect),
        Style("EFFECT_HEART_WITH_RAINING", R.drawable.ic_effect_heart_with_raining, null, isShowEffect),
        Style("EFFECT_HEART_MORE_FLICKER", R.drawable.ic_effect_heart_more_flicker, null, false),
        Style("EFFECT_HEART_MORE_LAYER_ZOOM_OUT", R.drawable.ic_effect_heart_more_layer_zoom_out, null, false),
        Style("EFFECT_HEART_THREE_RAINBOW", R.drawable.ic_effect_heart_three_rainbow, null, false),
    )

    /**
     * Three mood effects; the last two take isShowEffect.
     */
    private val listStyleMoodEffect = mutableListOf(
        Style("EFFECT_STAR_THROWN", R.drawable.effect_dynamic_star_thrown, null, false),
        Style("EFFECT_LIGHT_RIVER", R.drawable.effect_dynamic_light_river, null, isShowEffect),
        Style("EFFECT_GALAXY_RAINBOW", R.drawable.ic_effect_galaxy_rainbow, null, isShowEffect),
    )

    /**
     * Eight light effects; only EFFECT_FLASH_IN takes isShowEffect.
     */
    private val listStyleLightEffect = mutableListOf(
        Style("EFFECT_LIGHT_DOT_CIRLCE", R.drawable.effect_dynamic_light_dot_cirlce, null, false),
        Style("EFFECT_LIGHT_STAGE", R.drawable.effect_dynamic_light_stage, null, false),
        Style("EFFECT_FLASH_IN", R.drawable.effect_dynamic_flash_in, null, isShowEffect),
        Style("EFFECT_RAY_LIGHT_BLACK", R.drawable.effect_dynamic_ray_light_black, null, false),
        Style("EFFECT_FLASH_OUT", R.drawable.effect_dynamic_flash_out, null, false),
        Style("EFFECT_LIGHT_RAINBOW", R.drawable.effect_dynamic_light_rainbow, null, false),
        Style("EFFECT_LIGHT_MORE_WAVE", R.drawable.ic_effect_light_more_wave, null, false),
        Style("EFFECT_LIGHT_RAINBOW_FLASH", R.drawable.ic_effect_light_rainbow_flash, null, false),
    )

    /**
     * Four Christmas effects; only EFFECT_CHRISTMAS_WITH_SNOW_FLAKES_RAIN takes the flag.
     */
    private val listStyleChristmasEffect = mutableListOf(
        Style("EFFECT_SNOW_VERTICAL", R.drawable.effect_dynamic_snow_vertical, null, false),
        Style("EFFECT_SNOW", R.drawable.ic_effect_snow, null, false),
        Style("EFFECT_CHRISTMAS_WITH_SNOW_FLAKES_RAIN", R.drawable.ic_effect_christmas_with_snow_flakes_rain, null, isShowEffect),
        Style("EFFECT_CHRISTMAS_SNOW_RAIN_SMALL", R.drawable.ic_effect_christmas_snow_rain_small, null, false),
    )

    /**
     * Two anime effects; EFFECT_ANIME_FIRE_2 takes the flag.
     */
    private val listStyleAnimeEffect = mutableListOf(
        Style("EFFECT_ANIME_FIRE_1", R.drawable.ic_anime_fire_2, null, false),
        Style("EFFECT_ANIME_FIRE_2", R.drawable.ic_anime_fire_1, null, isShowEffect),
    )

    /**
     * A single entry, so the retro category offers exactly one effect.
     */
    private val listStyleRetroEffect = mutableListOf(
        Style("EFFECT_MOON", R.drawable.ic_effect_moon, null, false),
    )

    /**
     * These four entries repeat the last four names and drawables of listStyleDynamicEffect, as
     * separate objects with the flag fixed to false.
     */
    private val listStyleMotionEffect = mutableListOf(
        Style("EFFECT_LIGHT_ELECTRIC_BOARD", R.drawable.effect_dynamic_light_electric_board, null, false),
        Style("EFFECT_LIGHT_TWIST", R.drawable.effect_dynamic_light_twist, null, false),
        Style("EFFECT_LIGHT_UNIVERSE", R.drawable.effect_dynamic_light_universe, null, false),
        Style("EFFECT_LIGHT_ELECTRIC", R.drawable.effect_dynamic_light_electric, null, false),
    )

    /**
     * Seven glitch effects; the middle three (jitter, soul and stab) take isShowEffect.
     */
    private val listStyleGlitchEffect = mutableListOf(
        Style("EFFECT_LIGHT_FILTER", R.drawable.ic_effect_light_filter, null, false),
        Style("EFFECT_GLITCH_BACKGROUND", R.drawable.ic_effect_glitch_background, null, false),
        Style("EFFECT_JITTER_FILTER", R.drawable.ic_effect_glitch_jitter_filter, null, isShowEffect),
        Style("EFFECT_SOUL_FILTER", R.drawable.ic_effect_glitch_soul_filter, null, isShowEffect),
        Style("EFFECT_STAB_FILTER", R.drawable.ic_effect_glitch_stab_filter, null, isShowEffect),
        Style("EFFECT_SOUL_SWAY_FILTER", R.drawable.ic_effect_glitch_soul_sway_filter, null, false),
        Style("EFFECT_SWAY_FILTER", R.drawable.ic_effect_glitch_sway_filter, null, false),
    )

    /**
     * Split effects use names without the EFFECT_ prefix. SPLIT_4_FILTER and
     * VERTICAL_MIRROR_FILTER take the flag.
     */
    private val listStyleSplitEffect = mutableListOf(
        Style("HORIZONTAL_FILTER", R.drawable.ic_effect_split_duplicate_two_horizontal, null, false),
        Style("HORIZONTAL_MIRROR_FILTER", R.drawable.ic_effect_split_mirror_vertical_bottom, null, false),
        Style("SPLIT_4_FILTER", R.drawable.ic_effect_split_duplicate_four, null, isShowEffect),
        Style("VERTICAL_MIRROR_FILTER", R.drawable.ic_effect_split_mirror_vertical_top, null, isShowEffect),
        Style("SPLIT_9_FILTER", R.drawable.ic_effect_split_duplicate_nine, null, false),
        Style("VERTICAL_FILTER", R.drawable.ic_effect_split_duplicate_two_vertical, null, false),
    )

    /**
     * Every frame entry has the name FRAME_STYLE and differs only by drawable. Nature is the only
     * frame list that starts with no_frame, and its category is added fourth.
     */
    private val listNatureFrame = mutableListOf(
        Style("FRAME_STYLE", R.drawable.no_frame, null, false),
        Style("FRAME_STYLE", R.drawable.frame_6, null, false),
        Style("FRAME_STYLE", R.drawable.frame_7, null, false),
        Style("FRAME_STYLE", R.drawable.frame_8, null, false),
        Style("FRAME_STYLE", R.drawable.frame_13, null, false),
        Style("FRAME_STYLE", R.drawable.frame_15, null, false),
        Style("FRAME_STYLE", R.drawable.frame_17, null, false),
        Style("FRAME_STYLE", R.drawable.frame_20, null, false),
        Style("FRAME_STYLE", R.drawable.nature_1, null, false),
        Style("FRAME_STYLE", R.drawable.nature_2, null, false),
    )

    /**
     * Seven birthday frames, listed in an order that does not follow the frame_ numbering.
     */
    private val listBirthdayFrame = mutableListOf(
        Style("FRAME_STYLE", R.drawable.frame_3, null, false),
        Style("FRAME_STYLE", R.drawable.frame_2, null, false),
        Style("FRAME_STYLE", R.drawable.frame_11, null, false),
        Style("FRAME_STYLE", R.drawable.frame_14, null, false),
        Style("FRAME_STYLE", R.drawable.frame_18, null, false),
        Style("FRAME_STYLE", R.drawable.frame_19, null, false),
        Style("FRAME_STYLE", R.drawable.frame_16, null, false),
    )

    /**
     * Seven food frames: one frame_ drawable followed by food_1 to food_6.
     */
    private val listFoodFrame = mutableListOf(
        Style("FRAME_STYLE", R.drawable.frame_9, null, false),
        Style("FRAME_STYLE", R.drawable.food_1, null, false),
        Style("FRAME_STYLE", R.drawable.food_2, null, false),
        Style("FRAME_STYLE", R.drawable.food_3, null, false),
        Style("FRAME_STYLE", R.drawable.food_4, null, false),
        Style("FRAME_STYLE", R.drawable.food_5, null, false),
        Style("FRAME_STYLE", R.drawable.food_6, null, false),
    )

    /**
     * Nine holiday frames: two frame_ drawables followed by holiday_1 to holiday_7.
     */
    private val listHolidayFrame = mutableListOf(
        Style("FRAME_STYLE", R.drawable.frame_10, null, false),
        Style("FRAME_STYLE", R.drawable.frame_12, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_1, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_2, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_3, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_4, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_5, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_6, null, false),
        Style("FRAME_STYLE", R.drawable.holiday_7, null, false),
    )

    /**
     * Eight love frames. This category is the first one in the frame menu.
     */
    private val listLoveFrame = mutableListOf(
        Style("FRAME_STYLE", R.drawable.love_1, null, false),
        Style("FRAME_STYLE", R.drawable.love_2, null, false),
        Style("FRAME_STYLE", R.drawable.love_3, null, false),
        Style("FRAME_STYLE", R.drawable.love_4, null, false),
        Style("FRAME_STYLE", R.drawable.love_5, null, false),
        Style("FRAME_STYLE", R.drawable.frame_0, null, false),
        Style("FRAME_STYLE", R.drawable.frame_4, null, false),
        Style("FRAME_STYLE", R.drawable.frame_5, null, false),
    )

    /**
     * The flag lives in the companion object, so it is shared by all instances. It must be set
     * before a VideoMakerViewModel is constructed; assigning it later leaves the Style entries
     * that were already built holding the old value.
     */
    companion object {
        // Read when the effect lists are built; marks some effects as shown.
        var isShowEffect: Boolean = false
    }

    /**
     * Builds a new list of six options on each call, in the fixed order transition, effect, mask,
     * frame, speed, music, which is the order callers receive. Every option's last argument is
     * false. Titles are read from the given Context, and the effect categories are rebuilt from
     * the stored preference on each call, so a changed preference shows up on the next call.
     */
    fun getListBottomOptions(context: Context): List<OptionsCreateVideoModel> = mutableListOf<OptionsCreateVideoModel>().apply {
        add(
            OptionsCreateVideoModel(
                ConfigKey.TRANSITION, R.drawable.ic_transition_unselect, context.getString(R.string.transition), getListCategoryOptionsTransitionCreateVideo(context), false
            )
        )

        add(
            OptionsCreateVideoModel(
                ConfigKey.EFFECT, R.drawable.ic_effect_unselect, context.getString(R.string.effect), getListCategoryOptionsEffectCreateVideo(context), false
            )
        )

        add(
            OptionsCreateVideoModel(
                ConfigKey.MASK, R.drawable.ic_mask_unselect, context.getString(R.string.mask), getListCategoryOptionsMaskCreateVideo(context), false

            )
        )

        add(
            OptionsCreateVideoModel(
                ConfigKey.FRAME, R.drawable.ic_frame_unselect, context.getString(R.string.frame), getListCategoryOptionsFrameCreateVideo(context), false

            )
        )

        // Speed and music get an empty category list, so they carry no styles from this class.
        add(
            OptionsCreateVideoModel(
                ConfigKey.SPEED, R.drawable.ic_speed_unselect, context.getString(R.string.speed), mutableListOf(), false

            )
        )

        add(
            OptionsCreateVideoModel(
                ConfigKey.MUSIC, R.drawable.ic_music_unselect, context.getString(R.string.music), mutableListOf(), false

            )
        )
    }

    /**
     * Returns three categories, basic, advance and split, in that order. Each category receives
     * the view model's own list object, and no copy is made here, so every call hands out the same
     * three style lists.
     */
    private fun getListCategoryOptionsTransitionCreateVideo(context: Context) = mutableListOf<CategoryOptionsCreateVideo>().apply {
        val basic = CategoryOptionsCreateVideo(
            ConfigKey.BASIC, context.getString(R.string.basic), listStyleTransitionBasic
        )

        val advance = CategoryOptionsCreateVideo(
            ConfigKey.ADVANCE, context.getString(R.string.advance), listStyleTransitionAdvance
        )

        val split = CategoryOptionsCreateVideo(
            ConfigKey.SPLIT, context.getString(R.string.split), listStyleTransitionSplit
        )

        add(basic)
        add(advance)
        add(split)
    }

    /**
     * Builds all twelve candidate categories up front but adds only some, depending on the stored
     * version. For example, "v1" yields ten categories and any other value yields two; the
     * categories that are not added are discarded.
     */
    private fun getListCategoryOptionsEffectCreateVideo(context: Context) = mutableListOf<CategoryOptionsCreateVideo>().apply {
        // effect and newEffect share the same title and list and differ only in the first
        // argument, a literal 9 or 1 in place of a ConfigKey constant. effect is added in the v1
        // branch and newEffect in the other.
        val effect = CategoryOptionsCreateVideo(9, context.getString(R.string.effect_static), listStyleEffectStaticV0)
        val newEffect = CategoryOptionsCreateVideo(1, context.getString(R.string.effect_static), listStyleEffectStaticV0)
        val loveEffect = CategoryOptionsCreateVideo(ConfigKey.LOVE_EFFECT, context.getString(R.string.love_effect), listStyleLoveEffect)

        val moodEffect = CategoryOptionsCreateVideo(ConfigKey.MOOD_EFFECT, context.getString(R.string.mood_effect), listStyleMoodEffect)
        val lightEffect = CategoryOptionsCreateVideo(ConfigKey.LIGHT_EFFECT, context.getString(R.string.light_effect), listStyleLightEffect)
        val christmasEffect = CategoryOptionsCreateVideo(ConfigKey.CHRISTMAS_EFFECT, context.getString(R.string.christmas_effect), listStyleChristmasEffect)
        val animeEffect = CategoryOptionsCreateVideo(ConfigKey.ANIME_EFFECT, context.getString(R.string.anime_effect), listStyleAnimeEffect)
        val retroEffect = CategoryOptionsCreateVideo(ConfigKey.RETRO_EFFECT, context.getString(R.string.retro_effect), listStyleRetroEffect)
        val motionEffect = CategoryOptionsCreateVideo(ConfigKey.MOTION_EFFECT, context.getString(R.string.motion_effect), listStyleMotionEffect)
        val glitchEffect = CategoryOptionsCreateVideo(ConfigKey.GLITCH_EFFECT, context.getString(R.string.glitch_effect), listStyleGlitchEffect)
        val splitEffect = CategoryOptionsCreateVideo(ConfigKey.SPLIT_EFFECT, context.getString(R.string.split_effect), listStyleSplitEffect)

        // Outside v1, this is the only category offered besides newEffect, and none of its entries
        // depends on isShowEffect.
        val dynamicEffect = CategoryOptionsCreateVideo(ConfigKey.DYNAMIC_EFFECT, context.getString(R.string.dynamic), listStyleDynamicEffect)

        // The stored effect version picks which category set is offered.
        if (SharePrefUtils.getShowNewEffect(context).equals("v1")) {
            // The order of these calls sets the display order. The static category, effect, comes
            // last here, while in the other branch the static category comes second, after
            // dynamic.
            add(loveEffect)
            add(splitEffect)
            add(glitchEffect)
            add(moodEffect)
            add(animeEffect)
            add(lightEffect)
            add(christmasEffect)
            add(retroEffect)
            add(motionEffect)
            add(effect)
        } else {
            add(dynamicEffect)
            add(newEffect)
        }

    }

    /**
     * Four mask categories in the order color, flower, snow, art, each wrapping its five-entry
     * list directly.
     */
    private fun getListCategoryOptionsMaskCreateVideo(context: Context) = mutableListOf<CategoryOptionsCreateVideo>().apply {
        val color = CategoryOptionsCreateVideo(ConfigKey.COLOR, context.getString(R.string.color), listStyleMaskColor)
        val flower = CategoryOptionsCreateVideo(ConfigKey.FLOWER, context.getString(R.string.flower), listStyleMaskFlower)
        val snow = CategoryOptionsCreateVideo(ConfigKey.SNOW, context.getString(R.string.snow), listStyleMaskSnow)
        val art = CategoryOptionsCreateVideo(ConfigKey.ART, context.getString(R.string.art), listStyleMaskArt)

        add(color)
        add(flower)
        add(snow)
        add(art)
    }

    /**
     * Five frame categories, added in the same order the variables are built: love, birthday,
     * food, nature, holiday.
     */
    private fun getListCategoryOptionsFrameCreateVideo(context: Context) = mutableListOf<CategoryOptionsCreateVideo>().apply {
        val love = CategoryOptionsCreateVideo(ConfigKey.LOVE, context.getString(R.string.love), listLoveFrame)
        val birthday = CategoryOptionsCreateVideo(ConfigKey.BIRTHDAY, context.getString(R.string.birthday), listBirthdayFrame)
        val food = CategoryOptionsCreateVideo(ConfigKey.FOOD, context.getString(R.string.food), listFoodFrame)
        val nature = CategoryOptionsCreateVideo(ConfigKey.NATURE, context.getString(R.string.nature), listNatureFrame)
        val holiday = CategoryOptionsCreateVideo(ConfigKey.HOLIDAY, context.getString(R.string.holiday), listHolidayFrame)

        add(love)
        add(birthday)
        add(food)
        add(nature)
        add(holiday)
    }

     /**
      * Public, reassignable and held per instance. It starts empty with each new view model, so
      * any entries added to it last only as long as that instance.
      */
     var listEffectUnlockedAfterWatchAds = mutableListOf<String>()
}
