/*
 * These are the callbacks a studio row's popup menu raises, with the video path and, except for
 * plain sharing, the row index.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

public interface IonClickPopupMenuStudio {
    void onClickRename(String pathVideo, int indexOfVideo);

    void onClickShareLink(String pathVideo, int indexOfVideo);

    void onClickShare(String pathVideo);

    void onClickDelete(String pathVideo, int indexOfVideo);

}
