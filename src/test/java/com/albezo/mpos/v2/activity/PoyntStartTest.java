package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.PoyntBillingActivationDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import co.poynt.os.services.v1.StandInBillingService;
import start.Start;

/** The start on a POYNT device: the device's billing service is asked for the app's subscription. */
@RunWith(RobolectricTestRunner.class)
public class PoyntStartTest {

    @Test
    public void withNoSubscriptionTheStartEndsAtTheBillingActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("POYNT");
        DeviceTypeFactory.setDeviceType(null);
        AlbeZoApp.initDevice();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.poynt.store.PoyntInAppBillingService.BIND").setPackage("com.poynt.store"),
                new ComponentName("com.poynt.store", "PoyntInAppBillingService"), new StandInBillingService());
        ScreensTestSupport.behindLicenceCheck(app);
        Start.grantPermissions(app);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(Start.settle(splash));
        DialogFragment billing = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(PoyntBillingActivationDialogFragment.class.getSimpleName());
        assertTrue(billing instanceof PoyntBillingActivationDialogFragment);
        assertTrue(billing.getDialog().isShowing());
    }
}
