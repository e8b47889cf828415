// Stand-in for the PhotoMovie library: draws a movie at a given time. Without GL it picks the
// photo shown at that time (see PhotoMovie) and hands it to its view, if it has one; the effect
// (IMovieFilter) is kept for the caller but not drawn. The recorder reads the movie from here.
package com.hw.photomovie.render;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.moviefilter.IMovieFilter;

public class GLSurfaceMovieRenderer {
    protected final GLTextureView mView;
    private volatile PhotoMovie<?> mPhotoMovie;
    private volatile IMovieFilter mMovieFilter;

    protected GLSurfaceMovieRenderer(GLTextureView view) {
        mView = view;
    }

    /**
     * A renderer with the other one's effect, drawing to no view.
     */
    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer other) {
        mView = null;
        if (other != null) {
            mMovieFilter = other.mMovieFilter;
        }
    }

    public void setPhotoMovie(PhotoMovie<?> photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public PhotoMovie<?> getPhotoMovie() {
        return mPhotoMovie;
    }

    public void setMovieFilter(IMovieFilter movieFilter) {
        mMovieFilter = movieFilter;
    }

    /**
     * Shows the photo of the movie at the given time.
     */
    public void drawMovieFrame(int elapsedTime) {
        PhotoMovie<?> movie = mPhotoMovie;
        if (mView == null || movie == null) {
            return;
        }
        int index = movie.getPhotoIndexAt(elapsedTime);
        PhotoData data = index < 0 ? null : movie.getPhotoSource().get(index);
        mView.setFrame(data == null ? null : data.getBitmap());
    }
}
