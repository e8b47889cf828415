/*
 * Holds the string keys that name the video effects and filters; each constant is a compile-time
 * String whose value is exactly its own name, so the object is only a shared namespace with no
 * behaviour or state.
 */
package com.pribelio.music.videomaker.editing.utils

/**
 * Every use of a const val is inlined where it is referenced, so the string text, not the Kotlin
 * identifier, is what any stored or compared key actually holds.
 */
object ShaderUtils {

    /**
     * When adding a key, keep the value identical to the identifier, as every existing entry here
     * does.
     */
    const val EFFECT_LIGHT_FILTER : String = "EFFECT_LIGHT_FILTER"
    const val EFFECT_LIGHT_TWIST  : String = "EFFECT_LIGHT_TWIST"
    const val EFFECT_LIGHT_RAINBOW  : String = "EFFECT_LIGHT_RAINBOW"
    const val EFFECT_LIGHT_RAINBOW_FLASH  : String = "EFFECT_LIGHT_RAINBOW_FLASH"
    /**
     * The identifier and its value share the same spelling, so renaming only the identifier would
     * leave the value, and any key already saved with it, unchanged.
     */
    const val EFFECT_LIGHT_DOT_CIRLCE  : String = "EFFECT_LIGHT_DOT_CIRLCE"
    const val EFFECT_LIGHT_RIVER  : String = "EFFECT_LIGHT_RIVER"
    const val EFFECT_LIGHT_ELECTRIC  : String = "EFFECT_LIGHT_ELECTRIC"
    const val EFFECT_LIGHT_STAGE  : String = "EFFECT_LIGHT_STAGE"
    const val EFFECT_LIGHT_ELECTRIC_BOARD  : String = "EFFECT_LIGHT_ELECTRIC_BOARD"
    const val EFFECT_LIGHT_UNIVERSE  : String = "EFFECT_LIGHT_UNIVERSE"
    const val EFFECT_LIGHT_MORE_WAVE  : String = "EFFECT_LIGHT_MORE_WAVE"
    const val EFFECT_RAY_LIGHT_BLACK  : String = "EFFECT_RAY_LIGHT_BLACK"
    const val EFFECT_JITTER_FILTER : String = "EFFECT_JITTER_FILTER"
    const val EFFECT_HEART_CENTER : String = "EFFECT_HEART_CENTER"
    const val EFFECT_HEART_MORE_LAYER_ZOOM_OUT  : String = "EFFECT_HEART_MORE_LAYER_ZOOM_OUT"
    const val EFFECT_HEART_MORE_FLICKER  : String = "EFFECT_HEART_MORE_FLICKER"
    const val EFFECT_HEART_WITH_RAINING  : String = "EFFECT_HEART_WITH_RAINING"
    const val EFFECT_HEART_ZOOMOUT  : String = "EFFECT_HEART_ZOOMOUT"
    const val EFFECT_HEART_CYCLE : String = "EFFECT_HEART_CYCLE"
    const val EFFECT_HEART_THREE_RAINBOW  : String = "EFFECT_HEART_THREE_RAINBOW"
    const val EFFECT_SOUL_FILTER  : String = "EFFECT_SOUL_FILTER"
    const val EFFECT_ANIME_FIRE_1: String = "EFFECT_ANIME_FIRE_1"
    const val EFFECT_ANIME_FIRE_2  : String = "EFFECT_ANIME_FIRE_2"
    const val EFFECT_FLASH_OUT : String = "EFFECT_FLASH_OUT"
    const val EFFECT_CHRISTMAS_PINE_TREE_SPIN_AROUND  : String = "EFFECT_CHRISTMAS_PINE_TREE_SPIN_AROUND"
    const val EFFECT_CHRISTMAS_SNOW_RAIN_SMALL : String = "EFFECT_CHRISTMAS_SNOW_RAIN_SMALL"
    const val EFFECT_CHRISTMAS_WITH_SNOW_FLAKES_RAIN  : String = "EFFECT_CHRISTMAS_WITH_SNOW_FLAKES_RAIN"
    const val EFFECT_GLITCH_BACKGROUND  : String = "EFFECT_GLITCH_BACKGROUND"
    const val EFFECT_GALAXY_RAINBOW  : String = "EFFECT_GALAXY_RAINBOW"
    const val EFFECT_STAR_THROWN  : String = "EFFECT_STAR_THROWN"
    const val EFFECT_MOON : String = "EFFECT_MOON"
    const val EFFECT_FLASH_IN : String = "EFFECT_FLASH_IN"
    const val EFFECT_SWAY_FILTER: String = "EFFECT_SWAY_FILTER"
    const val EFFECT_STAB_FILTER: String = "EFFECT_STAB_FILTER"
    const val EFFECT_SOUL_SWAY_FILTER : String = "EFFECT_SOUL_SWAY_FILTER"
    /**
     * These orientation and mirror keys, like the split keys below, carry no EFFECT_ prefix, so a
     * test on that prefix would not match them.
     */
    const val HORIZONTAL_FILTER: String = "HORIZONTAL_FILTER"
    const val VERTICAL_FILTER: String = "VERTICAL_FILTER"
    const val HORIZONTAL_MIRROR_FILTER: String = "HORIZONTAL_MIRROR_FILTER"
    const val VERTICAL_MIRROR_FILTER: String = "VERTICAL_MIRROR_FILTER"
    const val EFFECT_SNOW : String = "EFFECT_SNOW"
    const val EFFECT_SNOW_VERTICAL : String = "EFFECT_SNOW_VERTICAL"
    /**
     * The digit in each split key is only part of the literal text; nothing here turns it into a
     * number.
     */
    const val SPLIT_4_FILTER  : String = "SPLIT_4_FILTER"
    const val SPLIT_9_FILTER  : String = "SPLIT_9_FILTER"
}
