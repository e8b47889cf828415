/*
 * Loads music lists for the music screen and downloads tracks into app-private storage, publishing
 * every result through LiveData. callListMusicTrending fetches the remote list and swaps in a
 * local entry for any track whose file already exists internally, while readLocalMusicFiles
 * queries MediaStore for .mp3 music on the device. downloadMusic streams a track into the "File
 * Protection" folder under filesDir, posting a percentage as it writes and the finished File once
 * the stream is closed. All subscriptions go into compositeDisposable from BaseViewModel, and
 * values cross threads through postValue.
 */
package com.pribelio.music.videomaker.editing.ui.music.fragmentMusic

import android.app.ProgressDialog
import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.net.RestAPI
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.FileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class MusicViewModel : BaseViewModel<Any?>() {
    /**
     * Filled only by readLocalMusicFiles.
     */
    var localMusicList: MutableLiveData<List<MusicModel>> = MutableLiveData()
    /**
     * Remote track list; receives an empty list when the request fails.
     */
    var mutableListMusicLiveData: MutableLiveData<List<MusicModel>> = MutableLiveData()
    /**
     * Percent values from writeResponseBodyToDisk, one post per buffer read.
     */
    var mutableProgressLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Receives the downloaded file only after it has been fully written and closed.
     */
    var fileLiveData: MutableLiveData<File> = MutableLiveData()

    /**
     * The dialog is dismissed on both outcomes, before any list is built.
     */
    fun callListMusicTrending(context: Context, pDialog: ProgressDialog) {
        compositeDisposable.add(
            RestAPI.instance.getListMusic()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { models ->
                        pDialog.dismiss()
                        val listModel: MutableList<MusicModel> = ArrayList()

                        for (model in models) {
                            val urlSong = model.trackData
                            val trackDuration = model.trackDuration
                            // The file name is the text after the last slash, e.g.
                            // ".../tracks/song.mp3" gives "song.mp3"; with no slash, lastIndexOf
                            // is -1, so the whole string is used.
                            val fileName = urlSong.substring(urlSong.lastIndexOf("/") + 1)

                            // An already downloaded track is replaced by a model pointing at the
                            // local file and marked downloaded, keeping the remote duration.
                            val file: File? = FileUtils.isExistFileInternal(context, fileName)
                            if (file != null) {
                                val musicModel =
                                    MusicModel(file.name, file.absolutePath, trackDuration)
                                musicModel.setDownloaded(true)
                                listModel.add(musicModel)
                            } else {
                                listModel.add(model)
                            }
                        }

                        mutableListMusicLiveData.postValue(listModel)
                    },
                    { throwable ->
                        pDialog.dismiss()
                        Log.e("Throwable", "callListMusicTrending: " + throwable.message)
                        // Posting an empty list rather than nothing lets the observer show the
                        // empty layout.
                        mutableListMusicLiveData.postValue(ArrayList())
                    }
                )
        )
    }

    /**
     * A failed request is only logged: no progress, file or error value is posted.
     */
    fun downloadMusic(musicModel: MusicModel, context: Context) {
        val urlFileDownload = musicModel.trackData
        compositeDisposable.add(
            RestAPI.instance.downloadMusic(urlFileDownload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe({ responseBody ->
                    writeResponseBodyToDisk(context, responseBody, musicModel)
                }, { throwable ->
                    Log.e("TAG", "downloadMusic: " + throwable.message)
                })
        )
    }

    private fun writeResponseBodyToDisk(
        context: Context,
        body: ResponseBody,
        musicModel: MusicModel
    ) {
        val urlDownloadFile = musicModel.trackData
        val fileName = urlDownloadFile.substring(urlDownloadFile.lastIndexOf("/") + 1)
        // This folder is the same one that getListFileProtection scans, so both paths must stay
        // identical.
        val parent = File(context.filesDir.toString() + "/" + "File Protection")
        // contentLength is -1 when the server sends no length, which the progress formula treats
        // as 0.
        val total = body.contentLength()
        if (!parent.exists()) parent.mkdirs()
        var outputStream: OutputStream? = null
        try {
            val inputStream: InputStream = body.byteStream()
            outputStream = FileOutputStream(parent.toString() + "/" + fileName)
            // 1 KB reads produce one progress post per chunk; postValue keeps only the newest
            // value until the main thread runs.
            val data = ByteArray(1024)
            var fileSize: Double = 0.0
            var count: Int

            while ((inputStream.read(data).also { count = it }) != -1) {
                outputStream.write(data, 0, count)
                fileSize += count.toDouble()
                // Whole percent of bytes received, e.g. 512000 of 1024000 bytes posts 50; 0 while
                // the length is unknown.
                mutableProgressLiveData.postValue(if (total > 0) ((fileSize / total) * 100).toInt() else 0)
            }

            inputStream.close()

            outputStream.flush()
            outputStream.close()

            // Called only after the stream is closed, so the posted File is complete.
            getFileWithFileName(fileName, context)
        } catch (e: Exception) {
            e.printStackTrace()
            // An unfinished file would later be listed as downloaded, so it is removed.
            outputStream?.close()
            File(parent, fileName).delete()
        } finally {
            // Runs on every path, releasing the HTTP response even after a write error.
            body.close()
        }
    }

    private fun getFileWithFileName(fileName: String, context: Context) {
        // Posts each file whose name equals fileName; since names within one directory are unique,
        // at most one post results.
        if (getListFileProtection(context).size > 0) {
            val list = getListFileProtection(context)
            for (file in list) {
                val nameFile = file.name
                if (nameFile == fileName) {
                    fileLiveData.postValue(file)
                }
            }
        }
    }

    private fun getListFileProtection(context: Context): ArrayList<File> {
        val list = ArrayList<File>()
        val parent = File(context.filesDir.toString() + "/" + "File Protection")

        val listFile = parent.listFiles()
        // listFiles returns null when the folder is missing or is not a directory, which yields an
        // empty list.
        if (listFile == null || listFile.isEmpty()) {
            return list
        }
        for (file in listFile) {
            if (file.isFile) {
                list.add(file)
            }
        }
        return list
    }

    fun readLocalMusicFiles(mContext: Context, progressDialog: ProgressDialog) {
        // The query runs on an IO thread, and results are observed on the main thread, where the
        // dialog is dismissed.
        compositeDisposable.add(Single.fromCallable { getLocalMusicFiles(mContext) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { musicModels ->
                    localMusicList.postValue(musicModels)
                    progressDialog.dismiss()
                },
                { throwable ->
                    throwable.printStackTrace()
                    progressDialog.dismiss()
                }
            ))
    }

    private fun getLocalMusicFiles(mContext: Context): List<MusicModel> {
        val musicList: MutableList<MusicModel> = ArrayList()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION
        )

        // Keeps only rows that MediaStore flags as music, excluding other audio such as ringtones.
        val selection = MediaStore.Audio.Media.IS_MUSIC + " != 0"
        val sortOrder = MediaStore.Audio.Media.TITLE + " ASC"

        val cursor =
            mContext.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder
            )

        if (cursor != null) {
            // Column indices are resolved once, outside the row loop.
            val columnIdIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
            val columnTitleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
            val columnDisplayNameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
            val columnDataIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            val columnDurationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)

            while (cursor.moveToNext()) {
                // The DATA column holds the file path, which is checked before a model is built.
                val filePath = cursor.getString(columnDataIndex)
                if (isAudioFile(filePath)) {
                    val musicModel = MusicModel()
                    musicModel.trackId = cursor.getLong(columnIdIndex)
                    musicModel.trackTitle = cursor.getString(columnTitleIndex)
                    musicModel.trackData = filePath
                    musicModel.trackDuration = cursor.getLong(columnDurationIndex)
                    musicModel.trackDisplayName = cursor.getString(columnDisplayNameIndex)
                    musicModel.setIsLocalFile(true)

                    val trackTitle = cursor.getString(columnTitleIndex)
                    val trackDuration = cursor.getLong(columnDurationIndex)
                    // Rows titled "temp" and rows with zero or negative duration are dropped after
                    // the model is filled.
                    if (trackTitle != "temp" && trackDuration > 0) {
                        musicList.add(musicModel)
                    }
                }
            }
            // Closed only when the query returned a cursor; a null cursor yields an empty list.
            cursor.close()
        }

        return musicList
    }

    private fun isAudioFile(filePath: String): Boolean {
        // Check the file extension to determine if it's an audio file
        return !TextUtils.isEmpty(filePath) && filePath.endsWith(".mp3")
    }
}
