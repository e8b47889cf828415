/*
 * Checks the share-link flow against the local ShareServer that ServerHost.start runs. The flow is
 * a login, a presigned upload, then a link sent with ACTION_SEND and copied to the clipboard. The
 * first test drives it through the result and My projects screens, and the others call APIAction
 * directly through share(). The server counts requests per path, and each test reads those counts
 * to see which calls were made. ServerHost.start clears the counts, the stored login and the
 * upload lifetime, and sets ANDROID_ID again, so each test calls it first and calls it again when
 * it needs fresh counts.
 */
package com.pribelio.music.videomaker.editing.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import server.ShareServer;

@RunWith(RobolectricTestRunner.class)
public class ShareLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every value APIAction passes to its loading callback, in order; share() treats the first
     * false as the end of the run.
     */
    private final List<Boolean> loading = new ArrayList<>();

    @Test
    public void resultScreenAndMyProjectsShareAnUploadedLink() throws Exception {
        // Clears any stored token and login date, so the first share has to log in.
        ServerHost.start();
        // A one-second video with sound, moved into Constants' external storage folder; this is
        // where the later My projects grid finds it.
        File made = new Phone().grantStorage().addVideo("Movies", "Dec 17 2026 081854.mp4", 1, true);
        File video = new File(Constants.INSTANCE.getExternalStorage(), made.getName());
        video.getParentFile().mkdirs();
        Files.move(made.toPath(), video.toPath());
        Activity result = new AppHost().start(new Intent(app, ExportVideoActivity.class)
                .putExtra("INTENT_EXTRA_URI_VIDEO", video.getPath()).putExtra("IS_FROM_CREATE_VIDEO", false));

        // The first share shows the policy dialog. Ticking "do not show again" before continuing
        // is what lets the My projects share skip the dialog later.
        result.findViewById(R.id.btnShareLink).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        ((CheckBox) policy.findViewById(R.id.cbDoNotShowAgain)).setChecked(true);
        policy.findViewById(R.id.txtContinueShareLink).performClick();

        // Login and upload finish later, so this waits up to 20 seconds for the app to start an
        // activity.
        Intent share = awaitShare();
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Downloading the shared link must return exactly the bytes of the uploaded video.
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // Opted out of the policy dialog: a share from My projects goes straight on, same login.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // Drops the dialogs recorded so far, so getLatestDialog only sees dialogs from the
        // projects screen.
        ShadowDialog.reset();
        Activity projects = new AppHost().start(new Intent(app, ProjectActivity.class));
        ViewGroup grid = projects.findViewById(R.id.grVideo);
        assertTrue(AppHost.waitFor(20, () -> grid.getChildCount() > 0));
        grid.getChildAt(0).findViewById(R.id.img_option).performClick();
        // The condition is never true, so this only lets about a second pass before the option
        // dialog is read.
        AppHost.waitFor(1, () -> false);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtShareLink).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Spaces in the file name become underscores in the link, so "Dec 17 2026 081854.mp4" ends
        // the link as "/Dec_17_2026_081854.mp4".
        assertTrue(awaitShare().getStringExtra(Intent.EXTRA_TEXT).endsWith("/Dec_17_2026_081854.mp4"));
        // Both shares used one login, and each share made its own upload.
        assertEquals(1, ServerHost.hits("user-share/login"));
        assertEquals(2, ServerHost.hits("upload"));
    }

    @Test
    public void aLoginIsReusedForSevenDaysThenRenewed() throws Exception {
        ServerHost.start();
        File video = smallVideo();
        SharePrefUtils.setTokenId("stale-token");
        // A login dated seven days back still counts as current, so the app goes straight to
        // presign with the stale token, and the server refuses it.
        SharePrefUtils.setTimeLoginSuccessful(daysAgo(7));
        share(video);
        assertEquals(0, ServerHost.hits("user-share/login"));
        assertEquals("refused: a token the server never issued", 1, ServerHost.hits("user-share/presign"));
        assertEquals(0, ServerHost.hits("upload"));

        SharePrefUtils.setTokenId("");
        // With no token and a date eight days back, the app logs in again and stores today's date.
        SharePrefUtils.setTimeLoginSuccessful(daysAgo(8));
        share(video);
        assertEquals(1, ServerHost.hits("user-share/login"));
        assertEquals(1, ServerHost.hits("upload"));
        assertEquals(today(), SharePrefUtils.getTimeLoginSuccessful());

        // The token stored by the previous login is kept, so renewing here depends only on the
        // login's age.
        SharePrefUtils.setTimeLoginSuccessful(daysAgo(365));
        share(video);
        assertEquals("a login a year old is renewed too", 2, ServerHost.hits("user-share/login"));
    }

    @Test
    public void refusalsEndTheLoadingAndShareNothing() throws Exception {
        ShareServer server = ServerHost.start();
        File video = smallVideo();

        // An empty device ID stops the flow before presign.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "");
        share(video);
        assertEquals(0, ServerHost.hits("user-share/presign"));

        ServerHost.start();
        // This is set after start(), because start() puts the lifetime back to 15 minutes. With a
        // lifetime of zero the upload happens, but the link's file is never fetched.
        server.uploadLifetimeMillis = 0;
        share(video);
        assertEquals(1, ServerHost.hits("upload"));
        assertEquals(0, ServerHost.hits("files"));

        File big = new File(app.getFilesDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // The file is exactly 100 MiB (104,857,600 bytes). It is refused with the 100 MB toast
            // before presign, and nothing is shared.
            file.setLength(100L * 1024 * 1024);
        }
        ServerHost.start();
        share(big);
        assertEquals(0, ServerHost.hits("user-share/presign"));
        assertEquals(app.getString(R.string.you_can_not_upload_a_file_larger_100mb), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Runs APIAction as the screens do and waits until it reports the end of loading. */
    private void share(File file) {
        // Cleared first, so a false left over from an earlier share cannot end this wait.
        loading.clear();
        // The bare activity only gives APIAction a context. postUserLogin starts the chain, and
        // the callback records each loading state.
        new APIAction(Robolectric.buildActivity(Activity.class).setup().get(), isLoading -> {
            loading.add(isLoading);
            return null;
        }, file).postUserLogin();
        assertTrue(AppHost.waitFor(20, () -> loading.contains(false)));
    }

    private Intent awaitShare() {
        // peek leaves the intent in place while polling, and get then removes it, so the next
        // awaitShare waits for a new start.
        assertTrue(AppHost.waitFor(20, () -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    private File smallVideo() throws Exception {
        // Rewritten on each call with the same eight bytes.
        File video = new File(app.getFilesDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return video;
    }

    private static String daysAgo(int days) {
        // Today's calendar date moved back by the given days, formatted day/month/year with
        // two-digit day and month, the form SharePrefUtils stores for the login date.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
    }

    private static String today() {
        return daysAgo(0);
    }
}
