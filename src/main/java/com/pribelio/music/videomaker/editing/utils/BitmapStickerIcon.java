package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A round handle drawn on one corner of the selected sticker. Pressing it hands the touch to its
 * StickerIconEvent instead of dragging the sticker.
 */
public class BitmapStickerIcon implements StickerIconEvent {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;
    /**
     * Radius of the handle in dp.
     */
    public static final float DEFAULT_ICON_RADIUS_DP = 14f;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    /**
     * gravity is the corner: LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM or RIGHT_BOTTOM.
     */
    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Draws a filled circle of the given radius at the icon's position with the drawable centred
     * on it.
     */
    public void draw(Canvas canvas, float radius, Paint circlePaint) {
        canvas.drawCircle(x, y, radius, circlePaint);
        if (drawable != null) {
            drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
            drawable.draw(canvas);
        }
    }

    @Override
    public void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent motionEvent) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, sticker, motionEvent);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, motionEvent);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, motionEvent);
        }
    }
}
