package com.pribelio.music.videomaker.editing.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;


import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * What the video screens need from the phone beyond Phone (test set-up only): storage laid out as
 * on a device, a signed package for the home screen, and the media metadata
 * the platform would read from each video file (taken from the file with ffprobe).
 */
public final class MediaHost {
    private MediaHost() {
    }

    /** The phone with an empty output folder and storage permission granted. */
    public static Phone phone() {
        Phone phone = new Phone().grantStorage();
        for (File old : new File(Constants.INSTANCE.getExternalStorage()).listFiles()) {
            old.delete();
        }
        // Glide's failed thumbnail loads leave descriptors to the collector; keep the log short.
        dalvik.system.CloseGuard.setEnabled(false);
        return phone;
    }

    /** Starts the home screen, where the launcher flow leaves the user. */
    public static Activity home(AppHost host) {
        Application app = RuntimeEnvironment.getApplication();
        Device.signed();
        return host.start(new Intent(app, MainActivity.class));
    }

    /** Clicks the view and starts the activity the app asks for, as the system would. */
    public static Activity open(AppHost host, View view) {
        view.performClick();
        return host.follow(host.start(host.waitForStartedActivity(5)));
    }

    /**
     * Runs the main looper in real time (ffmpeg and the players work on their own threads) until
     * the app asks for an activity, up to 60 s; null if it does not.
     */
    public static Intent waitForStart() {
        return waitForStartWithin(60);
    }

    public static Intent waitForStartWithin(int seconds) {
        Intent[] next = new Intent[1];
        AppHost.waitFor(seconds, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** A video of the given seconds (with sound) in the app's output folder, listed and described. */
    public static File addOutputVideo(Phone phone, String name, int seconds) {
        return describe(phone.addVideo("Download/" + Constants.MECUT_VIDEO, name, seconds, true));
    }

    /**
     * Gives MediaMetadataRetriever what the platform reads from this video (duration, size, which
     * tracks it has), for its path and its file Uri.
     */
    public static File describe(File video) {
        Context context = RuntimeEnvironment.getApplication();
        for (DataSource source : new DataSource[]{DataSource.toDataSource(video.getPath()),
                DataSource.toDataSource(context, Uri.fromFile(video))}) {
            for (String line : ffprobe(video).split("\n")) {
                String[] kv = line.trim().split("=", 2);
                if (kv[0].equals("duration")) {
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(Math.round(Double.parseDouble(kv[1]) * 1000)));
                } else if (kv[0].equals("width")) {
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, kv[1]);
                } else if (kv[0].equals("height")) {
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, kv[1]);
                } else if (kv[0].equals("codec_type")) {
                    ShadowMediaMetadataRetriever.addMetadata(source, kv[1].equals("audio")
                            ? MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
                            : MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                }
            }
        }
        return video;
    }

    /** ffprobe's lines for the file: codec_type, width, height of each stream, then duration=seconds. */
    public static String ffprobe(File video) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration:stream=codec_type,width,height", "-of", "default=nw=1", video.getPath())
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            p.waitFor(30, TimeUnit.SECONDS);
            return out;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The length in seconds that ffprobe reads from the file. */
    public static double seconds(File video) {
        return Double.parseDouble(ffprobe(video).replaceAll("(?s).*duration=([0-9.]+).*", "$1"));
    }
}
