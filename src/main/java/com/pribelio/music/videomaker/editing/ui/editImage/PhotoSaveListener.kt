/*
 * Logs the outcome of a PhotoEditor save under the tag "PhotoEditor"; neither the saved path nor
 * the exception is used.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.util.Log
import ja.burhanrashid52.photoeditor.PhotoEditor

class PhotoSaveListener : PhotoEditor.OnSaveListener {
    override fun onSuccess(imagePath: String) {
        Log.e("PhotoEditor", "Image Saved Successfully")
    }

    override fun onFailure(exception: Exception) {
        Log.e("PhotoEditor", "Failed to save Image")
    }
}
