// Stand-in for the PhotoMovie library: one photo of a movie, i.e. the frame bitmap to show and the
// key of the transition chosen for it.
package com.hw.photomovie.model;

import android.graphics.Bitmap;

public abstract class PhotoData {
    protected String mTransition;
    protected Bitmap mBitmap;
    protected int mState;

    protected PhotoData(String transition, Bitmap bitmap, int state) {
        mTransition = transition;
        mBitmap = bitmap;
        mState = state;
    }

    public String getTransition() {
        return mTransition;
    }

    public void setTransition(String transition) {
        mTransition = transition;
    }

    /**
     * The frame shown for this photo, or null when the caller had none.
     */
    public Bitmap getBitmap() {
        return mBitmap;
    }
}
