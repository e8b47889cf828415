/*
 * Opens My projects with one 3-second output video, taps it, and checks that the player receives
 * that file's path and reports its length before back closes the player.
 */
package com.pribelio.music.videomaker.editing.ui.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.ui.MediaHost;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Job 17: a video tapped in My projects opens in the player, which reads that file; back leaves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayerActivityTest {
    private final AppHost host = new AppHost();

    @Test
    public void playsTheTappedVideoAndBackReturns() {
        File video = MediaHost.addOutputVideo(MediaHost.phone(), "trip.mp4", 3);
        // A static count of -1, which no real list can have, is set before the project screen
        // opens.
        ReflectionHelpers.setStaticField(ProjectActivity.class, "sizeOfListVideoInProjectScreen", -1);
        Activity project = MediaHost.open(host, MediaHost.home(host).findViewById(R.id.lnProject));
        GridView grid = project.findViewById(R.id.grVideo);
        AppHost.waitFor(60, () -> grid.getChildCount() > 0);

        grid.getChildAt(0).performClick();
        Intent play = host.waitForStartedActivity(2);
        // The path sent to the player must be the file added to the output folder.
        assertEquals(video.getPath(), play.getStringExtra(ProjectActivity.PATH_VIDEO_SELECTED_KEY));
        Activity player = host.start(play);
        Player exo = ((PlayerView) player.findViewById(R.id.pvOrigin)).getPlayer();
        // The player has read the file's own length (decoding needs codecs this host lacks).
        AppHost.waitFor(60, () -> exo.getDuration() != C.TIME_UNSET);
        host.save(player);
        // The 3-second video should report about 3000 ms, within 100 ms.
        assertEquals(3000, exo.getDuration(), 100);

        player.findViewById(R.id.imgBack).performClick();
        // Back finishes the player activity.
        assertTrue(player.isFinishing());
    }
}
