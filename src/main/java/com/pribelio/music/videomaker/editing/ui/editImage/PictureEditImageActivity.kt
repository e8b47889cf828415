/*
 * Runs the image-editing screen. It loads the photo named by the "editImage" extra and lets the
 * user apply filters, adjustments, rotate/flip/crop, text stickers and emoji, then returns the
 * saved image's path to the caller. The working image lives in shared AppConstants bitmaps:
 * original is the committed baseline, and bitmapReplace is the copy each tool changes; a tool's
 * Done copies bitmapReplace into original, and its Close restores from original. Tool taps go
 * through onItemOptionsClickListener, which shows one panel at a time, and the single adjust
 * slider is retargeted through adjustPosition and applied in onProgressChanged. Saving goes
 * through the view model, and initObserver finishes the screen once a saved path arrives.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ads.control.ads.Admod
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.divyanshu.colorseekbar.ColorSeekBar
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureEditImageBinding
import com.pribelio.music.videomaker.editing.dialog.DialogSaveChangeImage
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.AdjustAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.CropAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.EmojiAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.FontAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.OptionsEditImageAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.PictureEditImageAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.StickerAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity
import com.pribelio.music.videomaker.editing.utils.AdjustUtil
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapStickerIcon
import com.pribelio.music.videomaker.editing.utils.DeleteIconEvent
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.FlipHorizontallyEvent
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Sticker
import com.pribelio.music.videomaker.editing.utils.StickerView
import com.pribelio.music.videomaker.editing.utils.TextSticker
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.ZoomIconEvent
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase

import ja.burhanrashid52.photoeditor.PhotoEditor

import java.io.File
import java.io.IOException

/**
 * Implements the slider listener, the option, adjust, crop, sticker and font adapter callbacks and
 * a generic item click, so every panel on the screen reports back to this one activity.
 */
