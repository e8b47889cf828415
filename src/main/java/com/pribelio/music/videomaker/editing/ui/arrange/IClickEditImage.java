package com.pribelio.music.videomaker.editing.ui.arrange;

import com.pribelio.music.videomaker.editing.model.ImageModel;

/**
 * Row actions of the arrange grid, sent by AdapterForArrangeImage to its screen.
 */
public interface IClickEditImage {
    /**
     * The edit button of a row was tapped. path is the image's current file and pos its index in
     * the grid.
     */
    void clickItem(ImageModel imageModel, String path, int pos);

    /**
     * The row's image was taken out of the grid.
     */
    void removeItem(ImageModel imageModel);
}
