package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels.
 */
public class DensityUtil {
    /**
     * Rounds to the nearest pixel: 24 dp on a 2.75 density screen gives 66 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
