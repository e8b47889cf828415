/*
 * Runs the export flow end to end with a real song. The maker's Export starts the processing
 * screen, which writes an mp4 into the output folder. Done then opens the result screen, whose
 * share, remove-watermark, home and create buttons are checked in turn. The second test turns on
 * the purchase offer at export, closes it, and checks that the music still reaches the file. Both
 * tests read the shared output folder, and both set App's music model before Export is tapped,
 * because the render reads that singleton state.
 */
package com.pribelio.music.videomaker.editing.ui.processSave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.ui.CreateSupport;
import com.pribelio.music.videomaker.editing.ui.MediaHost;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 14 and 15 on one export with a song: maker, Export, progress, Done, the result screen and its buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportJobTest {

    @Test
    public void exportWritesTheVideoAndTheResultScreenSharesIt() throws Exception {
        Phone phone = CreateSupport.phoneWithPhotos("red", "blue");
        File song = phone.addSong("Music", "tune.mp3", "Tune", "Band", 5);
        AppHost host = new AppHost();
        Activity maker = CreateSupport.openMaker(host);
        // The song as the music screen hands it to the maker (see MusicJobTest for the picking).
        App.getInstance().setMusicModel(new MusicModel("tune.mp3", song.getPath(), 5000));

        // Robolectric records started activities without launching them, so host.start brings up
        // the processing screen from the recorded intent.
        maker.findViewById(R.id.btnExport).performClick();
        Activity process = host.start(host.waitForStartedActivity(5));
        TextView percent = process.findViewById(R.id.txtPercent);
        // Done is enabled only when the render has finished, so this wait bounds the whole export;
        // the percent label is read after it and must show 100%.
        assertTrue(AppHost.waitFor(60, () -> process.findViewById(R.id.tvDone).isEnabled()));
        assertEquals("100%", percent.getText().toString());
        assertTrue(maker.isFinishing());
        File[] videos = new File(Constants.INSTANCE.getExternalStorage()).listFiles();
        // Exactly one file is expected here, so the output folder must hold no other video when
        // this test starts.
        assertEquals(1, videos.length);
        // The pattern requires a capitalised three-letter word, a space, two digits, a space, four
        // digits, a space, six digits, then .mp4.
        assertTrue(videos[0].getName(), videos[0].getName().matches("[A-Z][a-z]{2} \\d\\d \\d{4} \\d{6}\\.mp4"));
        assertTrue(videos[0].length() > 1000);
        // The probe output must mention both a video and an audio stream, which shows the song was
        // mixed into the file.
        String streams = MediaHost.ffprobe(videos[0]);
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));

        process.findViewById(R.id.tvDone).performClick();
        Intent next = host.waitForStartedActivity(5);
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());
        Activity result = host.start(next);
        result.findViewById(R.id.btnOthersShare).performClick();
        // getNextStartedActivity removes the intent it returns, so each later read sees only
        // intents started after this one.
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri comes from the app's file provider, whose authority is the package name
        // followed by ".provider".
        assertEquals(result.getPackageName() + ".provider", stream.getAuthority());

        // Facebook, Messenger, Instagram: none is installed, so each tap says so and starts nothing.
        for (int button : new int[] {R.id.btnFacebook, R.id.btnMessenger, R.id.btnInstagram}) {
            Thread.sleep(1100); // the share buttons ignore a tap within a second of the last
            result.findViewById(button).performClick();
            // No such package is known to the shadow package manager, so each of the three taps
            // shows the not-found toast and starts nothing.
            assertEquals(result.getString(R.string.no_such_app_found), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(result).getNextStartedActivity());
        }
        // Once Instagram is there, its tap offers the video to it alone.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        instagram.applicationInfo = new ApplicationInfo();
        instagram.applicationInfo.packageName = instagram.packageName;
        // Registering the package with the shadow package manager makes the app appear installed
        // to the share button.
        shadowOf(result.getPackageManager()).installPackage(instagram);
        Thread.sleep(1100);
        result.findViewById(R.id.btnInstagram).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // The tap wraps a SEND intent, limited with setPackage to that one app, in a chooser; the
        // wrapped intent carries the same stream uri as the general share.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", target.getPackage());
        assertEquals(stream, target.getParcelableExtra(Intent.EXTRA_STREAM));

        // Remove watermark: the reward ad is watched, the render without it replaces the video.
        long watermarked = videos[0].length();
        // Robolectric's MediaMetadataRetriever returns only frames registered this way, so a frame
        // read at one second (1,000,000 µs) yields this 640x360 bitmap instead of nothing.
        ShadowMediaMetadataRetriever.addFrame(videos[0].getPath(), 1_000_000L,
                Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        result.findViewById(R.id.imgRemoveWatermark).performClick();
        // The dialog does not show synchronously with the tap, so the test polls until the latest
        // dialog is of that type.
        assertTrue(AppHost.waitFor(10, () -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark));
        ShadowDialog.getLatestDialog().findViewById(R.id.clWatchAd).performClick();
        // A change in file length shows that the render without the watermark has replaced the
        // video under the same name.
        assertTrue(AppHost.waitFor(10, () -> videos[0].length() != watermarked));
        assertEquals(View.GONE, result.findViewById(R.id.imgRemoveWatermark).getVisibility());
        assertTrue(MediaHost.ffprobe(videos[0]).contains("audio"));
        // The social shares now offer the same render as the others share.
        Thread.sleep(1100);
        // The general share and the social share are read again after the re-render; the check
        // below requires that both offer the same uri.
        result.findViewById(R.id.btnOthersShare).performClick();
        Uri clean = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        Thread.sleep(1100);
        result.findViewById(R.id.btnInstagram).performClick();
        Intent social = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(clean, social.getParcelableExtra(Intent.EXTRA_STREAM));

        result.findViewById(R.id.tvBackToHome).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home intent must carry exactly these two flags, clear-task and new-task, so the
        // whole back stack is dropped when home opens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());

        // Create video starts the picker and also finishes the result screen.
        result.findViewById(R.id.tvCreateVideo).performClick();
        assertEquals(PictureSelectActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void exportAfterClosingThePurchaseOfferKeepsTheMusic() throws Exception {
        Phone phone = CreateSupport.phoneWithPhotos("red", "blue");
        File song = phone.addSong("Music", "tune.mp3", "Tune", "Band", 5);
        // With this pref on, Export shows the purchase offer first instead of going straight to
        // processing.
        SharePrefUtils.setShowPurchaseWhenExport(RuntimeEnvironment.getApplication(), true);
        AppHost host = new AppHost();
        FragmentActivity maker = (FragmentActivity) CreateSupport.openMaker(host);
        App.getInstance().setMusicModel(new MusicModel("tune.mp3", song.getPath(), 5000));

        maker.findViewById(R.id.btnExport).performClick();
        // The offer is a dialog fragment added by a transaction, and idling the main looper
        // commits it so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        InAppPurchaseDialog offer = (InAppPurchaseDialog) maker.getSupportFragmentManager()
                .findFragmentByTag("IN_APP_PURCHASE_DIALOG");
        // Closing the offer must still lead on to processing, so the intent awaited next comes
        // from this close.
        offer.requireView().findViewById(R.id.txtClose).performClick();
        Activity process = host.start(host.waitForStartedActivity(5));
        assertTrue(AppHost.waitFor(60, () -> process.findViewById(R.id.tvDone).isEnabled()));
        File[] videos = new File(Constants.INSTANCE.getExternalStorage()).listFiles();
        String streams = MediaHost.ffprobe(videos[0]);
        videos[0].delete(); // the output folder outlives the test
        // The probe output is captured before the delete and asserted after it, so even a failing
        // check leaves the folder empty for the other export test.
        assertTrue(streams, streams.contains("audio"));
    }
}
