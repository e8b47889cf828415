/*
 * Creates and removes files for final videos and for temporary media. Final videos go into the
 * folder named by Constants.externalStorage. Temporary videos and photos go into a "temp" folder
 * under the app cache directory, each named from the current time. Folders are created on demand.
 * The video helpers only build a File object and do not create the file itself. removeTempFile
 * deletes the whole temp folder, and the next temp call creates it again.
 */
package com.pribelio.music.videomaker.editing.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.hw.photomovie.R
import com.pribelio.music.videomaker.editing.Constants
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

object DataStorage {
    private const val FOLDER_TEMP = "/temp"

    fun createVideoFile(context: Context): File {
        val folderStorage = File(Constants.externalStorage)
        if (!folderStorage.exists()) {
            folderStorage.mkdirs()
        }
        // The name has one-second resolution, so two calls within the same second return the same
        // file.
        val timeStamp = SimpleDateFormat("MMM dd yyyy HHmmss", Locale.US).format(
            System.currentTimeMillis()
        )
        val path = String.format("%s.mp4", timeStamp)
        return File(folderStorage, path)
    }

    fun createVideoFileTemp(context: Context): File {
        val folder = context.cacheDir.absolutePath + FOLDER_TEMP
        val folderTemp = File(folder)
        if (!folderTemp.exists()) {
            folderTemp.mkdirs()
        }
        val timeStamp = SimpleDateFormat("MMM dd yyyy HHmmss", Locale.US).format(
            System.currentTimeMillis()
        )
        val path = String.format("%s.mp4", timeStamp)
        return File(folderTemp, path)
    }

    /**
     * Save the bitmap as a PNG in the temp folder of the app cache directory.
     */
    fun createPhotoFileTemp(context: Context, bitmapData: Bitmap): File? {
        val folder = context.cacheDir.absolutePath + FOLDER_TEMP
        val folderTemp = File(folder)
        if (!folderTemp.exists()) {
            folderTemp.mkdirs()
        }
        // Milliseconds are added here, so photos saved in quick succession get distinct names.
        val timeStamp = SimpleDateFormat("MMM dd yyyy HHmmss.SSS", Locale.US).format(
            System.currentTimeMillis()
        )
        val path = String.format("%s.png", timeStamp)
        val photo = File(folderTemp, path)
        // On a write failure null is returned, so no missing or partial photo is handed on.
        try {
            val fos = FileOutputStream(photo)
            bitmapData.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return photo
    }

    /**
     * Delete folder temp
     */
    fun removeTempFile(context: Context) {
        // A missing folder returns early. Otherwise the folder itself is removed along with all
        // its contents.
        Uri.fromFile(File(context.cacheDir.absolutePath + "/temp")).path?.let { File(it) }
            ?.let {
                if (!it.exists()) {
                    return
                }
                //delete all file in folder
                it.deleteRecursively()
            }
    }

    /**
     * Delete the file at the given path
     */
    fun removeFile(pathFile: String) {
        // delete() removes a file or an empty folder only. Its boolean result is ignored, so a
        // failed delete is silent.
        Uri.fromFile(File(pathFile)).path?.let { File(it) }?.let {
            if (!it.exists()) {
                return
            }
            //delete file
            it.delete()
        }
    }

    /**
     * Check whether the app-name folder in the cache directory has any files
     */
    fun checkExistData(context: Context): Boolean {
        // The folder name comes from the app_name string. listFiles returns null when the folder
        // is missing or is not a directory, and both cases count as no data.
        val folder = File(context.cacheDir, "/"+context.getString(R.string.app_name))
        val files = folder.listFiles()
        return !(files == null || files.isEmpty())
    }

}
