package com.pribelio.music.videomaker.editing.ui.createVideo.themes;

/**
 * Themes of a created video. Shine is the default one; its name is what gets stored as the
 * current theme.
 */
public enum THEMES {
    Shine
}
