// Stand-in for the PhotoMovie library: plays a PhotoMovie in the preview. No GL: a clock on the
// main looper moves the movie time, the renderer shows the photo of the moment, the music (if
// set) plays along in a MediaPlayer, and the listeners hear of preparing, progress, start, pause,
// resume and end on the main thread. Methods may be called from any thread.
package com.hw.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.timer.IMovieTimer;

public class PhotoMoviePlayer {
    private static final long FRAME_INTERVAL = 40;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GLSurfaceMovieRenderer mRenderer;
    private IMovieTimer.MovieListener mMovieListener;
    private OnPreparedListener mOnPreparedListener;
    private PhotoMovie<?> mPhotoMovie;
    private boolean mLoop;
    private String mMusicPath;
    private MediaPlayer mMusicPlayer;

    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mStarted;
    /** Movie time at mStartUptime while playing, or the current time while not playing. */
    private int mPosition;
    private long mStartUptime;

    private final Runnable mTick = this::onTick;

    public PhotoMoviePlayer(Context context) {
    }

    public synchronized void setMovieRenderer(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
        if (mRenderer != null) {
            mRenderer.setPhotoMovie(mPhotoMovie);
        }
    }

    public synchronized void setMovieListener(IMovieTimer.MovieListener movieListener) {
        mMovieListener = movieListener;
    }

    public synchronized void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public synchronized void setLoop(boolean loop) {
        mLoop = loop;
    }

    /**
     * The music file played with the movie; null or "" for none. Used from the next prepare().
     */
    public synchronized void setMusic(String musicPath) {
        mMusicPath = musicPath;
    }

    public synchronized void setDataSource(PhotoMovie<?> photoMovie) {
        stop();
        mPhotoMovie = photoMovie;
        mPrepared = false;
        if (mRenderer != null) {
            mRenderer.setPhotoMovie(photoMovie);
        }
    }

    /**
     * Makes the movie ready at once (its photos are bitmaps already); the prepared listener is
     * called on the main thread, or its onError when there is no movie or no photo.
     */
    public synchronized void prepare() {
        final PhotoMovie<?> movie = mPhotoMovie;
        final OnPreparedListener listener = mOnPreparedListener;
        releaseMusic();
        if (movie == null || movie.getPhotoSource() == null || movie.getPhotoSource().size() == 0) {
            mPrepared = false;
            if (listener != null) {
                mHandler.post(() -> listener.onError(this));
            }
            return;
        }
        mMusicPlayer = createMusicPlayer(mMusicPath);
        mPrepared = true;
        mPosition = 0;
        final int total = movie.getPhotoSource().size();
        mHandler.post(() -> {
            drawFrame(getCurrentPlayTime());
            if (listener != null) {
                listener.onPreparing(this, 1f);
                listener.onPrepared(this, total, total);
            }
        });
    }

    public synchronized boolean isPrepared() {
        return mPrepared;
    }

    public synchronized boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Length of the movie in milliseconds, 0 when there is none.
     */
    public synchronized int getDuration() {
        return mPhotoMovie == null ? 0 : mPhotoMovie.getDuration();
    }

    public synchronized int getCurrentPlayTime() {
        if (!mPlaying) {
            return mPosition;
        }
        return (int) Math.min(getDuration(), mPosition + (SystemClock.uptimeMillis() - mStartUptime));
    }

