package com.pribelio.music.videomaker.editing.ui.processSave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

/** Jobs 14 and 15 on one export: maker, Export, progress, Done, the result screen and its buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportJobTest {

    @Test
    public void exportWritesTheVideoAndTheResultScreenSharesIt() throws Exception {
        CreateSupport.phoneWithPhotos("red", "blue");
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);

        maker.findViewById(R.id.btnExport).performClick();
        Activity process = host.start(host.waitForStartedActivity(5));
        TextView percent = process.findViewById(R.id.txtPercent);
        assertTrue(CreateSupport.waitFor(() -> process.findViewById(R.id.tvDone).isEnabled(), 60));
        assertEquals("100%", percent.getText().toString());
        assertTrue(maker.isFinishing());
        File[] videos = new File(Constants.INSTANCE.getExternalStorage()).listFiles();
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName(), videos[0].getName().matches("[A-Z][a-z]{2} \\d\\d \\d{4} \\d{6}\\.mp4"));
        assertTrue(videos[0].length() > 1000);

        process.findViewById(R.id.tvDone).performClick();
        Intent next = host.waitForStartedActivity(5);
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());
        Activity result = host.start(next);
        result.findViewById(R.id.btnOthersShare).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(result.getPackageName() + ".provider", stream.getAuthority());

        // Remove watermark: the reward ad is watched, the render without it replaces the video.
        long watermarked = videos[0].length();
        ShadowMediaMetadataRetriever.addFrame(videos[0].getPath(), 1_000_000L,
                Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        result.findViewById(R.id.imgRemoveWatermark).performClick();
        assertTrue(CreateSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark, 10));
        ShadowDialog.getLatestDialog().findViewById(R.id.clWatchAd).performClick();
        assertTrue(CreateSupport.waitFor(() -> videos[0].length() != watermarked, 10));
        assertEquals(View.GONE, result.findViewById(R.id.imgRemoveWatermark).getVisibility());

        result.findViewById(R.id.tvCreateVideo).performClick();
        assertEquals(PictureSelectActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
