package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.viewpager.widget.ViewPager;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.enums.PaymentMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** Reports: the drawer's Reports screen prints the day report, whose sums hold the day's sales. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void theDayReportSumsTodaysSales() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ScreensTestSupport.printerOnThisMachine(app);
        ScreensTestSupport.storeSale(app, "S-2001", 30, PaymentMode.CASH);
        ScreensTestSupport.storeSale(app, "S-2002", 12.5, PaymentMode.CASH);

        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.reportViewPager)).setCurrentItem(1);   // the printable reports
        ScreensTestSupport.settle();
        screen.findViewById(R.id.dayReportBtn).performClick();
        ScreensTestSupport.settleUntil(() -> ScreensTestSupport.printed().contains("Daily Sale"));

        String report = ScreensTestSupport.printed();
        assertTrue(report, report.matches("(?s).*TOTAL SALE\\s+42\\.50.*"));
        assertTrue(report, report.matches("(?s).*Sale Transaction\\s+2\\s.*"));
    }

    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
