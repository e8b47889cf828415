/*
 * Holds app-wide values: a shared login flag, two folder paths built from Android's public storage
 * roots, intent extra names, file keys and a date pattern. The paths are computed once, when the
 * object is first used.
 */
package com.pribelio.music.videomaker.editing

import android.os.Environment

object Constants {
    /**
     * A mutable var starting true, so a change made by any caller is seen by all others.
     */
    var isLoginSuccessful = true
    val externalStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/MecutVideo"
    val internalStorage = Environment.getExternalStorageDirectory().absolutePath  + "/MecutVideo"
    const val MECUT_VIDEO = "MecutVideo"

    const val FILTER_PHOTO_PATH_FILE = "FILTER_PHOTO_PATH_FILE"
    const val FILTER_PHOTO_PATH_FILE_NO_WATERMARK = "FILTER_PHOTO_CACHE_PATH_FILE"

    const val INTENT_EXTRA_URI_VIDEO = "INTENT_EXTRA_URI_VIDEO"
    const val IS_FROM_PROJECT_VIDEO = "IS_FROM_PROJECT_VIDEO"
    const val IS_FROM_CREATE_VIDEO = "IS_FROM_CREATE_VIDEO"
    const val DATE_FORMAT = "MMM dd yyyy HHmmss"

    val privacyPolicy = "https://firebasestorage.googleapis.com/v0/b/sample-bucket.appspot.com/o/Privacy%20Policy_html.html?alt=media&token=YOUR_DOWNLOAD_TOKEN"

}