class PictureEditImageActivity : BaseActivity<ActivityPictureEditImageBinding, PictureEditImageViewModel>(), SeekBar.OnSeekBarChangeListener, OptionsEditImageAdapter.OptionsEditImageAdapterCallback, AdjustAdapter.AdjustAdapterCallback, CropAdapter.CropAdapterCallback, StickerAdapter.StickerAdapterCallback, FontAdapter.FontAdapterCallback, OnItemClickListener<Any> {
    /**
     * Set when the filter panel opens. updateBitmapOriginalAfterChangeFilter reads it to commit
     * the filtered bitmap as the new original once, when another tool opens, and then clears it.
     */
    var isSelectedFilter = false
    /**
     * Source image file, set in bindViewModel from the "editImage" extra and later handed to the
     * crop screen as a path.
     */
    private lateinit var file: File
    private var pictureEditImageAdapter: PictureEditImageAdapter? = null
    private var optionsEditImageAdapter: OptionsEditImageAdapter? = null
    private var emojiAdapter: EmojiAdapter? = null
    /**
     * Built in initView over photoViewer; used here to add emoji and in onClickSave.
     */
    private lateinit var photoEditor: PhotoEditor
    /**
     * Contrast factor passed to every bitmap rebuild. The slider sets it to progress / 9.99 / 8,
     * so 78 gives about 0.976 and 255 about 3.19.
     */
    private var contrast = 1.0f
    /**
     * Passed unchanged at 1.0 into every bitmap rebuild; the brightness slider works through the
     * view's colour filter instead.
     */
    private var brightness = 1.0f
    // 9 is the saturation slider's unchanged value (its default progress 66 / 7), which a contrast
    // change also applies.
    private var saturation = 9.0f
    /**
     * ConfigKey of the property the single adjust slider currently edits. onProgressChanged
     * dispatches on it, and the *Action methods and the adjust Close button set it.
     */
    private var adjustPosition = 0
    /**
     * Bases for the two rotate buttons. With both at 0, each left tap turns the working bitmap by
     * -90 degrees and each right tap by +90.
     */
    private var angleLeft = 0f
    private var angleRight = 0f
    /**
     * Bottom tool list from the view model, filled in initView and handed to
     * OptionsEditImageAdapter.
     */
    private var listOptionsEditImage: ArrayList<OptionsEditImageModel> = ArrayList()
    private var isCheckAdjust = false
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. It receives the crop screen's result: only
     * RESULT_CROP_IMAGE makes it show AppConstants.original and make that the working bitmap
     * again, and any other result leaves the image as it was.
     */
    private val editImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == AppConstants.RESULT_CROP_IMAGE) {
            mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.original)
            AppConstants.bitmapReplace = AppConstants.original
        }
    }
    /**
     * One colour filter shared by brightness and tone, so the slider moved last replaces the
     * other's filter. It sits on the ImageView and is not written into any bitmap.
     */
    private var currentBrightnessAndExposureFilter: PorterDuffColorFilter? = null
    /**
     * Filter committed by Done on the adjust panel; the adjust panel's Close puts it back as the
     * current filter.
     */
    private var savedBrightnessAndExposureFilter: PorterDuffColorFilter? = null
    /**
     * Creates the view model through ViewModelProvider, so a screen rebuilt by a configuration
     * change gets the same instance, and stores it in mViewModel for the base class.
     */
    override fun getViewModel(): PictureEditImageViewModel {
        mViewModel = ViewModelProvider(this)[PictureEditImageViewModel::class.java]
        return mViewModel
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_picture_edit_image
    /**
     * The default* style fields are the live text style that every sticker rebuild reads. The
     * current* fields hold the style committed by the text panel's Done, which Close copies back
     * into default*.
     */
    private var defaultFont: Typeface? = null
    private var currentFont: Typeface? = null
    private var defaultTxtColor = 0
    private var currentTxtColor = 0
    /**
     * Text of the sticker being edited. New text is trimmed, and edited text is also padded with
     * one space on each side.
     */
    private var defaultString: String? = null
    private var defaultAlign: Layout.Alignment? = null
    private var currentAlign: Layout.Alignment? = null
    private var inputTextDialog: Dialog? = null
    /**
     * Bold and italic toggles for the current text. The two buttons combine them into one Typeface
     * style, and every alignment button resets both.
     */
    private var isItalic = false
    private var isBold = false
    private lateinit var fontAdapter: FontAdapter
    /**
     * Last built text sticker. setupSticker assigns a first one, so resizeText calls made before
     * any text exists do not hit an uninitialized lateinit.
     */
    private lateinit var textSticker: TextSticker
    /**
     * Emoji bookkeeping: set and counted in onItemClick, and reset each time the sticker panel
     * opens.
     */
    private var _isEmoji = false
    private var _countEmoji = 0
    /**
     * Save-changes dialog that onBackPressed shows; built in initDialog.
     */
    private lateinit var dialog: DialogSaveChangeImage


    /**
     * Wires up the screen: panel visibility, toolbar, photo editor, slider defaults, fonts,
     * sticker view, ads and every click handler. The tool list starts visible and every tool panel
     * starts hidden.
     */
    override fun initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_edit_image")
        // The rotate/reflect/flip button row stays hidden until one of those crop tools is chosen.
        mViewDataBinding.layoutItemEditImage.clPool.visibility = View.INVISIBLE
        mViewDataBinding.rlParent.setOnClickListener {
            hideKeyboard(it)
        }
        mViewDataBinding.rlEditImage.setOnClickListener {
            // Tapping the image area closes whichever tool panel is open and brings back the tool
            // list. The slide plays only if a panel was visible, so a tap with no panel open does
            // not animate.
            if (mViewDataBinding.layoutItemEditImage.lnCrop.visibility == View.VISIBLE || mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE || mViewDataBinding.layoutItemEditImage.lnAdjust.visibility == View.VISIBLE || mViewDataBinding.layoutItemEditImage.rvFilter.visibility == View.VISIBLE || mViewDataBinding.layoutItemEditImage.clSticker.visibility == View.VISIBLE) {
                AppConstants.slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
            }
            mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
        }
        listOptionsEditImage = mViewModel.getListBottomOptionsOverview(this)
        optionsEditImageAdapter = OptionsEditImageAdapter(this, listOptionsEditImage)
        optionsEditImageAdapter!!.optionsEditImageAdapterCallback = this

        mViewDataBinding.layoutItemEditImage.rvOptions.adapter = optionsEditImageAdapter
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar)
        mViewDataBinding.toolbarEditImage.toolbar.title = getString(R.string.Edit_image)
        mViewDataBinding.toolbarEditImage.toolbar.setTitleTextColor(getColor(R.color.white))
        setSupportActionBar(mViewDataBinding.toolbarEditImage.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mViewDataBinding.toolbarEditImage.btnNext.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnOk.visibility = View.GONE
        // The toolbar's back arrow goes through onBackPressed, so it also asks before discarding
        // changes.
        mViewDataBinding.toolbarEditImage.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mViewDataBinding.toolbarEditImage.btnSave.setOnClickListener {
            onClickSave()
        }
        // setPinchTextScalable(false) turns off pinch scaling of PhotoEditor text.
        photoEditor = PhotoEditor.Builder(this, mViewDataBinding.photoViewer)
            .setPinchTextScalable(false)
            .build()
        mViewDataBinding.layoutItemEditImage.rlOptions.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.sbAdjust.setOnSeekBarChangeListener(this@PictureEditImageActivity)
        // Default slider positions: row 0 brightness 128, row 1 contrast 78, row 2 saturation 66,
        // row 3 tone 0. The *Action methods read them back, and the adjust panel's Close restores
        // the same values.
        AppConstants.adjustProgressArray[0][1] = 128
        AppConstants.adjustProgressArray[1][1] = 78
        AppConstants.adjustProgressArray[2][1] = 66
        AppConstants.adjustProgressArray[3][1] = 0
        // Starts the slider on brightness's default. The label is computed from the progress
        // against a maximum of 255.
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = 128
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255)
                .toString() + ""
        mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.rvFilter.setHasFixedSize(true)
        mViewDataBinding.layoutItemEditImage.rvFilter.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        // Brightness is the property the slider edits first.
        adjustPosition = ConfigKey.BRIGHTNESS
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            AppConstants.adjustProgressArray[0][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255).toString() + ""
        // The live and committed fonts both start as the bundled Roboto Medium, the text colour as
        // white and the alignment as centred.
        defaultFont = Typeface.createFromAsset(assets, "roboto_medium.ttf")
        currentFont = Typeface.createFromAsset(assets, "roboto_medium.ttf")
        defaultTxtColor = getColor(R.color.white)
        currentTxtColor = getColor(R.color.white)
        defaultAlign = Layout.Alignment.ALIGN_CENTER
        currentAlign = Layout.Alignment.ALIGN_CENTER
        // The font list is the file names in the assets' "font" folder, shown two rows high and
        // scrolling sideways.
        val listFont: ArrayList<String> = ArrayList(AppConstants.getAssetFiles(this, "font"))
        mViewDataBinding.layoutItemEditImage.rvFont.setHasFixedSize(true)
        mViewDataBinding.layoutItemEditImage.rvFont.layoutManager =
            GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false)
        fontAdapter = FontAdapter(this, listFont)
        mViewDataBinding.layoutItemEditImage.rvFont.adapter = fontAdapter
        mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE

        // setupSticker runs first, so the sticker view has its handles and listener. The view is
        // then emptied, so the screen starts with no stickers.
        setupSticker()
        mViewDataBinding.stickerView.removeAllStickers()
        // Each colour pick becomes the live text colour and rebuilds the text sticker at once; the
        // text panel's Done commits it.
        mViewDataBinding.layoutItemEditImage.seekbarColor.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(color: Int) {
                defaultTxtColor = color
                changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
            }
        })

        mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnNext.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnOk.visibility = View.GONE
        // The banner loads only when the device is online, nothing has been purchased and the
        // preference allows it; otherwise its container is hidden.
        if (AppConstants.haveNetworkConnection(this@PictureEditImageActivity) && !AppPurchase.getInstance()
                .isPurchased() && SharePrefUtils.getShowAdsBannerEdit(this@PictureEditImageActivity)
        ) {
            FirebaseAnalyticsUtils.showAdsBannerEdit()
            Admod.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID")
        } else {
            mViewDataBinding.banner.visibility = View.GONE
        }
        loadNativeBackImage()
        initDialog()
        initObserver()
        onClickTypeOfEditText()
        onClick()
        // Any click on the sticker view unlocks it, so stickers can be moved again after a tool
        // has locked the view.
        mViewDataBinding.stickerView.setOnClickListener {
            mViewDataBinding.stickerView.isLocked = false
        }
    }

    /**
     * Makes the text panel's three tabs (font, colour, alignment) exclusive: each shows its own
     * section, hides the other two and swaps all three tab icons to match.
     */
    private fun onClickTypeOfEditText() {
        mViewDataBinding.layoutItemEditImage.imgFont.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(R.drawable.ic_text_text_selected)
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(R.drawable.ic_text_colorfilter_unselected)
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(R.drawable.ic_textalign_left_unselected)
        }
        mViewDataBinding.layoutItemEditImage.imgAlignment.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(R.drawable.ic_text_text_unselected)
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(R.drawable.ic_text_colorfilter_unselected)
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(R.drawable.ic_textalign_left_selected)
        }
        mViewDataBinding.layoutItemEditImage.imgColor.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(R.drawable.ic_text_text_unselected)
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(R.drawable.ic_text_colorfilter_selected)
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(R.drawable.ic_textalign_left_unselected)
        }
    }

    /**
     * Locks the sticker view and turns off its constraint before saving. The view model's
     * saveFinalBitmap gets rlMain, and the screen finishes only when initObserver receives the
     * saved path.
     */
    private fun onClickSave() {
        mViewDataBinding.stickerView.setConstrained(false)
        mViewDataBinding.stickerView.setLocked(true)
        // PhotoEditor's own save runs only with storage write permission, and its result is not
        // used. The view model save below runs in either case.
        if (ActivityCompat.checkSelfPermission(
                this@PictureEditImageActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            photoEditor.saveAsFile("", object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {}
                override fun onFailure(exception: Exception) {}
            })
        }
        mViewModel.saveFinalBitmap(this@PictureEditImageActivity, mViewDataBinding.rlMain)
    }

    /**
     * Reacts to each path the view model posts: it stores the path globally, returns it to the
     * caller and closes the screen.
     */
    private fun initObserver() {
        mViewModel.uriPathLiveData.observe(this) { editedImagePath ->
            AppConstants.editedImagePath = editedImagePath
            // setResult must come before finish for the caller to receive the path under
            // "uri_new". The shared bitmaps are cleared afterwards, since this screen no longer
            // needs them.
            val intent = Intent()
            intent.putExtra("uri_new", AppConstants.editedImagePath)
            setResult(AppConstants.RESULT_EDIT_IMAGE, intent)
            finish()
            Toast.makeText(this, getString(R.string.save_file_successfully), Toast.LENGTH_SHORT).show()
            AppConstants.original = null
            AppConstants.bitmapReplace = null
        }
    }

    /**
     * Save runs the normal save path. No drops all four shared bitmaps and closes without setting
     * a result. Close has no action here.
     */
    private fun initDialog() {
        dialog = DialogSaveChangeImage(this, object : IClickDialogBase {
            override fun clickSave() {
                dialog.dismiss()
                onClickSave()
            }

            override fun clickNo() {
                dialog.dismiss()
                AppConstants.bitmapReplace = null
                AppConstants.bitmapReplaceStraighten = null
                AppConstants.bitmapRoot = null
                AppConstants.original = null
                finish()
            }

            override fun clickClose() {

            }
        }, this)
    }

    /**
     * Decodes the image and sets up the filter list.
     */
    override fun bindViewModel() {
        // The path comes from the "editImage" extra and is read as a file URI.
        file = File(intent.getStringExtra("editImage").toString())
        try {
            // All three shared bitmaps start as the same decoded image: original as the committed
            // baseline and bitmapReplace as the working copy.
            AppConstants.original = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(file))
            AppConstants.bitmapReplace = AppConstants.original
            AppConstants.bitmapRoot = AppConstants.original
            mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.original)
            // Each filter tap passes its list position to colorFilterSelected.
            pictureEditImageAdapter = PictureEditImageAdapter(this) { position: Int ->
                colorFilterSelected(
                    position
                )
            }
            mViewDataBinding.layoutItemEditImage.rvFilter.adapter = pictureEditImageAdapter
            (mViewDataBinding.layoutItemEditImage.rvFilter.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
                false
        } catch (e: IOException) {
            // If the image cannot be read, the stack trace is printed and the filter list gets no
            // adapter; the rest of the screen still runs.
            e.printStackTrace()
        }
    }

    /**
     * Sets the Done and Close handlers of the adjust, straighten and text panels, plus the bold,
     * italic and alignment buttons.
     */
    private fun onClick() {
        val layoutItemEditImage = mViewDataBinding.layoutItemEditImage
        // Done on the adjust panel commits the shown bitmap, with contrast and saturation already
        // in it, as both the working bitmap and original. It also saves the colour filter, which
        // stays on the view and is not part of the bitmap.
        layoutItemEditImage.imgDoneAdjust.setOnClickListener {
            isCheckAdjust = true
            savedBrightnessAndExposureFilter = currentBrightnessAndExposureFilter
            AppConstants.bitmapReplace = (mViewDataBinding.photoViewer.source.drawable as BitmapDrawable).bitmap
            AppConstants.original = AppConstants.bitmapReplace
            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnAdjust)
        }
        // Commits rotations and flips by making the working bitmap the new original.
        layoutItemEditImage.imgDoneStraighten.setOnClickListener {
            AppConstants.original = AppConstants.bitmapReplace
            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnCrop)
        }
        // Locks the stickers and copies the live style into current*, so a later Close returns to
        // this style.
        layoutItemEditImage.imgDoneText.setOnClickListener {
            mViewDataBinding.stickerView.setConstrained(false)
            mViewDataBinding.stickerView.setLocked(true)

            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnText)
            currentTxtColor = defaultTxtColor
            currentAlign = defaultAlign
            currentFont = defaultFont
        }
        // Resets every adjust value to its default, restores the colour filter saved by the last
        // Done, and rebuilds the image from bitmapReplace.
        layoutItemEditImage.imgCloseAdjust.setOnClickListener {
            AppConstants.filterPosition = 0
            adjustPosition = ConfigKey.BRIGHTNESS
            // If this changes the slider's value, it calls onProgressChanged for brightness; the
            // saved filter assigned a few lines below then replaces the filter that call sets.
            layoutItemEditImage.sbAdjust.progress = 128
            layoutItemEditImage.tvProgress.text =
                AppConstants.getProgressPercentage(layoutItemEditImage.sbAdjust.progress, 255).toString()

            AppConstants.adjustProgressArray[0][1] = 128
            AppConstants.adjustProgressArray[1][1] = 78
            AppConstants.adjustProgressArray[2][1] = 66
            AppConstants.adjustProgressArray[3][1] = 0
            // 78 / 9.99 / 8 ≈ 0.975976, the same contrast that the slider's default position
            // gives.
            contrast = 0.975976f
            saturation = 9.0f
            currentBrightnessAndExposureFilter = savedBrightnessAndExposureFilter
            changeBrightnessAndExposure()
            // One rebuild applies the reset contrast and saturation together.
            changeSaturation()
            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnAdjust)
        }
        // Discards rotations and flips by restoring the working bitmap from original.
        layoutItemEditImage.imgCloseStraighten.setOnClickListener {
            AppConstants.bitmapReplace = AppConstants.original
            mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.original)
            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnCrop)
        }
        // Copies the committed style back into the live fields and rebuilds the sticker with it.
        layoutItemEditImage.imgCloseText.setOnClickListener {
            defaultTxtColor = currentTxtColor
            defaultAlign = currentAlign
            defaultFont = currentFont
            // The restored style is plain, so bold and italic are off and their icons show it.
            isBold = false
            isItalic = false
            layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_unselected))
            layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_unselected))
            // changeTextAlignment rebuilds the sticker with the restored font and alignment;
            // changeTextSticker below rebuilds it once more with the restored colour.
            changeTextAlignment(defaultFont, defaultAlign)
            mViewDataBinding.stickerView.setConstrained(false)
            mViewDataBinding.stickerView.setLocked(true)
            changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
            AppConstants.slideUpAnimation(this, layoutItemEditImage.rlOptions)
            AppConstants.slideDownAnimation(this, layoutItemEditImage.lnText)
        }

        // The applied font is defaultFont restyled to the new bold state combined with the current
        // italic state; for example, turning bold on while italic is on gives BOLD_ITALIC.
        // defaultFont itself is not changed, so other rebuilds show the plain face.
        layoutItemEditImage.ivBold.setOnClickListener {
            if (isBold) {
                layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_unselected))
                if (isItalic) {
                    changeTextAlignment(Typeface.create(defaultFont, Typeface.ITALIC), defaultAlign)
                    isBold = false
                } else {
                    changeTextAlignment(
                        defaultFont, defaultAlign
                    )
                    isBold = false
                }
            } else {
                layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_selected))
                if (isItalic) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD_ITALIC), defaultAlign
                    )
                    isBold = true
                } else {
                    changeTextAlignment(Typeface.create(defaultFont, Typeface.BOLD), defaultAlign)
                    isBold = true
                }
            }
        }

        // Mirrors the bold toggle with the roles swapped; turning italic on while bold is off also
        // resizes the new sticker.
        layoutItemEditImage.ivItalic.setOnClickListener {
            if (isItalic) {
                layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_unselected))
                if (isBold) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD), defaultAlign
                    )
                    isItalic = false
                } else {
                    changeTextAlignment(
                        defaultFont, defaultAlign
                    )
                    isItalic = false
                }
            } else {
                layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_selected))
                if (isBold) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD_ITALIC), defaultAlign
                    )
                    isItalic = true
                } else {
                    changeTextAlignment(Typeface.create(defaultFont, Typeface.ITALIC), defaultAlign)
                    isItalic = true
                    textSticker.resizeText()
                }
            }
        }

        // Each alignment button stores its alignment, rebuilds the sticker from the plain
        // defaultFont, and so clears the bold and italic flags and icons. It then marks only its
        // own alignment icon as selected.
        layoutItemEditImage.ivAlignLeft.setOnClickListener {
            isBold = false
            isItalic = false
            defaultAlign = Layout.Alignment.ALIGN_NORMAL
            changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
            layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_unselected))
            layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_unselected))
            layoutItemEditImage.ivAlignLeft.setImageDrawable(getDrawable(R.drawable.ic_textalign_left_selected))
            layoutItemEditImage.ivAlignCenter.setImageDrawable(getDrawable(R.drawable.ic_textalign_center_unselected))
            layoutItemEditImage.ivAlignRight.setImageDrawable(getDrawable(R.drawable.ic_textalign_right_unselected))
        }

        layoutItemEditImage.ivAlignCenter.setOnClickListener {
            isBold = false
            isItalic = false
            defaultAlign = Layout.Alignment.ALIGN_CENTER
            changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
            layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_unselected))
            layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_unselected))
            layoutItemEditImage.ivAlignLeft.setImageDrawable(getDrawable(R.drawable.ic_textalign_left_unselected))
            layoutItemEditImage.ivAlignCenter.setImageDrawable(getDrawable(R.drawable.ic_textalign_center_selected))
            layoutItemEditImage.ivAlignRight.setImageDrawable(getDrawable(R.drawable.ic_textalign_right_unselected))
        }

        layoutItemEditImage.ivAlignRight.setOnClickListener {
            isBold = false
            isItalic = false
            // ALIGN_OPPOSITE right-aligns left-to-right text.
            defaultAlign = Layout.Alignment.ALIGN_OPPOSITE
            changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
            layoutItemEditImage.ivBold.setImageDrawable(getDrawable(R.drawable.ic_text_bold_unselected))
            layoutItemEditImage.ivItalic.setImageDrawable(getDrawable(R.drawable.ic_text_italic_unselected))
            layoutItemEditImage.ivAlignLeft.setImageDrawable(getDrawable(R.drawable.ic_textalign_left_unselected))
            layoutItemEditImage.ivAlignCenter.setImageDrawable(getDrawable(R.drawable.ic_textalign_center_unselected))
            layoutItemEditImage.ivAlignRight.setImageDrawable(getDrawable(R.drawable.ic_textalign_right_selected))
        }
    }


    /**
     * Runs for user drags and for programmatic setProgress alike. It stores the value in the
     * property's row of adjustProgressArray, applies it, and refreshes the label.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar.id == R.id.sbAdjust) {
            when (adjustPosition) {
                ConfigKey.BRIGHTNESS -> {
                    AppConstants.adjustProgressArray[0][1] = progress
                    // Brightness uses half the progress, so 128 gives
                    // AdjustUtil.setBrightness(64).
                    currentBrightnessAndExposureFilter = AdjustUtil.setBrightness(progress / 2)
                    changeBrightnessAndExposure()
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        AppConstants.getProgressPercentage(progress, 255).toString()
                }

                ConfigKey.SATURATION -> {
                    AppConstants.adjustProgressArray[2][1] = progress
                    // Integer division happens before the conversion to float: 66 and 69 both give
                    // 9, and 70 gives 10.
                    saturation = (progress / 7).toFloat()
                    changeSaturation()
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        AppConstants.getProgressPercentage(progress, 255).toString()
                }

                ConfigKey.CONTRAST -> {
                    AppConstants.adjustProgressArray[1][1] = progress
                    // Progress 100 gives 100 / 9.99 / 8 ≈ 1.25.
                    contrast = (progress / 9.99 / 8.0).toFloat()
                    changeContrast()
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        AppConstants.getProgressPercentage(progress, 255).toString()
                }

                ConfigKey.TONE -> {
                    AppConstants.adjustProgressArray[3][1] = progress
                    // Tone lays translucent white over the image with alpha equal to half the
                    // progress. 0 leaves the image as it is, and 200 draws white at alpha 100 on
                    // top.
                    currentBrightnessAndExposureFilter = PorterDuffColorFilter(
                        Color.argb(progress / 2, 255, 255, 255), PorterDuff.Mode.SRC_OVER
                    )
                    changeBrightnessAndExposure()
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        AppConstants.getProgressPercentage(progress, 255).toString()
                }
            }
        }
    }

    /**
     * Only sets the view's colour filter; the bitmaps are untouched.
     */
    private fun changeBrightnessAndExposure() {
        mViewDataBinding.photoViewer.source.colorFilter = currentBrightnessAndExposureFilter
    }

    /**
     * Always rebuilds from bitmapReplace rather than from the shown image, so repeated slider
     * moves do not compound. Contrast and the saturation value converted by
     * AdjustUtil.getConvertedValue are applied in one pass.
     */
    private fun changeSaturation() {
        mViewDataBinding.photoViewer.source.setImageBitmap(
            AdjustUtil.changeBitmapSaturation(
                contrast, brightness, AdjustUtil.getConvertedValue(saturation), AppConstants.bitmapReplace
            )
        )
    }

    /**
     * changeSaturation already applies contrast and saturation together from bitmapReplace, so a
     * contrast move keeps the saturation.
     */
    private fun changeContrast() {
        changeSaturation()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
    /**
     * Each filter is built from original, so picking one filter after another replaces the
     * previous filter instead of stacking on it. The result becomes bitmapReplace, and Glide loads
     * it into the view at a target size of 1000 by 1000; bitmapReplace keeps the filter's own
     * output.
     */
    private fun colorFilterSelected(position: Int) {
        AppConstants.bitmapReplace = ColorFilter.getBitmapFilter(AppConstants.original, position)
        Glide.with(this).asBitmap().override(1000).load(AppConstants.bitmapReplace)
            .into(object : CustomTarget<Bitmap>() {
                // photoeditor 3's source view refuses the null bitmap Glide sets while loading.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                    mViewDataBinding.photoViewer.source.setImageBitmap(resource)

                // When Glide clears the target, nothing is released, and the view keeps showing
                // the last bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Asks for text in a dialog. With isText true, the current sticker is rebuilt with the new
     * text padded by one space on each side; with false, a new sticker is added. Blank input,
     * after trimming spaces and control characters, shows a toast and keeps the dialog open.
     */
    private fun addTextDialog(txt: String, isText: Boolean) {
        inputTextDialog = Dialog(this, R.style.CustomDialogAddShortCut)
        inputTextDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inputTextDialog!!.setContentView(R.layout.input_text_dialog)
        inputTextDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputTextDialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        inputTextDialog!!.setCancelable(true)
        val text = inputTextDialog!!.findViewById<EditText>(R.id.et_input_txt)
        val tvCancel = inputTextDialog!!.findViewById<TextView>(R.id.tv_cancel)
        val tvDone = inputTextDialog!!.findViewById<TextView>(R.id.tv_done)
        text.requestFocus()
        text.typeface = defaultFont
        text.setText(txt)
        // Puts the cursor at the end of the prefilled text.
        text.setSelection(text.text.length)
        text.setOnClickListener { text.requestFocus() }
        tvDone.setOnClickListener {
            if (text.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                hideKeyboard(it)
                if (isText) {
                    defaultString = text.text.toString().trim { it <= ' ' }
                    defaultString = " $defaultString "
                    inputTextDialog!!.dismiss()
                    changeTextSticker(
                        defaultTxtColor,
                        this@PictureEditImageActivity,
                        mViewDataBinding.stickerView
                    )
                } else {
                    defaultString = text.text.toString().trim { it <= ' ' }
                    inputTextDialog!!.dismiss()
                    addTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                }
                // After the first entry, brings up the text panel if it is not already showing.
                if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.GONE) {
                    AppConstants.slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.lnText)
                    AppConstants.slideDownAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
                }
            } else {
                Toast.makeText(this, getString(R.string.Please_Enter_Text), Toast.LENGTH_SHORT).show()
            }
        }
        // Cancel hides the keyboard, closes the text panel if it is open and brings back the tool
        // list.
        tvCancel.setOnClickListener {
            hideKeyboard(it)
            if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE) {
                AppConstants.slideDownAnimation(this, mViewDataBinding.layoutItemEditImage.lnText)
                AppConstants.slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
            }
            inputTextDialog!!.dismiss()
            // Keeps the soft keyboard hidden once the dialog is gone.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
        }
        inputTextDialog!!.show()
    }

    /**
     * Builds a fresh TextSticker from defaultString, defaultFont, the given colour and
     * defaultAlign, and swaps it in for the current sticker with replace. An empty text shows a
     * toast instead. Any exception, such as one from a null alignment, is printed before the swap,
     * so the sticker view stays as it was.
     */
    fun changeTextSticker(color: Int, activity: Activity?, stickerView: StickerView) {
        try {
            if (defaultString != "") {
                textSticker = TextSticker(activity!!)
                textSticker.setText(defaultString)
                textSticker.setTypeface(defaultFont)
                textSticker.setTextColor(color)
                textSticker.setTextAlign(defaultAlign!!)
                textSticker.resizeText()
                stickerView.replace(textSticker)
                stickerView.invalidate()
            } else {
                Toast.makeText(
                    activity, getString(R.string.This_field_cannot), Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the sticker the same way as changeTextSticker, but adds it as a new sticker and
     * unlocks the view so it can be moved at once.
     */
    private fun addTextSticker(color: Int, activity: Activity?, stickerView: StickerView) {
        try {
            if (defaultString != "") {
                textSticker = TextSticker(activity!!)
                textSticker.setText(defaultString)
                textSticker.setTypeface(defaultFont)
                textSticker.setTextColor(color)
                textSticker.setTextAlign(defaultAlign!!)
                textSticker.resizeText()
                stickerView.addSticker(textSticker)
                mViewDataBinding.stickerView.isLocked = false
            } else {
                Toast.makeText(
                    activity, getString(R.string.This_field_cannot), Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the current sticker with the given font and alignment, keeping defaultString and
     * defaultTxtColor. It leaves defaultFont and defaultAlign unchanged, which is why bold and
     * italic last only until the next rebuild from the defaults.
     */
    private fun changeTextAlignment(font: Typeface?, alignment: Layout.Alignment?) {
        try {
            textSticker = TextSticker(this@PictureEditImageActivity)
            textSticker.setText(defaultString)
            textSticker.setTextColor(defaultTxtColor)
            textSticker.setTextAlign(alignment!!)
            textSticker.resizeText()
            textSticker.setTypeface(font)
            mViewDataBinding.stickerView.replace(textSticker)
            mViewDataBinding.stickerView.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The chosen font becomes the live font and the sticker is rebuilt. Bold and italic are not
     * reapplied, because the rebuild uses the plain face.
     */
    fun onFontClick(font: Typeface?) {
        defaultFont = font
        changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
    }

    /**
     * Gives the sticker view delete, resize and flip handles on three corners, a transparent
     * background and unconstrained movement. It then creates the first text sticker and installs
     * the listener that links sticker taps to the text panel.
     */
    private fun setupSticker() {
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_text_sticker_remove),
            BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.iconEvent = DeleteIconEvent()

        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_text_sticker_rerange),
            BitmapStickerIcon.RIGHT_BOTTOM
        )
        zoomIcon.iconEvent = ZoomIconEvent()

        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_text_sticker_rotate),
            BitmapStickerIcon.LEFT_BOTTOM
        )
        flipIcon.iconEvent = FlipHorizontallyEvent()

        mViewDataBinding.stickerView.setIcons(listOf(deleteIcon, zoomIcon,  flipIcon))
        mViewDataBinding.stickerView.setBackgroundColor(Color.TRANSPARENT)
        mViewDataBinding.stickerView.setLocked(false)
        mViewDataBinding.stickerView.setConstrained(false)

        // This sticker is not added to the view here; it only gives textSticker a value before any
        // text is entered.
        textSticker = TextSticker(this)
        textSticker.drawable = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.sticker_transparent_background
        )!!
        textSticker.setTextColor(getColor(R.color.white))
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
        textSticker.resizeText()

        mViewDataBinding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {}
            // A tap on a sticker closes the other tool panels. For a text sticker, its text
            // becomes defaultString, and the text panel opens if it is closed.
            override fun onStickerClicked(sticker: Sticker) {
                mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                if (sticker is TextSticker) {
                    defaultString = sticker.getText()
                    mViewDataBinding.stickerView.replace(sticker)
                    mViewDataBinding.stickerView.invalidate()
                    if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.GONE) {
                        AppConstants.slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                        AppConstants.slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                    }
                }
                // When the view does not raise the touched sticker by itself, the sticker is moved
                // to the end of the stickers list here.
                if (!mViewDataBinding.stickerView.bringToFrontCurrentSticker) {
                    mViewDataBinding.stickerView.stickers.remove(sticker)
                    mViewDataBinding.stickerView.stickers.add(sticker)
                }
            }

            // Deleting a text sticker closes the text panel, if it is open, and brings back the
            // tool list.
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextSticker) {
                    if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE) {
                        AppConstants.slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                        AppConstants.slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                    }
                }
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                // Re-center a sticker whose center was dragged outside the view
                if (sticker.mappedCenterPoint.x < 0 || sticker.mappedCenterPoint.y < 0 || sticker.mappedCenterPoint.x > mViewDataBinding.stickerView.width || sticker.mappedCenterPoint.y > mViewDataBinding.stickerView.height) {
                    // For example, in a 1080 by 1920 view, a 400 by 200 sticker is placed at (340,
                    // 860).
                    mViewDataBinding.stickerView.setStickerPosition(
                        sticker,
                        mViewDataBinding.stickerView.width / 2 - sticker.width / 2,
                        mViewDataBinding.stickerView.height / 2 - sticker.height / 2
                    )
                }
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerFlipped(sticker: Sticker) {}
            override fun onStickerDoubleTapped(sticker: Sticker) {}
            override fun onStickerTouchedDown(sticker: Sticker) {}
            override fun onStickerEditClicked(sticker: Sticker) {}
        })
    }

    /**
     * Handles emoji taps from EmojiAdapter: the sticker view is locked, the emoji string goes to
     * PhotoEditor, and the count rises only if adding did not throw.
     */
    override fun onItemClick(view: View, data: Any) {
        mViewDataBinding.stickerView.setLocked(true)
        try {
            _isEmoji = true
            photoEditor.addEmoji(data.toString())
            _countEmoji += 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the chosen tool. Every tool except filter first commits a pending filter through
     * updateBitmapOriginalAfterChangeFilter, so adjust, crop, text and sticker work on the
     * filtered image. The adjust and crop lists get new adapters each time they open.
     */
    override fun onItemOptionsClickListener(item: OptionsEditImageModel) {
        when (item.id) {
            ConfigKey.FILTER_EDIT_IMAGE -> {
                isSelectedFilter = true
                FirebaseAnalyticsUtils.clickFilterEditImage()
                mViewDataBinding.stickerView.setLocked(true)
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
            }

            ConfigKey.ADJUST_EDIT_IMAGE -> {
                updateBitmapOriginalAfterChangeFilter()
                FirebaseAnalyticsUtils.clickAdjustEditImage()
                mViewDataBinding.stickerView.setLocked(true)
                mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                val adjustList = mViewModel.getListBottomAdjust(this)
                val adjustAdapter: AdjustAdapter = AdjustAdapter(this, adjustList)
                adjustAdapter.adjustAdapterCallback = this
                mViewDataBinding.layoutItemEditImage.rvAdjust.adapter = adjustAdapter
                AppConstants.slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.lnAdjust)
                AppConstants.slideDownAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
            }

            ConfigKey.CROP_EDIT_IMAGE -> {
                updateBitmapOriginalAfterChangeFilter()
                FirebaseAnalyticsUtils.clickStraightenEditImage()
                mViewDataBinding.stickerView.setLocked(true)
                mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                val cropList: ArrayList<CategoryOptionsEditImageModel> = mViewModel.getListBottomCrop(this)
                val cropAdapter = CropAdapter(this, cropList)
                cropAdapter.cropAdapterCallback = this
                mViewDataBinding.layoutItemEditImage.rvCrop.adapter = cropAdapter
                AppConstants.slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.lnCrop)
                AppConstants.slideDownAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
            }

            ConfigKey.TEXT_EDIT_IMAGE -> {
                updateBitmapOriginalAfterChangeFilter()
                FirebaseAnalyticsUtils.clickTextEditImage()
                // The font adapter reports to this screen only from the first time the text tool
                // opens.
                fontAdapter.fontAdapterCallback = this
                mViewDataBinding.layoutItemEditImage.lnText.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.rlOptions.visibility = View.GONE
                // The text tool always opens an empty dialog that adds a new sticker.
                addTextDialog("", false)
            }

            ConfigKey.STICKER_EDIT_IMAGE -> {
                updateBitmapOriginalAfterChangeFilter()
                FirebaseAnalyticsUtils.clickStickerEditImage()
                mViewDataBinding.stickerView.setLocked(true)
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.VISIBLE
                val listEmoji = mViewModel.getListEmoji(this)
                val stickerAdapter: StickerAdapter = StickerAdapter(this, listEmoji)
                stickerAdapter.stickerAdapterCallback = this
                emojiAdapter = EmojiAdapter(this) { view, data ->
                    onItemClick(
                        view, data
                    )
                }
                // Emoji are shown six per row, scrolling vertically.
                mViewDataBinding.layoutItemEditImage.rvEmoji.setHasFixedSize(true)
                mViewDataBinding.layoutItemEditImage.rvEmoji.layoutManager =
                    GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false)
                mViewDataBinding.layoutItemEditImage.rvEmoji.adapter = emojiAdapter
                mViewDataBinding.layoutItemEditImage.rvSticker.adapter = stickerAdapter
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                _isEmoji = false
                _countEmoji = 0
            }
        }
    }

    /**
     * Commits at most once per filter session: it copies the filtered working bitmap into original
     * and clears the flag, so a second call does nothing.
     */
    private fun updateBitmapOriginalAfterChangeFilter() {
        if (isSelectedFilter) {
            AppConstants.original = AppConstants.bitmapReplace
            isSelectedFilter = false
        }
    }

    /**
     * The view model's save dialog belongs to this window, so it goes with it; a screen made anew
     * (e.g. on rotation) while a save runs still gets the saved result.
     */
    override fun onDestroy() {
        mViewModel.progressDialog?.dismiss()
        mViewModel.progressDialog = null
        super.onDestroy()
    }

    /**
     * Back never leaves the screen directly; it shows the save-changes dialog, and that dialog's
     * buttons decide what happens.
     */
    override fun onBackPressed() {
        FirebaseAnalyticsUtils.clickBackEditImage()
        dialog.show()
    }

    /**
     * Preloads a native ad under the same conditions as the banner, with its own preference flag;
     * the ad callback does nothing.
     */
    private fun loadNativeBackImage() {
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeBackimage(
                this
            )
        ) {
            Admod.getInstance().loadNativeAd(this, "YOUR_NATIVE_AD_UNIT_ID", object : AdCallback() {})
        }
    }

    /**
     * Handles taps in the adjust and crop lists. The four adjust ids retarget the shared slider,
     * and canvas opens the crop screen. Rotate, reflect and flip reuse the same two buttons of the
     * clPool row by resetting their icons and click handlers.
     */
    override fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel) {
        val layoutItemEditImage = mViewDataBinding.layoutItemEditImage
        when (item.id) {
            ConfigKey.BRIGHTNESS -> brightnessAction()

            ConfigKey.SATURATION -> saturationAction()

            ConfigKey.CONTRAST -> contrastAction()

            ConfigKey.TONE -> toneAction()

            ConfigKey.CANVAS -> {
                layoutItemEditImage.clPool.visibility = View.GONE
                // The crop screen gets the source file's path, not the edited bitmap; its result
                // comes back through editImageLauncher.
                val intent = Intent(this@PictureEditImageActivity, CropImageActivity::class.java)
                intent.putExtra(ConfigKey.PARAM_PHOTO_KEY, file.path)
                editImageLauncher.launch(intent)
            }

            ConfigKey.ROTATE -> {
                layoutItemEditImage.imgLeftPool.setImageResource(R.drawable.ic_crop_rotate_left)
                layoutItemEditImage.imgRightPool.setImageResource(R.drawable.ic_crop_rotate_right)
                layoutItemEditImage.clPool.visibility = View.VISIBLE
                layoutItemEditImage.imgRightPool.setOnClickListener { rotateRightToLeftAction() }
                layoutItemEditImage.imgLeftPool.setOnClickListener { rotateLeftToRightAction() }
            }

            ConfigKey.REFLECT -> {
                layoutItemEditImage.imgLeftPool.setImageResource(R.drawable.ic_crop_reflect_left)
                layoutItemEditImage.imgRightPool.setImageResource(R.drawable.ic_crop_reflect_right)
                layoutItemEditImage.clPool.visibility = View.VISIBLE
                // Both buttons run the same reflect action.
                layoutItemEditImage.imgRightPool.setOnClickListener { reflectAction() }
                layoutItemEditImage.imgLeftPool.setOnClickListener { reflectAction() }
            }

            ConfigKey.FLIP -> {
                layoutItemEditImage.imgLeftPool.setImageResource(R.drawable.ic_crop_flip_bot)
                layoutItemEditImage.imgRightPool.setImageResource(R.drawable.ic_crop_flip_top)
                layoutItemEditImage.clPool.visibility = View.VISIBLE
                // Both buttons run the same flip action.
                layoutItemEditImage.imgRightPool.setOnClickListener { flipAction() }
                layoutItemEditImage.imgLeftPool.setOnClickListener { flipAction() }
            }
        }
    }

    /**
     * Replaces the working bitmap with AppConstants.verticalBitmap of it and shows the result;
     * original stays unchanged until Done.
     */
    private fun flipAction() {
        AppConstants.bitmapReplace = AppConstants.verticalBitmap(AppConstants.bitmapReplace)
        mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.bitmapReplace)
    }

    private fun reflectAction() {
        AppConstants.bitmapReplace = AppConstants.horizontalBitmap(AppConstants.bitmapReplace)
        mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.bitmapReplace)
    }

    /**
     * angleLeft wraps to 0 at -360. While it is 0, each tap turns the already rotated
     * bitmapReplace by a further -90 degrees.
     */
    private fun rotateLeftToRightAction() {
        if (angleLeft == -360f) angleLeft = 0f
        val angle = angleLeft - 90
        AppConstants.bitmapReplace = AppConstants.rotateBitmap(AppConstants.bitmapReplace, angle)
        mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.bitmapReplace)
    }

    /**
     * Same as the left rotation with the sign flipped: angleRight wraps at 360, and at 0 each tap
     * adds +90 degrees to bitmapReplace.
     */
    private fun rotateRightToLeftAction() {
        if (angleRight == 360f) angleRight = 0f
        val angle = angleRight + 90
        AppConstants.bitmapReplace = AppConstants.rotateBitmap(AppConstants.bitmapReplace, angle)
        mViewDataBinding.photoViewer.source.setImageBitmap(AppConstants.bitmapReplace)
    }

    /**
     * Points the slider at tone and moves it to the stored tone value. When that value differs
     * from the slider's position, setProgress runs onProgressChanged, which applies it again.
     */
    private fun toneAction() {
        adjustPosition = ConfigKey.TONE
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            AppConstants.adjustProgressArray[3][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255).toString() + ""
    }

    /**
     * Selecting brightness reloads its stored value. For example, moving from tone at 0 to
     * brightness at 128 fires onProgressChanged, and the brightness filter then replaces the tone
     * filter, since both share one filter.
     */
    private fun brightnessAction() {
        adjustPosition = ConfigKey.BRIGHTNESS
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            AppConstants.adjustProgressArray[0][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255).toString() + ""
    }

    /**
     * Points the slider at contrast and loads its stored value; a change in position re-applies it
     * through onProgressChanged.
     */
    private fun contrastAction() {
        adjustPosition = ConfigKey.CONTRAST
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            AppConstants.adjustProgressArray[1][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255).toString() + ""
    }

    /**
     * Points the slider at saturation and loads its stored value; a change in position re-applies
     * it through onProgressChanged.
     */
    private fun saturationAction() {
        adjustPosition = ConfigKey.SATURATION
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            AppConstants.adjustProgressArray[2][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            AppConstants.getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255).toString() + ""
    }

    /**
     * Font adapter callback; it only resizes the current sticker.
     */
    override fun onItemTextClickListener() {
        textSticker.resizeText()
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
