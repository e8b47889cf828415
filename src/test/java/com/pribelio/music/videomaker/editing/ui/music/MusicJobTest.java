/*
 * Tests for the music picker. The first test stages photos and a 3-second song, opens the maker,
 * dismisses its tutorial overlay and chooses local music. It then picks the song, moves the
 * waveform's end marker left and presses OK. The result must carry an endTime between 1 and 3
 * seconds and a new trimmed file; fed back to the maker, it shows the song name, and deleting it
 * clears App's music model. The second test drives MusicActivity through an ActivityController: it
 * plays two songs, presses play three times on each, and after destroy checks the player's
 * observers and the handler's pending timer.
 */
package com.pribelio.music.videomaker.editing.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.utils.WaveformView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Job 13: a local song picked, trimmed and handed to the maker; delete music clears it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicJobTest {

    @Test
    public void localSongIsTrimmedIntoTheMaker() throws Exception {
        Phone phone = CreateSupport.phoneWithPhotos("red", "blue");
        File song = phone.addSong("Music", "tune.mp3", "Tune", "Band", 3);
        // The tutorial-open count in the "data" preferences is seeded before the maker starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("count_open_tutorial", 2).commit();
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        tap(maker.findViewById(R.id.viewHideTutorial));
        RecyclerView options = maker.findViewById(R.id.recyclerViewListOption);
        // Row 5 may not be laid out yet. Scrolling and idling binds it, since
        // findViewHolderForAdapterPosition returns null for an unbound position.
        options.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        tap(options.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.layoutOptions));
        tap(maker.findViewById(R.id.layoutStartLocal));
        Intent start = host.waitForStartedActivity(5);
        Activity music = host.start(start);
        RecyclerView list = music.findViewById(R.id.rvMusicList);
        // The song list fills asynchronously, so the test polls until exactly one row is present.
        assertTrue(AppHost.waitFor(10, () -> list.getChildCount() == 1));
        assertEquals("tune.mp3", AppHost.visibleTexts(list).get(0));
        // The phone's player knows the song (3 s) for the preview.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(list.getChildAt(0).findViewById(R.id.layoutItemMusic));
        WaveformView waveform = music.findViewById(R.id.waveForm);
        // The waveform is only ready after the song is decoded, so the test waits up to 30.
        assertTrue(AppHost.waitFor(30, waveform::isInitialized));

        // Trim: the end marker is moved left on the waveform.
        View end = music.findViewById(R.id.endMarker);
        // Five DPAD_LEFT presses move the end marker left; the test later requires endTime to be
        // above 1 and below the song's 3 seconds.
        for (int i = 0; i < 5; i++) {
            end.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        // The predicate is never true, so this call simply waits out its full timeout and lets
        // pending work settle; the return value is ignored.
        AppHost.waitFor(1, () -> false);
        host.save(music);
        tap(music.findViewById(R.id.btnOk));
        // Trimming runs after OK, and the screen finishes only when it is done, so the test allows
        // up to 60.
        assertTrue(AppHost.waitFor(60, music::isFinishing));
        Intent result = shadowOf(music).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        double endTime = result.getDoubleExtra("endTime", 0);
        assertTrue("end " + endTime, endTime > 1 && endTime < 3);
        File trimmed = new File(App.getInstance().getMusicModel().getTrackData());
        // The trimmed track must be a different file from the source and hold more than 512 bytes.
        assertTrue(trimmed.length() > 512 && !trimmed.equals(song));

        // The music screen's own result intent is delivered to the maker under the original
        // request intent.
        shadowOf(maker).receiveResult(start, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        host.save(maker);
        assertTrue(AppHost.visibleTexts(maker.getWindow().getDecorView()).contains("tune.mp3"));
        tap(maker.findViewById(R.id.imgDot));
        // The latest dialog is the one opened by the dot; its delete row must set App's music
        // model to null.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutDelete));
        assertNull(App.getInstance().getMusicModel());
    }

    @Test
    public void playPressesThenAnotherSongLeaveOneWaitAndClosingStopsTheTimer() throws Exception {
        Phone phone = new Phone().grantStorage();
        File[] songs = {phone.addSong("Music", "a.mp3", "A", "Band", 3), phone.addSong("Music", "b.mp3", "B", "Band", 3)};
        for (File song : songs) {
            // ShadowMediaPlayer knows a source's duration only after its media info has been
            // added, here 3000 ms for each song.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // Built through a controller so the test can later drive pause, stop and destroy.
        ActivityController<MusicActivity> controller = Robolectric.buildActivity(MusicActivity.class).setup();
        MusicActivity music = controller.get();
        RecyclerView list = music.findViewById(R.id.rvMusicList);
        assertTrue(AppHost.waitFor(10, () -> list.getChildCount() == 2));
        for (int row = 0; row < 2; row++) {
            File song = songs[row];
            AppHost.waitFor(1, () -> false); // the rows ignore taps within 500 ms of the last
            tap(list.getChildAt(row).findViewById(R.id.layoutItemMusic));
            // Waits until the activity's current file is this song and it reports playing.
            assertTrue(AppHost.waitFor(30, () -> song.equals(music.mFile) && music.mIsPlaying));
            for (int press = 0; press < 3; press++) {
                // Three play presses per song, six in all across the two rows.
                tap(music.findViewById(R.id.play));
            }
        }
        // Only the last press still waits for a player.
        Object observers = ReflectionHelpers.getField(ReflectionHelpers.getField(music, "mPlayer"), "mObservers");
        assertEquals(1, (int) ReflectionHelpers.callInstanceMethod(observers, "size"));

        controller.pause().stop().destroy();
        // After pause, stop and destroy, mTimerRunnable must no longer be pending on mHandler.
        assertFalse(music.mHandler.hasCallbacks(music.mTimerRunnable));
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
