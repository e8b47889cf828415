package com.pribelio.music.videomaker.editing.ui.videoJoiner;

/**
 * A tap on a video of the join picker, by its position in the picker list.
 */
public interface IonClickItemListToJoin {
    void onClickItemListToJoin(int position);
}
