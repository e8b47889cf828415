// Stand-in for the PhotoMovie library: a photo split along a horizontal line, the halves moving
// apart. The four values are the start and end points (x, y) of the split, in GL units. Plain
// class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class HorizontalLineSplitSegment extends MovieSegment<GLESCanvas> {
    private final float mStartX;
    private final float mStartY;
    private final float mEndX;
    private final float mEndY;

    public HorizontalLineSplitSegment(float startX, float startY, float endX, float endY, int duration) {
        super(duration);
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
    }
}
