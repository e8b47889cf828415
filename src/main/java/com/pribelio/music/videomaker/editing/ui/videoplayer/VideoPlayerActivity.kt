/*
 * Plays one video file whose path comes in the intent extra "PATH_VIDEO_SELECTED_KEY", through an
 * ExoPlayer instance attached to the layout's PlayerView. initView reads the path and, if it is
 * not blank, builds the player and prepares it with a progressive media source made from the
 * parsed path. onResume and onStop both set playWhenReady to false, so this code never starts
 * playback itself. The player is released in onStop only when the activity is finishing. The view
 * model comes from ViewModelProvider, and the screen binds nothing to it.
 */
package com.pribelio.music.videomaker.editing.ui.videoplayer

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.databinding.ActivityProjectVideoPlayerBinding
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.utils.Utils

class VideoPlayerActivity : BaseActivity<ActivityProjectVideoPlayerBinding, VideoPlayerViewModel>() {
    private var videoPlayer: SimpleExoPlayer? = null
    private var inputVideoPath = ""

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_project_video_player
    }


    override fun getViewModel(): VideoPlayerViewModel {
        mViewModel = ViewModelProvider(this).get(
            VideoPlayerViewModel::class.java
        )
        return mViewModel
    }

    /**
     * The status bar colour is set before the player is built, and the back button simply calls
     * onBackPressed.
     */
    override fun initView() {
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar)
        inputVideoPath = intent.getStringExtra("PATH_VIDEO_SELECTED_KEY").toString()
        // A blank path skips player creation, and videoPlayer stays null. Every later use goes
        // through ?., so the lifecycle callbacks then do nothing.
        if (inputVideoPath.isNotBlank()){
            initVideoPlayer(mViewDataBinding.pvOrigin, inputVideoPath)
        }
        mViewDataBinding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initVideoPlayer(playerView: PlayerView, videoPath: String?) {
        // A new player is built each time this runs, and the layout's PlayerView is pointed at it
        // before the source is prepared.
        videoPlayer = SimpleExoPlayer.Builder(this).build()
        playerView.player = videoPlayer
        val mediaSource = buildMediaSource(videoPath)
        if (mediaSource != null) {
            videoPlayer?.prepare(mediaSource)
        }
    }

    private fun buildMediaSource(videoPath: String?): MediaSource {
        val dataSourceFactory: DefaultDataSourceFactory =
            DefaultDataSourceFactory(this, "sample")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoPath))
    }

    override fun bindViewModel() {
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        videoPlayer?.playWhenReady = false
        // A stop that does not end the activity keeps the player, so it can be reused after
        // onResume. Only a finishing activity frees it.
        if (isFinishing) {
            releasePlayer()
        }
    }

    private fun releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer?.release()
        }
    }
}
