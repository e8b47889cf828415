// Stand-in for the PhotoMovie library: a photo given as a ready bitmap.
package com.hw.photomovie.model;

import android.content.Context;
import android.graphics.Bitmap;

public class SimplePhotoData extends PhotoData {
    public SimplePhotoData(Context context, String transition, Bitmap bitmap, int state) {
        super(transition, bitmap, state);
    }
}
