package com.pribelio.music.videomaker.editing.ui.processSave

import android.graphics.Point

/**
 * Reports export progress, success with both paths and resolution, or failure.
 */
interface ProcessSaveNavigator {
    fun exportSuccess(inputVideo: String, outputVideo: String, videoResolution: Point)
    fun exportProgress(progress: Float)
    fun exportFailed(message: String?)
}
