package com.pribelio.music.videomaker.editing.ui.videoCutter;

import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;

import java.util.ArrayList;

/**
 * State shared by the cut and join screens for the life of the process.
 */
public class ListFileUtils {
    /**
     * Videos shown in the join picker.
     */
    public static final ArrayList<VideoData> listVideo = new ArrayList<>();
    /**
     * Videos picked for joining, in pick order; kept the same length and order as
     * myVideoJoinModels.
     */
    public static final ArrayList<VideoData> listVideoSelect = new ArrayList<>();
    public static final ArrayList<VideoJoinModel> myVideoJoinModels = new ArrayList<>();
    /**
     * The cutter's selected range in milliseconds; a right value of 0 means none is saved.
     */
    public static int leftProgress = 0;
    public static int rightProgress = 0;
}
