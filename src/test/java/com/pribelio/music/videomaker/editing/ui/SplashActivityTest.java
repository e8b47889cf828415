/*
 * Tests the consent dialog on the launcher screen. The Before method sets up the phone with
 * storage granted, no network and a signed package. Agreeing leads from the launcher through the
 * splash screen to home, and once agreed a later launch goes straight to home. Disagreeing
 * finishes the launcher and starts nothing, and the dialog shows again on the next launch.
 */
package com.pribelio.music.videomaker.editing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the consent dialog on the launcher screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void phone() {
        new Phone().grantStorage();
        Device.network(false);
        Device.signed();
    }

    /**
     * Idles the main looper so that the button's follow-up work has run before anything is
     * checked.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeOpensSplashThenHomeAndTheNextStartSkipsTheDialog() {
        Activity consent = host.launch();
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity home = host.follow(consent);
        // screens() lists the screens the host has started; index 1 is the one after the consent
        // screen.
        assertEquals(com.pribelio.music.videomaker.editing.ui.splash.SplashActivity.class,
                host.screens().get(1).getClass());
        assertEquals(MainActivity.class, home.getClass());

        // After the reset, a null latest dialog means the second launch opened no dialog.
        ShadowDialog.reset();
        Activity second = host.launch();
        assertNull("no dialog once agreed", ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class, second.getClass());
    }

    @Test
    public void disagreeClosesTheAppAndAsksAgainNextStart() {
        Activity consent = host.launch();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(consent.isFinishing());
        // Nothing may start within 5 seconds of disagreeing.
        assertNull(host.waitForStartedActivity(5));

        ShadowDialog.reset();
        host.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
