package com.pribelio.music.videomaker.editing.utils;

/**
 * Sticker icon that mirrors the current sticker left to right on release.
 */
public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        return StickerView.FLIP_HORIZONTALLY;
    }
}
