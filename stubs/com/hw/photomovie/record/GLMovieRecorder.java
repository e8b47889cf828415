// Stand-in for the PhotoMovie library: records a PhotoMovie to an mp4. Without GL it writes each
// photo's bitmap to a PNG and hands them, in order, with the music, to Debian's ffmpeg (found on
// PATH), which writes a slideshow: each photo fitted in the output size and shown for its share of
// the movie time (see PhotoMovie), no transition or effect drawn; the music is cut at the movie's
// end. Progress and the result reach the listener on the main thread. If the music cannot be
// read, the video is recorded without it and getAudioRecordException() tells why.
package com.hw.photomovie.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records the movie by running the external ffmpeg program on PNG copies of the photos and reading
 * its output for progress, whereas the PhotoMovie library draws every frame through its GL
 * renderer and encodes those frames on the device with Android's MediaCodec. So the output size,
 * bit rate, frame rate and key-frame interval from configOutput become ffmpeg's scale, pad,
 * libx264 and -g arguments here. The recording fails whenever ffmpeg is not on PATH, which cannot
 * happen in the library.
 */
public class GLMovieRecorder {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final int BACKGROUND_COLOR = 0x323232;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final File mCacheDir;
    private int mWidth = 1280;
    private int mHeight = 720;
    private int mBitRate = 4000000;
    private int mFrameRate = 30;
    private int mIFrameInterval = 1;
    private String mOutputPath;
    private String mMusicPath;
    private GLSurfaceMovieRenderer mRenderer;
    private volatile Exception mAudioRecordException;

    public GLMovieRecorder(Context context) {
        mCacheDir = context.getCacheDir();
    }

    /**
     * Size in pixels, bit rate in bit/s, frame rate in frames/s, key-frame interval in seconds.
     */
    public void configOutput(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        // The encoder needs even sizes.
        mWidth = width / 2 * 2;
        mHeight = height / 2 * 2;
        mBitRate = bitRate;
        mFrameRate = frameRate;
        mIFrameInterval = iFrameInterval;
        mOutputPath = outputPath;
    }

    public void setMusic(String musicPath) {
        mMusicPath = musicPath;
    }

    /**
     * The renderer whose movie is recorded.
     */
    public void setDataSource(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    /**
     * Why the music could not be recorded, or null.
     */
    public Exception getAudioRecordException() {
        return mAudioRecordException;
    }

    /**
     * Records on a background thread.
     */
    public void startRecord(final OnRecordListener listener) {
        final PhotoMovie<?> movie = mRenderer == null ? null : mRenderer.getPhotoMovie();
        mAudioRecordException = null;
        new Thread(() -> {
            mHandler.post(listener::onRecordStarted);
            File workDir = new File(mCacheDir, "photomovie_record_" + System.nanoTime());
            try {
                record(movie, workDir, listener);
                mHandler.post(() -> {
                    listener.onRecordFinish(true);
                    listener.onRecordFinished();
                });
            } catch (final Exception e) {
                mHandler.post(() -> {
                    listener.onError(e);
                    listener.onRecordFinish(false);
                });
            } finally {
                deleteTree(workDir);
            }
        }, "GLMovieRecorder").start();
    }

    private void record(PhotoMovie<?> movie, File workDir, OnRecordListener listener) throws Exception {
        if (movie == null || movie.getPhotoSource() == null || movie.getPhotoSource().size() == 0) {
            throw new IllegalStateException("no photo movie to record");
        }
        if (TextUtils.isEmpty(mOutputPath)) {
            throw new IllegalStateException("no output path");
        }
        int duration = movie.getDuration();
        if (duration <= 0) {
            throw new IllegalStateException("the movie has no length");
        }
        if (!workDir.mkdirs()) {
            throw new IOException("cannot create " + workDir);
        }
        File parent = new File(mOutputPath).getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Photo i is shown from i * duration / count to (i + 1) * duration / count.
        PhotoSource source = movie.getPhotoSource();
        int count = source.size();
        List<File> photos = new ArrayList<>();
        List<Integer> times = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int time = (int) ((long) (i + 1) * duration / count - (long) i * duration / count);
            if (time <= 0) {
                continue;
            }
            File png = new File(workDir, "photo" + i + ".png");
            writePhoto(source.get(i), png);
            photos.add(png);
            times.add(time);
        }
        String music = mMusicPath;
        if (!TextUtils.isEmpty(music)) {
            try {
                run(buildCommand(photos, times, duration, music), duration, listener);
                return;
            } catch (IOException e) {
                mAudioRecordException = e;
            }
        }
        run(buildCommand(photos, times, duration, null), duration, listener);
    }

