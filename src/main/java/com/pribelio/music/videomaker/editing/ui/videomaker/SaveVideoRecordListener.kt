/*
 * Handles the end and the progress of a GLMovieRecorder export for VideoMakerActivity. When
 * recording finishes, it turns app-resume handling back on. On success it registers the output
 * file with the media scanner and publishes the file's path, while a failure only shows a toast.
 * The activity is closed in both cases, and progress updates are scaled and posted to an app-wide
 * LiveData.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.media.MediaScannerConnection
import android.util.Log
import android.widget.Toast
import com.ads.control.ads.AppOpenManager
import com.hw.photomovie.record.GLMovieRecorder
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import java.io.File

class SaveVideoRecordListener(
    private val startRecordTime: Long,
    private val activity: VideoMakerActivity,
    private val file: File,
    private val recorder: GLMovieRecorder
) :
    GLMovieRecorder.OnRecordListener {

    override fun onRecordFinish(success: Boolean) {
        // Runs before the success check, so app-resume handling comes back whether or not the
        // export worked.
        AppOpenManager.getInstance().enableAppResume()
        val recordTime = System.currentTimeMillis() - startRecordTime
        Log.e("Record", "record:$recordTime")
        if (success) {
            Log.d(activity.TAG, "onRecordFinish path: ${file.absolutePath}")
            // Asks the media scanner to index the new file so that it shows up through MediaStore.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.absolutePath),
                null,
                null
            )
            App.getInstance().uriVideoExportDoneLiveData.postValue(file.absolutePath)
            Log.e(activity.TAG, "onRecordFinish: exportSuccessvideo maker")
            App.getInstance().clearAllSelectedImages()
            FirebaseAnalyticsUtils.trackEvent("export_done")
            VideoMakerActivity.isExport = false
        } else {
            Toast.makeText(activity, " record error!", Toast.LENGTH_LONG)
                .show()
        }
        // Checked separately from success, so a finished video can still be followed by an
        // audio-failure toast.
        if (recorder.getAudioRecordException() != null) {
            val audioRecordException: Exception? = recorder.getAudioRecordException()
            Toast.makeText(
                activity,
                "record audio failed:$audioRecordException",
                Toast.LENGTH_LONG
            ).show()
        }
        // Reached on every path, so the activity closes after a failed recording too.
        activity.finish()
    }

    override fun onRecordProgress(recordedDuration: Int, totalDuration: Int) {
        // With half the duration recorded, this gives half of percentProcessExportVideo; a zero
        // total makes the float division infinite or NaN, which toInt turns into Int.MAX_VALUE or
        // 0.
        val progress =
            recordedDuration.toFloat() / totalDuration * AppConstants.percentProcessExportVideo
        App.getInstance().progressExportVideoLiveData.postValue(progress.toInt())
    }
}
