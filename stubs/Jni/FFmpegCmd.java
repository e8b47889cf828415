// Stand-in for the EpMedia library's ffmpeg binding: runs Debian's ffmpeg (found on PATH) as a
// process on a background thread with the given arguments (a leading "ffmpeg" is dropped), reads
// its progress (time= against the length) for onProgress, and ends with onSuccess or onFailure on
// that thread.
package Jni;

import VideoHandle.OnEditorListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {
    private static final Pattern TIME = Pattern.compile("time=(\\d+:\\d+:\\d+(?:\\.\\d+)?)");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+:\\d+:\\d+(?:\\.\\d+)?)");

    /**
     * duration: length of the output in milliseconds for the progress; 0 takes the "-t" value
     * when there is one, else the inputs' lengths added up.
     */
    public static void exec(String[] cmd, long duration, OnEditorListener listener) {
        final List<String> args = new ArrayList<>(Arrays.asList(cmd));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        new Thread(() -> {
            boolean success;
            try {
                success = run(args, duration, listener);
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            if (success) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "FFmpegCmd").start();
    }

    private static boolean run(List<String> args, long duration, OnEditorListener listener) throws Exception {
        List<String> command = new ArrayList<>();
        Collections.addAll(command, "ffmpeg", "-nostdin", "-hide_banner");
        command.addAll(args);
        double total = duration > 0 ? duration / 1000.0 : optionSeconds(args, "-t");
        boolean totalFromInputs = total <= 0;
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = DURATION.matcher(line);
                if (totalFromInputs && m.find()) {
                    total = Math.max(0, total) + seconds(m.group(1));
                }
                m = TIME.matcher(line);
                if (m.find() && total > 0) {
                    listener.onProgress((float) Math.min(1, seconds(m.group(1)) / total));
                }
            }
        }
        return process.waitFor() == 0;
    }

    /**
     * The value of an option given as seconds or as [hh:]mm:ss, or 0.
     */
    private static double optionSeconds(List<String> args, String option) {
        int i = args.lastIndexOf(option);
        if (i < 0 || i + 1 >= args.size()) {
            return 0;
        }
        try {
            return seconds(args.get(i + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double seconds(String value) {
        double seconds = 0;
        for (String part : value.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return seconds;
    }
}
