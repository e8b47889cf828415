// Stand-in for the PhotoMovie library: a photo blending into the next while both scale. Plain
// class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class GradientTransferSegment extends MovieSegment<GLESCanvas> {
    private final float mPreScaleFrom;
    private final float mPreScaleTo;
    private final float mNextScaleFrom;
    private final float mNextScaleTo;

    public GradientTransferSegment(int duration, float preScaleFrom, float preScaleTo, float nextScaleFrom, float nextScaleTo) {
        super(duration);
        mPreScaleFrom = preScaleFrom;
        mPreScaleTo = preScaleTo;
        mNextScaleFrom = nextScaleFrom;
        mNextScaleTo = nextScaleTo;
    }
}
