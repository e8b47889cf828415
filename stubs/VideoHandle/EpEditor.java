// Stand-in for the EpMedia library: video edits done by Debian's ffmpeg (through Jni.FFmpegCmd,
// on a background thread). exec() burns a video's pictures (EpDraw) into it, merge() joins videos
// one after another with their sound. The output is H.264 video and AAC sound in an mp4.
package VideoHandle;

import Jni.FFmpegCmd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class EpEditor {
    /**
     * Draws the video's pictures over it, each scaled to its size at its position, the video
     * scaled to the output size when one is set.
     */
    public static void exec(EpVideo video, OutputOption outputOption, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>();
        Collections.addAll(cmd, "ffmpeg", "-y", "-i", video.getPath());
        for (EpDraw draw : video.getDraws()) {
            Collections.addAll(cmd, "-i", draw.getPicturePath());
        }
        StringBuilder filter = new StringBuilder("[0:v]");
        filter.append(outputOption.hasSize()
                ? String.format(Locale.US, "scale=%d:%d,setsar=1", outputOption.width, outputOption.height)
                : "null");
        filter.append("[v0]");
        List<EpDraw> draws = video.getDraws();
        for (int i = 0; i < draws.size(); i++) {
            EpDraw draw = draws.get(i);
            filter.append(String.format(Locale.US, ";[%d:v]scale=%d:%d[d%d];[v%d][d%d]overlay=%d:%d[v%d]",
                    i + 1, draw.getWidth(), draw.getHeight(), i, i, i, draw.getX(), draw.getY(), i + 1));
        }
        Collections.addAll(cmd, "-filter_complex", filter.toString(), "-map", "[v" + draws.size() + "]",
                "-map", "0:a?");
        outputOption.addTo(cmd);
        FFmpegCmd.exec(cmd.toArray(new String[0]), 0, listener);
    }

    /**
     * Joins the videos in order, each fitted in the output size (1280x720 when none is set) with
     * black bars; every video needs a sound track.
     */
    public static void merge(List<EpVideo> videos, OutputOption outputOption, OnEditorListener listener) {
        int width = outputOption.hasSize() ? outputOption.width : 1280;
        int height = outputOption.hasSize() ? outputOption.height : 720;
        int frameRate = outputOption.frameRate > 0 ? outputOption.frameRate : 30;
        List<String> cmd = new ArrayList<>();
        Collections.addAll(cmd, "ffmpeg", "-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < videos.size(); i++) {
            Collections.addAll(cmd, "-i", videos.get(i).getPath());
            filter.append(String.format(Locale.US,
                    "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2,"
                            + "setsar=1,fps=%d,format=yuv420p[v%d];"
                            + "[%d:a]aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a%d];",
                    i, width, height, width, height, frameRate, i, i, i));
            concat.append("[v").append(i).append("][a").append(i).append(']');
        }
        filter.append(concat).append("concat=n=").append(videos.size()).append(":v=1:a=1[v][a]");
        Collections.addAll(cmd, "-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]");
        outputOption.addTo(cmd);
        FFmpegCmd.exec(cmd.toArray(new String[0]), 0, listener);
    }

    /**
     * Where and how the edit is written: size in pixels, frame rate in frames/s, video bit rate in
     * Mbit/s (0 leaves these to ffmpeg).
     */
    public static class OutputOption {
        private final String outPath;
        private int width;
        private int height;
        public int frameRate;
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        private boolean hasSize() {
            return width > 0 && height > 0;
        }

        private void addTo(List<String> cmd) {
            Collections.addAll(cmd, "-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p");
            if (bitRate > 0) {
                Collections.addAll(cmd, "-b:v", bitRate + "M");
            }
            if (frameRate > 0) {
                Collections.addAll(cmd, "-r", String.valueOf(frameRate));
            }
            Collections.addAll(cmd, "-c:a", "aac", "-movflags", "+faststart", outPath);
        }
    }
}
