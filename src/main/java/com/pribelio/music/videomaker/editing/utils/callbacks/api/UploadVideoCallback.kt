/*
 * Listener with three outcomes for a video upload: thrown failure, error or success.
 */
package com.pribelio.music.videomaker.editing.utils.callbacks.api

interface UploadVideoCallback {
    fun onUploadVideoFailure(t:Throwable)
    fun onUploadVideoError()
    fun onUploadVideoSuccess()
}
