/*
 * Supplies the crop screen with its five ratio options and scales a cropped bitmap on a background
 * coroutine. The ratio list is rebuilt on each call, with its labels read from the given context.
 * resizeImage divides a fixed HD size by the image's aspect ratio, so the longer side decides
 * which of the two sizes gets shrunk.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop

import android.content.Context
import android.graphics.Bitmap
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropImageViewModel : BaseViewModel<CropImageActivityNavigator>() {
    /**
     * Runs work on the IO dispatcher, which keeps bitmap scaling off the main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    fun getListRatio(context: Context): ArrayList<CategoryOptionsEditImageModel> {
        val list = ArrayList<CategoryOptionsEditImageModel>()
        // The list order sets the display order, and only this first entry gets true, while the
        // rest get false.
        list.add(CategoryOptionsEditImageModel(ConfigKey.ORIGIN, R.drawable.ic_crop_ratio_original_unselected, context.getString(R.string.original), true))
        list.add(CategoryOptionsEditImageModel(ConfigKey.RATIO_11, R.drawable.ic_crop_ratio_11_unselected, context.getString(R.string.ratio11), false))
        list.add(CategoryOptionsEditImageModel(ConfigKey.RATIO_32, R.drawable.ic_crop_ratio_32_unselected, context.getString(R.string.ratio32), false))
        list.add(CategoryOptionsEditImageModel(ConfigKey.RATIO_34, R.drawable.ic_crop_ratio_34_unselected, context.getString(R.string.ratio34), false))
        list.add(CategoryOptionsEditImageModel(ConfigKey.RATIO_916, R.drawable.ic_crop_ratio_916_unselected, context.getString(R.string.ratio916), false))
        return list
    }

    fun resizeImage(bitmap: Bitmap) {
        ioScope.launch {
            // The check is strict, so a square bitmap takes the else branch.
            if ((bitmap.width > bitmap.height)) {
                // For 1920x1080, the ratio is about 1.778, so the sizes passed are 607.5 and 1080.
                val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                val bitmapResize = BitmapUtils.getResizedBitmap(bitmap, AppConstants.IMAGE_QUALITY_HD_1080 / ratio, AppConstants.IMAGE_QUALITY_HD_1080.toFloat())!!
            } else {
                // Square images land here. With a ratio of 1, both sizes are 1080.
                val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
                val bitmapResize = BitmapUtils.getResizedBitmap(bitmap, AppConstants.IMAGE_QUALITY_HD_1080.toFloat(), AppConstants.IMAGE_QUALITY_HD_1080 / ratio)!!
            }
        }

    }
}
