/*
 * Lets the user pick a track from two tabs, one for local and one for trending music, then shows
 * the track's waveform with start and end markers so a range can be chosen, played and saved. Both
 * tabs share one click callback. A remote track is first downloaded through the view model, whose
 * file LiveData then starts loading it. Loading runs two threads at once: one prepares a
 * MediaPlayer and posts it into the mPlayer LiveData, and the other parses the file into a
 * CheapSoundFile for the waveform. Touch, fling, keys and the time fields all move pixel positions
 * that updateDisplay turns into scrolling and marker layout. Saving writes the marked frames to a
 * temp file, registers it in MediaStore, returns its times and URI, and stores the model on App.
 */
package com.pribelio.music.videomaker.editing.ui.music;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Strings;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.ConfigKey;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.databinding.ActivityMusicBinding;
import com.pribelio.music.videomaker.editing.databinding.ProgressDialogBinding;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.soundfile.CheapSoundFile;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivityV2;
import com.pribelio.music.videomaker.editing.ui.music.adapter.ViewPagerAdapter;
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicFragment;
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicViewModel;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.ConfigSeeking;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.MarkerView;
import com.pribelio.music.videomaker.editing.utils.SongMetadataReader;
import com.pribelio.music.videomaker.editing.utils.Utils;
import com.pribelio.music.videomaker.editing.utils.WaveformView;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickMusicItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

/**
 * Receives waveform and marker callbacks through the two listener interfaces; every position it
 * keeps (mStartPos, mEndPos, mOffset, mMaxPos) is in waveform pixels, and the waveform view
 * converts between pixels, seconds, milliseconds and frames.
 */
public class MusicActivity extends BaseActivityV2<ActivityMusicBinding, MusicViewModel> implements MarkerView.MarkerListener, WaveformView.WaveformListener {
    /**
     * Set on every item tap; finishOpeningSoundFile starts playback from the start marker when
     * this is true, so a tapped track plays as soon as it is parsed.
     */
    public boolean isFromItemClick = false;
    /**
     * The player built by the loader thread for the current track; it is also posted into mPlayer,
     * and playSelectedMusic stops and releases it before the next track loads.
     */
    MediaPlayer playerSelectedMusic;
    boolean isPlaying = false;
    public MusicModel selectedMusicData;
    /**
     * ViewPager2 reports the first page when the adapter is attached; this flag keeps that first
     * report from being logged as a tab click.
     */
    private boolean isInitialPageShown = false;
    ProgressDialogBinding progressDialogBinding;
    /**
     * Custom loading dialog with a progress bar and percent text, shown while a track is parsed.
     */
    private Dialog progressDialog;
    private ViewPagerAdapter viewPagerAdapter;
    private MusicFragment localMusicFragment;
    private MusicFragment trendingMusicFragment;

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    protected MusicViewModel getViewModel() {
        // Scoped to this activity, so the download progress and file LiveData survive only as long
        // as it does.
        mViewModel = new ViewModelProvider(this).get(MusicViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar);
        SystemUtil.setLocale(this);
        // These fields are cleared before init(), which reads mSoundFile to decide whether the
        // waveform can be filled yet.
        mRecordingFilename = null;
        mRecordingUri = null;
        mIsPlaying = false;
        mSoundFile = null;
        mKeyDown = false;
        // Created before init() because updateDisplay and markerFocus post work to this handler.
        mHandler = new Handler();
        init();
        initToolbar();
        // Starts the 100 ms loop that copies marker positions into the start and end text fields.
        mHandler.postDelayed(mTimerRunnable, 100);

        initViewPager();

        initProcessDialog();

        // While a download's progress is below 100, the local tab is told an item is downloading;
        // at 100 the flag clears.
        mViewModel.getMutableProgressLiveData().observe(this, progress -> {
            trendingMusicFragment.setDownloadProgress(progress);
            localMusicFragment.setIsItemDownloading(progress != 100);
        });

        // A finished download becomes a model marked as downloaded. onPlay(-1) replaces any
        // waiting play observer; with -1 its body only pauses if something is playing, so the old
        // track stops before the new one loads.
        mViewModel.getFileLiveData().observe(this, file -> {
            localMusicFragment.resetSelectItem();
            MusicModel model = new MusicModel(file.getName(), file.getAbsolutePath());
            model.setDownloaded(true);
            trendingMusicFragment.setHideProgressWhenDownloaded(file.getAbsolutePath());
            onPlay(-1);
            playSelectedMusic(model);
        });
    }

