package com.pribelio.music.videomaker.editing.ui.videoCutter;

import java.util.Locale;

public class TimeUtils {
    /**
     * Formats a duration in milliseconds as mm:ss, or h:mm:ss from one hour up; 125000 ms gives
     * "02:05" and 3725000 ms gives "1:02:05".
     */
    public static String toFormattedTime(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
