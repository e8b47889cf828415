package com.pribelio.music.videomaker.editing.ui.videoJoiner;

/**
 * A tap on the reorder guide overlay.
 */
public interface IonClickDialogReorderVideoToJoin {
    void onClickDialogReorderVideoToJoin();
}