    /**
     * Sizes the loading dialog to 80% of the screen width, for example 864 px on a 1080 px wide
     * display.
     */
    private void initProcessDialog() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        progressDialogBinding = ProgressDialogBinding.inflate(LayoutInflater.from(this));
        progressDialog = new Dialog(this);
        progressDialog.setContentView(progressDialogBinding.getRoot());
        progressDialog.getWindow().setLayout((int) (width * .8), LinearLayout.LayoutParams.WRAP_CONTENT);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(true);
        // The progress listener hands this flag back to CheapSoundFile.create; once parsing
        // returns with the flag false, the loader thread finishes the activity instead of showing
        // the waveform.
        progressDialog.setOnCancelListener(dialog -> mLoadingKeepGoing = false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set while a finger drags the waveform or a marker; updateDisplay skips its own scrolling and
     * setOffsetGoalNoUpdate ignores new goals while it is true.
     */
    private boolean mTouchDragging;
    private float mTouchStart;
    private int mTouchInitialStartPos;
    private int mTouchInitialEndPos;
    private long mWaveformTouchStartMsec;
    /**
     * Pixel of the waveform shown at the left edge of the view.
     */
    public int mOffset;
    /**
     * Scroll target that updateDisplay moves mOffset toward a step at a time.
     */
    public int mOffsetGoal;
    private float mDensity;
    /**
     * The four insets are all 10 dp in pixels, set in init().
     */
    private int mMarkerLeftInset;
    private int mMarkerRightInset;
    private int mMarkerTopOffset;
    private int mMarkerBottomOffset;

    private int mTouchInitialOffset;
    /**
     * Fling speed, decayed by 80 on each updateDisplay until it reaches zero.
     */
    private int mFlingVelocity;
    /**
     * Track milliseconds where the current playback began and where it must stop; updateDisplay
     * pauses once the playhead passes mPlayEndMsec.
     */
    public int mPlayStartMsec;
    public int mPlayEndMsec;
    /**
     * Track milliseconds that match the player's position zero; nonzero only when the player was
     * loaded with a byte subset starting at mPlayStartMsec.
     */
    public int mPlayStartOffset;
    public Handler mHandler;
    public boolean mIsPlaying;
    /**
     * Written by the player loader thread from ConfigSeeking; onPlay uses the byte-subset path
     * only when it is true.
     */
    public boolean mCanSeekAccurately;

    public CheapSoundFile mSoundFile;
    public File mFile;
    public String mFilename = "record";
    private String mExtension;

    public long mLoadingLastUpdateTime;
    public ProgressDialog mProgressDialog;
    /**
     * True while loading should go on; cleared when the loading dialog is cancelled.
     */
    public boolean mLoadingKeepGoing;
    private int mWidth;
    /**
     * Last waveform pixel; trap clamps every marker move to the range 0 to mMaxPos.
     */
    public int mMaxPos;
    public int mStartPos;
    public int mEndPos;
    /**
     * Whether each marker is drawn; updateDisplay hides one with alpha 0 once it scrolls fully off
     * the left edge.
     */
    public boolean mStartVisible;
    public boolean mEndVisible;

    /**
     * Positions last written into the text fields; -1 makes TimeRunnable write both on its next
     * run.
     */
    public int mLastDisplayedStartPos;
    public int mLastDisplayedEndPos;

    /**
     * True while a marker is moved by keys; waveformDraw then holds back the scroll animation
     * until markerKeyUp.
     */
    private boolean mKeyDown;
    private String mRecordingFilename;
    private Uri mRecordingUri;
    private String mTitle;
    private String mArtist;

    public Runnable mTimerRunnable = new TimeRunnable();

    /**
     * Wires the buttons, text fields, waveform and markers to this activity and draws the empty
     * state. The insets are 10 dp, so a density of 2.75 gives 27 px.
     */
    private void init() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDensity = metrics.density;
        int inset = (int) (10 * mDensity);
        mMarkerLeftInset = inset;
        mMarkerRightInset = inset;
        mMarkerTopOffset = inset;
        mMarkerBottomOffset = inset;

        mViewDataBinding.startText.addTextChangedListener(mTextWatcher);
        mViewDataBinding.endText.addTextChangedListener(mTextWatcher);


        mViewDataBinding.play.setOnClickListener(mPlayListener);
        mViewDataBinding.rewind.setOnClickListener(mRewindListener);
        mViewDataBinding.ffwdBtn.setOnClickListener(mFFwdListener);

        enableDisableButtons();

        mViewDataBinding.waveForm.setListener(this);

        mMaxPos = 0;
        mLastDisplayedStartPos = -1;
        mLastDisplayedEndPos = -1;
        // initView clears mSoundFile just before calling this, so on first start the waveform
        // stays empty and mMaxPos stays 0 until a track is parsed.
        if (mSoundFile != null) {
            mViewDataBinding.waveForm.setSoundFile(mSoundFile);
            mViewDataBinding.waveForm.recomputeHeights(mDensity);
            mMaxPos = mViewDataBinding.waveForm.maxPos();
        }

        mViewDataBinding.startMarker.setListener(this);
        mViewDataBinding.startMarker.setAlpha(255);
        mViewDataBinding.startMarker.setFocusable(true);
        mViewDataBinding.startMarker.setFocusableInTouchMode(true);
        mStartVisible = true;

        mViewDataBinding.endMarker.setListener(this);
        mViewDataBinding.endMarker.setAlpha(255);
        mViewDataBinding.endMarker.setFocusable(true);
        mViewDataBinding.endMarker.setFocusableInTouchMode(true);
        mEndVisible = true;

        // Places the markers at their first positions.
        updateDisplay();
    }

