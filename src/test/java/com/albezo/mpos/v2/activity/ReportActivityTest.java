package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.viewpager.widget.ViewPager;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CashSummaryReportEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.receipt.RcReceipt;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;

import start.Start;

/** Reports: the drawer's Reports screen prints the day report, whose sums hold the day's sales; its chart sums each two-hour slot from the hour it is labelled. */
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

    @Test
    public void aSaleInTheFirstTwoHoursIsChartedInTheFirstSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ScreensTestSupport.storeSale(app, "S-2003", 9, PaymentMode.CASH, LocalDate.now().atTime(0, 31).atZone(ZoneId.systemDefault()).toEpochSecond());

        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class).setup().get();
        LineChart chart = screen.findViewById(R.id.chart);
        ScreensTestSupport.settleUntil(() -> chart.getData() != null);

        assertEquals(9, chart.getData().getDataSets().get(0).getEntries().get(0).getVal(), 0.001);   // 12AM
    }

    @Test
    public void theCashSummaryNamesTheEmployeeOfEachSale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ScreensTestSupport.printerOnThisMachine(app);
        AppDatabase db = DbController.getInstance(app).getDatabase();
        MerchantEntity merchant = new MerchantEntity();
        merchant.setStoreId(2);
        StoreEntity store = new StoreEntity();
        store.setStoreID(2);
        store.setStoreName("Main Street");
        EmployeeEntity employee = new EmployeeEntity();
        employee.setEmployeeID(3);
        employee.setName("Ada");
        ScreensTestSupport.onWorker(() -> {
            db.merchantDao().insert(merchant);
            db.storeDao().insert(store);
            db.employeeDao().insert(employee);
            return null;
        });
        PosTxnsEntity sale = new PosTxnsEntity();
        sale.setTxnType(TransactionType.SALE.getCode());
        sale.setTxnDate(String.valueOf(System.currentTimeMillis() / 1000));
        sale.setTxnAmount(12.5);
        sale.setEmployeeId(3);
        CashSummaryReportEntity summary = new CashSummaryReportEntity();
        summary.setOpeningBalance("100.00");
        summary.setCashPickUp("0.00");
        summary.setCashPayout("0.00");
        summary.setCashSales("12.50");
        summary.setClosingBalance("112.50");
        summary.setSpecialTransaction("0.00");

        RcReceipt.getInstance(app).initData(receipt -> {
            // the disk thread is still on other work when the row's employee is looked up
            ControllerDataSync.getInstance().getThreadExecutor().diskIO().execute(() -> DbController.addDelay(800));
            receipt.cashSummaryReport(Collections.singletonList(sale), summary);
        });
        ScreensTestSupport.settleUntil(() -> ScreensTestSupport.printed().contains("CASH SUMMARY"));

        String report = ScreensTestSupport.printed();
        assertTrue(report, report.matches("(?s).*\\s+Ada\\s+12\\.5\\s.*"));
    }

    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
