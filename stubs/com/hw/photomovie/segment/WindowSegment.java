// Stand-in for the PhotoMovie library: a photo opened through a moving window. The four values are
// the start and end points (x, y) of the window, in GL units, then its offset (one value, or x and
// y). Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class WindowSegment extends MovieSegment<GLESCanvas> {
    private final float mStartX;
    private final float mStartY;
    private final float mEndX;
    private final float mEndY;
    private final float mOffsetX;
    private final float mOffsetY;
    private boolean mFirstAnim = true;

    public WindowSegment(float startX, float startY, float endX, float endY, float offset, int duration) {
        this(startX, startY, endX, endY, offset, offset, duration);
    }

    public WindowSegment(float startX, float startY, float endX, float endY, float offsetX, float offsetY, int duration) {
        super(duration);
        mStartX = startX;
        mStartY = startY;
        mEndX = endX;
        mEndY = endY;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    /**
     * Leaves out the opening part of the animation.
     */
    public WindowSegment removeFirstAnim() {
        mFirstAnim = false;
        return this;
    }
}
