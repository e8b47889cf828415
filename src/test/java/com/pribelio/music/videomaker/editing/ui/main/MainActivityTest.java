/*
 * Tests for the home screen. The @Before method creates a Phone without granting storage, turns
 * the network off and calls Device.signed. The first test answers home's storage request with code
 * 1111 and waits for the photo scan to fill the all-media album. It then checks that each of five
 * buttons starts its own screen and that the premium button adds an InAppPurchaseDialog fragment.
 * The second test writes the "rated" and "counts" preferences directly and traces, start by start,
 * when pressing back finishes home and when it shows a RatingDialog instead.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();
    /**
     * Kept as a field so a test can stage photos first and grant storage at a chosen moment.
     */
    private Phone phone;

    @Before
    public void phone() {
        phone = new Phone();
        Device.network(false);
        Device.signed();
    }

    private Activity home() {
        return host.start(new Intent(app, MainActivity.class));
    }

    @Test
    public void grantScansPhotosAndEachButtonOpensItsScreen() throws Exception {
        phone.addPhoto("Camera", "a.jpg", "red");
        Activity home = home();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Home asks with request code 1111, and the same code is passed back in the reply.
        assertEquals(1111, asked.requestCode);
        phone.grantStorage();
        // The grant results {0, 0} are two values of PackageManager.PERMISSION_GRANTED, which is
        // 0.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        // The scan completes asynchronously, so the test sleeps instead of idling the looper: up
        // to 100 checks 50 ms apart, about 5 seconds.
        for (int i = 0; i < 100 && App.getInstance().getAllImageFolder().get(App.ALL_MEDIA_ID) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, App.getInstance().getAllImageFolder().get(App.ALL_MEDIA_ID).size());

        // Parallel arrays: tapping buttons[i] must start screens[i].
        int[] buttons = {R.id.linearCreateV0, R.id.lnProject, R.id.lnCut, R.id.lnMeger, R.id.ivMenu};
        Class<?>[] screens = {PictureSelectActivity.class, ProjectActivity.class, CutVideoActivity.class,
                MergeVideoActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = host.waitForStartedActivity(2);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each started screen is launched and saved, while the loop keeps tapping on the same
            // home activity.
            host.save(host.start(next));
        }

        home.findViewById(R.id.txtPremium).performClick();
        host.save(home);
        assertTrue(((MainActivity) home).getSupportFragmentManager()
                .findFragmentByTag(InAppPurchaseDialog.TAG) instanceof InAppPurchaseDialog);
    }

    @Test
    public void backAsksForARatingOnlyOnTheListedCountsWhileUnrated() {
        phone.grantStorage();
        Activity rated = home();
        // Straight after a normal start, back finishes home without a prompt.
        rated.onBackPressed();
        assertTrue("the app marks itself rated at each start", rated.isFinishing());

        // The "data" preferences are reset to unrated with a count of 3; commit writes them
        // synchronously before the next start reads them.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putBoolean("rated", false).putInt("counts", 3).commit();
        Activity third = home();
        third.onBackPressed();
        // With counts at 3, back finishes home, no dialog is shown, and the stored count becomes
        // 4.
        assertTrue(third.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, SharePrefUtils.getCountOpenAppForShowRate(app));

        Activity fourth = home();
        fourth.onBackPressed();
        // On the next start, back keeps home open and shows a RatingDialog, and the count stays at
        // 4.
        assertFalse(fourth.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        assertEquals(4, SharePrefUtils.getCountOpenAppForShowRate(app));
        host.save(fourth);
    }
}
