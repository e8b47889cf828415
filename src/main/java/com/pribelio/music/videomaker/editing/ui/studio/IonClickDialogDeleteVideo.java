package com.pribelio.music.videomaker.editing.ui.studio;

/**
 * Buttons of the delete confirmation dialog.
 */
public interface IonClickDialogDeleteVideo {
    void onClickBtnDeleteVideo();

    void onClickBtnCancel();
}
