// Stand-in for the PhotoMovie library: a photo scaling while it moves on. Plain class, no GL
// drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class ScaleTransSegment extends MovieSegment<GLESCanvas> {
    public ScaleTransSegment(int duration) {
        super(duration);
    }
}
