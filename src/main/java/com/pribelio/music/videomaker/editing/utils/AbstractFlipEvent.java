/*
 * Base for sticker icon actions that flip the selected sticker: down and move events are ignored,
 * and on release the view flips it in the direction the subclass returns.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

public abstract class AbstractFlipEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent motionEvent) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        stickerView.flipCurrentSticker(getFlipDirection());
    }

    protected abstract int getFlipDirection();
}
