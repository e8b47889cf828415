/*
 * Exercises the video joiner. It starts with three phone videos, one without sound, and opens the
 * merge picker before each test. Selections are tapped by visible name, the picker's Apply starts
 * the join screen, and rows there are reordered with a long-press drag or removed with their
 * cancel icon. The first test checks the order of the final list and the length and sound of the
 * exported mp4. The second checks the refusals: a silent video, fewer than two picks, and removing
 * below two. The selection lives in static lists on ListFileUtils, so `openMerge` clears them
 * before anything is picked.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.MediaHost;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 19: pick videos with sound, reorder and trim the list, merge them into one mp4. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeVideoTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own host.
     */
    private final AppHost host = new AppHost();
    /**
     * The picker activity is opened in `openMerge` and shared by the test body and the helpers.
     */
    private Activity pick;

    @Before
    public void openMerge() {
        // A fresh process: no selection left from before.
        ListFileUtils.listVideoSelect.clear();
        // The join models are cleared as well, because `refusesSilentVideosAndKeepsAtLeastTwo`
        // asserts that this list is empty after a refused tap.
        ListFileUtils.myVideoJoinModels.clear();
        Phone phone = MediaHost.phone();
        MediaHost.describe(phone.addVideo("DCIM/Camera", "a.mp4", 2, true));
        // The false flag gives this video no sound track, the case the picker must refuse.
        MediaHost.describe(phone.addVideo("DCIM/Camera", "silent.mp4", 2, false));
        MediaHost.describe(phone.addVideo("DCIM/Camera", "c.mp4", 3, true));
        pick = MediaHost.open(host, MediaHost.home(host).findViewById(R.id.lnMeger));
        // The test waits until all three phone videos are shown as rows before tapping by name.
        AppHost.waitFor(60, () -> picker().getChildCount() == 3);
    }

    @Test
    public void mergesTheReorderedVideosIntoOneMp4() {
        tap("c.mp4");
        tap("a.mp4");
        // Tapping c.mp4 a second time adds it again rather than removing it: the join screen later
        // lists c, a, c in tap order.
        tap("c.mp4");
        pick.findViewById(R.id.btnApply).performClick();
        Activity join = host.start(host.waitForStartedActivity(2));
        // A dialog appears when the join screen opens, and its relative_layout is clicked before
        // the list is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.relative_layout).performClick();
        RecyclerView list = join.findViewById(R.id.recycler_view);
        AppHost.waitFor(60, () -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("c.mp4", "a.mp4", "c.mp4"), names(list));

        // Dragging row 0 below row 1 moves the first c.mp4 down, turning c, a, c into a, c, c.
        dragBelow(list, 0, 1);
        assertEquals(Arrays.asList("a.mp4", "c.mp4", "c.mp4"), names(list));
        // This removes the last row, which is allowed because three rows remain before it.
        list.getChildAt(2).findViewById(R.id.img_cancel).performClick();
        AppHost.waitFor(60, () -> list.getChildCount() == 2);
        host.save(join);
        assertEquals(Arrays.asList("a.mp4", "c.mp4"), names(list));

        join.findViewById(R.id.btnExport).performClick();
        Intent result = MediaHost.waitForStart();
        assertEquals(ExportVideoActivity.class.getName(), result.getComponent().getClassName());
        File out = new File(result.getStringExtra("INTENT_EXTRA_URI_VIDEO"));
        assertEquals(Constants.INSTANCE.getExternalStorage(), out.getParent());
        assertTrue(out.getName(), out.getName().matches("[A-Z][a-z]{2} \\d\\d \\d{4} \\d{6}\\.mp4"));
        // The kept videos are a (2 s) and c (3 s), so the merge should last 2 + 3 = 5 s.
        assertEquals(5.0, MediaHost.seconds(out), 0.2);
        // The probe output must report an audio stream, so the sound survives the merge.
        assertTrue(MediaHost.ffprobe(out).contains("codec_type=audio"));
        host.follow(host.start(result));
    }

    @Test
    public void refusesSilentVideosAndKeepsAtLeastTwo() {
        tap("silent.mp4");
        assertEquals(pick.getString(R.string.Cannot_select_because), ShadowToast.getTextOfLatestToast());
        // The refused tap adds nothing to the static join list.
        assertEquals(0, ListFileUtils.myVideoJoinModels.size());
        tap("a.mp4");
        pick.findViewById(R.id.btnApply).performClick();
        assertEquals(pick.getString(R.string.at_least_2_videos), ShadowToast.getTextOfLatestToast());
        // With one video picked, Apply starts no activity.
        assertNull(shadowOf(pick).getNextStartedActivity());

        tap("c.mp4");
        pick.findViewById(R.id.btnApply).performClick();
        Activity join = host.start(host.waitForStartedActivity(2));
        RecyclerView list = join.findViewById(R.id.recycler_view);
        AppHost.waitFor(60, () -> list.getChildCount() == 2);
        // With only two rows, removing one is refused with a toast, and the list keeps both names.
        list.getChildAt(0).findViewById(R.id.img_cancel).performClick();
        AppHost.waitFor(60, () -> true);
        assertEquals(join.getString(R.string.Minimum_2_videos), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("a.mp4", "c.mp4"), names(list));
    }

    private RecyclerView picker() {
        return pick.findViewById(R.id.videoGridView);
    }

    /** Taps the picker row showing this name. */
    private void tap(String name) {
        // Only rows currently attached to the RecyclerView are searched; a name scrolled out of
        // view is reported as not listed.
        RecyclerView picker = picker();
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (AppHost.visibleTexts(picker.getChildAt(i)).contains(name)) {
                // The click goes to the row's rl_item view, and only the first matching row is
                // tapped.
                picker.getChildAt(i).findViewById(R.id.rl_item).performClick();
                AppHost.waitFor(60, () -> true);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first visible text is taken to be its file name.
            names.add(AppHost.visibleTexts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    /** Long-presses a row and drags it below another, as a finger would. */
    private static void dragBelow(RecyclerView list, int row, int target) {
        View from = list.getChildAt(row);
        View to = list.getChildAt(target);
        float x = from.getX() + from.getWidth() / 2f;
        float y = from.getY() + from.getHeight() / 2f;
        // The drop point is the bottom edge of the target row, so the dragged row ends up below
        // it.
        float end = to.getY() + to.getHeight();
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // The main looper is run for 800 ms with the finger still down, so the long press fires
        // and starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int i = 1; i <= 10; i++) {
            // The finger moves in ten equal steps; for example, from y = 100 to end = 400 each
            // step adds 30 px.
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10f);
        }
        touch(list, down, MotionEvent.ACTION_UP, x, end);
        AppHost.waitFor(60, () -> true);
    }

    private static void touch(View view, long down, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        // After each event the main looper runs for 20 ms, letting the list react before the next
        // event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
