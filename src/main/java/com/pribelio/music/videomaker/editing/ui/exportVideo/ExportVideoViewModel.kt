/*
 * Handles the export steps for a finished video. It can composite an overlay image onto a video
 * through EpEditor and delete the inputs once that succeeds. It can copy the watermark-free render
 * into the external storage folder and have the media scanner index it. It also sends the exported
 * video's duration and size to analytics. The file that groupVideoNoWatermarkAndOption writes to
 * pathVideoNoWatermark is the source that saveVideoNoWatermark copies, so the composite must
 * finish before the save runs. The class keeps no state of its own between calls.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo

import VideoHandle.EpDraw
import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Context
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.pribelio.music.videomaker.editing.Constants
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.ui.videoCutter.TimeUtils
import com.pribelio.music.videomaker.editing.utils.DataStorage
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import java.io.File
import kotlinx.coroutines.job

class ExportVideoViewModel : BaseViewModel<Any>() {

    fun saveVideoNoWatermarkToGallery(context: Context, pathVideo: String, pathVideoNoWatermark: String) {
        // Hands saveVideoNoWatermark to executeAsync on viewModelScope, so the work is bound to
        // this ViewModel's lifetime; the other two lambdas are empty, so the caller gets no
        // completion callback.
        executeAsync(viewModelScope, {}, { saveVideoNoWatermark(context,pathVideo, pathVideoNoWatermark) },
            {
            })
    }

    /**
     * The copy is named after pathVideo, not after the source, e.g. pathVideo
     * ".../cache/clip_01.mp4" gives target "<Constants.externalStorage>/clip_01.mp4".
     */
    private fun saveVideoNoWatermark(context: Context, pathVideo: String, pathVideoNoWatermark: String){
        val sourceFile = File(pathVideoNoWatermark)

        val parentFile = File(Constants.externalStorage)
        var targetFile: File? = null
        val rawPath = File(pathVideo)

        // Copy video without watermark to gallery folder
        targetFile = File(parentFile, rawPath.name)
        // Removing an existing file of that name first means the copy writes a fresh file in place
        // of an earlier export with the same name.
        if (targetFile.exists()) {
            targetFile.delete()
        }
        Utils.copyFile(sourceFile, targetFile)

        // Update gallery UI
        MediaScannerConnection.scanFile(
            context, arrayOf(targetFile.path), null
        ) { s: String?, uri: Uri? ->
            Log.d("ExportVideoViewModel", "saveVideoNoWatermark.complete: $s $uri")
        }
    }

    /**
     * pathVideo is used twice: parsed as a Uri for the retriever, and as a plain file path for the
     * size, where File.length() gives 0 for a file that does not exist.
     */
    fun getVideoInformation(context: Context, pathVideo: String) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(context, Uri.parse(pathVideo))
        val duration: String? = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Only the duration string is needed, so the retriever is released before the formatting
        // work.
        mediaMetadataRetriever.release()
        // The duration key holds milliseconds as text, e.g. "125000" becomes 125000L; a missing
        // key falls back to 0.
        val timeStr = TimeUtils.toFormattedTime(duration?.toLong() ?: 0L).toString()
        val sizeFile: String = Utils.convertByteToMB(File(pathVideo).length())
        FirebaseAnalyticsUtils.showInformationOfVideoExported("video_information", timeStr, sizeFile)
    }

    /**
     * Draws the overlay image at (0, 0), sized to videoResolution.x by videoResolution.y, over
     * inputVideo. The output is written at the same size and 30 fps.
     */
    fun groupVideoNoWatermarkAndOption(inputVideo: String, filterPathNoWatermark: String,pathVideoNoWatermark: String, videoResolution: Point){
        val draw = EpDraw(filterPathNoWatermark, 0, 0,videoResolution.x, videoResolution.y, false)
        val video = EpVideo(inputVideo)
        video.addDraw(draw)

        val outputOption = EpEditor.OutputOption(pathVideoNoWatermark)
        outputOption.setWidth(videoResolution.x)
        outputOption.setHeight(videoResolution.y)
        outputOption.frameRate = 30
        outputOption.bitRate = 10
        Log.d("ExportVideoActivity", "groupVideoNoWatermarkAndOption 111: ")
        // Results come back only through this listener: on success the source video and the
        // overlay image are both passed to DataStorage.removeFile, leaving only
        // pathVideoNoWatermark; on failure both inputs stay on disk, and progress is ignored.
        EpEditor.exec(video, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                Log.e("ExportVideoActivity", "onSuccess")
                DataStorage.removeFile(inputVideo)
                DataStorage.removeFile(filterPathNoWatermark)
            }

            override fun onFailure() {
                Log.e("ExportVideoActivity", "onFailure")
            }

            override fun onProgress(v: Float) {
            }
        })
    }




    override fun onCleared() {
        super.onCleared()

        viewModelScope.coroutineContext.job.cancel() // cancel when VM is cleared, all coroutines will cancel too
    }

}
