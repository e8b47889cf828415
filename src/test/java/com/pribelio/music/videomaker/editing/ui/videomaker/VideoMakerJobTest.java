package com.pribelio.music.videomaker.editing.ui.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.photomovie.model.PhotoData;
import com.my.hi.video.editor.client.R;
import com.ads.control.billing.AppPurchase;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.model.Style;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.EffectListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;

/** Job 9: preview, transition (all, per photo), effect (premium unlocked by a reward ad), mask, frame, speed, remove watermark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMakerJobTest {

    @Test
    public void makerPlaysAndAppliesTheChoices() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue");
        // A returning user: the first-run tutorial has been seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("count_open_tutorial", 2).commit();
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        tap(maker.findViewById(R.id.viewHideTutorial));
        TextView time = maker.findViewById(R.id.txtTimeVideo);
        assertEquals("00:00 / 00:03", time.getText().toString());
        tap(maker.findViewById(R.id.imgPlay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:01") || time.getText().toString().startsWith("00:02"));

        RecyclerView options = maker.findViewById(R.id.recyclerViewListOption);
        RecyclerView styles = maker.findViewById(R.id.recyclerViewListStyle);
        tap(options.getChildAt(0).findViewById(R.id.layoutOptions));
        tap(styles.getChildAt(2).findViewById(R.id.layoutStyle));
        EffectListAdapter adapter = (EffectListAdapter) styles.getAdapter();
        assertEquals("TRANSITION_VERTICAL_TOP_TO_BOTTOM", adapter.getTransitionSelected());
        assertEquals("00:00 / 00:03", time.getText().toString());
        // Custom: the second photo's transition icon on the strip, then a style, for that photo alone.
        tap(maker.findViewById(R.id.btnCustom));
        View strip = maker.findViewById(R.id.thumbnailList);
        Rect icon = ReflectionHelpers.callInstanceMethod(strip, "iconBounds", ClassParameter.from(int.class, 1));
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, icon.exactCenterX(), icon.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<PhotoData> before = ReflectionHelpers.getField(maker, "photoDataList");
        String first = before.get(0).getTransition();
        List<Style> list = ReflectionHelpers.getField(adapter, "effectList");
        int pick = list.get(3).getKey().equals(before.get(1).getTransition()) ? 4 : 3;
        tap(styles.getChildAt(pick).findViewById(R.id.layoutStyle));
        List<PhotoData> photos = ReflectionHelpers.getField(maker, "photoDataList");
        assertEquals(first, photos.get(0).getTransition());
        assertEquals(list.get(pick).getKey(), photos.get(1).getTransition());
        tap(maker.findViewById(R.id.btnAll));
        tap(maker.findViewById(R.id.imgClose));

        // Mask and frame: each picked one is laid over the preview.
        ImageView overlay = maker.findViewById(R.id.imgVideoFilter);
        for (int option : new int[] {2, 3}) {
            Drawable shown = overlay.getDrawable();
            tap(options.getChildAt(option).findViewById(R.id.layoutOptions));
            tap(styles.getChildAt(1).findViewById(R.id.layoutStyle));
            assertNotSame(shown, overlay.getDrawable());
            tap(maker.findViewById(R.id.imgClose));
        }
        assertNotEquals(0, adapter.getMaskSelected());
        assertNotEquals(0, adapter.getFrameSelected());

        // A premium effect waits for a reward ad, which unlocks it.
        tap(options.getChildAt(1).findViewById(R.id.layoutOptions));
        View unlock = maker.findViewById(R.id.layoutWatchRewardAdsUnlockEffect);
        int premium = 0;
        while (styles.getChildAt(premium).findViewById(R.id.imgPremium).getVisibility() != View.VISIBLE) {
            premium++;
        }
        tap(styles.getChildAt(premium).findViewById(R.id.layoutStyle));
        assertEquals(View.VISIBLE, unlock.getVisibility());
        tap(unlock);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, unlock.getVisibility());
        assertNotEquals("", adapter.getEffectDynamicSelected());
        tap(maker.findViewById(R.id.imgClose));

        // Speed: 3 s a photo makes the two-photo movie longer.
        tap(options.getChildAt(4).findViewById(R.id.layoutOptions));
        RecyclerView speeds = maker.findViewById(R.id.rvVideoSpeed);
        assertEquals("3s", AppHost.visibleTexts(speeds).get(4));
        tap(speeds.getChildAt(4).findViewById(R.id.llRoot));
        assertEquals("00:00 / 00:04", time.getText().toString());
        tap(speeds.getChildAt(0).findViewById(R.id.llRoot));
        assertEquals("1s", AppHost.visibleTexts(speeds).get(0));
        assertEquals("00:00 / 00:01", time.getText().toString());
        tap(speeds.getChildAt(2).findViewById(R.id.llRoot));
        assertEquals("00:00 / 00:03", time.getText().toString());

        // The watermark goes after a reward ad.
        View watermark = maker.findViewById(R.id.imgRemoveWatermark);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        tap(watermark);
        assertTrue(CreateSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark, 10));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.clWatchAd));
        assertEquals(View.GONE, watermark.getVisibility());
        assertFalse(AppPurchase.getInstance().isPurchased());
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
