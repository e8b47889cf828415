/*
 * Holds an image's id, URI string, crop index, position and index id in public fields, each also
 * readable through a matching getter; nothing here sets them.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

public class ImageSelect {
    public int imgId;
    public String imgUri;
    public int cropIndex;
    public int imgPos;
    public int indexId;

    public int getIndexId() {
        return this.indexId;
    }

    public int getImgId() {
        return this.imgId;
    }

    public String getImgUri() {
        return this.imgUri;
    }

    public int getCropIndex() {
        return this.cropIndex;
    }

    public int getImgPos() {
        return this.imgPos;
    }

}