    /**
     * Builds both tabs from the same fragment class and routes their item taps through one
     * callback.
     */
    public void initViewPager() {

        IClickMusicItem clickMusicItem = (musicModel, position) -> {
            // A tap in one tab clears the selection in the other, so only one track looks selected
            // at a time.
            if (musicModel.isLocalFile()) {
                trendingMusicFragment.resetSelectItem(position);
                isFromItemClick = true;
                onPlay(-1);
                playSelectedMusic(musicModel);
            } else {
                localMusicFragment.resetSelectItem(position);
                if (musicModel.getDownloaded()) {
                    isFromItemClick = true;
                    onPlay(-1);
                    playSelectedMusic(musicModel);
                } else {
                    // The track is not on the device yet; playback starts later from the file
                    // LiveData observer in initView, and isFromItemClick makes it play once
                    // parsed.
                    mViewModel.downloadMusic(musicModel, this);
                    isFromItemClick = true;
                }
            }
        };

        localMusicFragment = new MusicFragment();
        localMusicFragment.setIsDisplayLocalMusic(true);
        localMusicFragment.setOnMusicItemOnClick(clickMusicItem);

        trendingMusicFragment = new MusicFragment();
        trendingMusicFragment.setIsDisplayLocalMusic(false);
        trendingMusicFragment.setOnMusicItemOnClick(clickMusicItem);

        // Without extras the local tab opens; a passed song name is marked as selected in
        // whichever tab opens first.
        int fragmentStart = getIntent().getIntExtra(AppConstants.FRAGMENT_START, ConfigKey.START_LOCAL_MUSIC);
        String selectedMusicName = getIntent().getStringExtra(AppConstants.SONG_DISPLAY_NAME);
        if (!Strings.isNullOrEmpty(selectedMusicName)) {
            if (fragmentStart == ConfigKey.START_LOCAL_MUSIC) {
                localMusicFragment.setSelectedMusic(selectedMusicName);
            } else {
                trendingMusicFragment.setSelectedMusic(selectedMusicName);
            }
        }
        viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.setFragmentList(Arrays.asList(localMusicFragment, trendingMusicFragment));
        mViewDataBinding.viewPager.setAdapter(viewPagerAdapter);
        if (fragmentStart == ConfigKey.START_TRENDING_MUSIC) {
            // Jumps straight to the trending page without the scroll animation.
            mViewDataBinding.viewPager.setCurrentItem(fragmentStart, false);
        }
        // Position 0 is titled local music and every other position trending.
        new TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(R.string.localMusic);
                    break;
                default:
                    tab.setText(R.string.trendingMusic);
                    break;
            }
        }).attach();

        mViewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (isInitialPageShown) {
                    // Logs which tab the user switched to.
                    if (position == 0) {
                        FirebaseAnalyticsUtils.clickMusicLocal();
                    } else {
                        FirebaseAnalyticsUtils.clickMusicTrending();
                    }
                }
                isInitialPageShown = true;
            }
        });
    }


    private void playSelectedMusic(MusicModel model) {
        // Stops and releases the previous track's player before a new file and player are loaded;
        // until the new one is posted, mPlayer holds none.
        if (playerSelectedMusic != null) {
            playerSelectedMusic.stop();
            playerSelectedMusic.release();
            mPlayer.setValue(null);
        }
        selectedMusicData = model;
        // The track path becomes the file that loadFromFile opens.
        mFilename = model.getTrackData();
        loadFromFile();
        // Hides the placeholder shown before any waveform is loaded.
        mViewDataBinding.imgWaveFormEmpty.setVisibility(View.GONE);
    }

    public void initToolbar() {
        mViewDataBinding.layoutToolbarMusic.toolbar.setTitle("");
        setSupportActionBar(mViewDataBinding.layoutToolbarMusic.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mViewDataBinding.layoutToolbarMusic.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mViewDataBinding.layoutToolbarMusic.btnSave.setVisibility(View.GONE);

        // The gradient spans the measured width of the OK label's text, so it runs from the start
        // color to the end color across that text.
        LinearGradient linearGradient = new LinearGradient(0, 0, mViewDataBinding.layoutToolbarMusic.btnOk.getPaint().measureText(mViewDataBinding.layoutToolbarMusic.btnOk.getText().toString()), 0,
                getColor(R.color.button_start_color), getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP);
        mViewDataBinding.layoutToolbarMusic.btnOk.getPaint().setShader(linearGradient);
        mViewDataBinding.layoutToolbarMusic.btnOk.setVisibility(View.VISIBLE);
        // OK saves the marked range and returns it.
        mViewDataBinding.layoutToolbarMusic.btnOk.setOnClickListener(v -> onSave());
    }

    private boolean isRelease;

    @Override
    public void onDestroy() {

        // Releases the player if one was posted, stopping it first if it is still playing.
        if (mPlayer.getValue() != null && !isRelease) {
            if (mPlayer.getValue().isPlaying()) {
                mPlayer.getValue().stop();
            }
            mPlayer.getValue().release();
        }
        isRelease = false;
        // Stops the text-sync loop so it does not run after the views are gone.
        mHandler.removeCallbacks(mTimerRunnable);

        // When a recording path is set, removes both the file and its content-provider row; any
        // failure is shown as an alert that finishes the activity.
        if (mRecordingFilename != null) {
            try {
                if (!new File(mRecordingFilename).delete()) {
                    showFinalAlert(new Exception(), R.string.delete_tmp_error);
                }
                getContentResolver().delete(
                        mRecordingUri, null, null);
            } catch (Exception e) {
                showFinalAlert(e, R.string.delete_tmp_error);
            }
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Space plays from the start marker, or pauses when already playing, since the onPlay body
        // pauses first whenever mIsPlaying is set.
        switch (keyCode) {
            case KeyEvent.KEYCODE_SPACE:
                onPlay(mStartPos);
                return true;
        }
        return super.onKeyDown(keyCode, msg);
    }

    /**
     * The waveform calls this each time it draws. Calling updateDisplay here invalidates the
     * waveform again, so redraws keep going while the offset is still easing, playback runs or a
     * fling decays, and they stop once none of these hold.
     */
    @Override
    public void waveformDraw() {
        mWidth = mViewDataBinding.waveForm.getMeasuredWidth();
        if (mOffsetGoal != mOffset && !mKeyDown)
            updateDisplay();
        else if (mIsPlaying) {
            updateDisplay();
        } else if (mFlingVelocity != 0) {
            updateDisplay();
        }
    }

    @Override
    public void waveformTouchStart(float x) {
        mTouchDragging = true;
        mTouchStart = x;
        mTouchInitialOffset = mOffset;
        mFlingVelocity = 0;
        mWaveformTouchStartMsec = System.currentTimeMillis();
    }

    @Override
    public void waveformTouchMove(float x) {
        // Dragging left scrolls right: start x 500, offset 200, finger at 450 gives offset 250,
        // clamped to 0 through mMaxPos.
        mOffset = trap((int) (mTouchInitialOffset + (mTouchStart - x)));
        updateDisplay();
    }

    @Override
    public void waveformTouchEnd() {
        mTouchDragging = false;
        mOffsetGoal = mOffset;

        // A touch shorter than 300 ms counts as a tap. The tapped waveform pixel is x plus offset,
        // so a tap at x 100 with offset 400 means pixel 500.
        long elapsedMsec = System.currentTimeMillis() - mWaveformTouchStartMsec;
        if (elapsedMsec < 300) {
            if (mIsPlaying) {
                int seekMsec = mViewDataBinding.waveForm.pixelsToMillisecs(
                        (int) (mTouchStart + mOffset));
                // Inside the playing range the player seeks there; outside it playback pauses.
                if (seekMsec >= mPlayStartMsec &&
                        seekMsec < mPlayEndMsec) {
                    // The player's time is the track time minus mPlayStartOffset, because a subset
                    // player starts at zero.
                    if (mPlayer.getValue() != null)
                        mPlayer.getValue().seekTo(seekMsec - mPlayStartOffset);
                } else {
                    handlePause();
                }
            } else {
                // Not playing: the tap starts playback from the tapped pixel.
                onPlay((int) (mTouchStart + mOffset));
            }
        }
    }

    @Override
    public void waveformFling(float x) {
        mTouchDragging = false;
        mOffsetGoal = mOffset;
        // Negated because a rightward fling should scroll toward smaller offsets.
        mFlingVelocity = (int) (-x);
        updateDisplay();
    }

    public void markerDraw() {
    }

    /**
     * Records where the drag started and both marker positions, so moves are measured from these.
     */
    public void markerTouchStart(MarkerView marker, float x) {
        mTouchDragging = true;
        mTouchStart = x;
        mTouchInitialStartPos = mStartPos;
        mTouchInitialEndPos = mEndPos;
    }

    public void markerTouchMove(MarkerView marker, float x) {
        float delta = x - mTouchStart;

        // The start marker carries the end marker with it: start 100 and end 300 dragged by 50
        // gives 150 and 350. Near mMaxPos each is clamped on its own, so the range can shrink.
        if (marker == mViewDataBinding.startMarker) {
            mStartPos = trap((int) (mTouchInitialStartPos + delta));
            mEndPos = trap((int) (mTouchInitialEndPos + delta));
        } else {
            // The end marker moves alone and never goes below the start marker.
            mEndPos = trap((int) (mTouchInitialEndPos + delta));
            if (mEndPos < mStartPos)
                mEndPos = mStartPos;
        }

        updateDisplay();
    }

    public void markerTouchEnd(MarkerView marker) {
        mTouchDragging = false;
        // Scrolls so the released marker sits in the middle of the view.
        if (marker == mViewDataBinding.startMarker) {
            setOffsetGoalStart();
        } else {
            setOffsetGoalEnd();
        }
    }

    /**
     * Key move to the left by velocity pixels. The end marker follows the start marker by the
     * distance the start really moved: start 5 with velocity 10 lands at 0, so the end moves back
     * 5, not 10.
     */
    public void markerLeft(MarkerView marker, int velocity) {
        mKeyDown = true;

        if (marker == mViewDataBinding.startMarker) {
            int saveStart = mStartPos;
            mStartPos = trap(mStartPos - velocity);
            mEndPos = trap(mEndPos - (saveStart - mStartPos));
            setOffsetGoalStart();
        }

        if (marker == mViewDataBinding.endMarker) {
            // When the markers meet, moving the end left pushes both left together so the end
            // never passes the start.
            if (mEndPos == mStartPos) {
                mStartPos = trap(mStartPos - velocity);
                mEndPos = mStartPos;
            } else {
                mEndPos = trap(mEndPos - velocity);
            }

            setOffsetGoalEnd();
        }

        updateDisplay();
    }

    /**
     * Key move to the right; the start marker again shifts the end by its real movement, and each
     * is capped at mMaxPos.
     */
    public void markerRight(MarkerView marker, int velocity) {
        mKeyDown = true;

        if (marker == mViewDataBinding.startMarker) {
            int saveStart = mStartPos;
            mStartPos += velocity;
            if (mStartPos > mMaxPos)
                mStartPos = mMaxPos;
            mEndPos += (mStartPos - saveStart);
            if (mEndPos > mMaxPos)
                mEndPos = mMaxPos;

            setOffsetGoalStart();
        }

        if (marker == mViewDataBinding.endMarker) {
            mEndPos += velocity;
            if (mEndPos > mMaxPos)
                mEndPos = mMaxPos;

            setOffsetGoalEnd();
        }

        updateDisplay();
    }

    public void markerEnter(MarkerView marker) {
    }

    /**
     * Releasing the key lets waveformDraw resume easing the scroll.
     */
    public void markerKeyUp() {
        mKeyDown = false;
        updateDisplay();
    }

    /**
     * Sets the scroll goal to the focused marker now and draws a moment later, after focus
     * handling is done.
     */
    public void markerFocus(MarkerView marker) {
        mKeyDown = false;
        if (marker == mViewDataBinding.startMarker) {
            setOffsetGoalStartNoUpdate();
        } else {
            setOffsetGoalEndNoUpdate();
        }

        mHandler.postDelayed(this::updateDisplay, 100);
    }

    /**
     * Reads the tag title and artist for the window title, shows the loading dialog, then loads
     * the player and parses the waveform on two separate threads.
     */
    public void loadFromFile() {
        mFile = new File(mFilename);
        // The extension keeps its dot, such as ".mp3", and saveRingtone reuses it for the output
        // name.
        mExtension = getExtensionFromFilename(mFilename);

        SongMetadataReader metadataReader = new SongMetadataReader(
                this, mFilename);
        mTitle = metadataReader.mTitle;
        mArtist = metadataReader.mArtist;

        // The label becomes "Title - Artist", or just the title when there is no artist.
        String titleLabel = mTitle;
        if (mArtist != null && mArtist.length() > 0) {
            titleLabel += " - " + mArtist;
        }
        setTitle(titleLabel);

        mLoadingLastUpdateTime = System.currentTimeMillis();
        mLoadingKeepGoing = true;
        progressDialog.show();

        // Runs on the parsing thread and updates the dialog at most every 100 ms. With a bar max
        // of 100, a fraction of 0.42 shows 42 and "42%". Its return value tells the parser whether
        // to keep going.
        final CheapSoundFile.ProgressListener listener =
                fractionComplete -> {
                    long now = System.currentTimeMillis();
                    if (now - mLoadingLastUpdateTime > 100) {
                        double progress = fractionComplete * progressDialogBinding.progressBar.getMax();
                        progressDialogBinding.progressBar.setProgress((int) progress, true);
                        runOnUiThread(() -> progressDialogBinding.txtPercent.setText((int) progress + "%"));
                        mLoadingLastUpdateTime = now;
                    }
                    return mLoadingKeepGoing;
                };

        // Create the media player and load the sound file in background threads
        mCanSeekAccurately = false;
        // Player loader: posting the prepared player into mPlayer triggers any onPlay observer
        // already waiting for it.
        new Thread() {
            public void run() {
                mCanSeekAccurately = ConfigSeeking.CanSeekAccurately(
                        getPreferences(Context.MODE_PRIVATE));

                System.out.println("Seek test done, creating media player.");
                try {
                    playerSelectedMusic = new MediaPlayer();
                    playerSelectedMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    playerSelectedMusic.setDataSource(mFile.getAbsolutePath());
                    playerSelectedMusic.prepare();
                    mPlayer.postValue(playerSelectedMusic);
                } catch (final IOException e) {
                    // Read errors are sent to the main thread through mHandler.
                    mHandler.post(() -> handleFatalError("ReadError", getResources().getText(R.string.read_error), e));
                }
            }
        }.start();
        // Waveform loader: parses the whole file, reporting through the listener above.
        new Thread() {
            public void run() {
                try {
                    mSoundFile = CheapSoundFile.create(
                            mFile.getAbsolutePath(),
                            listener);
                    if (mSoundFile == null) {
                        // Builds the unsupported-file message from the last dot-separated part:
                        // "song.xyz" splits into "song" and "xyz", so "xyz" is named; a name with
                        // no dot gets the no-extension message.
                        String name = mFile.getName().toLowerCase();
                        String[] components = name.split("\\.");
                        String err;
                        if (components.length < 2) {
                            err = getResources().getString(R.string.no_extension_error);
                        } else {
                            err = getResources().getString(R.string.bad_extension_error) + " " +
                                    components[components.length - 1];
                        }
                        mHandler.post(() -> handleFatalError("UnsupportedExtension", err, new Exception()));
                        finishProgressBar();
                        return;
                    }
                    // finishOpeningSoundFile touches views, so it is posted to the main thread.
                    if (mLoadingKeepGoing) {
                        mHandler.post(() -> finishOpeningSoundFile());
                    } else {
                        finish();
                    }
                    finishProgressBar();
                } catch (final Exception e) {
                    e.printStackTrace();
                    mHandler.post(() -> handleFatalError("ReadError", getResources().getText(R.string.read_error), e));
                    finishProgressBar();
                }
            }
        }.start();
    }

    /**
     * Called on each way out of the parsing thread; it fills the bar, shows 100% and closes the
     * dialog on the UI thread.
     */
    private void finishProgressBar() {
        runOnUiThread(() -> {
            progressDialogBinding.progressBar.setProgress(100);
            progressDialogBinding.txtPercent.setText("100%");
            progressDialog.dismiss();
        });
    }

    /**
     * Runs on the main thread once parsing succeeds: it gives the waveform its data, resets
     * scrolling and the markers, and plays the track if it was opened by a tap.
     */
    public void finishOpeningSoundFile() {
        mViewDataBinding.waveForm.setSoundFile(mSoundFile);
        mViewDataBinding.waveForm.recomputeHeights(mDensity);

        mMaxPos = mViewDataBinding.waveForm.maxPos();
        // -1 forces TimeRunnable to rewrite both time fields for the new track.
        mLastDisplayedStartPos = -1;
        mLastDisplayedEndPos = -1;

        mTouchDragging = false;

        mOffset = 0;
        mOffsetGoal = 0;
        mFlingVelocity = 0;
        // The start marker goes to 0 seconds; the end position is clamped below so it cannot pass
        // the last pixel.
        resetPositions();
        if (mEndPos > mMaxPos)
            mEndPos = mMaxPos;

        updateDisplay();

        if (isFromItemClick) {
            onPlay(mStartPos);
        }

    }

    /**
     * Called from touch, key and timer paths as well as from the draw loop; it is synchronized
     * with onPlay and handlePause because all of them change the playback state.
     */
    public synchronized void updateDisplay() {
        if (mIsPlaying) {
            // While playing, the playhead pixel comes from the player time plus the subset offset,
            // and the scroll goal keeps it centred: pixel 1800 in a 1000 px view gives goal 1300.
            int now = mPlayer.getValue().getCurrentPosition() + mPlayStartOffset;
            int frames = mViewDataBinding.waveForm.millisecsToPixels(now);
            mViewDataBinding.waveForm.setPlayback(frames);
            setOffsetGoalNoUpdate(frames - mWidth / 2);
            if (now >= mPlayEndMsec) {
                handlePause();
            }
        }

        if (!mTouchDragging) {
            int offsetDelta;

            // A fling moves by a thirtieth of its velocity and slows by 80 each call: 1000 moves
            // 33 and leaves 920, and anything within 80 of zero stops it.
            if (mFlingVelocity != 0) {
                offsetDelta = mFlingVelocity / 30;
                if (mFlingVelocity > 80) {
                    mFlingVelocity -= 80;
                } else if (mFlingVelocity < -80) {
                    mFlingVelocity += 80;
                } else {
                    mFlingVelocity = 0;
                }

                mOffset += offsetDelta;

                // Limits scrolling so half a view past mMaxPos is the most that shows, and never
                // below 0; hitting either limit ends the fling.
                if (mOffset + mWidth / 2 > mMaxPos) {
                    mOffset = mMaxPos - mWidth / 2;
                    mFlingVelocity = 0;
                }
                if (mOffset < 0) {
                    mOffset = 0;
                    mFlingVelocity = 0;
                }
                mOffsetGoal = mOffset;
            } else {
                // Without a fling, the offset eases toward the goal by a tenth of the gap, at
                // least 1 px: a gap of 250 moves 25, 7 moves 1, and -30 moves -3.
                offsetDelta = mOffsetGoal - mOffset;

                if (offsetDelta > 10)
                    offsetDelta = offsetDelta / 10;
                else if (offsetDelta > 0)
                    offsetDelta = 1;
                else if (offsetDelta < -10)
                    offsetDelta = offsetDelta / 10;
                else if (offsetDelta < 0)
                    offsetDelta = -1;
                else
                    offsetDelta = 0;

                mOffset += offsetDelta;
            }
        }

        mViewDataBinding.waveForm.setParameters(mStartPos, mEndPos, mOffset);
        mViewDataBinding.waveForm.invalidate();

        mViewDataBinding.startMarker.setContentDescription(
                getResources().getText(R.string.start_marker) + " " +
                        formatTime(mStartPos));
        mViewDataBinding.endMarker.setContentDescription(
                getResources().getText(R.string.end_marker) + " " +
                        formatTime(mEndPos));

        // The start marker's left edge sits at its pixel less the offset and inset; once the
        // marker is fully off the left edge it is hidden and parked at x 0.
        int startX = mStartPos - mOffset - mMarkerLeftInset;
        if (startX + mViewDataBinding.startMarker.getWidth() < 0) {
            if (mStartVisible) {
                mViewDataBinding.startMarker.setAlpha(0);
                mStartVisible = false;
            }
            startX = 0;
        } else {
            if (!mStartVisible) {
                // Showing it again is posted rather than done now.
                mHandler.post(new Runnable() {
                    public void run() {
                        mStartVisible = true;
                        mViewDataBinding.startMarker.setAlpha(255);
                    }
                });
            }
        }

        // The end marker is placed with its right edge at the end pixel plus the inset, so it
        // reaches back over the range.
        int endX = mEndPos - mOffset - mViewDataBinding.endMarker.getWidth() + mMarkerRightInset;
        if (endX + mViewDataBinding.endMarker.getWidth() < 0) {
            if (mEndVisible) {
                mViewDataBinding.endMarker.setAlpha(0);
                mEndVisible = false;
            }
            endX = 0;
        } else {
            if (!mEndVisible) {
                mHandler.post(new Runnable() {
                    public void run() {
                        mEndVisible = true;
                        mViewDataBinding.endMarker.setAlpha(255);
                    }
                });
            }
        }


        mViewDataBinding.startMarker.setLayoutParams(
                new AbsoluteLayout.LayoutParams(
                        AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                        AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                        startX,
                        mMarkerTopOffset));


        // The end marker is pinned to the bottom of the waveform, above the bottom inset.
        mViewDataBinding.endMarker.setLayoutParams(
                new AbsoluteLayout.LayoutParams(
                        AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                        AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                        endX,
                        mViewDataBinding.waveForm.getMeasuredHeight() - mViewDataBinding.endMarker.getHeight() - mMarkerBottomOffset));
    }

    /**
     * Sets the play button's icon and spoken label to match mIsPlaying.
     */
    private void enableDisableButtons() {
        if (mIsPlaying) {
            mViewDataBinding.play.setImageResource(R.drawable.ic_pause);
            mViewDataBinding.play.setContentDescription(
                    getResources().getText(R.string.stop));
        } else {
            mViewDataBinding.play.setImageResource(R.drawable.ic_play);
            mViewDataBinding.play.setContentDescription(
                    getResources().getText(R.string.play));
        }
    }

    private void resetPositions() {
        mStartPos = mViewDataBinding.waveForm.secondsToPixels(0.0);
        mEndPos = mViewDataBinding.waveForm.secondsToPixels(mMaxPos);
    }

    /**
     * Clamps a pixel position to 0 through mMaxPos.
     */
    private int trap(int pos) {
        if (pos < 0)
            return 0;
        if (pos > mMaxPos)
            return mMaxPos;
        return pos;
    }

    private void setOffsetGoalStart() {
        // Centres the view on a marker: marker at 800 in a 1000 px view gives goal 300.
        setOffsetGoal(mStartPos - mWidth / 2);
    }

    private void setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(mStartPos - mWidth / 2);
    }

    private void setOffsetGoalEnd() {
        setOffsetGoal(mEndPos - mWidth / 2);
    }

    private void setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(mEndPos - mWidth / 2);
    }

    private void setOffsetGoal(int offset) {
        setOffsetGoalNoUpdate(offset);
        updateDisplay();
    }

    /**
     * Ignored while a drag is under way. Otherwise the goal is clamped as in updateDisplay: with
     * mMaxPos 2000 and width 1000, 1800 becomes 1500, and negatives become 0.
     */
    private void setOffsetGoalNoUpdate(int offset) {
        if (mTouchDragging) {
            return;
        }

        mOffsetGoal = offset;
        if (mOffsetGoal + mWidth / 2 > mMaxPos)
            mOffsetGoal = mMaxPos - mWidth / 2;
        if (mOffsetGoal < 0)
            mOffsetGoal = 0;
    }

    /**
     * Gives an empty string until the waveform reports it is initialized, so the fields stay blank
     * before a track is parsed.
     */
    public String formatTime(int pixels) {
        if (mViewDataBinding.waveForm.isInitialized()) {
            return formatDecimal(
                    mViewDataBinding.waveForm.pixelsToSeconds(pixels));
        } else {
            return "";
        }
    }

    /**
     * Rounds to two decimals. 3.456 gives whole 3 and fraction 46, so "3.46". 2.999 rounds the
     * fraction to 100, which carries to "3.00". 4.07 keeps its leading zero as "4.07".
     */
    private String formatDecimal(double x) {
        int xWhole = (int) x;
        int xFrac = (int) (100 * (x - xWhole) + 0.5);

        if (xFrac >= 100) {
            xWhole++;
            xFrac -= 100;
            if (xFrac < 10) {
                xFrac *= 10;
            }
        }

        if (xFrac < 10)
            return xWhole + ".0" + xFrac;
        else
            return xWhole + "." + xFrac;
    }

    /**
     * Pauses the player if it is playing, hides the playhead with -1 and switches the button back
     * to play.
     */
    public synchronized void handlePause() {
        if (mPlayer != null && mPlayer.getValue().isPlaying()) {
            mPlayer.getValue().pause();
        }
        mViewDataBinding.waveForm.setPlayback(-1);
        mIsPlaying = false;
        enableDisableButtons();
    }

    private final String TAG = "MusicActivity";
    private boolean isStartMediaPlayer = false;

    public synchronized void onPlay(int startPosition) {
        // The body runs once mPlayer holds a player, which is posted from the loader thread. It
        // waits for that if the player is not ready yet. Only the latest call's body waits.
        mPlayer.removeObservers(this);
        mPlayer.observe(this, mediaPlayer -> {
            if (mediaPlayer == null) {
                return;
            }
            // Toggle: when already playing, the call only pauses.
            if (mIsPlaying) {
                handlePause();
            } else if (startPosition > -1) {
                try {
                    mPlayStartMsec = mViewDataBinding.waveForm.pixelsToMillisecs(startPosition);
                    // The stop point depends on where play starts: before the start marker it
                    // plays up to the start marker, past the end marker it plays to the end of the
                    // track, and inside the range it stops at the end marker.
                    if (startPosition < mStartPos) {
                        mPlayEndMsec = mViewDataBinding.waveForm.pixelsToMillisecs(mStartPos);
                    } else if (startPosition > mEndPos) {
                        mPlayEndMsec = mViewDataBinding.waveForm.pixelsToMillisecs(mMaxPos);
                    } else {
                        mPlayEndMsec = mViewDataBinding.waveForm.pixelsToMillisecs(mEndPos);
                    }
                    // Zero means the player holds the whole file and is seeked to mPlayStartMsec
                    // below.
                    mPlayStartOffset = 0;

                    // Milliseconds are turned into frames and then into byte offsets so the player
                    // can be given just that slice of the file.
                    int startFrame = mViewDataBinding.waveForm.secondsToFrames(mPlayStartMsec * 0.001);
                    int endFrame = mViewDataBinding.waveForm.secondsToFrames(mPlayEndMsec * 0.001);
                    int startByte = mSoundFile.getSeekableFrameOffset(startFrame);
                    int endByte = mSoundFile.getSeekableFrameOffset(endFrame);
                    // With accurate seeking and valid offsets, the player is reloaded with only
                    // the bytes of the range, so its position zero is mPlayStartMsec; if that
                    // fails it reloads the whole file with offset 0.
                    if (mCanSeekAccurately && startByte >= 0 && endByte >= 0) {
                        try {
                            isStartMediaPlayer = false;
                            mPlayer.getValue().reset();
                            mPlayer.getValue().setAudioStreamType(AudioManager.STREAM_MUSIC);
                            FileInputStream subsetInputStream = new FileInputStream(mFile.getAbsolutePath());
                            mPlayer.getValue().setDataSource(
                                    subsetInputStream.getFD(), startByte, endByte - startByte);
                            // setDataSource with a descriptor lets the caller close the stream
                            // once the call returns.
                            subsetInputStream.close();
                            mPlayer.getValue().prepare();
                            mPlayStartOffset = mPlayStartMsec;
                        } catch (Exception e) {
                            System.out.println("Exception trying to play file subset");
                            isStartMediaPlayer = false;
                            mPlayer.getValue().reset();
                            mPlayer.getValue().setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mPlayer.getValue().setDataSource(mFile.getAbsolutePath());
                            mPlayer.getValue().prepare();
                            mPlayStartOffset = 0;
                        }
                    }

                    // Reaching the end of the loaded data pauses and resets the play button.
                    mPlayer.getValue().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public synchronized void onCompletion(MediaPlayer player) {
                            handlePause();
                        }
                    });
                    mIsPlaying = true;

                    if (mPlayStartOffset == 0) {
                        mPlayer.getValue().seekTo(mPlayStartMsec);
                    }
                    mPlayer.getValue().start();
                    isStartMediaPlayer = true;
                    updateDisplay();
                    enableDisableButtons();
                } catch (Exception e) {
                    // A failure to start shows an alert whose OK button finishes the activity.
                    showFinalAlert(e, R.string.play_error);
                }
            }
        });
    }


    /**
     * With an exception it logs the message and stack trace, sets a cancelled result and uses the
     * failure title; with null it uses the success title. The dialog can't be dismissed except by
     * OK, which finishes the activity.
     */
    private void showFinalAlert(Exception e, CharSequence message) {
        CharSequence title;
        if (e != null) {
            Log.e("", "Error: " + message);
            Log.e("", getStackTrace(e));
            title = getResources().getText(R.string.alert_title_failure);
            setResult(Activity.RESULT_CANCELED, new Intent());
        } else {
            Log.i("RingAndroid", "Success: " + message);
            title = getResources().getText(R.string.alert_title_success);
        }

        new AlertDialog.Builder(MusicActivity.this, R.style.MovieMakerAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                        R.string.alert_ok_button,
                        (dialog, whichButton) -> finish())
                .setCancelable(false)
                .show();
    }

    private void showFinalAlert(Exception e, int messageResourceId) {
        // Looks up the message text and delegates.
        showFinalAlert(e, getResources().getText(messageResourceId));
    }


    /**
     * Builds the output path from title plus extension, such as "temp" and ".mp3" giving temp.mp3
     * in the temp audio folder, creating the folder and deleting any older file of that name.
     */
    private String makeRingtoneFilename(CharSequence title, String extension) {
        File parentDirFile = FileUtils.getTempAudioDirFile(getApplicationContext());
        parentDirFile.mkdirs();
        parentDirFile = FileUtils.getTempAudioDirFile(getApplicationContext());

        // Replace any earlier file with the same name
        File file = new File(parentDirFile, title + extension);
        if (file.exists()) {
            FileUtils.deleteFile(file);
        }
        return file.getAbsolutePath();
    }

    /**
     * Converts the markers to seconds and then frames, and writes that frame range on a worker
     * thread behind a spinner.
     */
    private void saveRingtone(final CharSequence title) {
        final String outPath = makeRingtoneFilename(title, mExtension);
        double startTime = mViewDataBinding.waveForm.pixelsToSeconds(mStartPos);
        double endTime = mViewDataBinding.waveForm.pixelsToSeconds(mEndPos);
        final int startFrame = mViewDataBinding.waveForm.secondsToFrames(startTime);
        final int endFrame = mViewDataBinding.waveForm.secondsToFrames(endTime);
        // Rounded to whole seconds: a 1.6 s range gives 2, and anything under 0.5 s gives 0, which
        // shows a toast instead of saving.
        final int duration = (int) (endTime - startTime + 0.5);


        if (duration > 0) {
            mProgressDialog = new ProgressDialog(MusicActivity.this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setTitle(R.string.progress_dialog_saving);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();

            // Never asks to stop, so the check parse below always runs to the end.
            final CheapSoundFile.ProgressListener progressListener = frac -> true;

            new Thread() {
                public void run() {
                    File outFile = new File(outPath);
                    try {
                        mSoundFile.WriteFile(outFile, startFrame, endFrame - startFrame);
                        // Parses the written file once more; a failure there goes to the same
                        // catch as a write failure.
                        CheapSoundFile.create(outPath, progressListener);
                        mProgressDialog.dismiss();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                afterSavingRingtone(title, outPath, outFile, duration, startTime, endTime);
                            }
                        });
                    } catch (Exception e) {
                        mProgressDialog.dismiss();
                        CharSequence errorMessage;
                        Exception exception;
                        // A full disk is recognised by its exact message and gets its own text,
                        // passed with a null exception.
                        if ("No space left on device".equals(e.getMessage())) {
                            errorMessage = getResources().getText(R.string.no_space_error);
                            exception = null;
                        } else {
                            errorMessage = getResources().getText(R.string.write_error);
                            exception = e;
                        }
                        mHandler.post(() -> handleFatalError("WriteError", errorMessage, exception));
                    } finally {
                        // Runs after success and failure alike, so App always holds the selected
                        // model.
                        App.getInstance().setMusicModel(selectedMusicData);
                    }
                }
            }.start();
        } else {
            Toast.makeText(this, getString(R.string.can_not_import_this_music), Toast.LENGTH_SHORT).show();

        }


    }

    public void afterSavingRingtone(CharSequence title, String fileName, File outFile, int duration, double startTime,
                                    double endTime) {
        // An output of 512 bytes or less counts as too small: it is deleted and an alert is shown,
        // and the activity stays open.
        if (outFile.length() <= 512) {
            outFile.delete();
            new AlertDialog.Builder(MusicActivity.this)
                    .setTitle(R.string.alert_title_failure)
                    .setMessage(R.string.too_small_error)
                    .setPositiveButton(R.string.alert_ok_button, null)
                    .setCancelable(false)
                    .show();
            return;
        }
        long fileSize = outFile.length();

        // Describes the new file for its MediaStore row, with the duration in seconds.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, fileName);
        values.put(MediaStore.MediaColumns.TITLE, title.toString());
        values.put(MediaStore.MediaColumns.SIZE, fileSize);
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Media.ARTIST, (String) getResources().getText(R.string.artist_name));
        values.put(MediaStore.Audio.Media.DURATION, duration);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Log.e("audio", "duration is " + duration);


        Intent i = new Intent();
        Bundle b = new Bundle();
        // The result carries the range times in seconds and the inserted MediaStore URI as a
        // string under "path".
        b.putDouble("startTime", startTime);
        b.putDouble("endTime", endTime);
        Uri uri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(fileName), values);
        b.putString("path", String.valueOf(uri));
        i.putExtras(b);
        setResult(Activity.RESULT_OK, i);
        // The model now points to the trimmed file, with its duration in milliseconds: 2 s becomes
        // 2000.
        selectedMusicData.setTrackData(fileName);
        selectedMusicData.setTrackDuration(duration * 1000);
        App.getInstance().setMusicModel(selectedMusicData);
        finish();
    }

    public void handleFatalError(
            CharSequence errorInternalName,
            CharSequence errorString,
            Exception exception) {
        Log.i("RingAndroid", "handleFatalError");
    }


    /**
     * Pauses first so playback stops before the save begins, then saves under the title "temp".
     */
    public void onSave() {
        if (mIsPlaying) {
            handlePause();
        }
        try {
            saveRingtone("temp");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the stack trace into memory and returns it as text for the log.
     */
    private String getStackTrace(Exception e) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintWriter ps = new PrintWriter(os, true);
        e.printStackTrace(ps);
        return os.toString();
    }

    private String getExtensionFromFilename(String filename) {
        // Keeps everything from the last dot, so "/music/song.mp3" gives ".mp3".
        return filename.substring(filename.lastIndexOf('.'),
                filename.length());
    }


    private final View.OnClickListener mFFwdListener = new FastForwardListener();

    class MarkStart implements View.OnClickListener {
        public void onClick(View sender) {
            if (mIsPlaying) {
                mStartPos = mViewDataBinding.waveForm.millisecsToPixels(mPlayer.getValue().getCurrentPosition() + mPlayStartOffset);
                updateDisplay();
            }
        }
    }

    class MarkEnd implements View.OnClickListener {
        public void onClick(View sender) {
            if (mIsPlaying) {
                mEndPos = mViewDataBinding.waveForm.millisecsToPixels(mPlayer.getValue().getCurrentPosition() + mPlayStartOffset);
                updateDisplay();
                handlePause();
            }
        }
    }

    /**
     * Plays from the start marker, or pauses when already playing.
     */
    class PlayListener implements View.OnClickListener {
        public void onClick(View sender) {
            onPlay(mStartPos);
        }
    }

    class RewindListener implements View.OnClickListener {
        public void onClick(View sender) {
            // While playing, jumps back 5 seconds but not before mPlayStartMsec: 7000 with start
            // 4000 gives 4000.
            if (mIsPlaying) {
                int newPos = mPlayer.getValue().getCurrentPosition() - 5000;
                if (newPos < mPlayStartMsec)
                    newPos = mPlayStartMsec;
                mPlayer.getValue().seekTo(newPos);
            } else {
                // When stopped, it focuses the start marker, which scrolls the view to it.
                mViewDataBinding.startMarker.requestFocus();
                markerFocus(mViewDataBinding.startMarker);
            }
        }
    }

    class FastForwardListener implements View.OnClickListener {
        public void onClick(View sender) {
            // While playing, jumps ahead 5 seconds, capped at mPlayEndMsec; when stopped, it
            // focuses the end marker instead.
            if (mIsPlaying) {
                int newPos = mPlayer.getValue().getCurrentPosition() + 5000;
                if (newPos > mPlayEndMsec)
                    newPos = mPlayEndMsec;
                mPlayer.getValue().seekTo(newPos);
            } else {
                mViewDataBinding.endMarker.requestFocus();
                markerFocus(mViewDataBinding.endMarker);
            }
        }
    }


    class SaveListener implements View.OnClickListener {
        public void onClick(View sender) {
            onSave();
        }
    }

    private final View.OnClickListener mPlayListener = new PlayListener();
    private final View.OnClickListener mRewindListener = new RewindListener();

    /**
     * Holds the current player for every method here; the loader thread posts into it,
     * playSelectedMusic sets it to null when a track is replaced, and onPlay observes it.
     */
    private MutableLiveData<MediaPlayer> mPlayer = new MutableLiveData<>();

    /**
     * Applies typed seconds only to the field that has focus. TimeRunnable writes only to fields
     * without focus, so its updates never feed back in here.
     */
    class TextWatch implements TextWatcher {
        public void afterTextChanged(Editable s) {
            if (mViewDataBinding.startText.hasFocus()) {
                try {
                    // Text that is not a number, such as an empty field, is ignored and the marker
                    // stays put.
                    mStartPos = mViewDataBinding.waveForm.secondsToPixels(Double.parseDouble(mViewDataBinding.startText.getText().toString()));
                    updateDisplay();
                } catch (NumberFormatException e) {
                }
            }
            if (mViewDataBinding.endText.hasFocus()) {
                try {
                    mEndPos = mViewDataBinding.waveForm.secondsToPixels(Double.parseDouble(mViewDataBinding.endText.getText().toString()));
                    updateDisplay();
                } catch (NumberFormatException e) {
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    }

    @Override
    public void onBackPressed() {
        // Going back without saving reports a cancelled result to the caller.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
        if (isPlaying) mPlayer.getValue().release();
    }

    private final TextWatcher mTextWatcher = new TextWatch();

    @Override
    protected void onStop() {
        try {
            // Paused, not stopped: a stopped player cannot start again when play is pressed.
            if (mPlayer != null && mPlayer.getValue().isPlaying()) {
                handlePause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Runs on the main thread every 100 ms and copies a changed marker position into its text
     * field.
     */
    class TimeRunnable implements Runnable {
        @Override
        public void run() {
            // A field being edited is left alone so the user's typing is not overwritten.
            if (mStartPos != mLastDisplayedStartPos &&
                    !mViewDataBinding.startText.hasFocus()) {
                mViewDataBinding.startText.setText(formatTime(mStartPos));
                mLastDisplayedStartPos = mStartPos;
            }

            if (mEndPos != mLastDisplayedEndPos &&
                    !mViewDataBinding.endText.hasFocus()) {
                mViewDataBinding.endText.setText(formatTime(mEndPos));
                mLastDisplayedEndPos = mEndPos;
            }

            // Reschedules itself every 100 ms until the activity is destroyed.
            mHandler.postDelayed(mTimerRunnable, 100);
        }
    }
}
