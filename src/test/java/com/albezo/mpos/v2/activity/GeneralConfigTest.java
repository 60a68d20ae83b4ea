/*
 * Saves store and venue id 1 in the library preferences, inserts a matching merchant row, opens
 * Configurations on tab index 3, and turns the tip switch on. A reports screen built afterwards
 * and moved to its second page must then show the tip report button. The switch's state therefore
 * has to persist somewhere the reports screen reads when it is created.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import androidx.viewpager.widget.ViewPager;

import com.albezo.module.StorageModule;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The general tab of Configurations: its tip switch turns the tip report on in Reports. */
@RunWith(RobolectricTestRunner.class)
public class GeneralConfigTest {

    @Test
    public void tipsTurnedOnOnTheGeneralTabShowTheTipReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        // The register's store and merchant row, which the gift tab beside it reads.
        StorageModule.INSTANCE.getLibraryPreference().saveStoreId("1");
        StorageModule.INSTANCE.getLibraryPreference().saveVenueId("1");
        ScreensTestSupport.onWorker(() -> {
            // The bound values map as merchant id 1, store id 1, venue id 1 and register id 7,
            // while the three counts are written inline as 1.
            DbController.getInstance(app).getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Merchant (MerchantID, VenueCount, StoreCount, RegisterCount, StoreId, VenueId, RegisterID)"
                            + " VALUES (?, 1, 1, 1, ?, ?, ?)", new Object[]{1, 1, 1, 7});
            return null;
        });
        ConfigurationsActivity configurations = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        ((ViewPager) configurations.findViewById(R.id.container)).setCurrentItem(3);   // the general tab
        // Settling after the page change lets the tab's views exist before the switch is looked
        // up.
        ScreensTestSupport.settle();
        ((CompoundButton) configurations.findViewById(R.id.switchTipEnable)).setChecked(true);

        // Reports is built only after the switch changes, so it reads the tip setting at creation.
        ReportActivity reports = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((ViewPager) reports.findViewById(R.id.reportViewPager)).setCurrentItem(1);   // the printable reports
        ScreensTestSupport.settle();
        assertEquals(View.VISIBLE, reports.findViewById(R.id.tipReportBtn).getVisibility());
    }
}
