// Stand-in for the PhotoMovie library: a photo scaling from one factor to another. Plain class, no
// GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class ScaleSegment extends MovieSegment<GLESCanvas> {
    private final float mScaleFrom;
    private final float mScaleTo;

    public ScaleSegment(int duration, float scaleFrom, float scaleTo) {
        super(duration);
        mScaleFrom = scaleFrom;
        mScaleTo = scaleTo;
    }
}
