package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Colour adjustments for the photo editor's adjust panel. The bitmap methods return a new bitmap
 * of the same size and leave the input unchanged.
 */
public class AdjustUtil {
    /**
     * The brightness value at which the picture is unchanged. setBrightness takes 0–127.
     */
    private static final int BRIGHTNESS_NEUTRAL = 64;
    /**
     * The saturation slider value (0–36) that maps to an unchanged picture.
     */
    private static final float SATURATION_NEUTRAL = 9f;
    private static final float SATURATION_MAX = 36f;

    /**
     * A brightness overlay for value 0–127. 64 leaves the picture as it is; lower values lay black
     * over it and higher values white, each reaching half opacity at the ends of the range.
     * Transparent pixels stay transparent.
     */
    public static PorterDuffColorFilter setBrightness(int value) {
        int v = Math.max(0, Math.min(127, value));
        if (v >= BRIGHTNESS_NEUTRAL) {
            int alpha = (v - BRIGHTNESS_NEUTRAL) * 128 / (127 - BRIGHTNESS_NEUTRAL);
            return new PorterDuffColorFilter(Color.argb(alpha, 255, 255, 255), PorterDuff.Mode.SRC_ATOP);
        }
        int alpha = (BRIGHTNESS_NEUTRAL - v) * 128 / BRIGHTNESS_NEUTRAL;
        return new PorterDuffColorFilter(Color.argb(alpha, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Maps the saturation slider value (0–36) to a ColorMatrix saturation: 0 gives grey, 9 gives
     * 1 (unchanged), and 36 gives 2 (twice as saturated), linear in between.
     */
    public static float getConvertedValue(float intensity) {
        float v = Math.max(0f, Math.min(SATURATION_MAX, intensity));
        if (v <= SATURATION_NEUTRAL) {
            return v / SATURATION_NEUTRAL;
        }
        return 1f + (v - SATURATION_NEUTRAL) / (SATURATION_MAX - SATURATION_NEUTRAL);
    }

    /**
     * Applies saturation, then contrast and brightness, in one pass. Returns null for a null
     * bitmap.
     */
    public static Bitmap changeBitmapSaturation(float contrast, float brightness, float saturation, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        colorMatrix.postConcat(contrastBrightnessMatrix(contrast, brightness));
        return applyMatrix(bitmap, colorMatrix);
    }

    /**
     * Contrast scales each channel about mid-grey (1 keeps it), and brightness then multiplies the
     * result (1 keeps it). Returns null for a null bitmap.
     */
    public static Bitmap changeBitmapContrastBrightness(Bitmap bitmap, float contrast, float brightness) {
        if (bitmap == null) {
            return null;
        }
        return applyMatrix(bitmap, contrastBrightnessMatrix(contrast, brightness));
    }

    private static ColorMatrix contrastBrightnessMatrix(float contrast, float brightness) {
        float scale = contrast * brightness;
        float translate = 127.5f * (1f - contrast) * brightness;
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
    }

    private static Bitmap applyMatrix(Bitmap bitmap, ColorMatrix colorMatrix) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
