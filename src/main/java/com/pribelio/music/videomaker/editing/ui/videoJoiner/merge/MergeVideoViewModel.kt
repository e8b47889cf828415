/*
 * Loads the device's videos from MediaStore on a background coroutine and publishes them through
 * listVideo. getVideoData passes getListVideo to executeAsync and assigns the returned list to
 * listVideo in onSuccess, so observers get one complete list per call rather than rows one at a
 * time. getListVideo walks the query cursor row by row and keeps a row only if isAddVideo accepts
 * it and its file on disk is non-empty. onCleared cancels the scope's job, so a load still running
 * stops delivering once the ViewModel is gone.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.merge

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.ui.videoCutter.ContentUtil
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData
import com.my.hi.video.editor.client.R
import java.io.File
import kotlinx.coroutines.job

class MergeVideoViewModel : BaseViewModel<Any>() {

    /**
     * Created without an initial value, so it holds null until the first getVideoData call
     * succeeds.
     */
    var listVideo = MutableLiveData<ArrayList<VideoData>>()

    fun getVideoData(activity: Activity) {
        executeAsync(viewModelScope,
            onStart = {},
            doInBackground = {
                getListVideo(activity)
            },
            onSuccess = {
                listVideo.value = it
            })
    }


    // Skips videos without a duration or a path, and those stored in the app's own output folder
    private fun isAddVideo(cursor: Cursor, context: Context): Boolean {
        // The path test compares with false instead of using !, so a null _data makes the whole
        // expression false rather than throwing.
        return if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)) <= 0) {
            false
        } else cursor.getString(cursor.getColumnIndex("_data"))
            ?.contains(context.resources.getString(R.string.MainFolderName)) == false
    }

    private fun getListVideo(activity: Activity): ArrayList<VideoData> {
        val videoList = ArrayList<VideoData>()
        try {
            // Rows come back with the highest _id first, and the loop keeps that order, so
            // listVideo is sorted by descending _id.
            val cursor: Cursor = activity.managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    "_data",
                    "_id",
                    "_display_name", "duration"
                ), null, null, " _id DESC"
            )
            if (cursor.count > 0) {
                cursor.moveToFirst()
                videoList.clear()
                // i counts visited rows, so the do-while stops after exactly count rows; the
                // result of moveToNext is not checked.
                var i: Int = 0
                val count = cursor.count
                if (count > 0) {
                    do {
                        i++
                        if (isAddVideo(cursor, activity)) {
                            val uri =
                                Uri.withAppendedPath(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    ContentUtil.getId(cursor)
                                )
                            val pathColumnIndex = cursor.getColumnIndex("_data")
                            // File.length() is 0 for both empty and missing files, so entries
                            // whose file no longer exists on disk are skipped as well.
                            if (File(cursor.getString(pathColumnIndex)).length() != 0L) {
                                videoList.add(
                                    VideoData(
                                        cursor.getString(
                                            cursor.getColumnIndexOrThrow(
                                                MediaStore.Video.VideoColumns.DISPLAY_NAME
                                            )
                                        ), uri,
                                        cursor.getString(pathColumnIndex),
                                        ContentUtil.getTime(cursor, "duration")
                                    )
                                )
                            }
                        }
                        cursor.moveToNext()
                    } while (i < count)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing column, ends the scan, and the rows collected before
            // it are still returned.
            e.printStackTrace()
        }
        return videoList
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the job behind viewModelScope, so a getListVideo result that is still in flight
        // never reaches onSuccess.
        viewModelScope.coroutineContext.job.cancel()
    }

}
