/*
 * Robolectric tests for the crop screen. The first test opens the image editor on the first staged
 * photo and taps through to the crop screen that the editor starts. It then taps five ratio rows
 * in order and checks the proportions of each crop rectangle. Tapping done must set
 * RESULT_CROP_IMAGE and leave a 9:16 bitmap in the static AppConstants.original, and the editor
 * must show that same object once the result is fed back. The second test writes a tall bitmap
 * into that static field before the crop screen starts, so the two tests share that field.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 12: crop from the editor, each ratio; done hands the crop back to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropJobTest {

    @Test
    public void eachRatioCropsAndDoneReturnsTheCrop() throws Exception {
        // Two photos are staged so that the album lookup below has an entry at index 0.
        CreateSupport.phoneWithPhotos("red", "blue");
        AppHost host = new AppHost();
        // What the maker's tap on its selected photo starts.
        Activity edit = host.start(new Intent(App.getInstance(), PictureEditImageActivity.class)
                .putExtra("editImage", App.getInstance().getImageByAlbum(App.ALL_MEDIA_ID).get(0).getImagePath()));
        // The third editor option row opens the crop list, and the first row of that list makes
        // the editor start the crop screen.
        tap(CreateSupport.item(edit.findViewById(R.id.rvOptions), 2).findViewById(R.id.layoutOptions));
        tap(CreateSupport.item(edit.findViewById(R.id.rvCrop), 0).findViewById(R.id.layoutOptions));
        // The started intent is kept because receiveResult below must be given the same request
        // intent.
        Intent open = host.waitForStartedActivity(5);
        Activity crop = host.start(open);
        CropImageView view = crop.findViewById(R.id.cropImageView);
        RecyclerView ratios = crop.findViewById(R.id.rvRatio);
        // Width:height pairs expected for ratio rows 0 to 4, in order; row 0 keeps the photo's own
        // proportions, here 320:240.
        int[][] expected = {{320, 240}, {1, 1}, {3, 2}, {3, 4}, {9, 16}};
        for (int i = 0; i < expected.length; i++) {
            tap(CreateSupport.item(ratios, i).findViewById(R.id.layoutOptions));
            Rect rect = view.getCropRect();
            // Compares the two ratios by cross-multiplying, width/height = a/b becomes a*height =
            // b*width, with a tolerance of 2a, which is two pixels of height. For 9:16 with a
            // 270x480 rect, 9*480 = 4320 and 16*270 = 4320.
            assertEquals("ratio " + i, expected[i][0] * rect.height(), expected[i][1] * rect.width(), 2 * expected[i][0]);
        }
        host.save(crop);
        tap(crop.findViewById(R.id.imgDone));
        assertEquals(AppConstants.RESULT_CROP_IMAGE, shadowOf(crop).getResultCode());
        // The crop comes back through this static field, not through the result intent. 9*h
        // against 16*w with a tolerance of 16 allows one pixel of width error, since 9:16 was the
        // last ratio tapped.
        Bitmap cropped = AppConstants.original;
        assertEquals(9 * cropped.getHeight(), 16 * cropped.getWidth(), 16);

        // The result is delivered with null data, so the editor's new image cannot come from the
        // intent.
        shadowOf(edit).receiveResult(open, AppConstants.RESULT_CROP_IMAGE, null);
        shadowOf(Looper.getMainLooper()).idle();
        PhotoEditorView photo = edit.findViewById(R.id.photoViewer);
        // assertSame checks object identity: the editor must display the very bitmap the crop
        // screen stored.
        assertSame(cropped, ((BitmapDrawable) photo.getSource().getDrawable()).getBitmap());
        host.save(edit);
    }

    @Test
    public void originalRatioKeepsATallPhotosProportions() throws Exception {
        // A 200x600 bitmap is seeded before the crop screen starts, which gets no extras here; the
        // test expects the screen to crop this static bitmap.
        AppConstants.original = Bitmap.createBitmap(200, 600, Bitmap.Config.ARGB_8888);
        Activity crop = new AppHost().start(new Intent(App.getInstance(), CropImageActivity.class));
        tap(CreateSupport.item(crop.findViewById(R.id.rvRatio), 0).findViewById(R.id.layoutOptions));
        Rect rect = ((CropImageView) crop.findViewById(R.id.cropImageView)).getCropRect();
        // Row 0 must keep 1:3, so 3*width must equal height within 6 pixels.
        assertEquals(3 * rect.width(), rect.height(), 6);
    }

    /**
     * performClick runs the listener at once, but work it posts to the main looper (list updates,
     * activity starts) only runs when the looper is idled.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
