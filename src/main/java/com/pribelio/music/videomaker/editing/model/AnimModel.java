/*
 * Pairs one THEMES value with a selection flag in a mutable holder that list code can toggle; the
 * no-argument constructor leaves themes null and isSelected false.
 */
package com.pribelio.music.videomaker.editing.model;

import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;

public class AnimModel {
    THEMES themes;
    boolean isSelected;

    public AnimModel() {
    }

    public AnimModel(THEMES themes, boolean isSelected) {
        this.themes = themes;
        this.isSelected = isSelected;
    }

    public THEMES getThemes() {
        return themes;
    }

    public void setThemes(THEMES themes) {
        this.themes = themes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
