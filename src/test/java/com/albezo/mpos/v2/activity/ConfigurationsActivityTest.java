/*
 * Builds a store row with one header line and a merchant row pointing at that store, inserts both
 * on a worker, then drives the configurations screen into its Receipt section and taps Header. It
 * checks the intent that tap starts, then builds the receipt text editor from that same intent so
 * the editor gets the same extras. The editor's text field is awaited before its contents are
 * compared, and the surcharge, cash discount and Tax2 controls must not be shown.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.StoreEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Configurations → Receipt: the Header row opens the receipt header's editor, which shows the store's header lines and no surcharge, cash discount or Tax2 fields. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationsActivityTest {

    @Test
    public void theHeaderRowOpensItsEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        MerchantEntity merchant = new MerchantEntity();
        // Store id 1 on both rows ties the merchant to the store whose header line the editor is
        // expected to show.
        merchant.setStoreId(1);
        StoreEntity store = new StoreEntity();
        store.setStoreID(1);
        store.setHeaderLine1("Ada's Cafe");
        AppDatabase db = DbController.getInstance(app).getDatabase();
        // The inserts run through ScreensTestSupport.onWorker rather than on the test thread; the
        // lambda returns null only to fit the value-returning task the helper takes.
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
        // The comparison waits until the field holds any text, so an editor that fills it late
        // does not fail against the header line while still empty.
        ScreensTestSupport.settleUntil(() -> ((TextView) editor.findViewById(R.id.configEt)).length() > 0);
        assertEquals("Ada's Cafe", ((TextView) editor.findViewById(R.id.configEt)).getText().toString());
        // isShown is false when the view or any ancestor is not visible, so a field hidden by its
        // container also passes.
        for (int id : new int[]{R.id.inputSurchargeLabel, R.id.inputCashDisCount, R.id.tax2Switch}) assertFalse(editor.findViewById(id).isShown());
    }
}
