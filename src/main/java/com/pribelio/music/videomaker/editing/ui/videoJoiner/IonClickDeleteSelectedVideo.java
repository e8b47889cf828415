package com.pribelio.music.videomaker.editing.ui.videoJoiner;

/**
 * A tap on the delete button of a picked video, by its position in the picked list.
 */
public interface IonClickDeleteSelectedVideo {
    void onClickDeleteSelectedVideo(int position);
}
