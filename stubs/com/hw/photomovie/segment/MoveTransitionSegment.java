// Stand-in for the PhotoMovie library: a photo moving out while the next moves in, the way its
// transition key names. Plain class, no GL drawing.
package com.hw.photomovie.segment;

import com.hw.photomovie.opengl.GLESCanvas;

public class MoveTransitionSegment extends MovieSegment<GLESCanvas> {
    private final String mTransition;

    public MoveTransitionSegment(int duration, String transition) {
        super(duration);
        mTransition = transition;
    }
}
