// Stand-in for the PhotoMovie library: a movie is its photos plus the list of segments that the
// factory chose. There is no GL here: the movie lasts as long as its segments together, and the
// photos share that time evenly, in order (the same split as the thumbnail strip, whose groups all
// have one width). The player and the recorder both read the photo for a time from here.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.segment.MovieSegment;

import java.util.ArrayList;
import java.util.List;

public class PhotoMovie<T> {
    private final PhotoSource mPhotoSource;
    private final List<MovieSegment<T>> mMovieSegments;

    public PhotoMovie(PhotoSource photoSource, List<MovieSegment<T>> movieSegments) {
        mPhotoSource = photoSource;
        mMovieSegments = new ArrayList<>(movieSegments);
    }

    public PhotoSource getPhotoSource() {
        return mPhotoSource;
    }

    /**
     * Length in milliseconds: the sum of the segment durations.
     */
    public int getDuration() {
        int duration = 0;
        for (MovieSegment<T> segment : mMovieSegments) {
            duration += segment.getDuration();
        }
        return duration;
    }

    /**
     * Index of the photo shown at the given time, or -1 when there is no photo.
     */
    public int getPhotoIndexAt(int time) {
        int count = mPhotoSource == null ? 0 : mPhotoSource.size();
        int duration = getDuration();
        if (count == 0) {
            return -1;
        }
        if (duration <= 0) {
            return 0;
        }
        long index = (long) Math.max(0, time) * count / duration;
        return (int) Math.min(count - 1, index);
    }
}
