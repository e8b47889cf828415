/*
 * Immutable snapshot of text content and its styling, where the typeface may be null.
 */
package com.pribelio.music.videomaker.editing.model

import android.graphics.Typeface

data class TextModel(
    val textContent: String,
    val colorText: Int,
    val fontText: Typeface?,
    val italicFormat: Boolean,
    val boldFormat: Boolean,
    val alignText: String
)
