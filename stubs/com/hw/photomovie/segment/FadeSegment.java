// Stand-in for the PhotoMovie library: a photo fading into the next. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class FadeSegment extends MovieSegment<GLESCanvas> {
    public FadeSegment(int duration) {
        super(duration);
    }
}
