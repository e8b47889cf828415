// Stand-in for the PhotoMovie library: a photo split along a crossing line while it scales. The
// four values are the start and end points (x, y) of the line, in GL units. Plain class, no GL
// drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class CrossLineSegment extends MovieSegment<GLESCanvas> {
    private final float mStartX;
    private final float mStartY;
    private final float mEndX;
    private final float mEndY;
    private final float mScaleFrom;
    private final float mScaleTo;

    public CrossLineSegment(float startX, float startY, float endX, float endY, int duration, float scaleFrom, float scaleTo) {
        super(duration);
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
        mScaleFrom = scaleFrom;
        mScaleTo = scaleTo;
    }
}
