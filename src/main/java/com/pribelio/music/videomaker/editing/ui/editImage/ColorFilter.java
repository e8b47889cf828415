/*
 * Turns a filter index into a preset color matrix and returns a recolored copy of a bitmap.
 * Indexes 1 to 15 pick the MatrixUtils presets in groups of three, and any other value uses the
 * original matrix. The source is drawn once through a ColorMatrixColorFilter paint onto a new
 * bitmap of the same size and config, so the input bitmap is left unchanged.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.pribelio.music.videomaker.editing.utils.MatrixUtils;

public class ColorFilter {
    public static Bitmap getBitmapFilter(Bitmap bitmap, int position) {
        // A new bitmap is allocated on every call with the source's width, height and config, so
        // the draw below covers it exactly.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), bitmap.getConfig());
        float[] filter;
        // Index 0, or any value outside 1 to 15, falls to the default branch, so callers that
        // count from 0 get an unfiltered first entry.
        switch (position) {
            case 1:
                filter = MatrixUtils.MATRIX_FRESH_FILTER_1;
                break;
            case 2:
                filter = MatrixUtils.MATRIX_FRESH_FILTER_2;
                break;
            case 3:
                filter = MatrixUtils.MATRIX_FRESH_FILTER_3;
                break;
            case 4:
                filter = MatrixUtils.MATRIX_INS_FILTER_1;
                break;
            case 5:
                filter = MatrixUtils.MATRIX_INS_FILTER_2;
                break;
            case 6:
                filter = MatrixUtils.MATRIX_INS_FILTER_3;
                break;
            case 7:
                filter = MatrixUtils.MATRIX_INDIE_FILTER_1;
                break;
            case 8:
                filter = MatrixUtils.MATRIX_INDIE_FILTER_2;
                break;
            case 9:
                filter = MatrixUtils.MATRIX_INDIE_FILTER_3;
                break;
            case 10:
                filter = MatrixUtils.MATRIX_CLASSIC_FILTER_1;
                break;
            case 11:
                filter = MatrixUtils.MATRIX_CLASSIC_FILTER_2;
                break;
            case 12:
                filter = MatrixUtils.MATRIX_CLASSIC_FILTER_3;
                break;
            case 13:
                filter = MatrixUtils.MATRIX_GOLDEN_FILTER_1;
                break;
            case 14:
                filter = MatrixUtils.MATRIX_GOLDEN_FILTER_2;
                break;
            case 15:
                filter = MatrixUtils.MATRIX_GOLDEN_FILTER_3;
                break;
            default:
                filter = MatrixUtils.MATRIX_ORIGINAL_FILTER;
                break;
        }

        // ColorMatrix reads the array as a 4x5 matrix of 20 values, one row each for red, green,
        // blue and alpha.
        ColorMatrix colorMatrix = new ColorMatrix(filter);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // Drawing at (0, 0) onto a same-sized canvas maps each source pixel to the same output
        // pixel, passing it through the matrix.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
