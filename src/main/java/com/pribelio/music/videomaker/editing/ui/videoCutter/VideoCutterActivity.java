/*
 * Lets the user pick a time range of a video on a two-thumb slider, preview it in ExoPlayer, and
 * cut that range to a new mp4 with FFmpeg. onCreate reads the "path" extra and builds the player.
 * On the first STATE_READY, setDefaultProgress sizes the slider to the video and restores the
 * range saved in ListFileUtils. Each slider move updates the labels, the whole-second start and
 * end, and that saved range. Playing starts PlayerHandler, which polls every 50 ms and stops at
 * the right thumb. Export checks the range, runs FFmpeg after a delay, then scans the output and
 * hands it to ExportVideoActivity.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import Jni.FFmpegCmd;

import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.MergeSelectedVideoActivity;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoCutterActivity extends AppCompatActivity {
    /**
     * Created during field initialisation on the main thread, so its messages run on the main
     * looper, where views and the player may be touched.
     */
    private final PlayerHandler playerHandler = new PlayerHandler();
    /**
     * Set by cutVideo and read later by the FFmpeg success callback and intentToExportVideo.
     */
    public String outputPath;
    private SimpleExoPlayer videoPlayer;
    private TextView tvLeftPointer, tvRightPointer;
    private VideoSliceSeekBar videoSliceSeekBar;
    private PlayerView playerView;
    private ImageView imgPlay;
    private View viewHideTutorial;
    private String inputPath;
    /**
     * end and start are whole seconds, derived from thumb milliseconds by integer division. For
     * example, a thumb at 12,750 ms gives 12.
     */
    private int end = 0;
    private int start = 0;
    private LinearLayout linearLayoutTutorial;
    private CustomDialogProcess customDialogProcess;
    /**
     * Guards setDefaultProgress to the first STATE_READY, since READY is reported again after
     * every seek.
     */
    private boolean isSetProgress = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar);

        TextView btnExport = findViewById(R.id.btnExport);
        btnExport.setOnClickListener(v -> {
            if (Utils.isValidClick(btnExport.getId())) {
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                }
                // Thumb positions are in milliseconds, so the range must be longer than 2 seconds.
                // For example, 1,000 to 3,000 gives 2,000 and shows the toast instead of cutting.
                if (videoSliceSeekBar.getRightProgress() - videoSliceSeekBar.getLeftProgress() <= 2000) {
                    Toast.makeText(VideoCutterActivity.this, getString(R.string.Video_duration_must_be_bigger_than_0), Toast.LENGTH_SHORT).show();
                } else {
                    cutVideo();
                }
            }
        });

        ImageView ivBack = findViewById(R.id.imgBack);
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        imgPlay = findViewById(R.id.imgPlay);
        videoSliceSeekBar = findViewById(R.id.videoSliceSeekBar);
        tvLeftPointer = findViewById(R.id.left_pointer);
        tvRightPointer = findViewById(R.id.right_pointer);
        playerView = findViewById(R.id.playerView);
        viewHideTutorial = findViewById(R.id.viewHideTutorial);

        imgPlay.setOnClickListener(v -> onPlayClick());
        inputPath = getIntent().getStringExtra("path");
        linearLayoutTutorial = findViewById(R.id.llTutorial);
        initTutorial();
        initVideoPlayer(inputPath);
        initVideoSliceSeekBarListener();
    }

    private void initTutorial() {
        // The flag is cleared when the tutorial is first shown, so it appears once. Afterwards
        // both it and its dismiss overlay start hidden.
        if (SharePrefUtils.getShowEditCutTutorial(this)) {
            SharePrefUtils.setShowEditCutTutorial(this, false);
            linearLayoutTutorial.setVisibility(View.VISIBLE);
        } else {
            viewHideTutorial.setVisibility(View.GONE);
            linearLayoutTutorial.setVisibility(View.GONE);
        }
        viewHideTutorial.setOnClickListener(v -> {
            linearLayoutTutorial.setVisibility(View.GONE);
            viewHideTutorial.setVisibility(View.GONE);
        });
    }

    private void initVideoPlayer(String path) {
        videoPlayer = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(videoPlayer);
        // Preparing with play-when-ready off loads the video without starting playback, and its
        // first STATE_READY triggers setDefaultProgress.
        videoPlayer.prepare(buildMediaSource(path));

        videoPlayer.setPlayWhenReady(false);

        videoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
                Log.d("initVideoPlayer", "onPlayerStateChanged: " + playbackState);
                // At the end of the video, playback rewinds to the left thumb and pauses, so the
                // next play starts at the selection.
                if (playbackState == Player.STATE_ENDED) {
                    videoPlayer.seekTo(videoSliceSeekBar.getLeftProgress());
                    videoPlayer.setPlayWhenReady(false);
                } else if (playbackState == Player.STATE_READY) {
                    if (!isSetProgress) {
                        isSetProgress = true;
                        setDefaultProgress();
                    }
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
                if (isPlaying) {
                    imgPlay.setBackgroundResource(R.drawable.ic_pause_video_03);
                } else {
                    imgPlay.setBackgroundResource(R.drawable.ic_play_video_03);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Player.EventListener.super.onPlayerError(error);
                Toast.makeText(VideoCutterActivity.this, getString(R.string.play_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private MediaSource buildMediaSource(String path) {
        // "sample" is only the user-agent string passed to the data source factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "sample");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(path));
    }


    public void intentToExportVideo() {
        // The scan callback does nothing. finish() follows startActivity, so going back from the
        // export screen does not return here.
        MediaScannerConnection.scanFile(this, new String[]{outputPath}, null, (path, uri) -> {

        });
        Intent intent = new Intent(this, ExportVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_URI_VIDEO", outputPath);
        intent.putExtra("IS_FROM_CREATE_VIDEO", false);
        startActivity(intent);
        finish();
    }

    private void cutVideo() {

        // Both values are whole seconds, so sub-second parts of the range are dropped. For
        // example, thumbs at 3,400 and 10,900 ms give start 3 and duration 10 - 3 = 7.
        String sStart = String.valueOf(start);
        String sDuration = String.valueOf(end - start);
        // The name has one-second resolution with English month names; two cuts in the same second
        // get the same path, which -y overwrites.
        String fileName = new SimpleDateFormat("MMM dd yyyy HHmmss", Locale.US).format(new Date());

        File parentDir = new File(Constants.INSTANCE.getExternalStorage());
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        outputPath = Constants.INSTANCE.getExternalStorage() + "/" + fileName + ".mp4";

        // -ss before -i seeks the input before decoding, and -t limits the output length. Video is
        // re-encoded with h264 at 2,097,152 bit/s, and audio at 48,000 bit/s, stereo, 22,050 Hz.
        String[] complexCommand = {"ffmpeg", "-ss", sStart, "-y", "-i", inputPath, "-t", sDuration, "-vcodec", "h264", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", outputPath};
        // The command runs 500 ms later on this thread's looper, which is also when the progress
        // dialog appears.
        new Handler().postDelayed(() -> executeFFmpeg(complexCommand), 500);
    }

    private void executeFFmpeg(String[] command) {
        // The dialog cannot be dismissed by the user, so it stays up until one of the callbacks
        // below dismisses it.
        customDialogProcess = new CustomDialogProcess(VideoCutterActivity.this,
                getString(R.string.Cutting),
                getString(R.string.Cutting_video));
        customDialogProcess.setCanceledOnTouchOutside(false);
        customDialogProcess.setCancelable(false);
        customDialogProcess.show();
        FFmpegCmd.exec(command, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                customDialogProcess.dismiss();
                // Tell the media scanner about the new file so that it is
                // immediately available to the user.
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri contentUri = Uri.fromFile(new File(outputPath));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                intentToExportVideo();
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> Toast.makeText(VideoCutterActivity.this, "Cut video failed", Toast.LENGTH_SHORT).show());
                customDialogProcess.dismiss();
            }

            @Override
            public void onProgress(final float progress) {

            }
        });
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void initVideoSliceSeekBarListener() {
        videoSliceSeekBar.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
            @Override
            public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                // Seeks the preview only when getSelectedThumb() is SELECT_THUMB_LEFT. Either way, the
                // label, cut range and saved range are updated.
                if (videoSliceSeekBar.getSelectedThumb() == VideoSliceSeekBar.SELECT_THUMB_LEFT) {
                    videoPlayer.seekTo(videoSliceSeekBar.getLeftProgress());
                }

                tvLeftPointer.setText(MergeSelectedVideoActivity.formatTimeUnit(leftThumb));

                tvRightPointer.setText(MergeSelectedVideoActivity.formatTimeUnit(rightThumb));

                // Get start time and end time(second) for ffmpeg cut video
                start = leftThumb / 1000;
                end = rightThumb / 1000;

                // Save the selected range; it is restored in onResume and setDefaultProgress.
                ListFileUtils.leftProgress = leftThumb;
                ListFileUtils.rightProgress = rightThumb;
            }

            @Override
            public void onChangedSeekBar() {

            }
        });
    }

    private void setDefaultProgress() {
        // getDuration is in milliseconds, so the slider's range is milliseconds too, matching what
        // seekTo and the thumbs use.
        videoSliceSeekBar.setMaxValue((int) videoPlayer.getDuration());
        videoSliceSeekBar.setLeftProgress(ListFileUtils.leftProgress);
        // ListFileUtils holds the range in static fields that outlive this activity instance. A
        // saved right value of 0 is treated as unset, so the right thumb goes to the full
        // duration.
        if (ListFileUtils.rightProgress != 0) {
            videoSliceSeekBar.setRightProgress(ListFileUtils.rightProgress);
        } else {
            videoSliceSeekBar.setRightProgress((int) videoPlayer.getDuration());
        }
        videoSliceSeekBar.setProgressMinDiff(0);
    }

    private void onPlayClick() {
        // Pausing releases the slider and clears the playing-position thumb. Playing draws that
        // thumb at the saved left value and starts the polling loop.
        if (videoPlayer.isPlaying()) {
            videoPlayer.setPlayWhenReady(false);
            videoSliceSeekBar.setSliceBlocked(false);
            videoSliceSeekBar.removeVideoStatusThumb();
        } else {
            videoPlayer.setPlayWhenReady(true);
            videoSliceSeekBar.videoPlayingProgress(ListFileUtils.leftProgress);
            playerHandler.updatePlayer(); // Use to set the progress bar when playing video from position user selected
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved range each time the screen returns to the foreground. The right
        // thumb is left as it is while no right value has been saved.
        videoSliceSeekBar.setLeftProgress(ListFileUtils.leftProgress);
        if (ListFileUtils.rightProgress != 0) {
            videoSliceSeekBar.setRightProgress(ListFileUtils.rightProgress);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is paused here and the player is released only in onDestroy, so returning to
        // the screen keeps the loaded video.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Drives the playing-position thumb while the preview plays. isSent stops updatePlayer from
     * queuing a second message while one is pending.
     */
    private class PlayerHandler extends Handler {
        private final Runnable runnable = this::updatePlayer;
        private boolean isSent = false;

        public void updatePlayer() {
            if (!isSent) {
                isSent = true;
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Cleared first so that the runnable posted below can send the next message.
            isSent = false;
            videoSliceSeekBar.videoPlayingProgress((int) videoPlayer.getCurrentPosition());

            // While playback is before the right thumb, the check repeats every 50 ms. For
            // example, with the right thumb at 8,000 ms, a position of 7,960 reposts and 8,010
            // ends the loop.
            if (videoPlayer.isPlaying() && videoPlayer.getCurrentPosition() < videoSliceSeekBar.getRightProgress()) {
                postDelayed(runnable, 50);
            } else {
                // Reaching the right thumb while still playing pauses and rewinds to the left
                // thumb. In every stop case the slider is released and the position thumb removed.
                if (videoPlayer.isPlaying()) {
                    videoPlayer.setPlayWhenReady(false);
                    videoPlayer.seekTo(videoSliceSeekBar.getLeftProgress());
                }
                videoSliceSeekBar.setSliceBlocked(false);
                videoSliceSeekBar.removeVideoStatusThumb();
            }
        }
    }
}
