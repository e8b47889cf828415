/*
 * Draws the track, the selected span between the thumbs, an optional playing marker and two
 * thumbs, and maps values to x positions and back along a track inset by the thumb radius.
 * leftProgress and rightProgress are shared by the setters, the touch handling and drawing. A
 * touch down picks the nearer thumb within reach, each move drags it and reports both values, and
 * up or cancel clears the pick and calls onChangedSeekBar once.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.my.hi.video.editor.client.R;

/**
 * Range bar with a left and a right thumb over 0..maxValue (milliseconds of the video), plus an
 * optional marker for the playing position. Dragging a thumb reports both values to the
 * SeekBarChangeListener; so do setLeftProgress and setRightProgress once the maximum is known.
 */
public class VideoSliceSeekBar extends View {
    /**
     * Values of selectedThumb, exposed through getSelectedThumb.
     */
    public static final int SELECT_THUMB_NONE = 0;
    public static final int SELECT_THUMB_LEFT = 1;
    public static final int SELECT_THUMB_RIGHT = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * In pixels, from 10 dp; the track is inset by this on each side, so a thumb at 0 or at
     * maxValue is drawn whole.
     */
    private final float thumbRadius;
    private final float trackHeight;

    private SeekBarChangeListener seekBarChangeListener;
    /**
     * 0 means the length is not known yet: touches are ignored, thumbs are drawn at the track
     * start and the setters do not call the listener.
     */
    private int maxValue = 0;
    private int leftProgress = 0;
    private int rightProgress = 0;
    /**
     * Kept only while dragging; setLeftProgress and setRightProgress do not apply it.
     */
    private int progressMinDiff = 0;
    private int selectedThumb = SELECT_THUMB_NONE;
    private boolean sliceBlocked = false;
    private boolean isVideoStatusDisplay = false;
    private int videoProgress = 0;

