/*
 * Shows the finished export: the video plays in an ExoPlayer, share buttons send it to chosen
 * apps, and a link share goes through APIAction. When the export model carries a watermark-free
 * filter path, the view model also starts building a copy of the video without the watermark. The
 * button over the watermark opens a dialog with a blurred screenshot behind it. Its watch-ad
 * action runs through RemoveWatermarkCallback into watchAd. After a reward is earned and the ad
 * closes, pathUsing switches to the copy, the player and frame retriever are re-pointed, and the
 * button is hidden. The listeners set in bindViewModel use the player and apiAction created in
 * initView, and onDestroy releases the player, retriever and API job.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.RewardCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.api.APIAction
import com.pribelio.music.videomaker.editing.databinding.ActivityExportVideoBinding
import com.pribelio.music.videomaker.editing.dialog.DialogPolicyForShareLink
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark
import com.pribelio.music.videomaker.editing.model.ExportModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.main.MainActivity
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.DataStorage
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.Watermark

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExportVideoActivity : BaseActivity<ActivityExportVideoBinding, ExportVideoViewModel>() {

    companion object {
        /**
         * Read only in initView. When it is null, no watermark-free copy is started and
         * isRemovedWatermark stays false, so a created video still shows the remove button.
         */
        @JvmField
        var exportModel: ExportModel? = null
    }

    /**
     * Path of the exported video taken from the intent extra, or an empty string when the extra is
     * absent. watchAd passes it to the gallery save together with the copy's path.
     */
    private var pathVideo: String = ""
    /**
     * Destination of the watermark-free copy. It stays empty when no copy is started, which is the
     * case whenever the watermark already counts as removed.
     */
    private var pathVideoNoWatermark: String = ""
    private var isFromCreateVideo = true
    /**
     * Path that playback, frame grabs and every share read. It starts as pathVideo and is replaced
     * by pathVideoNoWatermark once a reward is earned.
     */
    private var pathUsing: String = ""
    private var videoPlayer: SimpleExoPlayer? = null
    private var isRemovedWatermark: Boolean = false
    /**
     * One debounce timestamp shared by all four share buttons. For example, a Messenger tap 500 ms
     * after a Facebook share is ignored, because 500 is not greater than 1000.
     */
    private var lastTimeSent: Long = 0
    /**
     * Supplies the frame drawn behind the remove-watermark dialog. It is re-pointed after the
     * switch to the copy and released in onDestroy.
     */
    private val mediaRetriever = MediaMetadataRetriever()
    private var removeWatermark: DialogRemoveWatermark? = null
    private var packName: String = ""
    private var isFromProjectVideo = false

    private var apiAction: APIAction? = null
    /**
     * Always the file at pathUsing, so a share follows the switch to the watermark-free video.
     */
    private val fileUsing: File
        get() = File(pathUsing)
    /**
     * Set when a share intent is launched. onStart clears it and re-enables app resume.
     */
    private var isShare: Boolean = false

    /**
     * Handed to APIAction. The visibility it sets is also what onBackPressed checks to block
     * leaving during a request.
     */
    private val loadingListener = { isLoading: Boolean ->
        mViewDataBinding.lottieLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun getViewModel(): ExportVideoViewModel {
        mViewModel = ViewModelProvider(this).get(ExportVideoViewModel::class.java)
        return mViewModel
    }

    override fun initView() {
        mViewDataBinding = ActivityExportVideoBinding.inflate(LayoutInflater.from(this))
        intent?.let {
            pathVideo = it.getStringExtra("INTENT_EXTRA_URI_VIDEO") ?: ""
            isFromCreateVideo = it.getBooleanExtra("IS_FROM_CREATE_VIDEO", true)
        }
        pathUsing = pathVideo
        // The view model is given the original path here, even if pathUsing later changes.
        mViewModel?.getVideoInformation(this, pathVideo)
        // An empty or null filterPathNoWatermark counts as the watermark already being removed, so
        // no copy is built and the button is hidden. Otherwise the path is non-empty, which is
        // what the non-null assertion below relies on.
        exportModel?.let {
            isRemovedWatermark = TextUtils.isEmpty(it.filterPathNoWatermark)
        }
        exportModel?.let {
            if (!isRemovedWatermark) {
                // A fresh temp file path is made before the copy starts, so that watchAd can later
                // point pathUsing at it.
                pathVideoNoWatermark = DataStorage.createVideoFileTemp(this).absolutePath
                mViewModel.groupVideoNoWatermarkAndOption(
                    it.inputVideo, it.filterPathNoWatermark!!,
                    pathVideoNoWatermark, it.videoResolution
                )
            }
        }

        setContentView(mViewDataBinding.root)
        Utils.setStatusBarColor(this, R.color.video_cut_background)
        setTextColor(mViewDataBinding.tvBackToHome)

        // Centre the remove-watermark button over the watermark position
        mViewDataBinding.imgRemoveWatermark.post {
            mViewDataBinding.imgRemoveWatermark.x = Watermark.positionXOfWatermark -
                mViewDataBinding.imgRemoveWatermark.width / 2f
            mViewDataBinding.imgRemoveWatermark.y = Watermark.positionYOfWatermark -
                mViewDataBinding.imgRemoveWatermark.height / 2f
        }
        // The button is shown only for newly created videos whose watermark has not been removed.
        if (isFromCreateVideo) {
            mViewDataBinding.imgRemoveWatermark.visibility =
                if (isRemovedWatermark) View.GONE else View.VISIBLE
        } else {
            mViewDataBinding.imgRemoveWatermark.visibility = View.GONE
        }

        // Errors are swallowed, so the screen still opens, but the retriever is then left without
        // a data source for the later frame grab.
        try {
            mediaRetriever.setDataSource(pathUsing)
        } catch (e: Exception) {
        }
        mViewDataBinding.tvCreateVideo.visibility = if (isFromCreateVideo) View.VISIBLE else View.GONE
        FirebaseAnalyticsUtils.trackEvent("screen_view_export_done")
        initVideoPlayer(mViewDataBinding.playerView, pathUsing)

        // The native ad loads only with a network connection, no purchase, and the preference flag
        // on. Every other path, including a load exception, empties frAds.
        if (AppConstants.haveNetworkConnection(this)) {
            if (!AppPurchase.getInstance().isPurchased
                && SharePrefUtils.getShowAdsNativeExportSuccess(this)
            ) {
                try {
                    Admod.getInstance().loadNativeAd(this, "NATIVE_EXPORT_SUCCESS_AD_UNIT_ID", object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@ExportVideoActivity)
                                .inflate(R.layout.custom_native_ads_export_success, null) as NativeAdView
                            mViewDataBinding.frAds.removeAllViews()
                            mViewDataBinding.frAds.addView(adView)
                            Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                            FirebaseAnalyticsUtils.showAdsNativeExportSuccess()
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    mViewDataBinding.frAds.removeAllViews()
                }
            } else {
                mViewDataBinding.frAds.removeAllViews()
            }
        } else {
            mViewDataBinding.frAds.removeAllViews()
        }

        // APIAction receives the file at the initial path; a later switch of pathUsing does not
        // reach it.
        apiAction = APIAction(this, loadingListener, fileUsing)
        // Preloads the rewarded ad so that watchAd can find one when the dialog asks for it.
        loadRewardAd()
    }

    override fun bindViewModel() {
        mViewDataBinding.btnShareLink.setOnClickListener {
            FirebaseAnalyticsUtils.exportDoneShareLink()
            AppOpenManager.getInstance().disableAppResume()
            // If the user has opted out of the policy dialog, the login post starts at once.
            // Otherwise it starts from the dialog's continue action.
            if (SharePrefUtils.isNotShowDialogShareOnlineLinkAgain(this)) {
                apiAction?.postUserLogin()
            } else {
                initDialogShareLinkVideo()
            }
        }

        mViewDataBinding.btnFacebook.setOnClickListener {
            // Each social button pauses playback, records the target package, opens the share
            // sheet and stamps lastTimeSent, but only when more than 1000 ms have passed since the
            // last share.
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                pauseMediaPlayer()
                isShare = true
                packName = "com.facebook.katana"
                shareSocial("com.facebook.katana")
                lastTimeSent = System.currentTimeMillis()
            }
        }

        mViewDataBinding.btnMessenger.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                pauseMediaPlayer()
                isShare = true
                packName = "com.facebook.orca"
                shareSocial("com.facebook.orca")
                lastTimeSent = System.currentTimeMillis()
            }
        }

        mViewDataBinding.btnInstagram.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                pauseMediaPlayer()
                isShare = true
                packName = "com.instagram.android"
                shareSocial("com.instagram.android")
                lastTimeSent = System.currentTimeMillis()
            }
        }

        // This button goes through Utils.shareVideo with pathUsing instead of shareSocial, so no
        // installed-app check is made.
        mViewDataBinding.btnOthersShare.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                pauseMediaPlayer()
                AppOpenManager.getInstance().disableAppResume()
                Utils.shareVideo(pathUsing, this)
                isShare = true
                lastTimeSent = System.currentTimeMillis()
            }
        }

        // Opens picture selection with IS_MAIN, re-enables app resume and finishes this screen, so
        // back does not return here.
        mViewDataBinding.tvCreateVideo.setOnClickListener {
            val intent = Intent(this, PictureSelectActivity::class.java)
            intent.putExtra("IS_MAIN", true)
            startActivity(intent)
            AppOpenManager.getInstance().enableAppResume()
            finish()
        }

        mViewDataBinding.tvBackToHome.setOnClickListener {
            App.getInstance().clearAllSelectedImages()
            openHomeActivity()
        }

        mViewDataBinding.viewPlayer.setOnClickListener {
            Log.d("devtag", "bindViewModel: viewPlayer click")
            // Toggles playWhenReady. The onIsPlayingChanged listener then updates the play icon.
            videoPlayer?.apply {
                if (isPlaying) {
                    playWhenReady = false
                } else {
                    playWhenReady = true
                }
            }
        }

        mViewDataBinding.imgRemoveWatermark.setOnClickListener {
            initDialogRemoveWatermark()
        }

        mViewDataBinding.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared first, so each share causes one delayed re-enable. App resume comes
        // back 1000 ms after returning to this screen.
        if (isShare) {
            isShare = false
            lifecycleScope.launch {
                delay(1000L)
                AppOpenManager.getInstance().enableAppResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume()
        }
    }

    /**
     * The player is prepared paused on the given path. When playback ends it seeks to 10 ms and
     * pauses, so the video rests near its start, and the play icon is shown whenever the player is
     * not playing.
     */
    private fun initVideoPlayer(playerView: PlayerView, video: String) {
        videoPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.player = videoPlayer
        // This is the MediaSource representing the media to be played.
        val videoSource: MediaSource? = buildMediaSource(video)
        if (videoSource != null) {
            videoPlayer?.prepare(videoSource)
        }
        videoPlayer?.playWhenReady = false
        videoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    videoPlayer?.seekTo(10)
                    videoPlayer?.playWhenReady = false
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                videoPlayer?.let {
                    // The visibility follows the player's own isPlaying value rather than the
                    // callback argument.
                    if (it.isPlaying) {
                        mViewDataBinding.imgPlay.visibility = View.GONE
                    } else {
                        mViewDataBinding.imgPlay.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun releasePlayer() {
        videoPlayer?.release()
    }

    /**
     * Builds a progressive source from the path parsed as a Uri. It is used both at startup and
     * when switching to the watermark-free copy.
     */
    private fun buildMediaSource(video: String): MediaSource? {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(this, "sample")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(video))
    }

    private fun openHomeActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops this screen and the whole back stack, so home
        // becomes the only entry.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onBackPressed() {
        // While the loading animation is visible, back only shows a toast and the screen stays.
        if (mViewDataBinding.lottieLoading.visibility == View.VISIBLE) {
            Toast.makeText(this, R.string.please_wait, Toast.LENGTH_SHORT).show()
            return
        }
        if (isFromProjectVideo) {
            super.onBackPressed()
        } else {
            openHomeActivity()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_export_video
    }

    /**
     * Paints the text with a horizontal gradient from the start colour to the end colour across
     * the measured text width. CLAMP keeps the end colour past that width.
     */
    private fun setTextColor(textView: TextView) {
        val textShader: Shader = LinearGradient(
            0f, 0f, textView.paint.measureText(textView.text.toString()), 0f,
            getColor(R.color.button_start_color), getColor(R.color.button_end_color),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader
        // The size is set after the gradient width has been measured.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.intuit.ssp.R.dimen._12ssp))
    }

    /**
     * Shares fileUsing through FileProvider with the authority packageName + ".provider", and
     * restricts the chooser to one package. If that app is not installed, getPackageInfo throws
     * NameNotFoundException and a toast is shown instead.
     */
    private fun shareSocial(packageName: String) {
        val share = Intent(Intent.ACTION_SEND)
        try {
            share.type = "video/*"
            share.addFlags(0)
            share.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this, applicationContext.packageName + ".provider", fileUsing
                )
            )
            val pm = packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            share.setPackage(pi.applicationInfo.packageName)
            startActivity(Intent.createChooser(share, getString(R.string.share)))
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(this, getString(R.string.no_such_app_found), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog background in steps. It captures cslParent into a bitmap, grabs the video
     * frame at the current position, scales the frame to the player view's size and lays it over
     * the capture at clVideoView's y. The result is then reduced to 300 px and blurred before the
     * dialog is shown.
     */
    private fun initDialogRemoveWatermark() {
        pauseMediaPlayer()
        val bitmap = Bitmap.createBitmap(
            mViewDataBinding.cslParent.width, mViewDataBinding.cslParent.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // With no player the time falls back to 1000 ms, and a position of 0 is replaced the same
        // way.
        var timeInMillis = videoPlayer?.currentPosition ?: 1000L
        if (timeInMillis == 0L) {
            timeInMillis = 1000L
        }
        Log.d("TAG", "initDialogRemoveWatermark: $timeInMillis")
        val bitmapThumb =
            mediaRetriever.getFrameAtTime(timeInMillis * 1000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC)
        mViewDataBinding.cslParent.draw(canvas)
        val resizedBitmap = Watermark.resizeBitmap(bitmap, mViewDataBinding.cslParent.width.toFloat(), mViewDataBinding.cslParent.height.toFloat())
        val resizeBitmapThumb =
            Watermark.resizeBitmap(bitmapThumb, mViewDataBinding.playerView.width.toFloat(), mViewDataBinding.playerView.height.toFloat())
        Glide.with(this)
            .asBitmap()
            .load(overlay(resizedBitmap, resizeBitmapThumb))
            .override(300)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?,
                ) {
                    // The dialog is kept in a field so that watchAd can dismiss it after a reward.
                    removeWatermark = DialogRemoveWatermark(
                        this@ExportVideoActivity,
                        RemoveWatermarkCallback(this@ExportVideoActivity), resource, false
                    )
                    removeWatermark?.show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Returns a new bitmap with the same size and config as the full-screen capture. The capture
     * is drawn at the origin and the video frame on top at x 0, y clVideoView.y.
     */
    private fun overlay(bitmapFullScreen: Bitmap, bitmapVideo: Bitmap): Bitmap {
        val bmOverlay = Bitmap.createBitmap(
            bitmapFullScreen.width, bitmapFullScreen.height, bitmapFullScreen.config
        )
        val canvas = Canvas(bmOverlay)
        val paint = Paint()
        canvas.drawBitmap(bitmapFullScreen, 0f, 0f, paint)
        canvas.drawBitmap(bitmapVideo, 0f, mViewDataBinding.clVideoView.y, paint)
        return bmOverlay
    }

    /**
     * Shows the rewarded ad only when one is loaded and the preference flag is on; otherwise a
     * toast says no ad is available.
     */
    fun watchAd() {
        FirebaseAnalyticsUtils.clickWatchAdsPopupWatermark()
        if (Admod.getInstance().rewardedAd != null && SharePrefUtils.getShowAdsInterReward(this)) {
            pauseMediaPlayer()
            AppOpenManager.getInstance().disableAppResume()
            Admod.getInstance().showRewardAds(this, object : RewardCallback() {
                // Belongs to this one callback object, so each ad showing starts with no reward.
                var isEarnReward = false
                override fun onUserEarnedReward(rewardItem: RewardItem) {
                    isEarnReward = true
                    isRemovedWatermark = true
                    // On reward, the path switches and the view model saves the copy to the
                    // gallery, using both the original and the copy path.
                    pathUsing = pathVideoNoWatermark
                    mViewModel?.saveVideoNoWatermarkToGallery(
                        this@ExportVideoActivity, pathVideo, pathVideoNoWatermark
                    )
                }

                override fun onRewardedAdClosed() {
                    FirebaseAnalyticsUtils.showAdsInterReward()
                    // The player, retriever and button change only after the ad closes, and only
                    // if a reward was earned in this showing.
                    if (isEarnReward) {
                        pathUsing = pathVideoNoWatermark
                        mViewDataBinding.imgRemoveWatermark.visibility = View.GONE
                        try {
                            mediaRetriever.setDataSource(pathUsing)
                        } catch (e: Exception) {
                        }
                        isRemovedWatermark = true
                        val videoSource = buildMediaSource(pathUsing)
                        if (videoSource != null) {
                            videoPlayer?.prepare(videoSource)
                        }
                        removeWatermark?.dismiss()
                    }
                    // Whether or not the ad was closed or failed to show, a new ad is preloaded
                    // and app resume is re-enabled.
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }
            })
        } else {
            Toast.makeText(this, getString(R.string.No_ads), Toast.LENGTH_LONG).show()
        }
    }

    private fun loadRewardAd() {
        // No ad is requested after a purchase or when the preference flag is off, which leaves
        // watchAd showing its toast.
        if (!AppPurchase.getInstance().isPurchased && SharePrefUtils.getShowAdsInterReward(this)) {
            Admod.getInstance().initRewardAds(applicationContext, "REWARD_REMOVE_WATERMARK_AD_UNIT_ID")
        }
    }

    private fun pauseMediaPlayer() {
        // Pauses only while the player is actually playing, and does nothing if the player is
        // null.
        if (videoPlayer != null && videoPlayer!!.isPlaying) {
            videoPlayer!!.playWhenReady = false
        }
    }

    private fun initDialogShareLinkVideo() {
        // The continue action of the policy dialog starts the same login post used when the dialog
        // is skipped.
        val dialogPolicyForShareLink = DialogPolicyForShareLink(this) {
            FirebaseAnalyticsUtils.bottomShareLinkContinue()
            apiAction?.postUserLogin()
        }
        dialogPolicyForShareLink.show()
    }

    override fun onStop() {
        super.onStop()
        // Pauses when the screen is hidden. The player is released only in onDestroy.
        pauseMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        apiAction?.cancelApiJob()
        releasePlayer()
        // After release the retriever cannot be used again, so this must stay the last step.
        mediaRetriever.release()
    }
}
