/*
 * Tests for the trending page of MusicActivity, which fetches songs from a local ShareServer whose
 * music folder is filled with MP3s that ffmpeg generates. The first test downloads a 6-second song
 * into "File Protection" under the files directory, checks the full length arrived, and trims it
 * into ".temp_audio" with OK. The second test checks that a 40% progress value shows a progress
 * bar only on the row being downloaded. The third uses a raw socket that sends a truncated HTTP
 * body and checks that MusicViewModel.downloadMusic reports progress but leaves no track file.
 * trendingList finds the visible song list by searching the view tree depth first.
 */
package com.pribelio.music.videomaker.editing.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.api.ServerHost;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.ui.music.adapter.MusicListAdapter;
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicViewModel;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import server.ShareServer;

@RunWith(RobolectricTestRunner.class)
public class TrendingMusicTest {

    @Test
    public void trendingSongIsDownloadedTrimmedAndUsed() throws Exception {
        // The server serves songs from the "music" folder under its data directory.
        ShareServer server = ServerHost.start();
        new Phone().grantStorage();
        // lavfi generates a 6-second 523 Hz sine tone, which libmp3lame encodes into the served
        // MP3.
        Phone.ffmpeg("-f", "lavfi", "-i", "sine=frequency=523:duration=6", "-c:a", "libmp3lame",
                new File(server.dataDir(), "music/ocean-drive.mp3").getPath());
        // The path where the app is expected to save the download. Media info is registered for it
        // in advance so the player can open the file once it exists.
        File downloaded = new File(RuntimeEnvironment.getApplication().getFilesDir(), "File Protection/ocean-drive.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));

        Activity music = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra(AppConstants.FRAGMENT_START, 1));
        // A one-element array lets the lambda store the list it finds, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(20, () -> (list[0] = trendingList(music.getWindow().getDecorView())) != null));
        View row = list[0].getChildAt(0);
        assertEquals("ocean-drive", ((TextView) row.findViewById(R.id.tvtName)).getText().toString());
        // One leading zero is stripped, so both "00:06" and "0:06" pass.
        assertEquals("0:06", ((TextView) row.findViewById(R.id.txtDuration)).getText().toString().replaceFirst("^0", ""));

        AppHost.waitFor(1, () -> false); // a user looks before tapping (the row ignores taps in the first 500 ms)
        row.findViewById(R.id.layoutItemMusic).performClick();
        // Decoding is done once a sound file exists and mMaxPos is above 0.
        assertTrue(AppHost.waitFor(30, () -> ((MusicActivity) music).mSoundFile != null && ((MusicActivity) music).mMaxPos > 0));
        // An equal length to the served file shows the whole body was downloaded.
        assertEquals(new File(server.dataDir(), "music/ocean-drive.mp3").length(), downloaded.length());

        music.findViewById(R.id.btnOk).performClick();
        assertTrue(AppHost.waitFor(30, music::isFinishing));
        File trimmed = new File(App.getInstance().getMusicModel().getTrackData());
        // The trimmed track must sit under a ".temp_audio" path and hold more than 512 bytes.
        assertTrue(trimmed.getPath().contains(".temp_audio") && trimmed.length() > 512);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(music).getResultCode());
    }

    @Test
    public void onlyTheDownloadingRowShowsProgress() throws Exception {
        ShareServer server = ServerHost.start();
        new Phone().grantStorage();
        File folder = new File(server.dataDir(), "music");
        // The served folder is emptied so exactly the two songs below are listed.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        for (String name : new String[] {"one", "two"}) {
            Phone.ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:a", "libmp3lame",
                    new File(folder, name + ".mp3").getPath());
        }
        Activity music = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra(AppConstants.FRAGMENT_START, 1));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(20, () -> (list[0] = trendingList(music.getWindow().getDecorView())) != null
                && list[0].getChildCount() == 2));

        // The first row is picked and its download reports 40% (its file is gone, so it never ends).
        View first = list[0].getChildAt(0);
        // The file is named from the row's title plus ".mp3"; deleting it keeps the download from
        // finishing.
        new File(folder, ((TextView) first.findViewById(R.id.tvtName)).getText() + ".mp3").delete();
        AppHost.waitFor(1, () -> false);
        first.findViewById(R.id.layoutItemMusic).performClick();
        // The progress value is set directly on the MusicViewModel scoped to the activity.
        new ViewModelProvider((ViewModelStoreOwner) music).get(MusicViewModel.class).getMutableProgressLiveData().setValue(40);
        list[0].getAdapter().notifyDataSetChanged(); // every row bound again, as scrolling does
        shadowOf(Looper.getMainLooper()).idle();
        // The picked row shows the progress bar, while the other row keeps its download icon and
        // hides the bar.
        assertEquals(View.VISIBLE, list[0].getChildAt(0).findViewById(R.id.progressBar).getVisibility());
        View second = list[0].getChildAt(1);
        assertEquals(View.GONE, second.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgDownload).getVisibility());
    }

    @Test
    public void aDownloadCutOffMidwayLeavesNoTrack() throws Exception {
        // Port 0 asks for any free port, with a backlog of 1, on the loopback address only.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    // One read of up to 8192 bytes takes in the request before the reply is sent.
                    client.getInputStream().read(new byte[8192]);
                    // The header promises 100000 bytes, but only 5000 zero bytes follow before
                    // try-with-resources closes the socket, so the body is cut off.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes());
                    client.getOutputStream().write(new byte[5000]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
            File track = new File(RuntimeEnvironment.getApplication().getFilesDir(), "File Protection/cut.mp3");
            List<Integer> progress = new ArrayList<>();
            // The view model is built directly, with no activity around it.
            MusicViewModel model = new MusicViewModel();
            // observeForever needs no lifecycle owner and records every progress value in order.
            model.getMutableProgressLiveData().observeForever(progress::add);
            model.downloadMusic(new MusicModel("cut", "http://127.0.0.1:" + socket.getLocalPort() + "/cut.mp3"),
                    RuntimeEnvironment.getApplication());
            assertTrue(AppHost.waitFor(20, () -> !progress.isEmpty()));
            // Once some progress has been seen, the partial file must be absent within 10.
            assertTrue("the cut-off file is not kept as a track", AppHost.waitFor(10, () -> !track.exists()));
        }
    }

    /** The list of the shown page once the server's songs are in it. */
    private static RecyclerView trendingList(View view) {
        // A match must be a RecyclerView that is shown, has a MusicListAdapter and has at least
        // one child; isShown skips pages that are not visible, and the first match found depth
        // first is returned.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof MusicListAdapter
                && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = trendingList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
