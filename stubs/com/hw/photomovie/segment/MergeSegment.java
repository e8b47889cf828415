// Stand-in for the PhotoMovie library: a photo vibrating and merging into the next, in one of three
// styles. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class MergeSegment extends MovieSegment<GLESCanvas> {
    private final int mType;

    public MergeSegment(int duration, int type) {
        super(duration);
        mType = type;
    }
}
