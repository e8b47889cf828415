package com.pribelio.music.videomaker.editing.ui.studio;

/**
 * Buttons of the rename dialog; newName is the text as typed.
 */
public interface IonClickDialogRenameVideo {
    void onClickBtnRenameVideo(String newName);

    void onClickBtnCancel();
}
