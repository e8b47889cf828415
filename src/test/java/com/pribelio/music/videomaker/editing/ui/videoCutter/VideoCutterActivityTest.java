/*
 * Exercises the video cutter from the home screen's cut entry. It lists the phone's videos, opens
 * one in the cutter, and drags the slice bar's thumbs with synthetic touch events. It then checks
 * what the export screen receives. The first test follows the full pick-trim-export path and
 * measures the output's length. The second replaces the picker's rows while a thumbnail load is
 * queued. The third shows that a range of exactly two seconds is refused. The helpers `ready` and
 * `drag` must be used in that order, because `drag` scales values by the bar's right progress,
 * which `ready` waits for.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.MediaHost;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** Job 18: pick a phone video, keep part of it on the slice bar, export a shorter mp4. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoCutterActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own AppHost.
     */
    private final AppHost host = new AppHost();

    @Test
    public void cutsTheChosenRangeIntoTheOutputFolder() {
        Phone phone = MediaHost.phone();
        // The 4-second clip is the only video meant to appear; its length is what `ready` later
        // expects as the bar's maximum of 4000.
        MediaHost.describe(phone.addVideo("DCIM/Camera", "clip.mp4", 4, true));
        // A newer row without a file path, as some providers list: the other videos still show.
        ContentValues noPath = new ContentValues();
        noPath.put(MediaStore.Video.Media.DISPLAY_NAME, "cloud.mp4");
        noPath.put(MediaStore.Video.Media.DURATION, 4000L);
        // This row is inserted straight through the resolver with only a name and a duration, so
        // it carries no data path.
        phone.app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, noPath);
        // This output-folder video is 2 seconds long; together with the pathless row, it is why
        // the grid must show exactly one entry.
        MediaHost.addOutputVideo(phone, "made.mp4", 2);
        Activity list = MediaHost.open(host, MediaHost.home(host).findViewById(R.id.lnCut));
        GridView grid = list.findViewById(R.id.videoGridView);
        // The list fills in asynchronously, so the test waits for a first child before counting.
        AppHost.waitFor(60, () -> grid.getChildCount() > 0);
        // The app's own output is not offered for cutting.
        assertEquals(1, grid.getChildCount());
        assertEquals("clip.mp4", ((TextView) grid.getChildAt(0).findViewById(R.id.file_name)).getText().toString());

        grid.getChildAt(0).performClick();
        // Tapping a row starts the cutter through an intent, which the host then launches.
        VideoCutterActivity cutter = (VideoCutterActivity) host.start(host.waitForStartedActivity(2));
        VideoSliceSeekBar bar = ready(cutter);
        // Moving the left thumb from 0 to 1000 keeps 1000 to 4000 ms, and the left label reads
        // 00:01.
        drag(bar, 0, 1000);
        assertEquals("00:01", ((TextView) cutter.findViewById(R.id.left_pointer)).getText().toString());
        host.save(cutter);
        cutter.findViewById(R.id.btnExport).performClick();

        Intent result = MediaHost.waitForStart();
        assertEquals(ExportVideoActivity.class.getName(), result.getComponent().getClassName());
        // The export screen gets the output path as a string extra, not a content URI.
        File out = new File(result.getStringExtra("INTENT_EXTRA_URI_VIDEO"));
        assertEquals(Constants.INSTANCE.getExternalStorage(), out.getParent());
        // The name must be a capitalised three-letter word, two digits, four digits and six
        // digits, then ".mp4"; the actual name is the assertion message.
        assertTrue(out.getName(), out.getName().matches("[A-Z][a-z]{2} \\d\\d \\d{4} \\d{6}\\.mp4"));
        // The kept range is 4000 - 1000 = 3000 ms, so the file should last about 3 s, give or take
        // 0.2.
        assertEquals(3.0, MediaHost.seconds(out), 0.2);
        host.follow(host.start(result));
    }

    @Test
    public void thumbnailLoadsFollowTheRowsWhenTheListIsReplaced() {
        Phone phone = MediaHost.phone();
        MediaHost.describe(phone.addVideo("DCIM/Camera", "a.mp4", 2, true));
        MediaHost.describe(phone.addVideo("DCIM/Camera", "b.mp4", 2, true));
        Activity list = MediaHost.open(host, MediaHost.home(host).findViewById(R.id.lnCut));
        GridView grid = list.findViewById(R.id.videoGridView);
        AppHost.waitFor(60, () -> grid.getChildCount() == 2);
        SelectVideoAdapter adapter = (SelectVideoAdapter) grid.getAdapter();
        // The second row is bound, its thumbnail load still queued, when a shorter list comes.
        adapter.getView(1, grid.getChildAt(1), grid);
        // The sublist is copied into a new ArrayList, because subList is a view backed by the
        // adapter's own list and must not be handed back to it.
        adapter.updateListVideoAfterFilter(new ArrayList<>(adapter.getListVideo().subList(0, 1)));
        // The grid must settle on one child even though the load queued for the removed second row
        // is still pending.
        assertTrue(AppHost.waitFor(60, () -> grid.getChildCount() == 1));
    }

    @Test
    public void exportNeedsMoreThanTwoSeconds() {
        File clip = MediaHost.describe(MediaHost.phone().addVideo("DCIM/Camera", "clip.mp4", 4, true));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoCutterActivity.class);
        // The cutter is started directly with the clip's path under the "path" extra, skipping the
        // picker.
        intent.putExtra("path", clip.getPath());
        VideoCutterActivity cutter = (VideoCutterActivity) host.start(intent);
        VideoSliceSeekBar bar = ready(cutter);
        // Here `from` is 4000, equal to the bar's maximum, so the touch starts on the right thumb
        // and moves it to the midpoint.
        drag(bar, 4000, 2000);
        // The kept range is exactly 2000 ms; export must still refuse it, so the limit is strictly
        // more than two seconds.
        assertEquals(2000, bar.getRightProgress() - bar.getLeftProgress());
        cutter.findViewById(R.id.btnExport).performClick();
        assertEquals(cutter.getString(R.string.Video_duration_must_be_bigger_than_0), ShadowToast.getTextOfLatestToast());
        // A null result means no export screen was started within the wait.
        assertNull(MediaHost.waitForStartWithin(3));
    }

    /** Waits for the player to read the video's length onto the bar; closes the first-use hint. */
    private VideoSliceSeekBar ready(VideoCutterActivity cutter) {
        VideoSliceSeekBar bar = cutter.findViewById(R.id.videoSliceSeekBar);
        // The right progress stays 0 until the player has reported the duration.
        AppHost.waitFor(60, () -> bar.getRightProgress() > 0);
        // The 4-second test clip should give about 4000, with 100 ms of slack.
        assertEquals(4000, bar.getRightProgress(), 100);
        cutter.findViewById(R.id.viewHideTutorial).performClick();
        return bar;
    }

    /** Drags the thumb at one value of the bar to another, as a finger would. */
    private static void drag(VideoSliceSeekBar bar, int from, int to) {
        // Ten density-independent pixels are converted to screen pixels and treated as the inset
        // at each end of the track.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r;
        // The larger of the current maximum and `from` is used, so a start value at the right end
        // maps to the end of the track.
        float max = Math.max(bar.getRightProgress(), from);
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] values = {from, to, to};
        for (int i = 0; i < 3; i++) {
            // Worked example: a 1000 px wide bar with no padding at density 3 gives r = 30 and
            // track = 940; value 1000 of max 4000 lands at x = 30 + 940 × 0.25 = 265.
            float x = bar.getPaddingLeft() + r + track * values[i] / max;
            // All three events share one down time and sit at mid-height, so the bar reads them as
            // one gesture; the move and the up are both at the target.
            bar.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], x, bar.getHeight() / 2f, 0));
        }
    }
}
