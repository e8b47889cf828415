/*
 * Builds a watermark image once and stamps it onto video frames. drawWatermarkBitmap draws the app
 * icon and app name inside a dashed rounded border and stores the result in the static
 * bitmapWatermark. drawBitmapFrame draws that bitmap in the bottom-right corner of a frame scaled
 * to the configured video size, so drawWatermarkBitmap must have run before any frame is drawn
 * with the watermark on. resizeBitmap scales a bitmap to a target size and is used by both.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;

import com.my.hi.video.editor.client.R;

public class Watermark {

    //bitmap of watermark
    public static Bitmap bitmapWatermark;

    /**
     * Set by drawBitmapFrame: X to the frame width minus the margin, and Y to the top edge of the
     * drawn watermark.
     */
    public static int positionXOfWatermark;
    public static int positionYOfWatermark;



    public void drawWatermarkBitmap(Context context) {
        Bitmap waterBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_watermark);
        // The icon is stretched to a WATERMARK_SIZE square whatever its aspect ratio.
        waterBitmap = resizeBitmap(waterBitmap, ConfigValue.WATERMARK_SIZE, ConfigValue.WATERMARK_SIZE);

        // padding around the watermark content
        float padding = 20;

        // draw icon logo
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // draw text logo
        TextPaint text = new TextPaint();
        text.setAntiAlias(true);
        text.setColor(Color.WHITE);
        text.setStyle(Paint.Style.FILL);

        text.setTextSize(ConfigValue.WATERMARK_SIZE);
        String textNamePack = context.getResources().getString(com.hw.photomovie.R.string.app_name);
        // ascent is negative, so negating it and adding descent gives the full line height.
        float totalHeightText = (-text.ascent()) + text.descent();


        float totalWidthText = text.measureText(textNamePack);

        // The width is the icon plus the text plus padding on both sides; the height is padding
        // plus the taller of the icon and the text.
        int totalWidth = (int) (padding * 2 + waterBitmap.getWidth() + totalWidthText);
        int totalHeight = (int) (padding + Math.max(waterBitmap.getHeight(), totalHeightText));
        Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //draw name of the app
        canvas.drawText(textNamePack, padding + waterBitmap.getWidth(),
                ConfigValue.WATERMARK_SIZE + padding / 3f, text);

        Paint cPaint = new Paint();
        cPaint.setColor(0xFFFF0000);
        // Offsetting the icon by half the padding centres it in the padding on the left and top.
        canvas.drawBitmap(waterBitmap, padding / 2f, padding / 2f, paint);

        Paint mPaintRect = new Paint();
        mPaintRect.setColor(Color.WHITE);
        mPaintRect.setStyle(Paint.Style.STROKE);
        mPaintRect.setStrokeWidth(6);
        DashPathEffect dashPath = new DashPathEffect(new float[]{10, 10}, 0);
        mPaintRect.setPathEffect(dashPath);

        // The stroke is centred on the bitmap edge, so the outer half of the 6 px border falls
        // outside the bitmap and is clipped.
        canvas.drawRoundRect(0, 0, totalWidth, totalHeight, 6, 6, mPaintRect);
        // Replaces the shared watermark that drawBitmapFrame reads.
        bitmapWatermark = bitmap;
    }

    public static Bitmap drawBitmapFrame(Bitmap canvasBitmap, boolean isEnableWatermark) {

        Bitmap bmpOverlay;
        if (isEnableWatermark) {
            // A new frame-sized bitmap is allocated on every call.
            bmpOverlay = Bitmap.createBitmap(ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmpOverlay);

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // The margin is 3% of the video width, e.g. 1280 gives (int) 38.4 = 38 px from the
            // right and bottom edges.
            int margin = (int) (0.03f * ConfigValue.WIDTH_VIDEO);
            if (canvasBitmap != null){
                // The frame is stretched to the video size, ignoring its aspect ratio; with no
                // frame, the watermark sits on a transparent background.
                Bitmap bitmapFrameVideo = resizeBitmap(canvasBitmap, ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO);
                canvas.drawBitmap(bitmapFrameVideo, 0, 0, paint);
            }
            positionXOfWatermark = ConfigValue.WIDTH_VIDEO - margin;
            positionYOfWatermark = ConfigValue.HEIGHT_VIDEO - bitmapWatermark.getHeight() - margin;

            canvas.drawBitmap(bitmapWatermark,
                    ConfigValue.WIDTH_VIDEO - bitmapWatermark.getWidth() - margin,
                    ConfigValue.HEIGHT_VIDEO - bitmapWatermark.getHeight() - margin, paint);
        } else {
            // With the watermark off, the input bitmap itself is returned, or a 1x1 transparent
            // bitmap if it is null.
            if (canvasBitmap != null)
                bmpOverlay = canvasBitmap;
            else
                bmpOverlay = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        return bmpOverlay;
    }

    public static Bitmap resizeBitmap(Bitmap source, float newWidth, float newHeight) {
        // If either target size is not positive, the original source is returned and this copy is
        // not used.
        Bitmap inputBitmap = source.copy(source.getConfig(), false);
        if (newWidth > 0 && newHeight > 0) {
            float w = inputBitmap.getWidth();
            float h = inputBitmap.getHeight();
            // create a matrix for the manipulation
            Matrix matrix = new Matrix();
            // resize the bit map
            matrix.postScale(newWidth / w, newHeight / h);
            // recreate the new Bitmap
            source = Bitmap.createBitmap(inputBitmap, 0, 0, (int) w, (int) h, matrix, true);
        }
        return source;
    }


}
