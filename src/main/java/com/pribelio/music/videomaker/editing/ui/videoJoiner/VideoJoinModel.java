package com.pribelio.music.videomaker.editing.ui.videoJoiner;

/**
 * A video chosen for joining, by its file path.
 */
public class VideoJoinModel {
    private String uri;

    public VideoJoinModel(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
