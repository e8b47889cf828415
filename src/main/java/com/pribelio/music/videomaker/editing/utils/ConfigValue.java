package com.pribelio.music.videomaker.editing.utils;

import android.content.res.Resources;

/**
 * Fixed sizes in pixels shared by the screens and the video output.
 */
public class ConfigValue {
    /**
     * Width of the device screen, read once when this class loads.
     */
    public static final int WIDTH_SCREEN = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * Size of the overlay frame (filter, frame, watermark) drawn over the video: 720 by 1280,
     * portrait. The export stretches it to the output resolution.
     */
    public static final int WIDTH_VIDEO = 720;
    public static final int HEIGHT_VIDEO = 1280;

    /**
     * Icon side and text size of the watermark, drawn on the WIDTH_VIDEO wide frame.
     */
    public static final int WATERMARK_SIZE = 30;
}
