// Stand-in for the PhotoMovie library: a photo held still, fitted in the frame on a background
// colour. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class FitCenterSegment extends MovieSegment<GLESCanvas> {
    private int mBackgroundColor = 0xff000000;

    public FitCenterSegment(int duration) {
        super(duration);
    }

    public FitCenterSegment setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        return this;
    }
}
