package com.pribelio.music.videomaker.editing.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.api.ServerHost;
import com.pribelio.music.videomaker.editing.ui.music.adapter.MusicListAdapter;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import server.ShareServer;

@RunWith(RobolectricTestRunner.class)
public class TrendingMusicTest {

    @Test
    public void trendingSongIsDownloadedTrimmedAndUsed() throws Exception {
        ShareServer server = ServerHost.start();
        new Phone().grantStorage();
        Phone.ffmpeg("-f", "lavfi", "-i", "sine=frequency=523:duration=6", "-c:a", "libmp3lame",
                new File(server.dataDir(), "music/ocean-drive.mp3").getPath());
        File downloaded = new File(RuntimeEnvironment.getApplication().getFilesDir(), "File Protection/ocean-drive.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(6000, 0));

        Activity music = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra(AppConstants.FRAGMENT_START, 1));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(20, () -> (list[0] = trendingList(music.getWindow().getDecorView())) != null));
        View row = list[0].getChildAt(0);
        assertEquals("ocean-drive", ((TextView) row.findViewById(R.id.tvtName)).getText().toString());
        assertEquals("0:06", ((TextView) row.findViewById(R.id.txtDuration)).getText().toString().replaceFirst("^0", ""));

        AppHost.waitFor(1, () -> false); // a user looks before tapping (the row ignores taps in the first 500 ms)
        row.findViewById(R.id.layoutItemMusic).performClick();
        assertTrue(AppHost.waitFor(30, () -> ((MusicActivity) music).mSoundFile != null && ((MusicActivity) music).mMaxPos > 0));
        assertEquals(new File(server.dataDir(), "music/ocean-drive.mp3").length(), downloaded.length());

        music.findViewById(R.id.btnOk).performClick();
        assertTrue(AppHost.waitFor(30, music::isFinishing));
        File trimmed = new File(App.getInstance().getMusicModel().getTrackData());
        assertTrue(trimmed.getPath().contains(".temp_audio") && trimmed.length() > 512);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(music).getResultCode());
    }

    /** The list of the shown page once the server's songs are in it. */
    private static RecyclerView trendingList(View view) {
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
