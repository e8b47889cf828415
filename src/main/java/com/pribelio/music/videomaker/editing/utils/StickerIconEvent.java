package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

/**
 * What a sticker corner icon does while it is pressed. Down receives the sticker the icon belongs
 * to; move and up act on the view's current sticker.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent motionEvent);

    void onActionMove(StickerView stickerView, MotionEvent motionEvent);

    void onActionUp(StickerView stickerView, MotionEvent motionEvent);
}
