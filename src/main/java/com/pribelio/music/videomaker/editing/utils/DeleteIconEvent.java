/*
 * Sticker icon action that deletes: it ignores down and move events and, when the touch is
 * released, removes the view's current sticker.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent motionEvent) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        stickerView.removeCurrentSticker();
    }
}
