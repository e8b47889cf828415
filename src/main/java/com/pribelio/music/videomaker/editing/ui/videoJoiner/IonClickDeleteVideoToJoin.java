package com.pribelio.music.videomaker.editing.ui.videoJoiner;

/**
 * A tap on the remove button of a row on the reorder screen, by its position.
 */
public interface IonClickDeleteVideoToJoin {
    void onClickDeleteVideoToJoin(int position);
}
