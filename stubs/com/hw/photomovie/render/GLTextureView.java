// Stand-in for the PhotoMovie library: the preview surface. A plain View (no GL) that shows the
// frame the renderer gives it, fitted in the middle on a dark background.
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {
    private static final int BACKGROUND_COLOR = 0xff323232;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private volatile Bitmap mFrame;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setFrame(Bitmap frame) {
        if (frame != mFrame) {
            mFrame = frame;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawFrame(canvas, getWidth(), getHeight());
    }

    /**
     * The current picture at the given size.
     */
    public Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        canvas.drawColor(BACKGROUND_COLOR);
        Bitmap frame = mFrame;
        if (frame == null || frame.isRecycled() || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(width / (float) frame.getWidth(), height / (float) frame.getHeight());
        float w = frame.getWidth() * scale;
        float h = frame.getHeight() * scale;
        canvas.drawBitmap(frame, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), mPaint);
    }
}
