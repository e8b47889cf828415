/*
 * Builds the list of device videos by querying MediaStore's external video table off the main
 * thread and publishing the result in listVideo. getVideoData starts the work through executeAsync
 * on viewModelScope. getListVideo walks the cursor newest first, isAddVideo filters each row, and
 * rows whose file has zero length are dropped as well. onCleared cancels the scope, so a scan that
 * is still running stops along with the view model.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter.cut

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.ui.videoCutter.ContentUtil
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData
import java.io.File
import kotlinx.coroutines.job

class CutVideoViewModel : BaseViewModel<Any>() {
    /**
     * Holds the last completed scan; it stays unset until the first getVideoData call succeeds.
     */
    var listVideo = MutableLiveData<ArrayList<VideoData>>()

    /**
     * A video is listed only if its duration is positive and it has a path that does not contain
     * the app's own folder name.
     */
    private fun isAddVideo(cursor: Cursor, context: Context): Boolean {
        val duration =
            cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
        if (duration <= 0) {
            return false
        }
        val path = cursor.getString(
            cursor
                .getColumnIndex(MediaStore.Video.VideoColumns.DATA)
        )
        // Skip videos without a path, and those stored in the app's own output folder
        if (path == null || path.contains(context.resources.getString(R.string.MainFolderName))) {
            return false
        }
        return true
    }

    /**
     * Reads every row and returns the accepted ones. Any exception stops the walk and returns what
     * was collected up to that point, possibly an empty list.
     */
    private fun getListVideo(activity: Activity): ArrayList<VideoData> {
        val videoListItems = ArrayList<VideoData>()
        try {
            val columns = arrayOf(
                MediaStore.Video.Media.DATA,
                BaseColumns._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION
            )
            // Sorting by _id descending puts the most recently added videos first.
            val cursor = activity.managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null,
                null, " _id DESC"
            )
            // visited counts rows, so the do-while runs exactly count times, with a moveToNext
            // after each pass.
            var visited = 0
            // The cursor is moved to the first row only when one exists; otherwise the loop below
            // is skipped.
            if (cursor
                    .count > 0
            ) cursor.moveToFirst()
            var displayName: String? = null
            cursor.also {
                val count = it.count
                if (count > 0) {
                    do {
                        ++visited
                        if (isAddVideo(cursor, activity)) {
                            val uri = Uri.withAppendedPath(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                ContentUtil.getId(cursor)
                            )
                            val pathColumnIndex = cursor
                                .getColumnIndex(MediaStore.Video.Media.DATA)
                            // File.length returns 0 for a missing file as well as for an empty
                            // one, so both are left out.
                            val fileSize = File(cursor.getString(pathColumnIndex)).length()
                            if (fileSize != 0L) {
                                displayName = cursor.getString(
                                    cursor
                                        .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                                )
                                val filePath = cursor.getString(pathColumnIndex)
                                if (displayName == null) {
                                    // Falls back to the text after the last slash, e.g.
                                    // /sdcard/DCIM/a.mp4 gives a.mp4. For a path with no slash,
                                    // lastIndexOf gives -1, plus 1 is 0, so the whole path is
                                    // used.
                                    displayName = filePath.substring(
                                        filePath.lastIndexOf(
                                            "/"
                                        ) + 1
                                    )
                                }
                                // Each item pairs a content Uri built from ContentUtil.getId with
                                // the file path, plus ContentUtil.getTime's value for the duration
                                // column.
                                val videoData = VideoData(
                                    displayName!!,
                                    uri,
                                    filePath,
                                    ContentUtil.getTime(cursor, MediaStore.Video.VideoColumns.DURATION)
                                )
                                videoListItems.add(videoData)
                            }
                        }
                        cursor.moveToNext()
                    } while (visited < count)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoListItems
    }

    /**
     * The scan runs in doInBackground; onSuccess publishes its list to listVideo.
     */
    fun getVideoData(activity: Activity) {
        executeAsync(
            viewModelScope,
            onStart = {

            },
            doInBackground = {
                getListVideo(activity)
            }, onSuccess = {
               listVideo.value = it
            }
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the job of viewModelScope, the scope that getVideoData hands to executeAsync,
        // once super.onCleared() has run.
        viewModelScope.coroutineContext.job.cancel()
    }
}
