/*
 * Opens the premium offer from the home screen and picks the monthly plan. It then continues with
 * a billing client that reports no purchase. The test expects no restart, no purchase recorded,
 * the dialog gone and the premium entry still visible. The phone is set up first with storage
 * granted, no network and a signed package, as home needs.
 */
package com.pribelio.music.videomaker.editing.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ads.control.billing.AppPurchase;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.AppHost;
import com.pribelio.music.videomaker.editing.Phone;
import com.pribelio.music.videomaker.editing.ui.Device;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Job 7: the premium offer from home; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InAppPurchaseDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppHost host = new AppHost();

    @Test
    public void monthlyContinueEndsUnpaidAndHomeStaysAsItWas() {
        new Phone().grantStorage();
        Device.network(false);
        Device.signed();
        FragmentActivity home = (FragmentActivity) host.start(new Intent(app, MainActivity.class));
        home.findViewById(R.id.txtPremium).performClick();
        host.save(home);
        // The offer is a fragment found by its tag in home's support fragment manager.
        InAppPurchaseDialog dialog = (InAppPurchaseDialog)
                home.getSupportFragmentManager().findFragmentByTag(InAppPurchaseDialog.TAG);
        View offer = dialog.requireView();
        offer.findViewById(R.id.ctlBasicSub).performClick();
        offer.findViewById(R.id.txtContinue).performClick();

        // If nothing starts within 2 seconds, the app did not restart as if the user had paid.
        assertNull("no restart as a buyer", host.waitForStartedActivity(2));
        assertFalse(AppPurchase.getInstance().isPurchased());
        // The offer has been dismissed from the fragment manager.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(InAppPurchaseDialog.TAG));
        assertTrue(home.findViewById(R.id.txtPremium).getVisibility() == View.VISIBLE);
    }
}
