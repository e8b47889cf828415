// Stand-in for the PhotoMovie library: a part of a movie with its duration. The GL animation each
// segment draws is left out; the subclasses only carry the parameters they are built with.
package com.hw.photomovie.segment;

public abstract class MovieSegment<T> {
    protected final int mDuration;

    protected MovieSegment(int duration) {
        mDuration = duration;
    }

    /**
     * Duration in milliseconds.
     */
    public int getDuration() {
        return mDuration;
    }
}
