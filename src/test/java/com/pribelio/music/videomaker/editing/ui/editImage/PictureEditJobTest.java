package com.pribelio.music.videomaker.editing.ui.editImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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

/** Job 11: a maker photo adjusted, turned, flipped, texted, given an emoji that is dragged and removed by touch, the text dragged; back asks, save puts it in its place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class PictureEditJobTest {

    @Test
    public void editedPhotoReplacesTheMakersPhoto() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue");
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("count_open_tutorial", 2).commit();
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        tap(maker.findViewById(R.id.viewHideTutorial));
        // Tap the first photo under the strip's time line to select it, tap again to edit it.
        View strip = maker.findViewById(R.id.thumbnailList);
        int[] at = new int[2];
        strip.getLocationOnScreen(at);
        float x = maker.getWindow().getDecorView().getWidth() / 2f - at[0] + 10;
        touch(strip, x);
        touch(strip, x);
        Intent open = host.waitForStartedActivity(5);
        Activity edit = host.start(open);
        RecyclerView options = edit.findViewById(R.id.rvOptions);

        tap(item(options, 0).findViewById(R.id.layoutOptions));
        Bitmap unfiltered = AppConstants.bitmapReplace;
        tap(item(edit.findViewById(R.id.rvFilter), 1));
        assertNotSame(unfiltered, AppConstants.bitmapReplace);
        tap(item(options, 1).findViewById(R.id.layoutOptions));
        ((SeekBar) edit.findViewById(R.id.sbAdjust)).setProgress(200);
        tap(edit.findViewById(R.id.imgDoneAdjust));
        tap(item(options, 2).findViewById(R.id.layoutOptions));
        RecyclerView straighten = edit.findViewById(R.id.rvCrop);
        tap(item(straighten, 1).findViewById(R.id.layoutOptions));
        tap(edit.findViewById(R.id.imgRightPool));
        tap(item(straighten, 3).findViewById(R.id.layoutOptions));
        tap(edit.findViewById(R.id.imgLeftPool));
        tap(edit.findViewById(R.id.imgDoneStraighten));
        assertEquals(240, AppConstants.original.getWidth());
        tap(item(options, 3).findViewById(R.id.layoutOptions));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_txt)).setText("Hello");
        tap(input.findViewById(R.id.tv_done));
        tap(edit.findViewById(R.id.imgDoneText));
        tap(item(options, 4).findViewById(R.id.layoutOptions));
        tap(item(((RecyclerView) edit.findViewById(R.id.rvEmoji)), 0));
        // By touch: the emoji, over the text, is dragged, tapped and removed with its x. A tap on
        // the photo clears the editor library's selection, the next one frees the text, which is
        // then dragged.
        StickerView stickers = edit.findViewById(R.id.stickerView);
        View emoji = (View) edit.findViewById(R.id.tvPhotoEditorText).getParent().getParent();
        float[] point = centre(emoji);
        drag(emoji, point[0], point[1], 150);
        assertEquals(150, emoji.getTranslationX(), 1);
        point = centre(emoji);
        drag(emoji, point[0], point[1], 0);
        point = centre(emoji.findViewById(R.id.imgPhotoEditorClose));
        drag(emoji, point[0], point[1], 0);
        assertNull(edit.findViewById(R.id.tvPhotoEditorText));
        point = centre(stickers);
        drag(stickers, point[0], point[1], 0);
        drag(stickers, point[0], point[1], 0);
        PointF text = stickers.getStickers().get(0).getMappedCenterPoint();
        drag(stickers, point[0] - stickers.getWidth() / 2f + text.x, point[1] - stickers.getHeight() / 2f + text.y, 100);
        assertEquals(text.x + 100, stickers.getStickers().get(0).getMappedCenterPoint().x, 1);
        assertEquals(1, stickers.getStickers().size());
        host.save(edit);

        // Back asks whether to keep the changes; Save keeps them.
        edit.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        host.save(edit);
        tap(ask.findViewById(R.id.txtUnlockPremium));
        assertTrue(CreateSupport.waitFor(edit::isFinishing, 10));
        assertEquals(AppConstants.RESULT_EDIT_IMAGE, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        String saved = result.getStringExtra("uri_new");
        Bitmap photo = BitmapFactory.decodeFile(saved);
        assertTrue(new File(saved).length() > 0);
        assertTrue(photo.getHeight() > photo.getWidth());

        shadowOf(maker).receiveResult(open, AppConstants.RESULT_EDIT_IMAGE, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(saved, App.getInstance().getSelectedImages().get(0).getImagePath());
        assertEquals(2, App.getInstance().getSelectedImages().size());
        host.save(maker);
    }

    private static void touch(View view, float x) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view's middle in its window. */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** A finger put down on the window at x, y, moved dx to the right in steps, and lifted. */
    private static void drag(View view, float x, float y, float dx) {
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5 && dx != 0; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x + dx * step / 5, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
