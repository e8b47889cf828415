/*
 * Builds the option lists for the image editor's bottom bars and saves the edited view as a JPEG.
 * saveFinalBitmap drives the save: it shows the progress dialog on start, runs saveBitmap in the
 * background, then dismisses the dialog and posts the result to uriPathLiveData. saveBitmap
 * renders the view into the shared AppConstants.bitmapReplace and writes its bytes to a
 * timestamped file under the app's Documents folder. It then copies that file into cache/temp and
 * records the copy in AppConstants.editedImagePath. Each list builder returns a new list built
 * from resource strings and ConfigKey values.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.app.ProgressDialog
import android.content.Context
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.job

class PictureEditImageViewModel : BaseViewModel<Any?>() {
    /**
     * Set on the main thread from onSuccess and never with an empty path, so an observer can treat
     * each value as a completed cache copy.
     */
    var uriPathLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Replaced on each initLoadingDialog call and dismissed in onSuccess; null until the first
     * save starts.
     */
    var progressDialog: ProgressDialog? = null


    /**
     * Shows a blocking dialog, writes the view's image off the main thread, then dismisses the
     * dialog and publishes the cache path to uriPathLiveData. A failed write or copy publishes
     * nothing, so the editor stays open.
     */
    fun saveFinalBitmap(context: Context, view: View) {
        executeAsync(
            scope = viewModelScope,
            onStart = {
                initLoadingDialog(context)
            },
            doInBackground = {
                saveBitmap(context, view)
            },
            onSuccess = { savedPath ->
                progressDialog?.dismiss()
                if (savedPath.isNotEmpty()) uriPathLiveData.value = savedPath

            }
        )
    }

    /**
     * Neither back nor an outside touch can close the dialog while the background write runs; only
     * onSuccess dismisses it.
     */
    private fun initLoadingDialog(context: Context) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle).apply {
            isIndeterminate = true
        }
        progressDialog?.setMessage(context.getString(R.string.please_wait))
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)

        progressDialog?.show()
    }

    private fun saveBitmap(context: Context, view: View): String {
        // Renders the view and leaves the bitmap in the shared AppConstants field after this call
        // returns.
        AppConstants.bitmapReplace = AppConstants.getMainFrameBitmap(view)
        // The whole encoded image is held in memory before any file is opened.
        val byteOfBitmap: ByteArray = BitmapUtils.getBytes(AppConstants.bitmapReplace)
        // Named by the current time in milliseconds inside the app's external Documents folder.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
            "${System.currentTimeMillis()}.jpg"
        )
        // The saved file is copied into the cache only when it was written whole; other errors are
        // rethrown afterwards
        var savedPath = ""
        var saved = false
        try {
            FileOutputStream(file).use { it.write(byteOfBitmap) }
            saved = true
        } catch (e: IOException) {
            e.printStackTrace()

        } finally {
            val result = File(file.absolutePath)
            // Uses a second timestamp, read after the write, so the cache copy's name can differ
            // from the first file's.
            val dest = File(context.cacheDir, "temp/${System.currentTimeMillis()}.jpg")
            // Makes sure cache/temp exists before copying into it.
            if (dest.parentFile != null) {
                dest.parentFile.mkdirs()
            }
            Log.e("TAG", "saveBitmap: toPath = ${dest.absolutePath}")
            try {
                // Skipped after a failed write, so a partial file is never copied.
                if (saved) SaveImage.copyDirectoryOneLocationToAnotherLocation(result, dest)
            } catch (e: IOException) {
                e.printStackTrace()
                saved = false
            }
            // Runs whether or not the write or copy succeeded, so the Documents file is handed to
            // deleteFileFromMediaStore in every case where it exists; afterwards only the cache
            // copy is referenced.
            if (result.exists()) {
                SaveImage.deleteFileFromMediaStore(
                    context.contentResolver, result
                )
            }
            // The cache path is stored and returned only when both the write and the copy succeeded;
            // otherwise "" is returned.
            if (saved) {
                // Also kept globally, so AppConstants.editedImagePath holds the last successful
                // save even after later failures.
                AppConstants.editedImagePath = dest.toString()
                savedPath = dest.toString()
            }
        }
        return savedPath
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels the job of viewModelScope, the same scope saveFinalBitmap hands to executeAsync.
        viewModelScope.coroutineContext.job.cancel()

    }

    /**
     * Returns five new options in bar order: filter, adjust, crop, text, sticker, all unselected.
     * Only adjust carries a sub-list, built by getListBottomAdjust; the others pass null.
     */
    fun getListBottomOptionsOverview(context: Context): ArrayList<OptionsEditImageModel> {
        val items = ArrayList<OptionsEditImageModel>()

        val itemFilter = OptionsEditImageModel(
            ConfigKey.FILTER_EDIT_IMAGE,
            R.drawable.ic_transition_unselect,
            context.getString(R.string.filter),
            isSelected = false,
            listCategoryModel = null
        )
        items.add(itemFilter)

        val itemAdjust = OptionsEditImageModel(
            ConfigKey.ADJUST_EDIT_IMAGE,
            R.drawable.ic_effect_unselect,
            context.getString(R.string.adjust),
            isSelected = false,
            listCategoryModel = getListBottomAdjust(context)
        )
        items.add(itemAdjust)

        val itemCrop = OptionsEditImageModel(
            ConfigKey.CROP_EDIT_IMAGE,
            R.drawable.ic_mask_unselect,
            context.getString(R.string.crop),
            isSelected = false,
            listCategoryModel = null
        )
        items.add(itemCrop)

        val itemText = OptionsEditImageModel(
            ConfigKey.TEXT_EDIT_IMAGE,
            R.drawable.ic_frame_unselect,
            context.getString(R.string.text),
            isSelected = false,
            listCategoryModel = null
        )
        items.add(itemText)

        val itemSticker = OptionsEditImageModel(
            ConfigKey.STICKER_EDIT_IMAGE,
            R.drawable.ic_speed_unselect,
            context.getString(R.string.sticker),
            isSelected = false,
            listCategoryModel = null
        )
        items.add(itemSticker)

        return items
    }


    /**
     * Brightness is the only entry preselected, so a list shown as returned starts with it
     * highlighted; contrast, tone and saturation follow unselected.
     */
    fun getListBottomAdjust(context: Context): ArrayList<CategoryOptionsEditImageModel> {

        val items = ArrayList<CategoryOptionsEditImageModel>()
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.BRIGHTNESS, R.drawable.ic_adjust_brightness_unselected,
                context.getString(R.string.Adjust_Brightness), isSelected = true
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.CONTRAST,
                R.drawable.ic_adjust_contrast_unselected,
                context.getString(R.string.Adjust_Contrast),
                isSelected = false
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.TONE,
                R.drawable.ic_adjust_tone_unselected,
                context.getString(R.string.Adjust_Tone),
                isSelected = false
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.SATURATION, R.drawable.ic_adjust_saturation_unselected,
                context.getString(R.string.Adjust_Saturation),
                isSelected = false
            )
        )

        return items
    }

    /**
     * Four crop tools in the order canvas, rotate, reflect, flip, none preselected.
     */
    fun getListBottomCrop(context: Context): ArrayList<CategoryOptionsEditImageModel> {

        val items = ArrayList<CategoryOptionsEditImageModel>()
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.CANVAS, R.drawable.ic_adjust_brightness_unselected,
                context.getString(R.string.Crop_canvas), isSelected = false
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.ROTATE,
                R.drawable.ic_adjust_contrast_unselected,
                context.getString(R.string.Crop_rotate),
                isSelected = false
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.REFLECT,
                R.drawable.ic_adjust_tone_unselected,
                context.getString(R.string.Crop_reflect),
                isSelected = false
            )
        )
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.FLIP, R.drawable.ic_adjust_saturation_unselected,
                context.getString(R.string.Crop_flip),
                isSelected = false
            )
        )

        return items
    }

    /**
     * Returns a single preselected sticker entry with an empty label.
     */
    fun getListEmoji(context: Context): ArrayList<CategoryOptionsEditImageModel> {

        val items = ArrayList<CategoryOptionsEditImageModel>()
        items.add(
            CategoryOptionsEditImageModel(
                ConfigKey.EMOJI, R.drawable.item_sticker,
                "",
                isSelected = true
            )
        )

        return items
    }

}
