/*
 * Walks each row of the settings screen on an offline phone with storage granted. Rate us opens a
 * rating dialog whose five-star submit marks the app rated and closes the dialog. More apps,
 * Privacy policy, Share and Language each start the intent checked here. The click helper pairs a
 * tap with a wait for the activity it starts, so each row check consumes its own intent.
 */
package com.pribelio.music.videomaker.editing.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the settings menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();

    /**
     * Taps the view with the given id, then returns the next intent the screen starts, as the
     * host's wait yields it.
     */
    private Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return host.waitForStartedActivity(1);
    }

    @Test
    public void rateReviewsAndTheOtherRowsOpenTheirTargets() {
        new Phone().grantStorage();
        Device.network(false);
        Activity settings = host.start(new Intent(app, SettingActivity.class));
        host.save(settings);
        // Starting unrated means the isRated check below can pass only through this dialog's
        // submit.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", false).commit();

        settings.findViewById(R.id.layoutRateUs).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RatingDialog);
        ((RatingBar) rate.findViewById(R.id.rtb)).setRating(5);
        host.save(settings);
        rate.findViewById(R.id.btnRate).performClick();
        host.waitForStartedActivity(1);
        assertTrue("in-app review done", SharePrefUtils.isRated(app));
        assertFalse(rate.isShowing());
        // Rating from the menu closes only the dialog and leaves the settings screen open.
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.layoutRateUs).performClick();
        ShadowDialog.getLatestDialog().cancel();
        assertFalse("cancel from the menu only closes the dialog", ShadowDialog.getLatestDialog().isShowing());

        Intent more = click(settings, R.id.layoutMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://docs.example/doc/more-apps", more.getDataString());
        Intent privacy = click(settings, R.id.layoutPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://docs.example/doc/privacy-policy", privacy.getDataString());
        Intent share = click(settings, R.id.layoutShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the store listing link, found by its id query parameter holding
        // the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + app.getPackageName()));
        Intent language = click(settings, R.id.layoutLanguage);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The extra marks that the language screen was opened from settings, and starting it shows
        // the screen builds with that extra.
        assertTrue(language.hasExtra("from_setting_to_language"));
        host.save(host.start(language));
    }
}
