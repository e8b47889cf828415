package com.pribelio.music.videomaker.editing;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host set-up: MediaStore.Images.Media.getBitmap as on a phone (the platform's own code decodes
 * the file). Robolectric's default shadow answers a blank 100x100 bitmap whatever the file holds.
 */
@Implements(MediaStore.Images.Media.class)
public class PhoneBitmaps {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
        return Shadow.directlyOn(MediaStore.Images.Media.class, "getBitmap",
                ClassParameter.from(ContentResolver.class, resolver), ClassParameter.from(Uri.class, uri));
    }
}
