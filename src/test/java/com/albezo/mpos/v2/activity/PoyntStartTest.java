/*
 * Starts the splash screen on a device prepared by Start.poyntDevice, with the licence check
 * passed and permissions granted. With no subscription found, the start must stop at the billing
 * activation dialog.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.DialogFragment;

import com.albezo.mpos.v2.fragment.dialog.PoyntBillingActivationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** The start on a POYNT device: the device's billing service is asked for the app's subscription. */
@RunWith(RobolectricTestRunner.class)
public class PoyntStartTest {

    @Test
    public void withNoSubscriptionTheStartEndsAtTheBillingActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Start.poyntDevice(app);
        ScreensTestSupport.behindLicenceCheck(app);
        Start.grantPermissions(app);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Start.settle must return null for this start, and the billing dialog must then be
        // attached to the splash screen.
        assertNull(Start.settle(splash));
        // The fragment is looked up by the tag its class's simple name gives; a null result passes
        // the cast and then fails the instanceof check below.
        DialogFragment billing = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(PoyntBillingActivationDialogFragment.class.getSimpleName());
        assertTrue(billing instanceof PoyntBillingActivationDialogFragment);
        // Being attached is not enough: the fragment's dialog must actually be on screen.
        assertTrue(billing.getDialog().isShowing());
    }
}