    public VideoSliceSeekBar(Context context) {
        this(context, null);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSliceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 6 * density;
        trackPaint.setColor(ContextCompat.getColor(context, R.color.slice_seek_bar_track));
        rangePaint.setColor(ContextCompat.getColor(context, R.color.slice_seek_bar_range));
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.slice_seek_bar_thumb));
        thumbStrokePaint.setColor(ContextCompat.getColor(context, R.color.slice_seek_bar_range));
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(2 * density);
        playingPaint.setColor(ContextCompat.getColor(context, R.color.slice_seek_bar_playing));
        playingPaint.setStrokeWidth(2 * density);
    }

    public interface SeekBarChangeListener {
        void SeekBarValueChanged(int leftThumb, int rightThumb);

        void onChangedSeekBar();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    /**
     * SELECT_THUMB_LEFT (1) or SELECT_THUMB_RIGHT (2) while that thumb is dragged, otherwise
     * SELECT_THUMB_NONE.
     */
    public int getSelectedThumb() {
        return selectedThumb;
    }

    /**
     * Sets the end of the range and pulls both thumbs inside it.
     */
    public void setMaxValue(int maxValue) {
        // A negative maximum becomes 0. The thumbs are lowered to the new maximum without calling
        // the listener.
        this.maxValue = Math.max(0, maxValue);
        leftProgress = Math.min(leftProgress, this.maxValue);
        rightProgress = Math.min(rightProgress, this.maxValue);
        invalidate();
    }

    /**
     * Before setMaxValue the value is only stored; afterwards it is kept within 0..maxValue and
     * reported to the listener.
     */
    public void setLeftProgress(int progress) {
        leftProgress = maxValue > 0 ? clamp(progress, 0, maxValue) : progress;
        onValuesSet();
    }

    public void setRightProgress(int progress) {
        rightProgress = maxValue > 0 ? clamp(progress, 0, maxValue) : progress;
        onValuesSet();
    }

    /**
     * Smallest gap, in the same unit as the values, that dragging keeps between the thumbs.
     */
    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = Math.max(0, progressMinDiff);
    }

    /**
     * While blocked, touches do not move the thumbs.
     */
    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
        // Dropping the pick ends a drag in progress, and the later release does not call
        // onChangedSeekBar.
        if (sliceBlocked) {
            selectedThumb = SELECT_THUMB_NONE;
        }
        invalidate();
    }

    /**
     * Shows the playing marker at the given position.
     */
    public void videoPlayingProgress(int progress) {
        isVideoStatusDisplay = true;
        videoProgress = progress;
        invalidate();
    }

    public void removeVideoStatusThumb() {
        isVideoStatusDisplay = false;
        invalidate();
    }

    private void onValuesSet() {
        invalidate();
        // Values stored before the maximum is known are not reported.
        if (maxValue > 0 && seekBarChangeListener != null) {
            seekBarChangeListener.SeekBarValueChanged(leftProgress, rightProgress);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(int value) {
        if (maxValue <= 0) {
            return trackLeft();
        }
        // With 2 px per dp, no padding and a width of 440 px, the track runs from 20 to 420. For
        // maxValue 10000, the value 2500 maps to 20 + 400 * 2500 / 10000 = 120.
        return trackLeft() + (trackRight() - trackLeft()) * clamp(value, 0, maxValue) / maxValue;
    }

    private int xToValue(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0 || maxValue <= 0) {
            return 0;
        }
        // This is the inverse of valueToX: with the same numbers, x = 120 gives a fraction of 0.25
        // and a value of 2500. A touch beyond either end clamps to 0 or maxValue.
        float fraction = (x - trackLeft()) / width;
        return clamp(Math.round(fraction * maxValue), 0, maxValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one thumb diameter plus the vertical padding plus 2 px; the width is
        // whatever the parent allows.
        int desiredHeight = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()) + 2;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is the vertical middle of the content area, shared by the track, the span, the
        // marker and the thumbs.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = trackRight();
        rect.set(left, centerY - trackHeight / 2, right, centerY + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, trackPaint);

        float leftX = valueToX(leftProgress);
        float rightX = valueToX(rightProgress);
        rect.set(leftX, centerY - trackHeight / 2, rightX, centerY + trackHeight / 2);
        canvas.drawRect(rect, rangePaint);

        if (isVideoStatusDisplay) {
            float playingX = valueToX(videoProgress);
            canvas.drawLine(playingX, centerY - thumbRadius, playingX, centerY + thumbRadius, playingPaint);
        }

        // The radius is reduced by the stroke width. The stroke is centred on the circle, so its
        // outer edge stays inside thumbRadius. Each thumb is filled first, then outlined.
        canvas.drawCircle(leftX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbPaint);
        canvas.drawCircle(leftX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbStrokePaint);
        canvas.drawCircle(rightX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbPaint);
        canvas.drawCircle(rightX, centerY, thumbRadius - thumbStrokePaint.getStrokeWidth(), thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means no further events of that gesture reach this
        // view.
        if (sliceBlocked || maxValue <= 0 || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float toLeft = Math.abs(x - valueToX(leftProgress));
                float toRight = Math.abs(x - valueToX(rightProgress));
                // A touch counts only within two thumb radii of a thumb. With a 20 px radius, a
                // touch 35 px from the left thumb and 200 px from the right one picks the left
                // thumb.
                float reach = thumbRadius * 2;
                if (toLeft > reach && toRight > reach) {
                    return false;
                }
                // When the thumbs overlap, the side of the touch decides which one moves.
                if (toLeft < toRight || (toLeft == toRight && x < valueToX(leftProgress))) {
                    selectedThumb = SELECT_THUMB_LEFT;
                } else {
                    selectedThumb = SELECT_THUMB_RIGHT;
                }
                if (getParent() != null) {
                    // This stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The picked thumb jumps to the touch point at once, not only on the first move.
                moveSelectedThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (selectedThumb != SELECT_THUMB_NONE) {
                    moveSelectedThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedThumb != SELECT_THUMB_NONE) {
                    selectedThumb = SELECT_THUMB_NONE;
                    invalidate();
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onChangedSeekBar();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveSelectedThumb(float x) {
        int value = xToValue(x);
        if (selectedThumb == SELECT_THUMB_LEFT) {
            // The left thumb stays progressMinDiff below the right thumb. With right at 8000 and a
            // gap of 1000, a drag to 7500 stops at 7000.
            leftProgress = clamp(value, 0, Math.max(0, rightProgress - progressMinDiff));
        } else if (selectedThumb == SELECT_THUMB_RIGHT) {
            // The right thumb stays progressMinDiff above the left thumb, but never goes past
            // maxValue.
            rightProgress = clamp(value, Math.min(maxValue, leftProgress + progressMinDiff), maxValue);
        }
        invalidate();
        // This is reported on every move; onChangedSeekBar comes only once, on release.
        if (seekBarChangeListener != null) {
            seekBarChangeListener.SeekBarValueChanged(leftProgress, rightProgress);
        }
    }
}
