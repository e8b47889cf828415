// Stand-in for the PhotoMovie library: a photo scrolled through a window. The four values are the
// start and end points (x, y) of the window, in GL units. The fifth is the window's offset. Plain
// class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class ScrollSegment extends MovieSegment<GLESCanvas> {
    private final float mStartX;
    private final float mStartY;
    private final float mEndX;
    private final float mEndY;
    private final float mOffset;

    public ScrollSegment(float startX, float startY, float endX, float endY, float offset, int duration) {
        super(duration);
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
        mOffset = offset;
    }
}
