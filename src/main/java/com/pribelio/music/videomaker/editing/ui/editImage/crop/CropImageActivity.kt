/*
 * Shows the shared bitmap in AppConstants.original in a crop view and lets the user pick a crop
 * ratio from a list the view model builds. Tapping an item in that list calls back into
 * onItemOptionsClickListener, which resets the crop window to the full image and locks it to the
 * chosen ratio. Done writes the cropped bitmap back into AppConstants.original, sets the result
 * code and finishes, so the caller reads the shared field afterwards. AppConstants.original must
 * hold a bitmap before this screen opens, because both initView and the ratio handler read it.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop

import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ActivityCropImageBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.RatioAdapter
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.Utils

class CropImageActivity : BaseActivity<ActivityCropImageBinding, CropImageViewModel>(),
    RatioAdapter.RatioAdapterCallback {
    /**
     * Loads the image, binds the ratio list and then wires the buttons through addEvent.
     */
    override fun initView() {
        intent.getStringExtra(ConfigKey.PARAM_PHOTO_KEY)
        Utils.setStatusBarColor(this, R.color.black)
        mViewDataBinding.cropImageView.setImageBitmap(AppConstants.original)
        val listRatio = mViewModel.getListRatio(this)
        val ratioAdapter = RatioAdapter(this, listRatio)
        // Routes taps on ratio items to onItemOptionsClickListener in this activity.
        ratioAdapter.ratioAdapterCallback = this
        mViewDataBinding.rvRatio.adapter = ratioAdapter
        addEvent()
    }

    private fun addEvent() {
        mViewDataBinding.imgClose.setOnClickListener {
            this.onBackPressed()
        }
        mViewDataBinding.imgDone.setOnClickListener {
            mViewDataBinding.cropImageView.setImageBitmap(AppConstants.original)
        }
        // Replaces the listener set just above
        mViewDataBinding.imgDone.setOnClickListener {
            // This handler only runs when the crop view reports an async crop result; it shows
            // that bitmap, hands it to the view model for resizing and stores it as the shared
            // original.
            mViewDataBinding.cropImageView.setOnCropImageCompleteListener { _, result ->
                val bitmapCrop = result.bitmap
                mViewDataBinding.cropImageView.setImageBitmap(bitmapCrop)
                mViewModel.resizeImage(bitmapCrop!!)
                mViewDataBinding.cropImageView.croppedImageAsync()
                AppConstants.original = bitmapCrop
            }
            // getCroppedImage returns the part of the image inside the current crop window, and
            // storing it here lets the caller pick it up.
            AppConstants.original = mViewDataBinding.cropImageView.getCroppedImage()
            // The result code tells the calling screen that a crop was applied.
            setResult(AppConstants.RESULT_CROP_IMAGE)
            this.finish()
        }
    }

    /**
     * Resets the crop window, sets it to the whole image and then locks the ratio, so each pick
     * starts from the full image.
     */
    private fun setAspectRatioCrop(aspectX: Int, aspectY: Int, width: Int, height: Int, isOriginal: Boolean) {
        mViewDataBinding.cropImageView.resetCropRect()
        mViewDataBinding.cropImageView.cropRect = Rect(0, 0, width, height)
        if (isOriginal) {
            // The ratio passed is the image's own, e.g. 1080:1920 or 4000:3000.
            mViewDataBinding.cropImageView.setAspectRatio(width, height)
        } else {
            mViewDataBinding.cropImageView.setAspectRatio(aspectX, aspectY)
        }
    }

    /**
     * Uses the current size of the shared bitmap as the crop window. For a 4000x3000 image with
     * RATIO_916, the window starts at 4000x3000 and is then locked to 9:16. An id that matches no
     * branch only resets the window.
     */
    override fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel) {
        val width = AppConstants.original.width
        val height = AppConstants.original.height
        mViewDataBinding.cropImageView.cropRect = Rect(0, 0, width, height)
        when (item.id) {
            ConfigKey.ORIGIN -> {
                // The -1 values are never used, because isOriginal makes setAspectRatioCrop use
                // the width and height instead.
                setAspectRatioCrop(-1, -1, width, height, true)
            }
            ConfigKey.RATIO_11 -> {
                setAspectRatioCrop(1, 1, width, height, false)
            }
            ConfigKey.RATIO_32 -> {
                setAspectRatioCrop(3, 2, width, height, false)
            }
            ConfigKey.RATIO_34 -> {
                setAspectRatioCrop(3, 4, width, height, false)
            }
            ConfigKey.RATIO_916 -> {
                setAspectRatioCrop(9, 16, width, height, false)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_crop_image

    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): CropImageViewModel {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, and the field is set here for the base class.
        mViewModel = ViewModelProvider(this).get(CropImageViewModel::class.java)
        return mViewModel
    }

    override fun bindViewModel() {

    }


}
