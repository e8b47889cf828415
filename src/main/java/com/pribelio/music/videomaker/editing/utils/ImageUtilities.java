package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Bitmap helpers for the video frames: loading a photo, cropping it to the frame, and the blurred
 * frame that shows the whole photo over a blurred copy of itself.
 */
public class ImageUtilities {
    /**
     * Photos are decoded with a sample size that keeps both sides at or under this many pixels.
     */
    private static final int MAX_DECODE_SIZE = 1920;
    /**
     * The blurred background is computed at 1/BLUR_SCALE of the frame size, then stretched back.
     */
    private static final int BLUR_SCALE = 8;
    private static final int BLUR_RADIUS = 3;

    /**
     * Decodes the photo at path, turned upright by its EXIF orientation. Returns null when the
     * path is empty or the file cannot be decoded.
     */
    public static Bitmap checkBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_DECODE_SIZE
                || bounds.outHeight / (options.inSampleSize * 2) >= MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * A new newWidth by newHeight bitmap filled by source, scaled to cover it and centred, so the
     * parts that stick out are cut off. Returns null for a null source or a size of zero.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
        if (source == null || newWidth <= 0 || newHeight <= 0) {
            return null;
        }
        float scale = Math.max((float) newWidth / source.getWidth(), (float) newHeight / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return dest;
    }

    /**
     * A new width by height frame: background, blurred, fills it, and source is drawn whole on
     * top, scaled to fit and centred. Neither input is changed or recycled. Returns null when
     * either input is null.
     */
    public static Bitmap ConvertSameSizeNew(Bitmap source, Bitmap background, int width, int height) {
        if (source == null || background == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

        Bitmap blurred = blur(background);
        canvas.drawBitmap(blurred, null, new Rect(0, 0, width, height), paint);
        blurred.recycle();

        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        float drawWidth = scale * source.getWidth();
        float drawHeight = scale * source.getHeight();
        float left = (width - drawWidth) / 2;
        float top = (height - drawHeight) / 2;
        canvas.drawBitmap(source, null, new RectF(left, top, left + drawWidth, top + drawHeight), paint);
        return output;
    }

    /**
     * A small blurred copy of bitmap: shrunk by BLUR_SCALE, then box-blurred twice across and
     * down. Drawing it stretched back smooths it further.
     */
    private static Bitmap blur(Bitmap bitmap) {
        int w = Math.max(1, bitmap.getWidth() / BLUR_SCALE);
        int h = Math.max(1, bitmap.getHeight() / BLUR_SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true);
        if (small == bitmap) {
            small = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, 1, w);
            boxBlur(buffer, pixels, h, w, w, 1);
        }
        Bitmap result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        small.recycle();
        return result;
    }

    /**
     * Averages each pixel with its BLUR_RADIUS neighbours along one direction. lines and length
     * give the number and size of the lines; step moves along a line and lineStep to the next
     * line.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                out[start + i * step] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
