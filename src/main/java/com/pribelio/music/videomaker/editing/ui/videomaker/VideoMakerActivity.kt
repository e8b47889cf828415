/*
 * Runs the video editor screen. It turns the images in App.getInstance().selectedImages into a
 * slideshow preview that a PhotoMoviePlayer plays on a GL texture, lets the user change
 * transitions, filter effects, frames, masks, speed and music, and hands the result to a
 * GLMovieRecorder for export. Loading runs processImageData, then loadListImage on a worker
 * thread, then onPhotoPick into photoDataList, then startMoviePlayer, which rebuilds the movie
 * from that list and the transition state and redraws the overlay through
 * genFrameAndWatermarkAddToVideo. Bottom-option clicks set positionOptionsSelected, which decides
 * how a later style click from EffectListAdapter is applied. Watermark removal, premium effects
 * and export are gated by purchase state and rewarded ads, and the companion isExport flag tells
 * the purchase callbacks whether to save afterwards. A first-run tutorial, gated on a stored open
 * count of 1, dims views and disables clicks until a transition style is picked.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.PurchaseListioner
import com.ads.control.funtion.RewardCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.hw.photomovie.PhotoMovie
import com.hw.photomovie.PhotoMovieFactory
import com.hw.photomovie.PhotoMoviePlayer
import com.hw.photomovie.model.PhotoData
import com.hw.photomovie.model.PhotoSource
import com.hw.photomovie.model.SimplePhotoData
import com.hw.photomovie.moviefilter.IMovieFilter
import com.hw.photomovie.record.GLMovieRecorder
import com.hw.photomovie.render.GLSurfaceMovieRenderer
import com.hw.photomovie.render.GLTextureMovieRender
import com.hw.photomovie.thumbnail.HorizontalThumbnailListView
import com.hw.photomovie.timer.IMovieTimer
import com.hw.photomovie.util.MLog
import com.hw.photomovie.util.VideoQuality
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.ConfigKey
import com.pribelio.music.videomaker.editing.databinding.ActivityVideoMakerBinding
import com.pribelio.music.videomaker.editing.databinding.BottomSheetVideoMakerBinding
import com.pribelio.music.videomaker.editing.databinding.DialogEditVideoDiscardBinding
import com.pribelio.music.videomaker.editing.databinding.ProgressDialogBinding
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark
import com.pribelio.music.videomaker.editing.dialog.DialogWatchAdToUnlockPremiumFeatures
import com.pribelio.music.videomaker.editing.model.CategoryOptionsCreateVideo
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity
import com.pribelio.music.videomaker.editing.ui.main.MainActivity
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.EffectListAdapter
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.OptionsCreateVideoAdapter
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.VideoSpeedAdapter
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import com.pribelio.music.videomaker.editing.utils.DataStorage
import com.pribelio.music.videomaker.editing.utils.DensityUtil
import com.pribelio.music.videomaker.editing.utils.FilterItem
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.Watermark

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Implements the movie timer listener for preview progress and play-state icons, the option and
 * style adapter callbacks, and the purchase dialog and billing listeners that decide what happens
 * after a purchase flow ends.
 */
