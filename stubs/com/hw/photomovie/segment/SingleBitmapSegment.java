// Stand-in for the PhotoMovie library: a single photo held still. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class SingleBitmapSegment extends MovieSegment<GLESCanvas> {
    public SingleBitmapSegment(int duration) {
        super(duration);
    }
}
