/*
 * Drives the photo-movie maker on a small phone-sized screen, tapping through window touches as a
 * first-time user would. The long test follows the tutorial's per-photo transition step, then
 * applies one transition to all photos and picks a mask, a frame, a premium effect unlocked
 * through a reward ad, several speeds, and watermark removal. After each choice it checks the
 * activity's fields, the adapter's selection or the shown total time. A second test opens the
 * maker with the tutorial already counted as seen, sets music, and checks that pressing back and
 * then cancel keeps the music and photos. A third builds a movie straight from the photo library
 * and checks that scale-trans photos keep that segment type.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.segment.ScaleTransSegment;
import com.my.hi.video.editor.client.R;
import com.ads.control.billing.AppPurchase;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.model.Style;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.EffectListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 9, tapped as a first-time user: preview, the tutorial's per-photo transition, all, effect (premium unlocked by a reward ad), mask, frame, speed, remove watermark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class VideoMakerJobTest {

    @Test
    public void makerPlaysAndAppliesTheChoices() throws Exception {
        // Two photos give a starting total of 00:03, the same length the third speed entry
        // restores later.
        CreateSupport.phoneWithPhotos("red", "blue");
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        tap(maker.findViewById(R.id.viewHideTutorial));
        TextView time = maker.findViewById(R.id.txtTimeVideo);
        assertEquals("00:00 / 00:03", time.getText().toString());
        // The first frames play for 50 ms after loading, then wait for the play button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(maker.findViewById(R.id.imgPlay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After 1.5 s the clock may read 00:01 or 00:02, which allows for timing slack.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:01") || time.getText().toString().startsWith("00:02"));

        // First run: the tutorial leads through Transition, Custom, the second photo's icon on the
        // strip and a style, which that photo alone gets; then the screen is free again.
        RecyclerView options = maker.findViewById(R.id.recyclerViewListOption);
        RecyclerView styles = maker.findViewById(R.id.recyclerViewListStyle);
        // Option 0 is Transition; opening it starts tutorial step 1 and disables back until the
        // tutorial ends.
        tap(CreateSupport.item(options, 0).findViewById(R.id.layoutOptions));
        assertEquals(View.VISIBLE, maker.findViewById(R.id.clTutorialStep1).getVisibility());
        assertFalse(maker.findViewById(R.id.imgBack).isEnabled());
        tap(maker.findViewById(R.id.btnCustom));
        assertEquals(View.VISIBLE, maker.findViewById(R.id.clTutorialStep2).getVisibility());
        View strip = maker.findViewById(R.id.thumbnailList);
        // `iconBounds` is called by reflection with index 1 to get the second photo's icon
        // rectangle within the strip.
        Rect icon = ReflectionHelpers.callInstanceMethod(strip, "iconBounds", ClassParameter.from(int.class, 1));
        int[] at = new int[2];
        strip.getLocationInWindow(at);
        // The strip's window position is added because the touch helper takes window coordinates.
        CreateSupport.touch(strip, at[0] + icon.exactCenterX(), at[1] + icon.exactCenterY(), 0);
        assertEquals(View.VISIBLE, maker.findViewById(R.id.clTutorialStep3).getVisibility());
        List<PhotoData> before = ReflectionHelpers.getField(maker, "photoDataList");
        String first = before.get(0).getTransition();
        EffectListAdapter adapter = (EffectListAdapter) styles.getAdapter();
        List<Style> list = ReflectionHelpers.getField(adapter, "effectList");
        // Style 3 is picked unless it already matches the second photo's transition, in which case
        // style 4 is picked, so the tap always changes it.
        int pick = list.get(3).getKey().equals(before.get(1).getTransition()) ? 4 : 3;
        tap(styles.getChildAt(pick).findViewById(R.id.layoutStyle));
        // The list is read again after the tap rather than reusing `before`.
        List<PhotoData> photos = ReflectionHelpers.getField(maker, "photoDataList");
        // The first photo keeps its transition, which shows the choice applied to the second photo
        // only.
        assertEquals(first, photos.get(0).getTransition());
        assertEquals(list.get(pick).getKey(), photos.get(1).getTransition());
        assertEquals(View.GONE, maker.findViewById(R.id.clTutorialStep3).getVisibility());
        // Finishing the tutorial stores 2 under count_open_tutorial, where an unset value would
        // read as 1.
        assertEquals(2, maker.getSharedPreferences("data", 0).getInt("count_open_tutorial", 1));
        assertTrue(maker.findViewById(R.id.imgBack).isEnabled());
        // All: one transition for every photo.
        tap(maker.findViewById(R.id.btnAll));
        // With All selected, style 2 sets one transition for every photo, and the adapter reports
        // it by key.
        tap(styles.getChildAt(2).findViewById(R.id.layoutStyle));
        assertEquals("TRANSITION_VERTICAL_TOP_TO_BOTTOM", adapter.getTransitionSelected());
        tap(maker.findViewById(R.id.imgClose));

        // Mask and frame (their panel has no close; the options stay below it): each picked one is
        // laid over the preview.
        ImageView overlay = maker.findViewById(R.id.imgVideoFilter);
        // Options 2 and 3 are mask and frame; each pick must replace the overlay's drawable
        // object.
        for (int option : new int[] {2, 3}) {
            Drawable shown = overlay.getDrawable();
            tap(CreateSupport.item(options, option).findViewById(R.id.layoutOptions));
            tap(styles.getChildAt(1).findViewById(R.id.layoutStyle));
            assertNotSame(shown, overlay.getDrawable());
        }
        assertNotEquals(0, adapter.getMaskSelected());
        assertNotEquals(0, adapter.getFrameSelected());

        // A premium effect waits for a reward ad, which unlocks it.
        tap(CreateSupport.item(options, 1).findViewById(R.id.layoutOptions));
        View unlock = maker.findViewById(R.id.layoutWatchRewardAdsUnlockEffect);
        int premium = 0;
        // The scan stops at the first row whose premium badge is visible; it assumes such a row is
        // attached, since getChildAt past the end returns null.
        while (styles.getChildAt(premium).findViewById(R.id.imgPremium).getVisibility() != View.VISIBLE) {
            premium++;
        }
        tap(styles.getChildAt(premium).findViewById(R.id.layoutStyle));
        assertEquals(View.VISIBLE, unlock.getVisibility());
        tap(unlock);
        // The idle lets the reward flow finish before the unlock panel is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, unlock.getVisibility());
        // A non-empty dynamic effect means the premium effect was applied after the unlock.
        assertNotEquals("", adapter.getEffectDynamicSelected());

        // Speed: 3 s a photo makes the two-photo movie longer.
        tap(CreateSupport.item(options, 4).findViewById(R.id.layoutOptions));
        RecyclerView speeds = maker.findViewById(R.id.rvVideoSpeed);
        // The fifth speed entry is labelled 3s.
        assertEquals("3s", AppHost.visibleTexts(speeds).get(4));
        tap(speeds.getChildAt(4).findViewById(R.id.llRoot));
        // At that speed the shown total changes from 00:03 to 00:04.
        assertEquals("00:00 / 00:04", time.getText().toString());
        tap(speeds.getChildAt(0).findViewById(R.id.llRoot));
        assertEquals("1s", AppHost.visibleTexts(speeds).get(0));
        assertEquals("00:00 / 00:01", time.getText().toString());
        tap(speeds.getChildAt(2).findViewById(R.id.llRoot));
        // The third entry brings back the starting total of 00:03.
        assertEquals("00:00 / 00:03", time.getText().toString());

        // The watermark goes after a reward ad.
        View watermark = maker.findViewById(R.id.imgRemoveWatermark);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        tap(watermark);
        // The dialog may appear late, so the test waits for the latest dialog to be a
        // DialogRemoveWatermark.
        assertTrue(AppHost.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.clWatchAd));
        assertEquals(View.GONE, watermark.getVisibility());
        // The watermark went away through the ad, not through a purchase.
        assertFalse(AppPurchase.getInstance().isPurchased());
    }

    @Test
    public void backThenCancelKeepsMusicAndPhotosAndOfflineNoDiscardAdIsAsked() throws Exception {
        Phone phone = CreateSupport.phoneWithPhotos("red", "blue");
        File song = phone.addSong("Music", "tune.mp3", "Tune", "Band", 3);
        // Storing 2 marks the tutorial as already seen, so no tutorial step runs in this test.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("count_open_tutorial", 2).commit();
        Activity maker = CreateSupport.openMaker(new AppHost());
        shadowOf(Looper.getMainLooper()).idle();
        // No log under the "Admod" tag mentions INTER_DISCARD, so no discard ad was asked for on
        // opening.
        assertFalse(ShadowLog.getLogsForTag("Admod").stream().anyMatch(log -> log.msg.contains("INTER_DISCARD")));

        // Music is set on the app object, so it must outlive the back-and-cancel sequence.
        App.getInstance().setMusicModel(new MusicModel("tune.mp3", song.getPath(), 3000));
        maker.onBackPressed();
        // Cancel is clicked in the dialog that back shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The maker stays open after cancel.
        assertFalse(maker.isFinishing());
        assertNotNull(App.getInstance().getMusicModel());
        // Both selected photos remain in the app's selection.
        assertEquals(2, App.getInstance().getSelectedImages().size());
    }

    @Test
    public void customScaleTransPhotoKeepsItsSegment() {
        List<PhotoData> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Every photo asks for TRANSITION_SCALE_TRANS, with a small 8×8 bitmap as its picture.
            photos.add(new SimplePhotoData(RuntimeEnvironment.getApplication(), "TRANSITION_SCALE_TRANS",
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0));
        }
        PhotoMovie<?> movie = PhotoMovieFactory.generatePhotoMovie(new PhotoSource(photos), null, true);
        // The movie's segment list is read by reflection from mMovieSegments.
        List<?> segments = ReflectionHelpers.getField(movie, "mMovieSegments");
        assertTrue(segments.get(0) instanceof ScaleTransSegment);
        // Entries 0 and 2 must be ScaleTransSegment; entry 1 is not checked.
        assertTrue(segments.get(2) instanceof ScaleTransSegment);
    }

    /** A finger's tap on the middle of the view, given to its window. */
    private static void tap(View view) {
        // The view's centre comes from `CreateSupport.centre`, and the touch is given to the
        // view's window at that point.
        float[] point = CreateSupport.centre(view);
        CreateSupport.touch(view, point[0], point[1], 0);
    }
}
