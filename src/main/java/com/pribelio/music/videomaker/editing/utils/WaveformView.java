/*
 * Turns a CheapSoundFile's per-frame gains into line heights from 0 to 1 and draws them scrolled
 * by an offset. It also converts between seconds, milliseconds, frames and waveform pixels. The
 * owner calls setSoundFile, then recomputeHeights once the view has a measured width, then
 * setParameters and setPlayback before each redraw. Until recomputeHeights has run, onDraw draws
 * nothing and every conversion returns 0. Touches go first to a GestureDetector that turns flings
 * into waveformFling; when a listener is set, the remaining down, move, up and cancel events reach
 * it, and waveformDraw follows each drawn frame.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.soundfile.CheapSoundFile;

import java.util.Arrays;
import java.util.Locale;

/**
 * Draws a song's waveform, one vertical line per pixel mirrored about the middle, with the
 * selection in the selected colour, its two edges, the playback position and a time grid with
 * labels. The view scrolls by the offset its owner passes in setParameters; positions are in
 * waveform pixels from the start of the song.
 *
 * The zoom is one pixel per frame of the sound file, except that a song with fewer frames than
 * the view is wide is stretched to fill the width.
 */
public class WaveformView extends View {
    /**
     * Touch positions are x in view pixels, not waveform pixels; the listener adds the offset
     * itself if it needs one.
     */
    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        /**
         * Receives the horizontal fling velocity from GestureDetector, not a position.
         */
        void waveformFling(float x);

