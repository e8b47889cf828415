// Stand-in for the PhotoMovie library: the movie clock's listener type. PhotoMoviePlayer keeps the
// time itself and calls a MovieListener on the main thread.
package com.hw.photomovie.timer;

public interface IMovieTimer {
    interface MovieListener {
        /**
         * Called while playing and after a seek, with the movie time in milliseconds.
         */
        void onMovieUpdate(int elapsedTime);

        void onMovieStarted();

        void onMoviedPaused();

        void onMovieResumed();

        void onMovieEnd();
    }
}
