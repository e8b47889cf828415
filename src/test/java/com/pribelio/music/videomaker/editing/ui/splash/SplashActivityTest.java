/*
 * Checks the splash screen's three exits, with storage granted and Device.signed run before each
 * test. Offline, a pre-seeded remote config is copied into the app's prefs and home opens after a
 * three-second wait. A paid user goes home after two seconds. Online, the failed app-open ad sends
 * the user home at once. fetched writes the Firebase fetch cache and its settings prefs before
 * initialising Firebase, so the splash can read those values with no network.
 */
package com.pribelio.music.videomaker.editing.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Job 2: the splash screen copies remote config and goes on to home on the unpaid path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();

    @Before
    public void phone() {
        new Phone().grantStorage();
        Device.signed();
    }

    /**
     * A config the Firebase server sent a moment ago, kept in the SDK's fetch cache. Firebase's
     * statics outlive a test's Application, so they are made afresh, as in a new process.
     */
    private void fetched(Map<String, String> values) throws Exception {
        FirebaseApp.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        // The cache file and the settings prefs are both named from the google_app_id string, so
        // these names must match the SDK's naming for it to find them.
        String appId = app.getString(R.string.google_app_id);
        // Runnable::run as the executor makes the cache's writes run on the calling thread.
        ConfigCacheClient cache = ConfigCacheClient.getInstance(Runnable::run,
                ConfigStorageClient.getInstance(app, "frc_" + appId + "_firebase_fetch.json"));
        cache.put(ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(new Date()).build());
        // Polls every 20 ms until the cache's get task holds a container, so the put has landed
        // before Firebase starts.
        while (cache.get().getResult() == null) {
            Thread.sleep(20);
        }
        // The settings prefs record a fetch made just now, matching the fetch time stamped on the
        // cached config.
        app.getSharedPreferences("frc_" + appId + "_firebase_settings", Context.MODE_PRIVATE).edit()
                .putInt("last_fetch_status", -1)
                .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit();
        // Firebase is initialised only after the cache and settings exist, so its first read picks
        // them up.
        FirebaseApp.initializeApp(app);
    }

    private Intent splash() {
        return new Intent(app, SplashActivity.class);
    }

    @Test
    public void changedFlagsReachPrefsAndOfflineTimeoutOpensHome() throws Exception {
        Device.network(false);
        Map<String, String> values = new HashMap<>();
        values.put("ads_resume", "false");
        values.put("select_image", "v1");
        values.put("REMOTE_SHOW_PURCHASE_WHEN_EXPORT", "true");
        fetched(values);
        host.start(splash());
        // The copy into prefs does not happen at once, so this polls up to 100 times at 50 ms
        // each, about 5 s, and idles the main looper every round until the ads-resume flag turns
        // false.
        for (int i = 0; i < 100 && SharePrefUtils.getShowAdsResume(app); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(SharePrefUtils.getShowAdsResume(app));
        assertEquals("v1", SharePrefUtils.getShowSelectImage(app));
        assertTrue(SharePrefUtils.isShowPurchaseWhenExport(app));

        // 2900 ms of looper time stops just short of the 3 s offline delay, so no activity may
        // have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2900));
        assertNull("offline waits 3 s", shadowOf(app).getNextStartedActivity());
        Intent next = host.waitForStartedActivity(1);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        host.follow(host.start(next));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paidGoesHomeAfterTwoSecondsWithNoAd() throws Exception {
        Device.network(true);
        // Paid is set by test code only: the billing stand-in itself always answers unpaid.
        java.lang.reflect.Field bought = com.ads.control.billing.AppPurchase.class.getDeclaredField("purchasedIds");
        bought.setAccessible(true);
        java.util.Set<String> ids = (java.util.Set<String>) bought.get(com.ads.control.billing.AppPurchase.getInstance());
        ids.add("mecut.monthly.premium");
        try {
            host.start(splash());
            // 1900 ms and then 200 more bracket the 2 s delay: nothing has started before it, and
            // home has started after it.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1900));
            assertNull(shadowOf(app).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ids.clear();
        }
    }

    @Test
    public void onlineTheFailedAppOpenAdOpensHomeAtOnce() {
        Device.network(true);
        host.start(splash());
        // A single idle runs all the pending main-looper work, and the failed ad sends the user
        // home with no delay.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
