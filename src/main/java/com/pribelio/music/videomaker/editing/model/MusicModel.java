/*
 * Describes one audio track, either read from JSON by Moshi or built by hand, with a display name,
 * path, duration, id and title, flags for local and downloaded state, and an array of raw resource
 * ids that defaults to one bundled track.
 */
package com.pribelio.music.videomaker.editing.model;

import com.my.hi.video.editor.client.R;
import com.squareup.moshi.Json;

public class MusicModel {
    /**
     * Moshi maps the JSON keys name, path and duration onto these three fields; the remaining
     * fields are matched by their Java names.
     */
    @Json(name = "name")
    private String trackDisplayName;
    @Json(name = "path")
    private String trackData;
    @Json(name = "duration")
    private long trackDuration;
    /**
     * Boxed Booleans default to false but the setters accept null, and a null here throws on
     * unboxing when read into a plain boolean.
     */
    private Boolean isLocalFile = false;
    private long trackId;
    private String trackTitle;
    private Boolean isDownloaded = false;


    /**
     * Every instance starts with this one-element array unless the resID constructor or setResID
     * replaces it; getResID returns the array itself, not a copy.
     */
    private int[] resID = {R.raw.music_1};

    public MusicModel() {
    }

    public MusicModel(long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration) {
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }

    /**
     * Leaves trackDuration and trackId at zero and trackTitle null.
     */
    public MusicModel(String trackDisplayName, String trackData) {
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
    }

    public MusicModel(int[] resID, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration) {
        this.resID = resID;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }

    /**
     * Leaves trackId at zero and trackTitle null.
     */
    public MusicModel(String trackDisplayName, String trackData, long trackDuration) {
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }

    public Boolean isLocalFile() {
        return isLocalFile;
    }

    public void setIsLocalFile(Boolean isLocalFile) {
        this.isLocalFile = isLocalFile;
    }

    public int[] getResID() {
        return resID;
    }

    public void setResID(int[] resID) {
        this.resID = resID;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public String getTrackDisplayName() {
        return trackDisplayName;
    }

    public void setTrackDisplayName(String trackDisplayName) {
        this.trackDisplayName = trackDisplayName;
    }

    public long getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(long trackDuration) {
        this.trackDuration = trackDuration;
    }

    public Boolean getDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        isDownloaded = downloaded;
    }
}
