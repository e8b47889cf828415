// Stand-in for the ColorSeekBar library: a horizontal bar showing a colour gradient with a thumb;
// touching or dragging along it picks the colour under the finger and tells the listener.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class ColorSeekBar extends View {
    /**
     * This stub always uses this fixed list of colours and reads none of the layout attributes it
     * is given, unlike the library, where the layout can set the colour seeds, the bar height and
     * the thumb border.
     */
    private static final int[] COLORS = {
            Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK
    };

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private final float mDensity;
    /** Position of the thumb along the bar, 0 to 1. */
    private float mPosition;
    private OnColorChangeListener mListener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mThumbBorderPaint.setStyle(Paint.Style.STROKE);
        mThumbBorderPaint.setStrokeWidth(2 * mDensity);
        mThumbBorderPaint.setColor(Color.GRAY);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (32 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float thumbRadius = thumbRadius();
        float barHeight = 8 * mDensity;
        mBar.set(getPaddingLeft() + thumbRadius, (h - barHeight) / 2,
                w - getPaddingRight() - thumbRadius, (h + barHeight) / 2);
        mBarPaint.setShader(new LinearGradient(mBar.left, 0, mBar.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mBar, mBar.height() / 2, mBar.height() / 2, mBarPaint);
        float x = mBar.left + mPosition * mBar.width();
        mThumbPaint.setColor(colorAt(mPosition));
        canvas.drawCircle(x, mBar.centerY(), thumbRadius(), mThumbPaint);
        canvas.drawCircle(x, mBar.centerY(), thumbRadius(), mThumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mBar.width() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowParentIntercept(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                mPosition = Math.max(0, Math.min(1, (event.getX() - mBar.left) / mBar.width()));
                invalidate();
                if (mListener != null) {
                    mListener.onColorChangeListener(colorAt(mPosition));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallowParentIntercept(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private float thumbRadius() {
        return 10 * mDensity;
    }

    /**
     * The gradient's colour at a position from 0 to 1.
     */
    private static int colorAt(float position) {
        float scaled = position * (COLORS.length - 1);
        int i = Math.min(COLORS.length - 2, (int) scaled);
        float f = scaled - i;
        int from = COLORS[i];
        int to = COLORS[i + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }
}
