/*
 * Mutable style entry with a string key, an icon, an optional background and a premium flag.
 */
package com.pribelio.music.videomaker.editing.model

data class Style (
    var key: String,
    var icon: Int,
    var background: Int?,
    var isPremium: Boolean
)
