/*
 * Holds a folder id paired with a checked flag; the one-argument constructor leaves checked at its
 * default of false. PictureSelectActivity builds one per folder key and marks only the all-media
 * folder checked.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

public class FolderObject {
    String folderID;
    boolean checked;

    public FolderObject(String folderID, boolean checked) {
        this.folderID = folderID;
        this.checked = checked;
    }

    public FolderObject(String folderID) {
        this.folderID = folderID;
    }

    public String getFolderID() {
        return folderID;
    }

    public void setFolderID(String folderID) {
        this.folderID = folderID;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
