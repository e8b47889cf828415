// Stand-in for the PhotoMovie library: a photo zooming in and out. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class ZoomInOutSegment extends MovieSegment<GLESCanvas> {
    public ZoomInOutSegment(int duration) {
        super(duration);
    }
}
