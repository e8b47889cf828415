// Stand-in for the PhotoMovie library: the output sizes (width x height) of a recorded video.
package com.hw.photomovie.util;

import android.graphics.Point;

public class VideoQuality {
    public static final Point RESOLUTION_720P = new Point(1280, 720);
    public static final Point RESOLUTION_360P = new Point(640, 360);
}