class VideoMakerActivity : BaseActivity<ActivityVideoMakerBinding, VideoMakerViewModel>(),
    IMovieTimer.MovieListener, OptionsCreateVideoAdapter.OptionsCreateVideoAdapterCallback,
    EffectListAdapter.EffectListAdapterCallback, InAppPurchaseDialog.IInAppPurchaseListener, PurchaseListioner {

    /**
     * Bottom sheet opened from the selected-music panel's dot, offering to delete the track or
     * pick it again; initView creates it in initBottomSheetDialog before any click can reach it.
     */
    private lateinit var bottomSheetMusic: BottomSheetDialog
    val TAG: String = "VideoMakerActivity"
    /**
     * Draws the preview onto the GL texture view. It receives dynamic effects through
     * setMovieFilter, and saveVideo wraps it in the export renderer.
     */
    private var mMovieRenderer: GLSurfaceMovieRenderer? = null
    /**
     * The preview player, created in initMoviePlayer and released in saveVideo. Many handlers
     * dereference it with !!, so they assume initMoviePlayer has already run.
     */
    private var mPhotoMoviePlayer: PhotoMoviePlayer? = null
    /**
     * The latest movie built by startMoviePlayer or startMoviePlayerForSetSpeed; saveVideo reads
     * its photo source to build the export movie.
     */
    private var mPhotoMovie: PhotoMovie<*>? = null
    /**
     * Formatted total duration, refreshed on every movie rebuild and shown after the elapsed time
     * in onMovieUpdate.
     */
    private var totalTime: String = ""
    /**
     * Milliseconds of movie per pixel of thumbnail strip: the duration divided by totalGroupWidth.
     * onMovieUpdate divides the elapsed time by it to get the scroll offset.
     */
    private var ratioTimeBar: Float = 0f
    private lateinit var bottomSheetMusicBinding: BottomSheetVideoMakerBinding

    /**
     * Thumbnail edge in dp; it is converted to pixels with DensityUtil.dip2px wherever thumbnail
     * items are built.
     */
    private val SIZE_THUMBNAIL_VIDEO = 68F
    private var effectListAdapter: EffectListAdapter? = null

    /**
     * Transition key applied to every image in All mode and passed to PhotoMovieFactory on each
     * rebuild; it starts as the left-to-right horizontal transition.
     */
    private var transitionSelected = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT"
    /**
     * Position of the image being edited, set in onTapEditPhoto and used by editImageLauncher to
     * write the edited image back.
     */
    private var selectedItem: Int = -1
    /**
     * Key of the chosen dynamic filter effect, or empty when there is none. watchAdToUnlockEffect
     * adds it to the unlocked list after a reward.
     */
    private var effectDynamicSelected: String = ""
    /**
     * Drawable ids for the static effect, frame and mask overlays. 0 means nothing is chosen, and
     * genFrameAndWatermarkAddToVideo then skips that layer.
     */
    private var effectStaticSelected: Int = 0
    private var frameSelected: Int = 0
    private var maskSelected: Int = 0
    private var isRemovedWatermark = false

    private var removeWatermark: DialogRemoveWatermark? = null

    /**
     * The overlay without the watermark, next to the same overlay with the watermark when
     * addWatermark is true. genFrameAndWatermarkAddToVideo rebuilds both, and saveVideo writes
     * them to temp files.
     */
    private var bitmapNoWatermark: Bitmap? = null
    private var bitmapWatermark: Bitmap? = null

    /**
     * Transition icon of the image being edited, kept from onTapEditPhoto so that
     * editImageLauncher can put it back on the edited ImageModel before resetting this to 0.
     */
    private var saveTransitionOnTapEdit = 0

    /**
     * Image positions whose transition icon is toggled on in custom mode. setTransitionToPosition
     * applies the picked style to each of them and then clears the list. Entries are removed by
     * value, because MutableList<Int>.remove takes the element, not a position.
     */
    private val listPosTransitionSelect: MutableList<Int> = mutableListOf()
    private val listPosTransitionSelectTemp: MutableList<Int> = mutableListOf()

    /**
     * Bottom options from the view model. positionOptionsSelected holds an option id and is used
     * as an index into this list, so each option must sit at the index equal to its id.
     */
    private var listOptionsCreateVideo: List<OptionsCreateVideoModel> = mutableListOf()
    private var optionsCreateVideoAdapter: OptionsCreateVideoAdapter? = null
    /**
     * Id of the bottom option in use, such as ConfigKey.TRANSITION or EFFECT; it is -1 until
     * dumpDataTabLayoutAndListStyle first runs from initViewBottomOptions.
     */
    private var positionOptionsSelected = -1
    /**
     * Tab last loaded by initializeDataForTransitionEffect. The EFFECT branch of
     * onItemStyleClickListener switches on it to tell dynamic filters from static overlays.
     */
    private var tabPosition: Int = -1

    /**
     * Set by the watermark reward in watchAd; once it is true, genFrameAndWatermarkAddToVideo
     * turns addWatermark off.
     */
    private var isEarnReward: Boolean = false
    /**
     * Passed in by onContinue. With isExport false, it makes onProductPurchased remove the
     * watermark and ads in place instead of saving or restarting.
     */
    private var isCallFromRemoveWaterMark: Boolean = false

    private lateinit var bindingDialogDiscard: DialogEditVideoDiscardBinding
    /**
     * Whether the watermarked overlay actually carries the watermark. This class only sets it to
     * false, after a purchase or a watermark reward.
     */
    var addWatermark = true

    private lateinit var processDialog: Dialog
    private lateinit var progressDialogBinding: ProgressDialogBinding
    /**
     * Position in ms that onPrepared seeks to before starting, when it is above 0; it is reset to
     * 0 when the transition or the speed changes.
     */
    private var timeEditPhoto = 0
    /**
     * False until the first onPrepared, which then pauses the preview right after starting so that
     * the screen opens on a still frame.
     */
    private var isFirstOpen = false
    private var isRestartMultiTransition = false
    /**
     * True in custom mode, where each image keeps its own transition; it is passed as
     * isMultiTransition to every movie rebuild.
     */
    private var isSelectMultiTransition = false
    private var posSelectMultiTransition = 0
    private var videoSpeedAdapter: VideoSpeedAdapter? = null
    lateinit var dialogLoading: CustomDialogProcess
    private lateinit var dialogDiscard: Dialog

    /**
     * Thumbnail size in pixels, -1 until initThumbnail sets it. initStep1Tutorial's posted block
     * adds it to the tutorial bubble's x position.
     */
    private var imageSize = -1

    /**
     * Receives the music picker result. On RESULT_OK with data, it shows the chosen time range and
     * track name, gives the player the App's track path and rebuilds the movie.
     */
    private val selectMusicLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Both times are in seconds, as formatTimeToString reads them. They are null only
                // when the result has no extras, and null formats as 00:00.
                val startTime = data.extras?.getDouble("startTime")
                val endTime = data.extras?.getDouble("endTime")

                mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                    View.VISIBLE
                mViewDataBinding.viewBotOptionsVideo.musicSelected.songTime.text =
                    "${formatTimeToString(startTime)} - ${formatTimeToString(endTime)}"

                // Keeps the previous name on screen when the track has no display name.
                if (App.getInstance().musicModel?.trackDisplayName != null) {
                    mViewDataBinding.viewBotOptionsVideo.musicSelected.songName.text =
                        App.getInstance().musicModel?.trackDisplayName
                }
                // The track path comes from the App's musicModel, not from the result intent. The
                // movie is then rebuilt in the current All/Custom mode.
                mPhotoMoviePlayer?.setMusic(App.getInstance().musicModel.trackData)
                startMoviePlayer(isSelectMultiTransition)
            }
        }

    }

    /**
     * Formats seconds as zero-padded mm:ss, truncating to whole seconds. For example, 125.7
     * becomes 125, which is 2 minutes and 5 seconds, giving "02:05". Null yields "00:00", and
     * minutes are not capped, so 3725 seconds gives "62:05".
     */
    private fun formatTimeToString(time: Double?): String {
        val minutes = time?.toInt()?.div(60) ?: 0
        val seconds = time?.toInt()?.rem(60) ?: 0
        val minutesFormatted = String.format("%02d", minutes)
        val secondsFormatted = String.format("%02d", seconds)
        return "$minutesFormatted:$secondsFormatted"
    }

    /**
     * Receives the edited image. Only the custom RESULT_EDIT_IMAGE code is handled; the new path
     * comes from the "uri_new" extra, and index must have been set by onTapEditPhoto.
     */
    private val editImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppConstants.RESULT_EDIT_IMAGE) {
            val data = result?.data
            val newImagePath = data?.extras?.get("uri_new").toString()
            // index stays -1 until an edit is opened, so a result that no tap preceded is ignored.
            if (index > -1) {
                listImage[index].imagePath = newImagePath
                // Restores the transition icon saved at tap time and takes the edited bitmap from
                // AppConstants.bitmapReplace.
                listImage[index].transitionIcon = saveTransitionOnTapEdit
                listImage[index].bitmap = AppConstants.bitmapReplace
                // The App's selection is updated as well, so a later reload from
                // App.getInstance().selectedImages keeps the edit.
                App.getInstance().replaceSelectedImage(selectedItem, listImage[index])

                replaceImage(listImage[index], selectedItem)
                saveTransitionOnTapEdit = 0
            }
        }

    }

    /**
     * Swaps one thumbnail for the edited image and rebuilds the movie. The file is decoded at full
     * size here, without loadListImage's 1000 px limit, and the thumbnail group at that index is
     * replaced in place.
     */
    private fun replaceImage(imageModel: ImageModel, index: Int) {
        val size = DensityUtil.dip2px(this@VideoMakerActivity, SIZE_THUMBNAIL_VIDEO)
        val bitmap = BitmapFactory.decodeFile(imageModel.imagePath)
        val listImageItem = mutableListOf<HorizontalThumbnailListView.ImageItem>()
        listImageItem.add(
            HorizontalThumbnailListView.ImageItem(
                bitmap, size, 0, size
            )
        )
        Log.e(TAG, "editImageLauncher pos: ${imageModel}     path: ${listImage[index].transitionIcon}")

        // Clearing bitmapBlur makes onPhotoPick pass null as this image's blurred bitmap.
        listImage[index].bitmapBlur = null
        mViewDataBinding.viewControlVideo.thumbnailList.setImageGroup(
            listImageItem,
            index
        )
        // The saved transition icon is drawn again only when one is set; 0 means no icon.
        if (listImage[index].transitionIcon != 0) {
            mViewDataBinding.viewControlVideo.thumbnailList.addTransitionSaved(
                imageModel.transitionIcon,
                index
            )
        }
        // Rebuilds photoDataList from listImage and restarts the preview, so the edited image
        // appears in the movie.
        onPhotoPick()
    }

    /**
     * Receives results from both the arrange screen and the image picker. On RESULT_OK, the whole
     * movie is reloaded from App.getInstance().selectedImages.
     */
    private val pickAndArrangeImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "pickAndArrangeImageLauncher ${App.getInstance().selectedImages.size}")
            mViewDataBinding.viewControlVideo.thumbnailList.mIsScrollFromUser = false
            processImageData(App.getInstance().selectedImages)
        }
    }
    /**
     * Holds one SimplePhotoData per image, in listImage order, rebuilt by onPhotoPick.
     * setTransitionToPosition writes custom transitions into it.
     */
    private var photoDataList: MutableList<PhotoData> = ArrayList()

    /**
     * Image index of the pending edit, read by editImageLauncher; -1 means there is none.
     */
    private var index = -1
    private var autoRestart = true

    /**
     * Listens to the thumbnail strip. User scrolls seek the player, taps select or edit an image,
     * a long press opens arranging, and transition icon taps build the custom selection.
     */
    private val mImageGroupListener = object : HorizontalThumbnailListView.ImageGroupListener() {
        override fun onImageGroupProcess(index: Int, progress: Float, isFromUser: Boolean) {
            super.onImageGroupProcess(index, progress, isFromUser)
            Log.d(
                TAG,
                "onImageGroupProcess: " + index + ", progress: " + progress + ", is from user: " + isFromUser + ", curr index: "
            )
            // Progress is the fraction of the strip, and only user-driven changes seek. For
            // example, progress 0.25 of a 12000 ms movie seeks to 3000 ms, while progress 1.0 or
            // more stops the player instead.
            if (isFromUser) {
                if (progress >= 1.0f) {
                    mPhotoMoviePlayer?.stop()
                } else {
                    var tempDuration = 0
                    if (mPhotoMoviePlayer != null) {
                        tempDuration = mPhotoMoviePlayer!!.duration
                    }
                    mPhotoMoviePlayer?.seekTo((tempDuration * progress).toInt())
                }
            }
        }

        override fun onImageGroupClicked(index: Int) {
            super.onImageGroupClicked(index)
            Log.i(TAG, "onImageGroupClicked, index: " + index)

            mPhotoMoviePlayer?.pause()
            mViewDataBinding.viewControlVideo.thumbnailList.onScrollAndSelectedToPosition(index)
        }

        // Toggles an image's transition icon in custom mode. oldStatus is the icon's previous
        // state: true removes the index from listPosTransitionSelect, and false adds it.
        override fun onIconTransitionClicked(index: Int, oldStatus: Boolean) {
            // Check tutorial transition with count open
            if (SharePrefUtils.getCountOpenTutorial(this@VideoMakerActivity) == 1) {
                // Tutorial step 2 becomes step 3. The bottom options show again, but the tabs and
                // the All/Custom buttons stay dimmed, further thumbnail taps are disabled, and the
                // style list is enabled so that a style can be picked.
                mViewDataBinding.clTutorialStep2.visibility = View.GONE
                mViewDataBinding.clTutorialStep3.visibility = View.VISIBLE
                mViewDataBinding.viewBotOptionsVideo.root.alpha = 1f
                mViewDataBinding.viewBotOptionsVideo.tabLayout.alpha = 0.2f
                mViewDataBinding.viewBotOptionsVideo.layoutBtnAllAndCustom.alpha = 0.2f
                mViewDataBinding.viewControlVideo.thumbnailList.setEnableImageGroup(false)
                mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.isEnabled = true
            }

            mViewDataBinding.viewControlVideo.thumbnailList.setTransitionSelected(index)
            posSelectMultiTransition = index
            if (oldStatus) {
                listPosTransitionSelect.remove(index)
            } else {
                listPosTransitionSelect.add(index)
            }

            Log.i(TAG, "onIconClicked, index: " + index + "   oldStatus:" + oldStatus + " ")
        }

        // A long press pauses and opens the arrange screen. The thumbnail selection is cleared
        // first, and the result comes back through pickAndArrangeImageLauncher.
        override fun onLongPress() {
            Log.i(TAG, "onLongPress  ")
            mPhotoMoviePlayer?.pause()
            val intent = Intent(this@VideoMakerActivity, ArrangeImageActivity::class.java)
            // Passing -1 clears the strip's selection before the user leaves for the arrange
            // screen.
            mViewDataBinding.viewControlVideo.thumbnailList.setPosSelected(-1)
            mViewDataBinding.viewControlVideo.thumbnailList.mIsScrollFromUser = false
            FirebaseAnalyticsUtils.trackEvent("arrange_open")
            Log.d("FirebaseAnalyticsUtils", "arrange_open")
            FirebaseAnalyticsUtils.trackEvent("screen_view_arrange")
            pickAndArrangeImageLauncher.launch(intent)
        }

        // Pauses when the user touches down on the strip; lifting the finger does not resume
        // playback.
        override fun onTapFromUser(isFocusDown: Boolean) {
            Log.i(TAG, "onTapFromUser: " + isFocusDown)
            if (isFocusDown) {
                mPhotoMoviePlayer?.pause()
            }
        }

        // Opens the image editor for one image and ignores negative indexes. The index is kept in
        // both index and selectedItem, and the current transition icon is saved so that
        // editImageLauncher can restore it.
        override fun onTapEditPhoto(index: Int) {
            FirebaseAnalyticsUtils.clickEditImageEditVideo()
            Log.i(TAG, "onTapEditPhoto: " + index)
            if (index < 0) {
                return
            }
            this@VideoMakerActivity.index = index
            val i = Intent(this@VideoMakerActivity, PictureEditImageActivity::class.java)
            val imagePath = listImage[index].imagePath
            i.putExtra("editImage", imagePath)
            selectedItem = index
            saveTransitionOnTapEdit = listImage[index].transitionIcon
            FirebaseAnalyticsUtils.trackEvent("edit_open")
            Log.d("FirebaseAnalyticsUtils", "edit_open")
            editImageLauncher.launch(i)
        }
    }

    /**
     * Working copy of the selected images; processImageData replaces its contents. Its positions
     * line up with photoDataList and with the thumbnail groups.
     */
    private var listImage: MutableList<ImageModel> = mutableListOf()


    /**
     * VideoMakerViewModel.isShowEffect is a static flag, set from the stored remote value before
     * ViewModelProvider returns the view model. It is true only when that value is "v1".
     */
    override fun getViewModel(): VideoMakerViewModel {
        VideoMakerViewModel.isShowEffect = ("v1" == SharePrefUtils.getShowEffectPremium(this))
        mViewModel = ViewModelProvider(this).get(VideoMakerViewModel::class.java)
        return mViewModel
    }

    /**
     * Builds the screen, and the order matters. The loading dialog is shown before
     * processImageData dismisses it, bindingDialogDiscard is inflated before initDialogDiscard
     * uses it, and the player, adapters and thumbnail strip exist before processImageData, whose
     * load path ends in startMoviePlayer.
     */
    override fun initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_edit_video")
        loadInterDiscard()
        resetSpeed()
        // Shown by default; the check below hides it again unless this is the first time.
        mViewDataBinding.viewEditImageTutorial.root.visibility = View.VISIBLE

        bindingDialogDiscard = DialogEditVideoDiscardBinding.inflate(
            LayoutInflater.from(this@VideoMakerActivity),
        )

        dialogLoading = CustomDialogProcess(
            this,
            getString(R.string.processing_data),
            getString(R.string.please_wait_a_minute)
        )
        // Non-cancelable, so the user waits until the images are loaded, or until loading fails.
        dialogLoading.setCancelable(false)
        dialogLoading.show()

        loadRewardAd()
        Utils.setStatusBarColor(this, R.color.video_maker_background)

        // Draws the watermark bitmap and records its position in Watermark's static fields. The
        // posted block then centres the remove-watermark button on that position once the button
        // has a measured size.
        Watermark().drawWatermarkBitmap(this)
        mViewDataBinding.viewControlVideo.imgRemoveWatermark.post {
            mViewDataBinding.viewControlVideo.imgRemoveWatermark.x =
                Watermark.positionXOfWatermark - mViewDataBinding.viewControlVideo.imgRemoveWatermark.width / 2f
            mViewDataBinding.viewControlVideo.imgRemoveWatermark.y =
                Watermark.positionYOfWatermark - mViewDataBinding.viewControlVideo.imgRemoveWatermark.height / 2f
        }


        // Unless the user has purchased, the preview shows a watermark-only overlay before any
        // effect is chosen.
        if (Watermark.bitmapWatermark != null && !AppPurchase.getInstance().isPurchased) {
            val bitmap = Watermark.drawBitmapFrame(null, addWatermark)
            mViewDataBinding.viewControlVideo.imgVideoFilter.setImageBitmap(bitmap)
        }
        // While the premium-effect unlock banner is visible, export asks for a rewarded ad first;
        // that path exports through watchAdToUnlockEffect(true).
        mViewDataBinding.btnExport.setOnClickListener {
            if (Utils.isValidClick(mViewDataBinding.btnExport.id)) {
                if (mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility == View.VISIBLE) {
                    DialogWatchAdToUnlockPremiumFeatures(
                        this
                    ) {
                        watchAdToUnlockEffect(true)
                    }.show()
                } else {
                    exportVideo()
                }
            }
        }
        // The back arrow and onBackPressed share one flow: remove the native ad if it should not
        // show, then open the discard dialog.
        mViewDataBinding.imgBack.setOnClickListener {
            removeViewOfNativeDiscard()
            dialogDiscard.show()
        }
        // The edit-image tutorial is shown once. The stored flag is cleared on first display, and
        // on later opens both the tutorial and its dismiss overlay are hidden.
        if (SharePrefUtils.getShowEditImageTutorial(this)) {
            SharePrefUtils.setShowEditImageTutorial(this@VideoMakerActivity, false)
            mViewDataBinding.viewEditImageTutorial.root.visibility = View.VISIBLE
        } else {
            mViewDataBinding.viewHideTutorial.visibility = View.GONE
            mViewDataBinding.viewEditImageTutorial.root.visibility = View.GONE

        }

        initRecyclerViewVideoSpeed()
        initMoviePlayer()
        videoControl()
        initViewBottomOptions()
        setClickBtnAllAndCustom()
        initMusicButtonClickEvent()
        initBottomSheetDialog()
        // Registers this activity for the billing callbacks onProductPurchased,
        // displayErrorMessage and onUserCancelBilling.
        AppPurchase.getInstance().setPurchaseListioner(this)
        initDialogDiscard()
        initProcessDialog()
        initThumbnail()
        setClickHideEditImageTutorial()
        initOnClickCloseTransition()
        checkRemoteForAdsBannerAndNativeEditor()


        processImageData(App.getInstance().selectedImages)
        initStep1Tutorial()
        onCallbackAnimation()
        // Stores a random value from 80 to 89 in AppConstants.percentProcessExportVideo; the upper
        // bound of nextInt is exclusive.
        AppConstants.percentProcessExportVideo = Random.nextInt(80, 90)
    }

    /**
     * Once layout has sized the views, positions tutorial step 2 below the middle of the timeline,
     * adding the top ad height and imageSize. It runs only while the stored tutorial count is 1.
     */
    private fun initStep1Tutorial() {
        mViewDataBinding.viewControlVideo.clTimeLine.post {
            if (SharePrefUtils.getCountOpenTutorial(this) == 1) {
                mViewDataBinding.clTutorialStep2.y =
                    mViewDataBinding.viewControlVideo.clTimeLine.y + mViewDataBinding.clTutorialStep2.height / 2 + mViewDataBinding.viewControlVideo.clTimeLine.height / 2 + mViewDataBinding.layoutAdsTop.height
                mViewDataBinding.clTutorialStep2.x =
                    mViewDataBinding.viewControlVideo.clTimeLine.x + mViewDataBinding.viewControlVideo.clTimeLine.width / 2 - mViewDataBinding.clTutorialStep2.width / 2 + imageSize + 2
            }
        }
    }

    /**
     * Positions tutorial step 3 above the style list, aligned with the first item image found in
     * it. If no item view exists yet, only the y position is set.
     */
    private fun initStep2Tutorial() {
        if (SharePrefUtils.getCountOpenTutorial(this) == 1) {
            mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.post {
                mViewDataBinding.clTutorialStep3.y =
                    mViewDataBinding.cslParent.height.toFloat() - mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.height / 2 - mViewDataBinding.clTutorialStep3.height - mViewDataBinding.layoutAdsBottom.height
                val view = mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.findViewById<ImageView>(
                    com.pribelio.music.videomaker.editing.R.id.imgItem
                )
                view?.let {
                    mViewDataBinding.clTutorialStep3.x =
                        mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.x + it.width * 2 - mViewDataBinding.clTutorialStep3.width / 2
                }
            }
        }
    }

    /**
     * Chooses between a native ad at the top and a banner at the bottom from stored remote
     * settings. At most one container is visible, and both hide when the chosen format is turned
     * off.
     */
    private fun checkRemoteForAdsBannerAndNativeEditor() {
        if (SharePrefUtils.getShowEditVideoLocationAds(this) == "top") {
            if (SharePrefUtils.getShowEditVideoAdsNative(this)) {
                mViewDataBinding.layoutAdsTop.visibility = View.VISIBLE
                mViewDataBinding.layoutAdsBottom.visibility = View.GONE
                loadAdNativeEditor(mViewDataBinding.layoutAdsTop)
            } else {
                mViewDataBinding.layoutAdsTop.visibility = View.GONE
                mViewDataBinding.layoutAdsBottom.visibility = View.GONE
            }
        } else {
            if (SharePrefUtils.getShowEditVideoAdsBanner(this)) {
                mViewDataBinding.layoutAdsTop.visibility = View.GONE
                mViewDataBinding.layoutAdsBottom.visibility = View.VISIBLE
                loadBannerAd(mViewDataBinding.layoutAdsBottom)
            } else {
                mViewDataBinding.layoutAdsTop.visibility = View.GONE
                mViewDataBinding.layoutAdsBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Loads the editor native ad only when the device is online, the user has not purchased and
     * the ad is enabled. On load it inflates the ad layout, replaces any previous child and fills
     * it; otherwise the container is hidden and emptied.
     */
    private fun loadAdNativeEditor(frAds: FrameLayout) {
        if (AppConstants.haveNetworkConnection(this@VideoMakerActivity)
            && !AppPurchase.getInstance().isPurchased
            && SharePrefUtils.getShowEditVideoAdsNative(this@VideoMakerActivity)
        ) {
            Admod.getInstance().loadNativeAd(
                this,
                "YOUR_NATIVE_EDITOR_AD_UNIT_ID",
                object : AdCallback() {
                    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                        super.onUnifiedNativeAdLoaded(unifiedNativeAd)
                        val mAdView = layoutInflater.inflate(
                            R.layout.layout_native_editor,
                            null
                        ) as NativeAdView
                        frAds.removeAllViews()
                        frAds.addView(mAdView)
                        Admod.getInstance().populateUnifiedNativeAdView(
                            unifiedNativeAd,
                            mAdView
                        )
                        FirebaseAnalyticsUtils.showEditVideoAdsNativeView()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.editVideoAdsNativeClick()
                    }
                })
        } else {
            frAds.visibility = View.GONE
            frAds.removeAllViews()
        }
    }

    override fun bindViewModel() {
    }

    /**
     * Uses the same gate as the native ad, but checks the rearrange banner setting; when the gate
     * fails, the container is hidden and emptied.
     */
    private fun loadBannerAd(llBanner: LinearLayout) {
        if (AppConstants.haveNetworkConnection(this@VideoMakerActivity)
            && !AppPurchase.getInstance().isPurchased
            && SharePrefUtils.getShowAdsBannerRearrange(this@VideoMakerActivity)
        ) {
            FirebaseAnalyticsUtils.showAdsBannerRearrange()
            Admod.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", object : AdCallback() {})
            FirebaseAnalyticsUtils.showEditVideoAdsBannerView()
        } else {
            llBanner.visibility = View.GONE
            llBanner.removeAllViews()
        }
    }

    /**
     * Closing the style panel slides it down and shows the option list again.
     */
    private fun initOnClickCloseTransition() {
        mViewDataBinding.viewBotOptionsVideo.imgClose.setOnClickListener {
            AppConstants.slideDownAnimation(
                this,
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition
            )
            mViewDataBinding.viewBotOptionsVideo.recyclerViewListOption.visibility = View.VISIBLE
        }
    }

    /**
     * Horizontal speed picker. Change animations are off, so RecyclerView does not cross-fade
     * items when the selection changes, and each pick rebuilds the movie through setSpeed.
     */
    private fun initRecyclerViewVideoSpeed() {
        videoSpeedAdapter = VideoSpeedAdapter(this@VideoMakerActivity)
        mViewDataBinding.viewBotOptionsVideo.rvVideoSpeed.layoutManager =
            LinearLayoutManager(this@VideoMakerActivity, LinearLayoutManager.HORIZONTAL, false)
        mViewDataBinding.viewBotOptionsVideo.rvVideoSpeed.adapter = videoSpeedAdapter
        (mViewDataBinding.viewBotOptionsVideo.rvVideoSpeed.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        videoSpeedAdapter?.setOnItemClickListener(object : VideoSpeedAdapter.IVideoSpeed {
            override fun speedSelect(speed: Double) {
                setSpeed(speed.toFloat())
            }
        })
    }

    private fun setClickHideEditImageTutorial() {
        mViewDataBinding.viewHideTutorial.setOnClickListener {
            mViewDataBinding.viewEditImageTutorial.root.visibility = View.GONE
            mViewDataBinding.viewHideTutorial.visibility = View.GONE
        }
    }

    /**
     * Before the discard dialog opens, removes its native ad when the device is offline, the user
     * has purchased or the discard ad is turned off, because the ad loaded in initDialogDiscard
     * may no longer apply.
     */
    private fun removeViewOfNativeDiscard() {
        if (!AppConstants.haveNetworkConnection(this@VideoMakerActivity) || AppPurchase.getInstance().isPurchased) {
            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
        } else {
            if (!SharePrefUtils.getShowAdsNativeDiscard(this@VideoMakerActivity)) {
                bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
            }
        }
    }

    /**
     * Builds the discard dialog at 80% of the screen width with a transparent background, loading
     * its native ad when allowed. Cancel just closes the dialog; discard goes through
     * showInterDiscard.
     */
    private fun initDialogDiscard() {
        dialogDiscard = Dialog(this)
        fixedDialogSize(dialogDiscard)
        if (AppConstants.haveNetworkConnection(this@VideoMakerActivity) && !AppPurchase.getInstance().isPurchased) {
            if (SharePrefUtils.getShowAdsNativeDiscard(this)) {
                loadAndShowNativeDiscard(bindingDialogDiscard)
            } else {
                bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
            }
        } else {
            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
        }
        val window: Window? = dialogDiscard.getWindow()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // requestWindowFeature must run before setContentView, or the platform throws.
        dialogDiscard.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDiscard.setContentView(bindingDialogDiscard.root)
        bindingDialogDiscard.txtCancel.setOnClickListener {
            dialogDiscard.dismiss()
        }
        bindingDialogDiscard.txtDiscard.setOnClickListener {
            showInterDiscard()
        }
    }

    /**
     * Leaves the editor by clearing the App's music and selection and finishing. When the discard
     * interstitial is enabled, this happens only once the ad closes; the cached ad is then dropped
     * and a new one loaded for the next discard.
     */
    private fun showInterDiscard() {
        dialogDiscard.dismiss()
        if (SharePrefUtils.getShowAdsInterDiscard(this)) {
            FirebaseAnalyticsUtils.showAdsInterDiscard()
            Admod.getInstance().forceShowInterstitial(
                this,
                AppConstants.interDiscard,
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        App.getInstance().musicModel = null
                        App.getInstance().clearAllSelection()
                        this@VideoMakerActivity.finish()
                        AppConstants.interDiscard = null
                        loadInterDiscard()
                    }
                })
        } else {
            App.getInstance().musicModel = null
            App.getInstance().clearAllSelection()
            this@VideoMakerActivity.finish()
        }
    }

    /**
     * Preloads the discard interstitial into the shared AppConstants.interDiscard, but only when
     * none is cached, so reopening the editor reuses an ad that is already loaded.
     */
    private fun loadInterDiscard() {
        if (AppConstants.haveNetworkConnection(this@VideoMakerActivity) && !AppPurchase.getInstance()
                .isPurchased && SharePrefUtils.getShowAdsInterDiscard(this@VideoMakerActivity)
        ) {
            try {
                if (AppConstants.interDiscard == null) {
                    Admod.getInstance().getInterstitalAds(
                        this@VideoMakerActivity,
                        "YOUR_INTER_DISCARD_AD_UNIT_ID",
                        object : AdCallback() {
                            override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                super.onInterstitialLoad(interstitialAd)
                                AppConstants.interDiscard = interstitialAd
                            }
                        })
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Loads the discard dialog's native ad and swaps it into frAdsNativeDiscard when it arrives;
     * an exception while starting the load empties the container.
     */
    private fun loadAndShowNativeDiscard(discardBinding: DialogEditVideoDiscardBinding) {
        try {
            if (SharePrefUtils.getShowAdsNativeDiscard(this)) {
                Admod.getInstance().loadNativeAd(
                    this, "YOUR_NATIVE_DISCARD_AD_UNIT_ID",
                    object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val mAdView = layoutInflater.inflate(
                                R.layout.layout_native_dialog_discard,
                                null
                            ) as NativeAdView
                            discardBinding.frAdsNativeDiscard.removeAllViews()
                            discardBinding.frAdsNativeDiscard.addView(mAdView)
                            Admod.getInstance()
                                .populateUnifiedNativeAdView(unifiedNativeAd, mAdView)
                            FirebaseAnalyticsUtils.showAdsNativeDiscard()

                        }

                    })
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            discardBinding.frAdsNativeDiscard.removeAllViews()
        }


    }

    /**
     * Paints the Add Music label with a horizontal gradient as long as the measured text width, so
     * it runs from the start colour at the first glyph to the end colour at the last. CLAMP holds
     * the end colours beyond that range.
     */
    private fun initMusicButtonClickEvent() {
        val mShader = LinearGradient(
            0f, 0f,
            mViewDataBinding.viewBotOptionsVideo.txtAddMusic.paint.measureText(mViewDataBinding.viewBotOptionsVideo.txtAddMusic.text.toString()),
            0f,
            getColor(R.color.button_start_color),
            getColor(R.color.button_end_color),
            Shader.TileMode.CLAMP
        )
        mViewDataBinding.viewBotOptionsVideo.txtAddMusic.paint.shader = mShader


        mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.setOnClickListener {
            startMusicActivity()
        }

        // The dot on the selected-music panel opens the delete/edit bottom sheet.
        mViewDataBinding.viewBotOptionsVideo.musicSelected.imgDot.setOnClickListener {
            bottomSheetMusic.show()
        }
    }

    /**
     * Enables or disables every control that a tutorial step must keep out of reach, including the
     * thumbnail strip and its image groups.
     */
    private fun blockClickActionWhenShowTutorial(isEnable: Boolean) {
        val listView = ArrayList<View>()
        listView.add(mViewDataBinding.btnExport)
        listView.add(mViewDataBinding.imgBack)
        listView.add(mViewDataBinding.viewBotOptionsVideo.imgClose)
        listView.add(mViewDataBinding.viewHideTutorial)
        listView.add(mViewDataBinding.viewBotOptionsVideo.btnAll)
        listView.add(mViewDataBinding.viewControlVideo.clTimeLine)
        listView.add(mViewDataBinding.viewControlVideo.imgPlay)
        listView.add(mViewDataBinding.viewControlVideo.imgNext)
        listView.add(mViewDataBinding.viewControlVideo.imgPrev)
        listView.add(mViewDataBinding.viewControlVideo.imgRemoveWatermark)
        listView.add(mViewDataBinding.viewControlVideo.imgAddImage)

        listView.add(mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle)
        Utils.setEnableForClickListAction(listView, isEnable)
        mViewDataBinding.viewControlVideo.thumbnailList.setEnable(isEnable)
        mViewDataBinding.viewControlVideo.thumbnailList.setEnableImageGroup(isEnable)
    }

    /**
     * All mode applies one transition to the whole movie. Custom turns on the thumbnail image
     * groups and transition icons so transitions can be set per image. Both rebuild the movie in
     * the new mode and reload the current tab's styles.
     */
    private fun setClickBtnAllAndCustom() {
        mViewDataBinding.viewBotOptionsVideo.btnAll.setOnClickListener {
            isSelectMultiTransition = false
            switchBtnAllAndCustom(true)
            mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
            initializeDataForTransitionEffect(tabPosition)
            FirebaseAnalyticsUtils.clickTransitionAllEditVideo()
        }
        mViewDataBinding.viewBotOptionsVideo.btnCustom.setOnClickListener {
            mViewDataBinding.viewControlVideo.thumbnailList.setEnableImageGroup(true)
            mViewDataBinding.viewControlVideo.thumbnailList.setEnableIconTransition(true)

            // Tutorial step 1 becomes step 2: the style list and tabs are undimmed, step 2 is
            // shown and the bottom panel is dimmed.
            if (SharePrefUtils.getCountOpenTutorial(this) == 1) {
                mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.alpha = 1f
                mViewDataBinding.viewBotOptionsVideo.tabLayout.alpha = 1f
                mViewDataBinding.viewBotOptionsVideo.clTutorialStep1.visibility = View.GONE
                mViewDataBinding.clTutorialStep2.visibility = View.VISIBLE
                mViewDataBinding.viewBotOptionsVideo.root.alpha = 0.20f
            }

            isSelectMultiTransition = true
            switchBtnAllAndCustom(false)
            mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(true)
            initializeDataForTransitionEffect(tabPosition)
            FirebaseAnalyticsUtils.clickTransitionCustomEditVideo()
        }
    }

    /**
     * Moves the playhead 10 ms forward so that a paused player draws a fresh frame with the
     * current filter or overlay. If that would pass the duration, the player is started instead:
     * at 4995 ms of a 5000 ms movie the target is 5005, so it starts.
     */
    private fun applyEffectWhenPause() {
        val currentPlayTime = mPhotoMoviePlayer!!.currentPlayTime
        val newPlayTime = currentPlayTime + 10
        if (newPlayTime >= 0 && newPlayTime <= mPhotoMoviePlayer!!.duration) {
            mPhotoMoviePlayer?.seekTo(newPlayTime)
        } else {
            mPhotoMoviePlayer?.start()
        }
    }

    /**
     * Play toggles between pause and start, and starting also rebuilds the overlay. Next and
     * previous jump 5000 ms and clamp to the movie: at 8000 ms of a 12000 ms movie, next goes to
     * 12000 rather than 13000, and at 3000 ms, previous goes to 0.
     */
    private fun videoControl() {
        mViewDataBinding.viewControlVideo.imgPlay.setOnClickListener {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            } else {
                mPhotoMoviePlayer?.start()
                genFrameAndWatermarkAddToVideo()

            }
        }

        mViewDataBinding.viewControlVideo.imgNext.setOnClickListener {
            var current = mPhotoMoviePlayer!!.currentPlayTime
            current += 5000
            if (current > mPhotoMoviePlayer!!.duration)
                current = mPhotoMoviePlayer!!.duration
            mPhotoMoviePlayer?.seekTo(current)
        }

        mViewDataBinding.viewControlVideo.imgPrev.setOnClickListener {
            var current = mPhotoMoviePlayer!!.currentPlayTime
            current -= 5000
            if (current < 0)
                current = 0
            mPhotoMoviePlayer?.seekTo(current)
        }
    }

    /**
     * Adds one tab per category and gives it the category id as the tab id.
     * initializeDataForTransitionEffect, however, indexes by tab position, not by this id.
     */
    private fun initTabCategoryOptions(listCategory: List<CategoryOptionsCreateVideo>) {
        listCategory.forEach {
            val tab = mViewDataBinding.viewBotOptionsVideo.tabLayout.newTab()
            tab.id = it.id
            tab.text = it.nameCategory
            mViewDataBinding.viewBotOptionsVideo.tabLayout.addTab(tab)
        }
    }

    /**
     * Sets up the option list and the style list, then loads the first option. The tab listener is
     * added before that load, so selecting the first added tab already triggers a fill of the
     * style list.
     */
    private fun initViewBottomOptions() {
        listOptionsCreateVideo = mViewModel.getListBottomOptions(this@VideoMakerActivity)
        optionsCreateVideoAdapter = OptionsCreateVideoAdapter(this, listOptionsCreateVideo.toMutableList())
        optionsCreateVideoAdapter!!.optionsCreateVideoAdapterCallback = this@VideoMakerActivity
        mViewDataBinding.viewBotOptionsVideo.recyclerViewListOption.adapter =
            optionsCreateVideoAdapter

        effectListAdapter = EffectListAdapter(this)
        effectListAdapter?.effectListAdapterCallback = this
        mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.adapter = effectListAdapter

        (mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false

        mViewDataBinding.viewBotOptionsVideo.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    initializeDataForTransitionEffect(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Init item option selected
        dumpDataTabLayoutAndListStyle(listOptionsCreateVideo[0])
    }

    /**
     * Fills the style list for one tab of the current option. It indexes listOptionsCreateVideo by
     * positionOptionsSelected, which is an option id, and then by tab position, so both must be in
     * range. The filter below runs whenever isSelectMultiTransition is true, whichever option is
     * open.
     */
    private fun initializeDataForTransitionEffect(tabPosition: Int) {
        this.tabPosition = tabPosition
        val categoryOption =
            listOptionsCreateVideo[positionOptionsSelected].listCategory[tabPosition]
        var listStyles: MutableList<Style> = mutableListOf()
        if (isSelectMultiTransition) {
            listStyles.clear()
            listStyles.addAll(categoryOption.listStyle)
            // These transitions are left out of the custom (per image) mode
            val iterator = listStyles.iterator()
            while (iterator.hasNext()) {
                val style = iterator.next()
                when (style.key) {
                    "TRANSITION_THAW" -> iterator.remove()
                    "TRANSITION_SCALE_TRANS" -> iterator.remove()
                    "TRANSITION_WINDOW" -> iterator.remove()
                }
            }

        } else {
            listStyles.clear()
            listStyles.addAll(categoryOption.listStyle)
        }
        effectListAdapter?.setEffectList(listStyles, positionOptionsSelected)
    }

    /**
     * Starts the preview only if the player exists and is not already playing, so a style pick
     * resumes a paused preview.
     */
    private fun startMovie() {
        if (mPhotoMoviePlayer != null) {
            if (!mPhotoMoviePlayer!!.isPlaying()) {
                mPhotoMoviePlayer!!.start()
            }
        }
    }

    /**
     * Rebuilds the overlay drawn over the preview. The chosen frame, mask and static effect are
     * decoded in that order and merged by BitmapUtils.overlayMultiBitmap.
     * Watermark.drawBitmapFrame then makes one version without the watermark and one that has it
     * when addWatermark is true. With nothing chosen, both come from a null base.
     */
    private fun genFrameAndWatermarkAddToVideo() {
        if (AppPurchase.getInstance().isPurchased || isEarnReward) {
            addWatermark = false
        }
        var listFilter: MutableList<Bitmap> = mutableListOf()

        if (frameSelected != 0)
            listFilter.add(BitmapFactory.decodeResource(resources, frameSelected))

        if (maskSelected != 0)
            listFilter.add(BitmapFactory.decodeResource(resources, maskSelected))

        if (effectStaticSelected != 0)
            listFilter.add(BitmapFactory.decodeResource(resources, effectStaticSelected))

        if (listFilter.size != 0) {
            val bitmapFilter = BitmapUtils.overlayMultiBitmap(listFilter)
            // The watermarked version gets its own copy, so the two drawBitmapFrame calls never
            // share one bitmap.
            val bitmapFilterCopy = bitmapFilter.copy(bitmapFilter.config, bitmapFilter.isMutable)
            bitmapNoWatermark = Watermark.drawBitmapFrame(
                bitmapFilter, false
            )
            bitmapWatermark = Watermark.drawBitmapFrame(
                bitmapFilterCopy, addWatermark
            )
        } else {
            bitmapNoWatermark = Watermark.drawBitmapFrame(null, false)
            bitmapWatermark = Watermark.drawBitmapFrame(null, addWatermark)
        }

        // Goes through runOnUiThread because this method is also reached from loadListImage on the
        // worker thread, by way of onPhotoPick and startMoviePlayer.
        runOnUiThread {
            mViewDataBinding.viewControlVideo.imgVideoFilter.setImageBitmap(bitmapWatermark)
        }
        // Only a prepared player is moved forward to show the change.
        mPhotoMoviePlayer?.let {
            if (it.isPrepared) {
                applyEffectWhenPause()
            }
        }
    }

    /**
     * Sets each transition back to 2000 ms. PhotoMovieFactory.timeForEachTransition is static, so
     * without this reset it would keep whatever speed was last set.
     */
    private fun resetSpeed() {
        PhotoMovieFactory.timeForEachTransition = 2000f.roundToInt()
    }

    /**
     * Builds a non-cancelable progress dialog at 80% of the screen width.
     */
    private fun initProcessDialog() {
        progressDialogBinding = ProgressDialogBinding.inflate(
            LayoutInflater.from(this),
        )
        processDialog = Dialog(this)
        processDialog.setContentView(progressDialogBinding.root)
        fixedDialogSize(processDialog)
        processDialog.setCancelable(false)
    }

    /**
     * Sets the dialog width to 80% of the screen and wraps its height; a 1080 px wide screen, for
     * example, gives 864 px. A Dialog has its window from construction on, so the !! holds here.
     */
    private fun fixedDialogSize(dialog: Dialog) {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        dialog.window!!.setLayout(
            (screenWidth * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Creates the texture renderer and the player, registers this activity for time and state
     * updates, and wires the remove-watermark and reward-unlock buttons.
     */
    private fun initMoviePlayer() {
        mMovieRenderer = GLTextureMovieRender(mViewDataBinding.viewControlVideo.glTexture)
        mPhotoMoviePlayer = PhotoMoviePlayer(applicationContext)
        mPhotoMoviePlayer?.setMovieRenderer(mMovieRenderer)
        mPhotoMoviePlayer?.setMovieListener(this)
        mPhotoMoviePlayer?.setLoop(true)
        mPhotoMoviePlayer?.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPreparing(moviePlayer: PhotoMoviePlayer, progress: Float) {
                Log.d(
                    TAG, "onPreparing: " + progress
                )
            }

            // Starts the player through runOnUiThread, seeking first to timeEditPhoto when it is
            // positive. On the first preparation only, it pauses again 50 ms later so the editor
            // opens on a still frame.
            override fun onPrepared(moviePlayer: PhotoMoviePlayer, prepared: Int, total: Int) {
                Log.d(
                    TAG,
                    "onPrepared: " + total + "     timeEditPhoto:$timeEditPhoto   autoRestart $autoRestart"
                )

                runOnUiThread {
                    if (timeEditPhoto > 0) {
                        mPhotoMoviePlayer?.seekTo(timeEditPhoto)
                    }
                    mPhotoMoviePlayer?.start()
                    if (!isFirstOpen) {
                        isFirstOpen = true
                        Handler().postDelayed({
                            if (mPhotoMoviePlayer?.isPlaying!!) {
                                mPhotoMoviePlayer?.pause()
                            }
                        }, 50)
                    }
                }

            }

            // Preparation errors are only logged.
            override fun onError(moviePlayer: PhotoMoviePlayer) {
                MLog.i(
                    "onPrepare", "onPrepare error"
                )
            }
        })

        if (AppPurchase.getInstance().isPurchased) {
            mViewDataBinding.viewControlVideo.imgRemoveWatermark.visibility = View.GONE
        }

        // Marks the flow as not an export, then snapshots the screen for the remove-watermark
        // dialog.
        mViewDataBinding.viewControlVideo.imgRemoveWatermark.apply {
            setOnClickListener {
                isExport = false
                FirebaseAnalyticsUtils.trackEvent("watermark")
                FirebaseAnalyticsUtils.clickWatermark()
                SharePrefUtils.getShowPopupWaterMark(this@VideoMakerActivity)
                initDialogRemoveWatermark()
            }

        }

        // The banner appears for a premium effect that is not yet unlocked; tapping it shows a
        // rewarded ad without exporting.
        mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.setOnClickListener {
            watchAdToUnlockEffect(false)
            FirebaseAnalyticsUtils.effectAdsRewardClick()
        }
    }

    /**
     * Shows a rewarded ad to unlock the current dynamic effect. The callback's own isEarnReward
     * shadows the activity field, so this reward leaves the watermark alone. After a reward, the
     * effect key goes into the view model's unlocked list, the banner hides and, if isExport is
     * set, the video is exported. The next ad loads after close or failure.
     */
    internal fun watchAdToUnlockEffect(isExport: Boolean) {
        if (Admod.getInstance().rewardedAd != null && SharePrefUtils.getShowAdsInterReward(this)) {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            }
            // App resume is suspended while the ad is up and re-enabled in both the closed and the
            // failed-to-show callbacks.
            AppOpenManager.getInstance().disableAppResume()
            Admod.getInstance().showRewardAds(this, object : RewardCallback() {
                var isEarnReward = false
                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    isEarnReward = true
                }

                override fun onRewardedAdClosed() {
                    FirebaseAnalyticsUtils.showAdsInterReward()
                    if (isEarnReward) {
                        // Unlocks are kept per effect key in the view model, so they last as long
                        // as that view model does.
                        mViewModel?.listEffectUnlockedAfterWatchAds?.add(effectDynamicSelected)
                        mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility =
                            View.GONE
                        if (isExport) {
                            exportVideo()
                        }
                    }
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    Log.e(TAG, "onRewardedAdFailedToShow: ${errorCode}")
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }
            })
        } else {
            Toast.makeText(
                this@VideoMakerActivity, getString(R.string.No_ads), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shows a rewarded ad to remove the watermark. Earning it sets the activity's isEarnReward, so
     * the overlay is rebuilt without the watermark and the button hides. On close, the watermark
     * dialog is dismissed and isRemovedWatermark is set, even if no reward was earned.
     */
    internal fun watchAd() {
        FirebaseAnalyticsUtils.clickWatchAdsPopupWatermark()
        if (Admod.getInstance().rewardedAd != null && SharePrefUtils.getShowAdsInterReward(this)) {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            }
            AppOpenManager.getInstance().disableAppResume()
            Admod.getInstance().showRewardAds(this, object : RewardCallback() {

                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    isEarnReward = true
                }

                override fun onRewardedAdClosed() {
                    FirebaseAnalyticsUtils.showAdsInterReward()
                    if (isEarnReward) {
                        genFrameAndWatermarkAddToVideo()
                        mViewDataBinding.viewControlVideo.imgRemoveWatermark.visibility =
                            View.GONE
                    }
                    FirebaseAnalyticsUtils.clickWatchAdsFromPreview()
                    removeWatermark?.dismiss()
                    isRemovedWatermark = true
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    Log.e(TAG, "onRewardedAdFailedToShow: ${errorCode}")
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }
            })
        } else {
            Toast.makeText(
                this@VideoMakerActivity, getString(R.string.No_ads), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Pauses, suspends app resume while the purchase dialog is up and replaces the watermark
     * dialog with it. The billing callbacks below re-enable app resume.
     */
    internal fun unlockPremium() {
        if (mPhotoMoviePlayer?.isPlaying!!) {
            mPhotoMoviePlayer?.pause()
        }
        AppOpenManager.getInstance().disableAppResume()
        val dialog = InAppPurchaseDialog.newInstance(this@VideoMakerActivity, true)
        dialog.show(supportFragmentManager, "IN_APP_PURCHASE_DIALOG")
        removeWatermark?.dismiss()
    }

    /**
     * Logs the chosen effect and marks the flow as an export. When the stored setting asks for it,
     * the purchase dialog is shown first, and saving then happens in onCloseDialogPurchase or
     * onProductPurchased; otherwise the video is saved at once.
     */
    private fun exportVideo() {
        if (effectListAdapter?.effectDynamicSelected != ""){
            FirebaseAnalyticsUtils.exportEffect(effectListAdapter?.effectDynamicSelected!!)
        }
        FirebaseAnalyticsUtils.clickExportVideo()
        isExport = true
        if (SharePrefUtils.isShowPurchaseWhenExport(this@VideoMakerActivity)) {
            AppOpenManager.getInstance().disableAppResume()
            val dialog = InAppPurchaseDialog.newInstance(this@VideoMakerActivity, true)
            dialog.show(supportFragmentManager, "IN_APP_PURCHASE_DIALOG")
        } else {
            saveVideo()
        }
    }

    /**
     * Lays the video frame over the full-screen snapshot at x 0 and at linearLayout2's y, keeping
     * the snapshot's size and config.
     */
    private fun overlay(bitmapFullScreen: Bitmap, bitmapVideo: Bitmap): Bitmap {
        val bmOverlay = Bitmap.createBitmap(
            bitmapFullScreen.width, bitmapFullScreen.height, bitmapFullScreen.config
        )
        val canvas = Canvas(bmOverlay)
        val paint = Paint()
        canvas.drawBitmap(
            bitmapFullScreen, 0f, 0f, paint
        )
        canvas.drawBitmap(bitmapVideo, 0f, mViewDataBinding.linearLayout2.y, paint)
        return bmOverlay
    }

    /**
     * Builds a blurred preview of the current screen for the watermark dialog. It draws the parent
     * view into a bitmap, grabs the current frame from the GL texture view and lays that frame
     * over the snapshot. Glide then shrinks the result to 300 px and blurs it with radius 5 and
     * sampling 15 before the dialog is created with it.
     */
    private fun initDialogRemoveWatermark() {
        if (mPhotoMoviePlayer?.isPlaying!!) {
            mPhotoMoviePlayer?.pause()
        }
        val bitmap = Bitmap.createBitmap(
            mViewDataBinding.cslParent.width, mViewDataBinding.cslParent.height, Bitmap.Config.ARGB_8888
        )
        // getBitmap copies the texture view's current frame at the view's own size.
        val glTextureBitmap = mViewDataBinding.viewControlVideo.glTexture.getBitmap(
            mViewDataBinding.viewControlVideo.glTexture.width,
            mViewDataBinding.viewControlVideo.glTexture.height
        )
        val canvas: Canvas = Canvas(bitmap)
        mViewDataBinding.cslParent.draw(canvas)
        val smallBitmap = Watermark.resizeBitmap(
            bitmap,
            mViewDataBinding.cslParent.width.toFloat(),
            mViewDataBinding.cslParent.height.toFloat()
        )
        val smallGlTextureBitmap = Watermark.resizeBitmap(
            glTextureBitmap,
            mViewDataBinding.viewControlVideo.glTexture.width.toFloat(),
            mViewDataBinding.viewControlVideo.glTexture.height.toFloat()
        )
        Glide.with(this)
            .asBitmap()
            .load(overlay(smallBitmap, smallGlTextureBitmap))
            .override(300)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // The dialog's two actions call back into watchAd and unlockPremium on this
                    // activity.
                    removeWatermark = DialogRemoveWatermark(
                        this@VideoMakerActivity,
                        object : DialogRemoveWatermark.OnCallback {
                            override fun watchAd() {
                                this@VideoMakerActivity.watchAd()
                            }

                            override fun unlockPremium() {
                                this@VideoMakerActivity.unlockPremium()
                            }
                        },
                        resource,
                        true
                    )
                    removeWatermark?.show()
                }
            })
    }

    /**
     * Starts loading a rewarded ad unless the user has purchased or rewards are turned off. The
     * watch-ad methods check Admod's rewardedAd before showing one.
     */
    private fun loadRewardAd() {
        if (!AppPurchase.getInstance().isPurchased) {
            if (SharePrefUtils.getShowAdsInterReward(this)) {
                Admod.getInstance().initRewardAds(
                    applicationContext,
                    "YOUR_REWARD_AD_UNIT_ID"
                )
            }
        }
    }

    /**
     * Sizes the thumbnail strip. Images are 68 dp wide and 11 px shorter than that, transition
     * icons get sizes of 24 dp and 17 dp, and the start and end padding are each half the display
     * width: 540 px on a 1080 px display, since the extra padding here is 0 dp. Transition icons
     * start disabled until Custom is chosen.
     */
    private fun initThumbnail() {
        imageSize = DensityUtil.dip2px(this@VideoMakerActivity, SIZE_THUMBNAIL_VIDEO)
        val size = DensityUtil.dip2px(this@VideoMakerActivity, 24f)
        val sizeTranslation = DensityUtil.dip2px(this@VideoMakerActivity, 17f)
        val paddingScrollBarHeight = DensityUtil.dip2px(this@VideoMakerActivity, 0f)
        mViewDataBinding.viewControlVideo.thumbnailList.setImageHeight(imageSize - 11)
        mViewDataBinding.viewControlVideo.thumbnailList.setImageWidth(imageSize)
        mViewDataBinding.viewControlVideo.thumbnailList.setStartPaddingWidth(this@VideoMakerActivity.windowManager.defaultDisplay.width / 2 - paddingScrollBarHeight)
        mViewDataBinding.viewControlVideo.thumbnailList.setEndPaddingWidth(this@VideoMakerActivity.windowManager.defaultDisplay.width / 2 - paddingScrollBarHeight)
        mViewDataBinding.viewControlVideo.thumbnailList.setGroupPaddingWidth(paddingScrollBarHeight)
        mViewDataBinding.viewControlVideo.thumbnailList.setPaddingVerticalHeight(
            DensityUtil.dip2px(
                this@VideoMakerActivity, 2f
            )
        )
        mViewDataBinding.viewControlVideo.thumbnailList.setSizeIconTransition(size, sizeTranslation)
        mViewDataBinding.viewControlVideo.thumbnailList.setSelectedGroupBg(
            ResourcesCompat.getDrawable(
                resources, R.drawable.shape_bg_shadow, null
            )
        )
        mViewDataBinding.viewControlVideo.thumbnailList.setIconTransition(
            ResourcesCompat.getDrawable(
                resources, R.drawable.ic_transition_off, null
            ),
            ResourcesCompat.getDrawable(
                resources, R.drawable.ic_transition_on, null
            ),
            ResourcesCompat.getDrawable(
                resources, R.drawable.bg_btn_share_rd5, null
            ),
        )

        mViewDataBinding.viewControlVideo.thumbnailList.setEnableIconTransition(false)
        mViewDataBinding.viewControlVideo.thumbnailList.setImageGroupListener(mImageGroupListener)
    }

    /**
     * Replaces the thumbnails and listImage with the given images, then decodes them on a thread
     * from Schedulers.newThread(). The loading dialog is dismissed on success; on error, a toast
     * is shown on the UI thread before the dialog is dismissed.
     */
    private fun processImageData(listImage: List<ImageModel>) {
        mViewDataBinding.viewControlVideo.thumbnailList.clear()
        // this.listImage is a separate list, so clearing it leaves the argument intact for the
        // copy that follows.
        this.listImage.clear()
        this.listImage.addAll(listImage)
        Observable.fromCallable {
            loadListImage()
            return@fromCallable true
        }.subscribeOn(Schedulers.newThread())
            .subscribe({
                dialogLoading.dismiss()
            }, {
                runOnUiThread {
                    Toast.makeText(this,"Load data error",Toast.LENGTH_SHORT).show()
                    dialogLoading.dismiss()
                }
                Log.d(TAG, "processImageData: " + it.message)
                it.printStackTrace()
            })
    }

    /**
     * For each image, reuses a cached bitmap or decodes the file. A failed decode falls back to a
     * blank 300x300 bitmap, and an image over 1000 px on either side is scaled to 1000 px wide at
     * the same aspect ratio, so 4000x3000 becomes 1000x750. Each image adds one thumbnail group
     * plus its saved transition icon, and the movie is rebuilt once at the end.
     */
    private fun loadListImage() {
        val size = DensityUtil.dip2px(this@VideoMakerActivity, SIZE_THUMBNAIL_VIDEO)
        val listImageForThumbnail = mutableListOf<HorizontalThumbnailListView.ImageItem>()
        if (listImage.isNotEmpty()) {
            listImage.forEachIndexed { index, imageModel ->
                var bitmap = imageModel.bitmap
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(imageModel.imagePath)
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
                    } else if (bitmap.width > 1000 || bitmap.height > 1000) {
                        bitmap = Watermark.resizeBitmap(
                            bitmap, 1000f,
                            1000f / (bitmap.width * 1.0f / bitmap.height)
                        )
                    }
                }
                // Assumes the App's selection lines up with listImage by index, which holds when
                // processImageData is given that same list.
                App.getInstance().selectedImages[index].bitmap = bitmap

                // The list is cleared on each pass so that every newImageGroup call gets exactly
                // one item.
                listImageForThumbnail.clear()
                listImageForThumbnail.add(
                    HorizontalThumbnailListView.ImageItem(
                        bitmap, size, 0, size
                    )
                )
                imageModel.bitmap = bitmap
                imageModel.bitmapBlur = null
                mViewDataBinding.viewControlVideo.thumbnailList.newImageGroup(listImageForThumbnail)
                mViewDataBinding.viewControlVideo.thumbnailList.addTransitionSaved(
                    imageModel.transitionIcon,
                    index
                )

            }
            onPhotoPick()
        }
    }

    /**
     * Rebuilds photoDataList from listImage, one SimplePhotoData per image with its own transition
     * key and blurred bitmap. It tells the adapter the current All-mode transition and restarts
     * the preview; an empty listImage gives an empty photo list.
     */
    private fun onPhotoPick() {
        photoDataList.clear()
        for (i in listImage.indices) {
            val data = SimplePhotoData(
                this, listImage[i].transition, listImage[i].bitmapBlur, 2
            )
            photoDataList.add(data)
            if (i == 0) {
                effectListAdapter?.transitionSelected = transitionSelected
            }
        }
        startMoviePlayer(isSelectMultiTransition)
    }

    /**
     * Replaces the movie: stops the player, builds a PhotoMovie from photoDataList with the
     * current transition and mode, and prepares it. It then resets the progress bar maximum, the
     * total time text and the ms-per-pixel ratio before redrawing the overlay. For example, a
     * 10000 ms movie over a 2000 px strip gives a ratio of 5.
     */
    private fun startMoviePlayer(isMultiTransition: Boolean) {
        val source: PhotoSource = PhotoSource(photoDataList)
        mPhotoMoviePlayer?.stop()
        mPhotoMovie =
            PhotoMovieFactory.generatePhotoMovie(source, transitionSelected, isMultiTransition)
        mPhotoMoviePlayer?.setLoop(false)
        mPhotoMoviePlayer?.setDataSource(mPhotoMovie)
        mPhotoMoviePlayer?.prepare()
        mViewDataBinding.viewControlVideo.progressBar.setMax(mPhotoMoviePlayer!!.duration)
        totalTime = Utils.convertTimeTotal(
            mPhotoMoviePlayer!!.duration
        )
        ratioTimeBar =
            mPhotoMoviePlayer!!.duration.toFloat() / mViewDataBinding.viewControlVideo.thumbnailList.totalGroupWidth
        genFrameAndWatermarkAddToVideo()
    }

    /**
     * Performs the same rebuild as startMoviePlayer but does not redraw the overlay, since a speed
     * change leaves the frame, mask and effect as they were.
     */
    private fun startMoviePlayerForSetSpeed(isMultiTransition: Boolean) {
        val source: PhotoSource = PhotoSource(photoDataList)
        mPhotoMoviePlayer!!.stop()
        mPhotoMovie =
            PhotoMovieFactory.generatePhotoMovie(source, transitionSelected, isMultiTransition)
        mPhotoMoviePlayer!!.setLoop(false)
        mPhotoMoviePlayer!!.setDataSource(mPhotoMovie)
        mPhotoMoviePlayer!!.prepare()
        mViewDataBinding.viewControlVideo.progressBar.setMax(mPhotoMoviePlayer!!.duration)
        totalTime = Utils.convertTimeTotal(mPhotoMoviePlayer!!.duration)
        ratioTimeBar =
            mPhotoMoviePlayer!!.duration.toFloat() / mViewDataBinding.viewControlVideo.thumbnailList.totalGroupWidth
    }

    /**
     * The title and close button belong only to the Transition option; the other options hide
     * them.
     */
    private fun setVisibleOfTitleTabTransition(isVisible: Boolean) {
        if (isVisible) {
            mViewDataBinding.viewBotOptionsVideo.txtTitle.visibility = View.VISIBLE
            mViewDataBinding.viewBotOptionsVideo.imgClose.visibility = View.VISIBLE
        } else {
            mViewDataBinding.viewBotOptionsVideo.txtTitle.visibility = View.GONE
            mViewDataBinding.viewBotOptionsVideo.imgClose.visibility = View.GONE
        }
    }

    private fun showTutorialStep1(isShow: Boolean) {
        if (isShow) {
            mViewDataBinding.viewBotOptionsVideo.clTutorialStep1.visibility = View.VISIBLE
        } else {
            mViewDataBinding.viewBotOptionsVideo.clTutorialStep1.visibility = View.GONE
        }
    }

    /**
     * Switches the bottom panel to the tapped option. Transition slides up the style panel, hides
     * the option list and keeps the current All/Custom mode on the strip; during the first
     * tutorial it also scrolls to the first image, blocks other controls, dims the styles and
     * tabs, and pauses. Every other option turns custom mode off on the strip, and Speed and Music
     * show their own panels instead of styles.
     */
    override fun onItemOptionsClickListener(item: OptionsCreateVideoModel) {
        when (item.id) {
            ConfigKey.TRANSITION -> {
                FirebaseAnalyticsUtils.clickTransitionEditVideo()
                if (SharePrefUtils.getCountOpenTutorial(this) == 1) {
                    mViewDataBinding.viewControlVideo.thumbnailList.onScrollToPosition(0)
                    blockClickActionWhenShowTutorial(false)
                    mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.alpha = 0.2f
                    mViewDataBinding.viewBotOptionsVideo.tabLayout.alpha = 0.2f
                    if (mPhotoMoviePlayer?.isPlaying!!) {
                        mPhotoMoviePlayer?.pause()
                    }
                }
                AppConstants.slideUpAnimation(
                    this,
                    mViewDataBinding.viewBotOptionsVideo.layoutListTransition
                )
                mViewDataBinding.viewBotOptionsVideo.recyclerViewListOption.visibility = View.GONE
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(
                    isSelectMultiTransition
                )
                if (SharePrefUtils.getCountOpenTutorial(this) == 1) {
                    mViewDataBinding.viewBotOptionsVideo.clTutorialStep1.visibility = View.VISIBLE
                }
                initStep2Tutorial()
                setVisibleOfTitleTabTransition(true)
                dumpDataTabLayoutAndListStyle(item)
            }

            ConfigKey.EFFECT -> {
                FirebaseAnalyticsUtils.clickEffectEditVideo()
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }

            ConfigKey.MASK -> {
                FirebaseAnalyticsUtils.clickMaskEditVideo()
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }

            ConfigKey.FRAME -> {
                FirebaseAnalyticsUtils.clickFrameEditVideo()
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }

            ConfigKey.SPEED -> {
                FirebaseAnalyticsUtils.clickSpeedEditVideo()
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                mViewDataBinding.viewBotOptionsVideo.llVideoSpeed.visibility = View.VISIBLE
                mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition.visibility = View.GONE
                mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                    View.GONE
            }

            ConfigKey.MUSIC -> {
                FirebaseAnalyticsUtils.clickMusicEditVideo()
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                mViewDataBinding.viewBotOptionsVideo.llVideoSpeed.visibility = View.GONE
                mViewDataBinding.viewBotOptionsVideo.layoutListTransition.visibility = View.GONE
                // Shows the selected-track panel when the App already holds a track, and otherwise
                // the button for picking one.
                if (App.getInstance().musicModel != null) {
                    mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                        View.VISIBLE
                    mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                } else {
                    mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                        View.GONE
                    mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.VISIBLE
                }
            }

            // Sticker and text only reset the tutorial step and the strip mode here; no panel is
            // opened.
            ConfigKey.STICKER, ConfigKey.TEXT -> {
                showTutorialStep1(false)
                mViewDataBinding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
            }
        }
    }


    /**
     * Opens the music picker on the local tab by default, adding the trending tab flag and a song
     * name only when they are given. The result arrives in selectMusicLauncher.
     */
    private fun startMusicActivity(startFragmentPosition: Int = ConfigKey.START_LOCAL_MUSIC, songDisplayName: String? = null) {
        val musicIntent = Intent(this, MusicActivity::class.java)
        if (startFragmentPosition == ConfigKey.START_TRENDING_MUSIC) {
            musicIntent.putExtra(AppConstants.FRAGMENT_START, ConfigKey.START_TRENDING_MUSIC)
        }
        if (songDisplayName != null) {
            musicIntent.putExtra(AppConstants.SONG_DISPLAY_NAME, songDisplayName)
        }
        selectMusicLauncher.launch(musicIntent)
    }

    /**
     * Loads an option's categories into the tabs and the first tab's styles into the list.
     * positionOptionsSelected is set first because adding the first tab can trigger onTabSelected,
     * which reads it. The All/Custom buttons show only for Transition, and the speed and music
     * panels are hidden.
     */
    private fun dumpDataTabLayoutAndListStyle(item: OptionsCreateVideoModel) {
        positionOptionsSelected = item.id
        mViewDataBinding.viewBotOptionsVideo.tabLayout.removeAllTabs()
        initTabCategoryOptions(item.listCategory)
        initializeDataForTransitionEffect(0)

        mViewDataBinding.viewBotOptionsVideo.layoutBtnAllAndCustom.visibility =
            if (item.id == ConfigKey.TRANSITION) View.VISIBLE else View.GONE
        mViewDataBinding.viewBotOptionsVideo.llVideoSpeed.visibility = View.GONE
        mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
        mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
            View.GONE
    }


    /**
     * Opens the picker in add-to-video mode. The new selection comes back through
     * pickAndArrangeImageLauncher, which reloads the whole movie.
     */
    fun addImageToVideo(view: View) {
        val intent = Intent(this@VideoMakerActivity, PictureSelectActivity::class.java)
        intent.putExtra("FROM_VIDEO", true)
        pickAndArrangeImageLauncher.launch(intent)
        FirebaseAnalyticsUtils.clickImportImageEditVideo()
    }

    /**
     * Moves the progress bar, the time text and the thumbnail strip along with the movie. With a
     * ratio of 5 ms per pixel, 3000 ms elapsed scrolls the strip to x = 600.
     */
    override fun onMovieUpdate(elapsedTime: Int) {
        runOnUiThread {
            mViewDataBinding.viewControlVideo.progressBar.setProgress(elapsedTime)
            mViewDataBinding.viewControlVideo.txtTimeVideo.text =
                "${Utils.convertTimeInMillis(elapsedTime)} / $totalTime"
            val delta = (elapsedTime / ratioTimeBar).toInt()
            mViewDataBinding.viewControlVideo.thumbnailList.scrollToX(delta)
        }
    }

    /**
     * Applies a tapped style according to the open option. Taps are ignored while the style list
     * is disabled, which is how the tutorial holds back picks until its last step. isSelect false
     * means the style was deselected, which resets the stored choice to "" or 0.
     */
    override fun onItemStyleClickListener(style: Style, isSelect: Boolean, position: Int) {
        if (mViewDataBinding.viewBotOptionsVideo.recyclerViewListStyle.isEnabled) {
            when (positionOptionsSelected) {
                ConfigKey.TRANSITION -> {
                    setTransitionToPosition(style)
                    // Picking a transition while tutorial step 3 is showing ends the tutorial: the
                    // stored count goes up, so the count == 1 checks fail from then on, and all
                    // controls are enabled again.
                    if (mViewDataBinding.clTutorialStep3.visibility == View.VISIBLE) {
                        mViewDataBinding.clTutorialStep3.visibility = View.GONE
                        SharePrefUtils.increaseCountOpenTutorial(this@VideoMakerActivity)
                        blockClickActionWhenShowTutorial(true)
                        mViewDataBinding.viewBotOptionsVideo.tabLayout.alpha = 1f
                        mViewDataBinding.viewBotOptionsVideo.layoutBtnAllAndCustom.alpha = 1f
                    }
                }

                ConfigKey.EFFECT -> {
                    // With the "v1" setting, tabs 0 to 8 hold dynamic filters and tab 9 holds
                    // static overlays; otherwise tab 0 is dynamic and tab 1 static.
                    if (SharePrefUtils.getShowNewEffect(this) == "v1") {
                        when (tabPosition) {
                            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                                FirebaseAnalyticsUtils.clickChooseEffect()
                                startMovie()
                                effectDynamicSelected = if (isSelect) style.key else ""
                                effectListAdapter?.effectDynamicSelected = (
                                    effectDynamicSelected
                                )
                                // The dynamic filter goes to the renderer, and deselecting removes
                                // it by passing null. A prepared player is then moved forward so
                                // that a paused frame shows the change.
                                val filter: IMovieFilter? = FilterItem.initFilter(style.key)
                                mMovieRenderer?.setMovieFilter(if (isSelect) filter else null)
                                mPhotoMoviePlayer?.let {
                                    if (it.isPrepared) {
                                        applyEffectWhenPause()
                                    }
                                }
                                // The unlock banner appears only for a selected premium effect
                                // when the user has not purchased and has not already unlocked
                                // that effect with a reward in this view model.
                                if (isSelect) {
                                    if (AppPurchase.getInstance().isPurchased || !style.isPremium || (mViewModel?.listEffectUnlockedAfterWatchAds?.contains(
                                            style.key
                                        ) == true)
                                    ) {
                                        mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility =
                                            View.GONE
                                    } else {
                                        mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility =
                                            View.VISIBLE
                                        FirebaseAnalyticsUtils.effectAnimationAdsRewardView()
                                    }
                                } else {
                                    mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility =
                                        View.GONE
                                }
                            }
                            9 -> {
                                // Static effects are drawable overlays stored by icon id and
                                // merged in genFrameAndWatermarkAddToVideo.
                                effectStaticSelected = if (isSelect) style.icon else 0
                                effectListAdapter?.effectStaticSelected = (
                                    effectStaticSelected
                                )
                                genFrameAndWatermarkAddToVideo()
                            }
                        }
                    } else {
                        when (tabPosition) {
                            0 -> {
                                FirebaseAnalyticsUtils.clickChooseEffect()
                                startMovie()
                                effectDynamicSelected = if (isSelect) style.key else ""
                                effectListAdapter?.effectDynamicSelected = (
                                    effectDynamicSelected
                                )
                                val filter: IMovieFilter? = FilterItem.initFilter(style.key)
                                mMovieRenderer?.setMovieFilter(if (isSelect) filter else null)
                                mPhotoMoviePlayer?.let {
                                    if (it.isPrepared) {
                                        applyEffectWhenPause()
                                    }
                                }
                            }

                            1 -> {
                                effectStaticSelected = if (isSelect) style.icon else 0
                                effectListAdapter?.effectStaticSelected = (
                                    effectStaticSelected
                                )
                                genFrameAndWatermarkAddToVideo()
                            }

                        }
                    }

                }

                // Masks and frames both store the style's icon id and rebuild the overlay, after
                // playback is resumed.
                ConfigKey.MASK -> {
                    FirebaseAnalyticsUtils.clickChooseMask()
                    startMovie()
                    FirebaseAnalyticsUtils.trackEvent("mask")
                    Log.d("FirebaseAnalyticsUtils", "mask")
                    maskSelected = if (isSelect) style.icon else 0
                    effectListAdapter?.maskSelected = maskSelected
                    genFrameAndWatermarkAddToVideo()
                }

                ConfigKey.FRAME -> {
                    FirebaseAnalyticsUtils.clickChooseFrame()
                    startMovie()
                    FirebaseAnalyticsUtils.trackEvent("frame")
                    Log.d("FirebaseAnalyticsUtils", "frame")
                    frameSelected = if (isSelect) style.icon else 0
                    effectListAdapter?.frameSelected = frameSelected
                    genFrameAndWatermarkAddToVideo()
                }
            }
        }


    }

    /**
     * In All mode, sets the single transition and rebuilds the movie from the start. In Custom
     * mode, stops the player, marks the picked icon on the strip, and writes the style key into
     * photoDataList and the icon into listImage for each selected image; it then clears the
     * selection and rebuilds in multi mode. With no image selected, the player is left stopped.
     */
    private fun setTransitionToPosition(
        style: Style
    ) {
        if (!isSelectMultiTransition) {
            transitionSelected = style.key
            effectListAdapter?.transitionSelected = transitionSelected
            startMoviePlayer(false)
            timeEditPhoto = 0
            FirebaseAnalyticsUtils.trackEvent("transition_all")
            FirebaseAnalyticsUtils.clickChooseTransitionAll()
        } else {
            isRestartMultiTransition = true
            mPhotoMoviePlayer?.stop()
            mViewDataBinding.viewControlVideo.thumbnailList.addTransitionSelected(style.icon)
            if (listPosTransitionSelect.size > 0) {
                listPosTransitionSelect.forEach {
                    Log.d(TAG, "setTransitionToPosition: " + it + "  ==  " + style.key)
                    // Entries in listPosTransitionSelect are image positions, so photoDataList and
                    // listImage must still match in length and order.
                    photoDataList[it].transition = style.key
                    listImage[it].transitionIcon = style.icon
                }
                listPosTransitionSelect.clear()

                listPosTransitionSelectTemp.addAll(listPosTransitionSelect)
                // Copies every non-empty per-image transition back into listImage, so that a later
                // onPhotoPick rebuild keeps it.
                photoDataList.forEachIndexed { index, simpleItemData ->
                    if (simpleItemData.transition != "") {
                        listImage[index].transition = simpleItemData.transition
                    }
                }

                startMoviePlayer(true)
                FirebaseAnalyticsUtils.trackEvent("transition_custom")
                FirebaseAnalyticsUtils.clickChooseTransitionCustom()

            }

        }
    }

    /**
     * The play-state callbacks only swap the play button's icon between pause and play.
     */
    override fun onMovieStarted() {
        mViewDataBinding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_pause_video_03)
    }

    override fun onMoviedPaused() {
        mViewDataBinding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_play_video_03)
    }

    override fun onMovieResumed() {
        mViewDataBinding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_pause_video_03)
    }

    override fun onMovieEnd() {
        mViewDataBinding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_play_video_03)
    }

    /**
     * Sets each transition to 1000 ms times the speed, so 1.5 gives 1500 ms and 0.5 gives 500 ms,
     * and rebuilds the movie from the start.
     */
    private fun setSpeed(speed: Float) {
        timeEditPhoto = 0
        mPhotoMoviePlayer?.stop()
        PhotoMovieFactory.timeForEachTransition = (1000 * speed).roundToInt()
        startMoviePlayerForSetSpeed(isSelectMultiTransition)
    }

    /**
     * Builds the music bottom sheet. Delete clears the App's track, gives the player an empty
     * music path, restarts it and switches back to the pick button. Edit reopens the picker on the
     * local or the trending tab, matching where the current track came from.
     */
    private fun initBottomSheetDialog() {
        bottomSheetMusic = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetMusicBinding = BottomSheetVideoMakerBinding.inflate(
            LayoutInflater.from(this),
        )
        bottomSheetMusic.setContentView(bottomSheetMusicBinding.root)
        bottomSheetMusic.dismissWithAnimation = true
        val window = bottomSheetMusic.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bottomSheetMusicBinding.layoutDelete.setOnClickListener {
            mViewDataBinding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                View.GONE
            mViewDataBinding.viewBotOptionsVideo.layoutStartLocal.visibility = View.VISIBLE
            bottomSheetMusic.dismiss()
            App.getInstance().musicModel = null
            mPhotoMoviePlayer?.setMusic("")
            mPhotoMoviePlayer?.releaseAndRestart()
        }
        bottomSheetMusicBinding.layoutEdit.setOnClickListener {
            if (App.getInstance().musicModel != null) {
                startMusicActivity(
                    songDisplayName = App.getInstance().musicModel?.trackDisplayName,
                    startFragmentPosition = if(App.getInstance().musicModel!!.isLocalFile) ConfigKey.START_LOCAL_MUSIC else ConfigKey.START_TRENDING_MUSIC
                )
                bottomSheetMusic.dismiss()
            } else {
                Toast.makeText(this,"Your local file is not exist!",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Rebuilds the movie in the chosen mode and swaps the two buttons' backgrounds and text
     * colours. All highlights the current transition in the adapter; Custom clears the highlight,
     * since transitions then differ per image.
     */
    private fun switchBtnAllAndCustom(isAll: Boolean) {
        mViewDataBinding.viewBotOptionsVideo.apply {
            if (isAll) {
                startMoviePlayer(false)
                effectListAdapter?.resetSelectedItem(transitionSelected)
                btnAll.setBackgroundResource(R.drawable.bg_button_transition_selected)
                btnAll.setTextColor(
                    AppCompatResources.getColorStateList(
                        this@VideoMakerActivity,
                        R.color.video_maker_background
                    )
                )
                btnCustom.setBackgroundResource(R.drawable.bg_button_transition_unselected)
                btnCustom.setTextColor(
                    AppCompatResources.getColorStateList(
                        this@VideoMakerActivity,
                        R.color.video_maker_item_selected_stroke
                    )
                )
            } else {
                startMoviePlayer(true)
                effectListAdapter?.resetSelectedItem("")
                btnAll.setBackgroundResource(R.drawable.bg_button_transition_unselected)
                btnAll.setTextColor(
                    AppCompatResources.getColorStateList(
                        this@VideoMakerActivity,
                        R.color.video_maker_item_selected_stroke
                    )
                )
                btnCustom.setBackgroundResource(R.drawable.bg_button_transition_selected)
                btnCustom.setTextColor(
                    AppCompatResources.getColorStateList(
                        this@VideoMakerActivity,
                        R.color.video_maker_background
                    )
                )
            }
        }
    }

    /**
     * Starts the export. The resolution is 720p for buyers and 360p otherwise, and the overlay is
     * written to temp files for ProcessSaveVideoActivity, with the watermark-free copy written
     * only while the watermark is on. The preview player is released, and a GLMovieRecorder
     * renders a fresh PhotoMovie from the same photo source with the current transition and mode,
     * plus the App's track if one is set.
     */
    private fun saveVideo() {
        val context = this
        val outputFile: File = DataStorage.createVideoFileTemp(context)

        var fileWithWatermarkTemp: File? = null
        var fileNotWatermarkTemp: File? = null
        AppOpenManager.getInstance().disableAppResume()

        val point: Point = if (AppPurchase.getInstance().isPurchased) {
            VideoQuality.RESOLUTION_720P
        } else {
            VideoQuality.RESOLUTION_360P
        }
        if (bitmapWatermark != null) {
            fileWithWatermarkTemp = DataStorage.createPhotoFileTemp(context, bitmapWatermark!!)
        }
        if (addWatermark) {
            if (bitmapNoWatermark != null)
                fileNotWatermarkTemp = DataStorage.createPhotoFileTemp(context, bitmapNoWatermark!!)
        }
        mPhotoMoviePlayer?.pause()
        mPhotoMoviePlayer?.release()

        val intent = Intent(this, ProcessSaveVideoActivity::class.java)
        intent.putExtra("FILTER_PHOTO_PATH_FILE", fileWithWatermarkTemp?.absolutePath)
        intent.putExtra("FILTER_PHOTO_CACHE_PATH_FILE", fileNotWatermarkTemp?.absolutePath)
        startActivity(intent)

        val startTime = System.currentTimeMillis()
        val recorder = GLMovieRecorder(context)
        // The bit rate steps up for larger frames. For example, 1280x720 has 921,600 pixels, under
        // 1,500,000, so 4,000,000 is used; 1920x1080 has 2,073,600, giving 8,000,000.
        val bitRate = if (point.x * point.y > 1500000) 8000000 else 4000000
        recorder.configOutput(
            point.x, point.y,
            bitRate, 30, 1, outputFile.absolutePath
        )
        val renderer = GLSurfaceMovieRenderer(mMovieRenderer)
        mPhotoMovie?.photoSource?.let { photoSource ->
            val currTimePhotoMovie =
                PhotoMovieFactory.generatePhotoMovie(photoSource, transitionSelected, isSelectMultiTransition)
            renderer.setPhotoMovie(currTimePhotoMovie)
        }
        var musicFile: String? = null
        if (App.getInstance().musicModel != null) {
            musicFile = App.getInstance().musicModel!!.trackData
        }
        // The App's track is cleared right after its path is read. An empty or missing path
        // records the video without music.
        App.getInstance().musicModel = null
        if (!TextUtils.isEmpty(musicFile)) {
            recorder.setMusic(musicFile)
        }
        recorder.setDataSource(renderer)
        recorder.startRecord(SaveVideoRecordListener(startTime, this, outputFile, recorder))
    }


    /**
     * Starts a subscription for the chosen package; any other package name does nothing. The
     * stored flag tells onProductPurchased where the purchase came from.
     */
    override fun onContinue(packageSelect: String, isCallFromRemoveWaterMark: Boolean) {
        AppOpenManager.getInstance().disableAppResume()
        this.isCallFromRemoveWaterMark = isCallFromRemoveWaterMark
        if (packageSelect == "MONTH_PACKAGE") {
            AppPurchase.getInstance().subscribe(this, "mecut.monthly.premium")
        } else if (packageSelect == "YEAR_PACKAGE") {
            AppPurchase.getInstance().subscribe(this, "mecut.yearly.premium")
        }

    }

    /**
     * When the purchase dialog closes during an export with purchase-at-export on, the video is
     * saved anyway; app resume is re-enabled first.
     */
    override fun onCloseDialogPurchase() {
        AppOpenManager.getInstance().enableAppResume()
        if (SharePrefUtils.isShowPurchaseWhenExport(this@VideoMakerActivity) && isExport) {
            saveVideo()
        }
    }

    /**
     * Handles a finished purchase in one of three ways. From the watermark flow outside an export,
     * the overlay is rebuilt without the watermark, every watermark, unlock and ad view is hidden,
     * and the effect list is refreshed if it is open. During an export, the video is saved.
     * Otherwise, the app restarts at MainActivity in a fresh task.
     */
    override fun onProductPurchased(productId: String, orderId: String) {
        AppOpenManager.getInstance().enableAppResume()
        if (isCallFromRemoveWaterMark && !isExport) {
            genFrameAndWatermarkAddToVideo()
            mViewDataBinding.viewControlVideo.imgRemoveWatermark.visibility = View.GONE
            mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.visibility =
                View.GONE
            mViewDataBinding.layoutAdsTop.removeAllViews()
            mViewDataBinding.layoutAdsBottom.removeAllViews()
            mViewDataBinding.layoutAdsTop.visibility = View.GONE
            mViewDataBinding.layoutAdsBottom.visibility = View.GONE
            // check effect ads
            if (positionOptionsSelected == ConfigKey.EFFECT){
                effectListAdapter?.notifyDataSetChanged()
            }
        } else if (isExport) {
            saveVideo()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * Billing errors and cancellations only re-enable app resume.
     */
    override fun displayErrorMessage(message: String) {
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun onUserCancelBilling() {
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * Skipped while the back button is disabled by the tutorial. Music and the selection are
     * cleared only once the dialog's discard is tapped.
     */
    override fun onBackPressed() {
        if (mViewDataBinding.imgBack.isEnabled) {
            removeViewOfNativeDiscard()
            dialogDiscard.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The try block also catches the NullPointerException that isPlaying!! throws when the
        // player is null.
        try {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops rather than pauses once the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_maker
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    companion object {

        /**
         * Static export flag shared by every instance. exportVideo sets it to true and the
         * watermark button sets it to false, and the purchase callbacks read it to decide whether
         * to save.
         */
        var isExport = false
        /**
         * Starts the editor with a plain intent; the images it edits come from
         * App.getInstance().selectedImages, not from extras.
         */
        fun startVideoMaker(context: Context) {
            val intent = Intent(context, VideoMakerActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Each time the unlock banner's motion completes, the banner is sent back to its start state,
     * so its animation returns after it plays.
     */
    private fun onCallbackAnimation() {
        val transitionListener: MotionLayout.TransitionListener = object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.transitionToStart()
            }
            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
        }
        mViewDataBinding.viewControlVideo.layoutWatchRewardAdsUnlockEffect.setTransitionListener(transitionListener)
    }

}