    private void writePhoto(PhotoData data, File file) throws IOException {
        Bitmap bitmap = data == null ? null : data.getBitmap();
        boolean blank = bitmap == null || bitmap.isRecycled();
        if (blank) {
            bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff000000 | BACKGROUND_COLOR);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            if (blank) {
                bitmap.recycle();
            }
        }
    }

    private List<String> buildCommand(List<File> photos, List<Integer> times, int duration, String music) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-nostdin");
        cmd.add("-hide_banner");
        cmd.add("-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < photos.size(); i++) {
            Collections.addAll(cmd, "-loop", "1", "-framerate", String.valueOf(mFrameRate), "-t", seconds(times.get(i)),
                    "-i", photos.get(i).getAbsolutePath());
            filter.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                            + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2:color=0x%06x,setsar=1,fps=%d,format=yuv420p[v%d];",
                    i, mWidth, mHeight, mWidth, mHeight, BACKGROUND_COLOR, mFrameRate, i));
            concat.append("[v").append(i).append(']');
        }
        filter.append(concat).append("concat=n=").append(photos.size()).append(":v=1:a=0[v]");
        if (music != null) {
            Collections.addAll(cmd, "-i", music);
        }
        Collections.addAll(cmd, "-filter_complex", filter.toString(), "-map", "[v]");
        if (music != null) {
            Collections.addAll(cmd, "-map", photos.size() + ":a:0", "-c:a", "aac", "-b:a", "128k");
        }
        Collections.addAll(cmd, "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p",
                "-b:v", String.valueOf(mBitRate), "-r", String.valueOf(mFrameRate),
                "-g", String.valueOf(Math.max(1, mFrameRate * mIFrameInterval)),
                "-t", seconds(duration), "-movflags", "+faststart", mOutputPath);
        return cmd;
    }

    /**
     * Runs ffmpeg, reporting its progress; throws with the end of its output when it fails.
     */
    private void run(List<String> cmd, final int duration, final OnRecordListener listener) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ArrayDeque<String> tail = new ArrayDeque<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                if (m.find()) {
                    final int time = (int) Math.min(duration, (Integer.parseInt(m.group(1)) * 3600
                            + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000);
                    mHandler.post(() -> {
                        listener.onMovieUpdate(time);
                        listener.onRecordProgress(time, duration);
                    });
                } else if (!line.isEmpty()) {
                    tail.addLast(line);
                    if (tail.size() > 5) {
                        tail.removeFirst();
                    }
                }
            }
        }
        int code = process.waitFor();
        if (code != 0) {
            throw new IOException("ffmpeg exited with " + code + ": " + String.join(" | ", tail));
        }
        mHandler.post(() -> {
            listener.onMovieUpdate(duration);
            listener.onRecordProgress(duration, duration);
        });
    }

    private static String seconds(int millis) {
        return String.format(Locale.US, "%.3f", millis / 1000f);
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Callers implement the calls they need; the recorder makes all of them.
     */
    public interface OnRecordListener {
        default void onRecordStarted() {
        }

        /**
         * Movie time recorded so far, in milliseconds.
         */
        default void onMovieUpdate(int timestamp) {
        }

        default void onRecordProgress(int recordedDuration, int totalDuration) {
        }

        default void onRecordPaused() {
        }

        default void onRecordResumed() {
        }

        default void onRecordStopped() {
        }

        /**
         * true after a successful record, just before onRecordFinished(); false after onError().
         */
        default void onRecordFinish(boolean success) {
        }

        default void onRecordFinished() {
        }

        default void onError(Exception e) {
        }
    }
}
