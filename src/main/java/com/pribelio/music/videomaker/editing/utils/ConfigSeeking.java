package com.pribelio.music.videomaker.editing.utils;

import android.content.SharedPreferences;

/**
 * Whether the media player may be started on a byte range of a song (from a frame's byte offset)
 * and still land on the right time. That can only be known from a test run on the device, whose
 * result is kept in the preferences under PREF_SEEK_TEST_RESULT. Without a stored result the
 * answer is false, so the song is played from the whole file and positioned with seekTo, which is
 * always right.
 */
public class ConfigSeeking {
    public static final String PREF_SEEK_TEST_RESULT = "seek_test_result";

    public static boolean CanSeekAccurately(SharedPreferences prefs) {
        return prefs != null && prefs.getBoolean(PREF_SEEK_TEST_RESULT, false);
    }
}