        /**
         * Called at the end of each onDraw that got past the initialised check.
         */
        void waveformDraw();
    }

    private final Paint mGridPaint = new Paint();
    private final Paint mSelectedLinePaint = new Paint();
    private final Paint mUnselectedLinePaint = new Paint();
    private final Paint mUnselectedBackgroundPaint = new Paint();
    private final Paint mBorderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPlaybackLinePaint = new Paint();
    private final Paint mTimecodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    private WaveformListener mListener;
    private CheapSoundFile mSoundFile;
    /**
     * Height of each frame's line, from 0 to 1 of half the view's height.
     */
    private float[] mHeights;
    /**
     * Stays 1.0 unless recomputeHeights finds the song shorter in frames than the view is wide.
     */
    private double mPixelsPerFrame = 1.0;
    private int mSampleRate;
    private int mSamplesPerFrame;
    /**
     * Waveform pixel shown at the view's left edge; it may be negative, and onDraw then skips the
     * columns before the song starts.
     */
    private int mOffset;
    private int mSelectionStart;
    private int mSelectionEnd;
    private int mPlaybackPos = -1;
    private float mDensity = 1f;
    /**
     * Set by recomputeHeights and cleared by setSoundFile; every conversion and onDraw check it
     * first.
     */
    private boolean mInitialized;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        mGridPaint.setColor(ContextCompat.getColor(context, R.color.waveform_grid_line));
        mSelectedLinePaint.setColor(ContextCompat.getColor(context, R.color.waveform_selected));
        mUnselectedLinePaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected));
        mUnselectedBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected_background));
        mBorderLinePaint.setColor(ContextCompat.getColor(context, R.color.waveform_selection_border));
        mPlaybackLinePaint.setColor(ContextCompat.getColor(context, R.color.waveform_playback_indicator));
        mTimecodePaint.setColor(ContextCompat.getColor(context, R.color.waveform_timecode));
        // Sizes the paints from the display before recomputeHeights supplies a density of its own.
        applyDensity(context.getResources().getDisplayMetrics().density);

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mListener != null) {
                    mListener.waveformFling(velocityX);
                }
                // Returning true makes GestureDetector report the ACTION_UP that ends a fling as
                // handled, so onTouchEvent returns early and the listener gets waveformFling
                // instead of waveformTouchEnd for that gesture.
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        mListener = listener;
    }

    /**
     * soundFile must not be null, since its rates are read at once. Heights are dropped, so
     * nothing is drawn until recomputeHeights runs again.
     */
    public void setSoundFile(CheapSoundFile soundFile) {
        mSoundFile = soundFile;
        mSampleRate = soundFile.getSampleRate();
        mSamplesPerFrame = soundFile.getSamplesPerFrame();
        mHeights = null;
        mInitialized = false;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Recomputes the line heights from the frame gains and the zoom from the current width;
     * density sizes the lines and labels. Gains are smoothed over three frames and scaled so that
     * the loudest 1% of frames reach the full height.
     */
    public void recomputeHeights(float density) {
        // Density is applied even when no sound file is set, so label and line sizes still follow
        // the caller.
        applyDensity(density);
        if (mSoundFile == null) {
            return;
        }
        int numFrames = mSoundFile.getNumFrames();
        int[] gains = mSoundFile.getFrameGains();
        float[] smoothed = new float[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Average over the frame and its neighbours, two frames at either end: gains 0, 30, 60
            // smooth to 15, 30, 45.
            int from = Math.max(0, i - 1);
            int to = Math.min(numFrames - 1, i + 1);
            float sum = 0;
            for (int j = from; j <= to; j++) {
                sum += gains[j];
            }
            smoothed[i] = sum / (to - from + 1);
        }
        float top = 1f;
        if (numFrames > 0) {
            float[] sorted = smoothed.clone();
            Arrays.sort(sorted);
            // The scale is the value at index floor(n * 0.99) of the sorted averages, e.g. index
            // 198 of 200 frames; the floor of 1 keeps a silent song from dividing by zero.
            top = Math.max(1f, sorted[Math.min(numFrames - 1, (int) (numFrames * 0.99))]);
        }
        mHeights = new float[numFrames];
        for (int i = 0; i < numFrames; i++) {
            // Frames louder than that scale are clipped to full height.
            mHeights[i] = Math.min(1f, smoothed[i] / top);
        }

        // Uses the measured width, so this must run after layout; a width of 0 leaves one pixel
        // per frame.
        int width = getMeasuredWidth();
        // For example, 500 frames in a 1080 px view give 2.16 px per frame, while 5000 frames give
        // 1.0.
        mPixelsPerFrame = numFrames > 0 && width > numFrames ? (double) width / numFrames : 1.0;
        mInitialized = true;
    }

    private void applyDensity(float density) {
        mDensity = density;
        mBorderLinePaint.setStrokeWidth(2f * density);
        mPlaybackLinePaint.setStrokeWidth(Math.max(1f, density));
        mTimecodePaint.setTextSize(12f * density);
    }

    /**
     * The waveform's length in pixels.
     */
    public int maxPos() {
        // 500 frames at 2.16 px per frame give 1080, the full width.
        return mInitialized ? (int) Math.round(mSoundFile.getNumFrames() * mPixelsPerFrame) : 0;
    }

    public int secondsToFrames(double seconds) {
        // Rounds half up for non-negative seconds: at 44100 Hz and 1152 samples per frame, 1 s is
        // 38.28 frames, stored as 38.
        return mInitialized ? (int) (seconds * mSampleRate / mSamplesPerFrame + 0.5) : 0;
    }

    public int secondsToPixels(double seconds) {
        return mInitialized ? (int) (seconds * mSampleRate / mSamplesPerFrame * mPixelsPerFrame + 0.5) : 0;
    }

    public double pixelsToSeconds(int pixels) {
        // Inverse of secondsToPixels without rounding: pixels to frames, frames to samples,
        // samples to seconds.
        return mInitialized ? pixels / mPixelsPerFrame * mSamplesPerFrame / mSampleRate : 0.0;
    }

    public int millisecsToPixels(int msecs) {
        return secondsToPixels(msecs / 1000.0);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixelsToSeconds(pixels) * 1000.0 + 0.5);
    }

    /**
     * Selection start and end and the scroll offset, all in waveform pixels.
     */
    public void setParameters(int start, int end, int offset) {
        // Values are stored as given and take effect at the next onDraw; nothing here calls
        // invalidate.
        mSelectionStart = start;
        mSelectionEnd = end;
        mOffset = offset;
    }

    /**
     * The playback position in waveform pixels, or -1 for none.
     */
    public void setPlayback(int pos) {
        mPlaybackPos = pos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; in the shown listener only onFling reports
        // handling, so down, move and plain up events fall through.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (mListener == null) {
            // Without a listener the view falls back to View's own touch handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mListener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                mListener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mListener.waveformTouchEnd();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mInitialized || mHeights == null) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int center = height / 2;
        // Leaves 4 dp above and below the tallest line: height 200 at density 2 gives center 100
        // and maxHalf 92.
        int maxHalf = Math.max(1, center - (int) (4 * mDensity));
        int maxPos = maxPos();

        for (int i = 0; i < width; i++) {
            int x = mOffset + i;
            // Columns left of the song's start stay empty, and drawing stops at the song's last
            // pixel.
            if (x < 0) continue;
            if (x >= maxPos) break;
            // Lines run through pixel centres so each fills exactly one column.
            float lineX = i + 0.5f;
            Paint paint;
            // The selection is half-open: the pixel at mSelectionEnd is drawn unselected.
            if (x >= mSelectionStart && x < mSelectionEnd) {
                paint = mSelectedLinePaint;
            } else {
                // The full-height background goes down first so the waveform line is drawn over
                // it.
                canvas.drawLine(lineX, 0, lineX, height, mUnselectedBackgroundPaint);
                paint = mUnselectedLinePaint;
            }
            // Maps the pixel back to its frame; with 500 frames at 2.16 px, x 1079 gives frame
            // 499. The clamp keeps a rounded maxPos from indexing past the array.
            int frame = Math.min(mHeights.length - 1, (int) (x / mPixelsPerFrame));
            int h = (int) (mHeights[frame] * maxHalf);
            // The extra pixel below the centre means a silent frame, with h 0, still draws a
            // one-pixel line.
            canvas.drawLine(lineX, center - h, lineX, center + 1 + h, paint);
        }

        // The grid is drawn over the waveform, and the selection edges and playback line over the
        // grid.
        drawTimeGrid(canvas, width, height, maxPos);

        // Edge positions are not clamped; an edge scrolled out of view falls outside the canvas
        // and does not show.
        float startX = mSelectionStart - mOffset + 0.5f;
        float endX = mSelectionEnd - mOffset + 0.5f;
        canvas.drawLine(startX, 0, startX, height, mBorderLinePaint);
        canvas.drawLine(endX, 0, endX, height, mBorderLinePaint);

        if (mPlaybackPos >= 0) {
            float playX = mPlaybackPos - mOffset + 0.5f;
            canvas.drawLine(playX, 0, playX, height, mPlaybackLinePaint);
        }

        if (mListener != null) {
            mListener.waveformDraw();
        }
    }

    /**
     * A line and an m:ss label every 1, 5, 15 or 60 seconds, whichever first leaves at least
     * 50 dp between lines.
     */
    private void drawTimeGrid(Canvas canvas, int width, int height, int maxPos) {
        double pixelsPerSecond = secondsToPixelsExact(1.0);
        // Skips the grid before the view is initialised, when the scale is 0.
        if (pixelsPerSecond <= 0) {
            return;
        }
        int step = 60;
        // At 38.28 px/s and density 2 the gap must be 100 px: 1 s gives 38 px, 5 s gives 191 px,
        // so step is 5. If even 60 s is too narrow, step stays 60.
        for (int candidate : new int[]{1, 5, 15, 60}) {
            if (pixelsPerSecond * candidate >= 50 * mDensity) {
                step = candidate;
                break;
            }
        }
        // First multiple of step at or after the left edge: offset 400 px at 38.28 px/s is 10.45
        // s, which rounds up to 15 s for step 5.
        int firstSecond = (int) Math.ceil(pixelsToSeconds(Math.max(0, mOffset)) / step) * step;
        // The text baseline sits one text size below the top, so the labels stay inside the view.
        float textY = mTimecodePaint.getTextSize();
        for (int second = firstSecond; ; second += step) {
            double x = second * pixelsPerSecond - mOffset;
            // Stops at the right edge or past the end of the song, whichever comes first.
            if (x >= width || second * pixelsPerSecond > maxPos) break;
            canvas.drawLine((float) x, 0, (float) x, height, mGridPaint);
            // Second 75 prints as 1:15; Locale.US keeps the digits ASCII.
            String label = String.format(Locale.US, "%d:%02d", second / 60, second % 60);
            canvas.drawText(label, (float) x + 2 * mDensity, textY, mTimecodePaint);
        }
    }

    private double secondsToPixelsExact(double seconds) {
        // Unrounded, so grid lines spaced many seconds apart do not build up rounding error.
        return mInitialized ? seconds * mSampleRate / mSamplesPerFrame * mPixelsPerFrame : 0.0;
    }
}
