/*
 * Holds the input video path, an optional filter path and the output resolution.
 */
package com.pribelio.music.videomaker.editing.model

import android.graphics.Point

data class ExportModel(
    var inputVideo : String,
    var filterPathNoWatermark : String?,
    var videoResolution : Point
) {

}
