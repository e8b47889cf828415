/*
 * Drives the photo editor that the maker opens. It applies a filter, adjustments, turns and flips,
 * and text and an emoji handled by real touches. It then saves once into an unwritable folder and
 * once normally. Finally it hands the result back to the maker, which must replace its first photo
 * with the saved file. Native graphics mode gives real pixels to inspect. The fixed screen
 * qualifiers keep the touch coordinates on the intended views.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.PointF;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** Job 11: a maker photo adjusted, turned, flipped, texted, given an emoji that is dragged and removed by touch, the text dragged; back asks, save puts it in its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class PictureEditJobTest {

    @Test
    public void editedPhotoReplacesTheMakersPhoto() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue");
        // Sets the stored tutorial count before the maker opens; the tutorial cover is then tapped
        // away.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("count_open_tutorial", 2).commit();
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        tap(maker.findViewById(R.id.viewHideTutorial));
        // Tap the first photo under the strip's time line to select it, tap again to edit it.
        View strip = maker.findViewById(R.id.thumbnailList);
        // 10 pixels to the right of the window's middle, so the tap lands on the first photo under
        // the strip's time line.
        float x = maker.getWindow().getDecorView().getWidth() / 2f + 10;
        CreateSupport.touch(strip, x, CreateSupport.centre(strip)[1], 0);
        CreateSupport.touch(strip, x, CreateSupport.centre(strip)[1], 0);
        // The editor's intent is kept so that the editor's result can later be delivered to the
        // maker against it.
        Intent open = host.waitForStartedActivity(5);
        Activity edit = host.start(open);
        RecyclerView options = edit.findViewById(R.id.rvOptions);

        // Option 0 opens the filters. Choosing filter 1 must put a new bitmap into
        // AppConstants.bitmapReplace.
        tap(CreateSupport.item(options, 0).findViewById(R.id.layoutOptions));
        Bitmap unfiltered = AppConstants.bitmapReplace;
        tap(CreateSupport.item(edit.findViewById(R.id.rvFilter), 1));
        assertNotSame(unfiltered, AppConstants.bitmapReplace);
        tap(CreateSupport.item(options, 1).findViewById(R.id.layoutOptions));
        // Saturation to none, then contrast: the photo stays grey.
        RecyclerView adjust = edit.findViewById(R.id.rvAdjust);
        // Adjust item 3 is saturation, set to zero; item 1 is contrast, set to its maximum.
        tap(CreateSupport.item(adjust, 3).findViewById(R.id.layoutOptions));
        ((SeekBar) edit.findViewById(R.id.sbAdjust)).setProgress(0);
        tap(CreateSupport.item(adjust, 1).findViewById(R.id.layoutOptions));
        ((SeekBar) edit.findViewById(R.id.sbAdjust)).setProgress(100);
        Bitmap shown = ((BitmapDrawable) ((PhotoEditorView) edit.findViewById(R.id.photoViewer)).getSource().getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // After the saturation is removed, the centre pixel of the shown bitmap is grey, so its
        // red and blue channels are within 2 of each other.
        assertEquals(Color.red(pixel), Color.blue(pixel), 2);
        tap(CreateSupport.item(adjust, 0).findViewById(R.id.layoutOptions));
        ((SeekBar) edit.findViewById(R.id.sbAdjust)).setProgress(200);
        tap(edit.findViewById(R.id.imgDoneAdjust));
        tap(CreateSupport.item(options, 2).findViewById(R.id.layoutOptions));
        RecyclerView straighten = edit.findViewById(R.id.rvCrop);
        // Straighten item 1 turns the photo with the right button. Item 3 flips it, and only the
        // flip icon shows as selected, while the reflect icon next to it stays unselected.
        tap(CreateSupport.item(straighten, 1).findViewById(R.id.layoutOptions));
        tap(edit.findViewById(R.id.imgRightPool));
        tap(CreateSupport.item(straighten, 3).findViewById(R.id.layoutOptions));
        assertTrue(shows(CreateSupport.item(straighten, 3).findViewById(R.id.imgOptions), R.drawable.ic_crop_flip_selected));
        assertTrue(shows(CreateSupport.item(straighten, 2).findViewById(R.id.imgOptions), R.drawable.ic_crop_reflect_unselected));
        tap(edit.findViewById(R.id.imgLeftPool));
        tap(edit.findViewById(R.id.imgDoneStraighten));
        // After the turns and the flip are applied, the kept original is 240 pixels wide.
        assertEquals(240, AppConstants.original.getWidth());
        tap(CreateSupport.item(options, 3).findViewById(R.id.layoutOptions));
        // Option 3 opens a text-input dialog. The text it adds becomes the only sticker in the
        // StickerView.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_txt)).setText("Hello");
        tap(input.findViewById(R.id.tv_done));
        tap(edit.findViewById(R.id.imgDoneText));
        tap(CreateSupport.item(options, 4).findViewById(R.id.layoutOptions));
        tap(CreateSupport.item(((RecyclerView) edit.findViewById(R.id.rvEmoji)), 0));
        // By touch: the emoji, over the text, is dragged, tapped and removed with its x. A tap on
        // the photo clears the editor library's selection, the next one frees the text, which is
        // then dragged.
        StickerView stickers = edit.findViewById(R.id.stickerView);
        // The emoji's frame is two parents above its text view; its translation shows how far it
        // was dragged.
        View emoji = (View) edit.findViewById(R.id.tvPhotoEditorText).getParent().getParent();
        float[] point = CreateSupport.centre(emoji);
        CreateSupport.touch(emoji, point[0], point[1], 150);
        // A drag of 150 pixels to the right moves the emoji by 150, within 1 pixel.
        assertEquals(150, emoji.getTranslationX(), 1);
        point = CreateSupport.centre(emoji);
        CreateSupport.touch(emoji, point[0], point[1], 0);
        point = CreateSupport.centre(emoji.findViewById(R.id.imgPhotoEditorClose));
        CreateSupport.touch(emoji, point[0], point[1], 0);
        // Once the emoji is removed, its text view can no longer be found.
        assertNull(edit.findViewById(R.id.tvPhotoEditorText));
        point = CreateSupport.centre(stickers);
        CreateSupport.touch(stickers, point[0], point[1], 0);
        CreateSupport.touch(stickers, point[0], point[1], 0);
        PointF text = stickers.getStickers().get(0).getMappedCenterPoint();
        // The sticker's mapped centre is in the sticker view's own coordinates. Subtracting half
        // the view's size from the view's window centre gives its top-left corner, and adding the
        // mapped centre gives the text's point in the window.
        CreateSupport.touch(stickers, point[0] - stickers.getWidth() / 2f + text.x, point[1] - stickers.getHeight() / 2f + text.y, 100);
        // The text moved 100 pixels right, within 1 pixel, and is still the only sticker.
        assertEquals(text.x + 100, stickers.getStickers().get(0).getMappedCenterPoint().x, 1);
        assertEquals(1, stickers.getStickers().size());
        // The text panel closed with bold and italic off and opened again by tapping the text:
        // the first bold tap makes it bold.
        tap(edit.findViewById(R.id.imgCloseText));
        // Read again, because the drag moved the text.
        text = stickers.getStickers().get(0).getMappedCenterPoint();
        float[] at = {point[0] - stickers.getWidth() / 2f + text.x, point[1] - stickers.getHeight() / 2f + text.y};
        CreateSupport.touch(stickers, at[0], at[1], 0);
        CreateSupport.touch(stickers, at[0], at[1], 0);
        // Two taps on the text reopen the text panel.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.lnText).getVisibility());
        tap(edit.findViewById(R.id.iv_bold));
        assertTrue(shows(edit.findViewById(R.id.iv_bold), R.drawable.ic_text_bold_selected));
        tap(edit.findViewById(R.id.imgDoneText));
        host.save(edit);

        // A save whose file cannot be written keeps the editor open and reports nothing saved.
        File documents = edit.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // A plain file put in place of the documents folder makes the save fail.
        assertTrue(documents.delete() && documents.createNewFile());
        edit.onBackPressed();
        // The confirm button of the back dialog has the id txtUnlockPremium; pressing it tries to
        // save.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtUnlockPremium));
        assertTrue(AppHost.waitFor(10, () -> !ShadowDialog.getLatestDialog().isShowing()));
        // A failed save closes the dialog but leaves the editor open.
        assertFalse(edit.isFinishing());
        // Puts the documents folder back so the next save can succeed.
        assertTrue(documents.delete() && documents.mkdirs());

        // Back asks whether to keep the changes; Save keeps them.
        edit.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        host.save(edit);
        tap(ask.findViewById(R.id.txtUnlockPremium));
        assertTrue(AppHost.waitFor(10, edit::isFinishing));
        // On success the editor finishes with RESULT_EDIT_IMAGE and puts the saved file's path in
        // "uri_new".
        assertEquals(AppConstants.RESULT_EDIT_IMAGE, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        String saved = result.getStringExtra("uri_new");
        Bitmap photo = BitmapFactory.decodeFile(saved);
        assertTrue(new File(saved).length() > 0);
        // The saved photo must be taller than it is wide, and the file must not be empty.
        assertTrue(photo.getHeight() > photo.getWidth());

        // The maker receives the editor's result for the intent that opened the editor; idling
        // then lets it apply the result.
        shadowOf(maker).receiveResult(open, AppConstants.RESULT_EDIT_IMAGE, result);
        shadowOf(Looper.getMainLooper()).idle();
        // The edited file replaces the first photo, and the count stays at two.
        assertEquals(saved, App.getInstance().getSelectedImages().get(0).getImagePath());
        assertEquals(2, App.getInstance().getSelectedImages().size());
        host.save(maker);
    }

    /**
     * Compares pixels with the resource's bitmap. Both drawables must be BitmapDrawables, or the
     * casts throw.
     */
    private static boolean shows(ImageView view, int drawable) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap());
    }

    /**
     * Idles the main looper after the click so that work posted by the click has run before the
     * next step.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
