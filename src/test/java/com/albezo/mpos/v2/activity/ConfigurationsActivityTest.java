package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.mpos.v2.fragment.dialog.BluetoothDevicesSearchDialog;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.StoreEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Configurations → Receipt: the Header row opens the receipt header's editor, which shows the store's header lines and no surcharge, cash discount or Tax2 fields.
 * Its dialogs: the shared spinner goes with a closed screen, and the Bluetooth search asks no more for a permission denied for good.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationsActivityTest {

    @Test
    public void theHeaderRowOpensItsEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        MerchantEntity merchant = new MerchantEntity();
        merchant.setStoreId(1);
        StoreEntity store = new StoreEntity();
        store.setStoreID(1);
        store.setHeaderLine1("Ada's Cafe");
        AppDatabase db = DbController.getInstance(app).getDatabase();
        ScreensTestSupport.onWorker(() -> {
            db.merchantDao().insert(merchant);
            db.storeDao().insert(store);
            return null;
        });
        ConfigurationsActivity screen = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        ScreensTestSupport.settle();
        ScreensTestSupport.tap(screen, "Receipt");
        ScreensTestSupport.settle();

        ScreensTestSupport.tap(screen, "Header");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiptTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Header", next.getStringExtra("type"));

        ReceiptTextActivity editor = Robolectric.buildActivity(ReceiptTextActivity.class, next).setup().get();
        ScreensTestSupport.settleUntil(() -> ((TextView) editor.findViewById(R.id.configEt)).length() > 0);
        assertEquals("Ada's Cafe", ((TextView) editor.findViewById(R.id.configEt)).getText().toString());
        for (int id : new int[]{R.id.inputSurchargeLabel, R.id.inputCashDisCount, R.id.tax2Switch}) assertFalse(editor.findViewById(id).isShown());
    }

    @Test
    public void aSpinnerLeftOnAClosedScreenDoesNotHideTheNextScreensSpinner() throws Exception {
        ScreensTestSupport.behindLicenceCheck(RuntimeEnvironment.getApplication());
        ActivityController<ConfigurationsActivity> closed = Robolectric.buildActivity(ConfigurationsActivity.class).setup();
        new SpinnerDialog().show(closed.get().getSupportFragmentManager(), "spinner");
        ScreensTestSupport.settle();
        closed.pause().stop().destroy();

        ConfigurationsActivity screen = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        new SpinnerDialog().show(screen.getSupportFragmentManager(), "spinner");
        ScreensTestSupport.settle();

        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing() && d.getOwnerActivity() == screen));
    }

    /** A dialog that shows the shared spinner as it opens, as the dialogs waiting on the server do. */
    public static class SpinnerDialog extends BaseDialogFragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            showProgressDialog(true);
        }
    }

    @Test
    public void theBluetoothSearchDoesNotAskAgainForAPermissionDeniedForGood() throws Exception {
        ScreensTestSupport.behindLicenceCheck(RuntimeEnvironment.getApplication());
        ConfigurationsActivity screen = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        BluetoothDevicesSearchDialog.newInstance("LK").show(screen.getSupportFragmentManager(), "bluetooth");
        ScreensTestSupport.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();

        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        ScreensTestSupport.settle();

        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
    }
}
