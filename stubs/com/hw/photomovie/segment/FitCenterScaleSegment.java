// Stand-in for the PhotoMovie library: a fitted photo scaling from one factor to another. Plain
// class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class FitCenterScaleSegment extends MovieSegment<GLESCanvas> {
    private final float mScaleFrom;
    private final float mScaleTo;

    public FitCenterScaleSegment(int duration, float scaleFrom, float scaleTo) {
        super(duration);
        mScaleFrom = scaleFrom;
        mScaleTo = scaleTo;
    }
}
