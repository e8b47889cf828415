// Stand-in for the PhotoMovie library: a test segment. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class TestMovieSegment extends MovieSegment<GLESCanvas> {
    public TestMovieSegment(int duration) {
        super(duration);
    }
}
