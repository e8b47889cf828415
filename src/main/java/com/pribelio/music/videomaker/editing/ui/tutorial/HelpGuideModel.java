package com.pribelio.music.videomaker.editing.ui.tutorial;

/**
 * One tutorial page: an image, a heading and the text under it.
 */
public class HelpGuideModel {
    private final int img;
    private final String contentName;
    private final String content;

    public HelpGuideModel(int img, String contentName, String content) {
        this.img = img;
        this.contentName = contentName;
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContent() {
        return content;
    }
}