    /**
     * Plays from the current time, or from the start when the movie is at its end.
     */
    public synchronized void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        if (mPosition >= getDuration()) {
            mPosition = 0;
        }
        final boolean resumed = mStarted;
        mStarted = true;
        mPlaying = true;
        mStartUptime = SystemClock.uptimeMillis();
        musicSeekTo(mPosition);
        if (mMusicPlayer != null) {
            try {
                mMusicPlayer.start();
            } catch (Exception ignored) {
            }
        }
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
        notifyListener(listener -> {
            if (resumed) {
                listener.onMovieResumed();
            } else {
                listener.onMovieStarted();
            }
        });
    }

    public synchronized void pause() {
        if (!mPlaying) {
            return;
        }
        mPosition = getCurrentPlayTime();
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        musicPause();
        notifyListener(IMovieTimer.MovieListener::onMoviedPaused);
    }

    /**
     * Stops and goes back to the start; a movie that was playing reports its end.
     */
    public synchronized void stop() {
        boolean wasPlaying = mPlaying;
        mPlaying = false;
        mStarted = false;
        mPosition = 0;
        mHandler.removeCallbacks(mTick);
        musicPause();
        musicSeekTo(0);
        if (wasPlaying) {
            notifyListener(IMovieTimer.MovieListener::onMovieEnd);
        }
    }

    /**
     * Moves to the given time in milliseconds; while paused the frame and the progress are shown
     * at once.
     */
    public synchronized void seekTo(int time) {
        mPosition = Math.max(0, Math.min(time, getDuration()));
        musicSeekTo(mPosition);
        if (mPlaying) {
            mStartUptime = SystemClock.uptimeMillis();
        } else if (mPrepared) {
            final int position = mPosition;
            mHandler.post(() -> drawFrame(position));
            notifyListener(listener -> listener.onMovieUpdate(position));
        }
    }

    public synchronized void release() {
        stop();
        releaseMusic();
        mPrepared = false;
        mPhotoMovie = null;
        if (mRenderer != null) {
            mRenderer.setPhotoMovie(null);
        }
    }

    /**
     * Drops the playback and prepares the same movie again from the start, with the music set
     * now; the prepared listener then hears of it as after prepare().
     */
    public synchronized void releaseAndRestart() {
        stop();
        prepare();
    }

    private void onTick() {
        final int time;
        boolean ended = false;
        synchronized (this) {
            if (!mPlaying) {
                return;
            }
            time = getCurrentPlayTime();
            if (time >= getDuration()) {
                if (mLoop) {
                    mPosition = 0;
                    mStartUptime = SystemClock.uptimeMillis();
                    musicSeekTo(0);
                } else {
                    mPlaying = false;
                    mStarted = false;
                    mPosition = getDuration();
                    musicPause();
                    ended = true;
                }
            }
            if (!ended) {
                mHandler.postDelayed(mTick, FRAME_INTERVAL);
            }
        }
        drawFrame(time);
        IMovieTimer.MovieListener listener = mMovieListener;
        if (listener != null) {
            listener.onMovieUpdate(time);
            if (ended) {
                listener.onMovieEnd();
            }
        }
    }

    private void drawFrame(int time) {
        GLSurfaceMovieRenderer renderer = mRenderer;
        if (renderer != null) {
            renderer.drawMovieFrame(time);
        }
    }

    private void notifyListener(ListenerCall call) {
        final IMovieTimer.MovieListener listener = mMovieListener;
        if (listener == null) {
            return;
        }
        mHandler.post(() -> call.on(listener));
    }

    private static MediaPlayer createMusicPlayer(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            return player;
        } catch (Exception e) {
            // The preview then plays without music; the recorder reports audio on its own.
            player.release();
            return null;
        }
    }

    private void musicSeekTo(int time) {
        if (mMusicPlayer != null) {
            try {
                mMusicPlayer.seekTo(time);
            } catch (Exception ignored) {
            }
        }
    }

    private void musicPause() {
        if (mMusicPlayer != null) {
            try {
                if (mMusicPlayer.isPlaying()) {
                    mMusicPlayer.pause();
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void releaseMusic() {
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    private interface ListenerCall {
        void on(IMovieTimer.MovieListener listener);
    }

    public interface OnPreparedListener {
        void onPreparing(PhotoMoviePlayer moviePlayer, float progress);

        void onPrepared(PhotoMoviePlayer moviePlayer, int prepared, int total);

        void onError(PhotoMoviePlayer moviePlayer);
    }
}
