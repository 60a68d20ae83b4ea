package com.albezo.webservice.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.albezo.services.DataServiceImpl;
import com.albezo.webservice.AppController;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.PayModeReportData;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.PosTxnsEntity;
import com.albezo.webservice.db.entity.ReportData;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.storage.CacheMemory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The register's own Room database (AppDatabase, opened through AppDatabase_Impl). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private static final long DAY_START = 1_700_000_000L;

    /** Room refuses queries on the main thread, so every call runs on a worker. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void opensAndKeepsACustomerFoundByNumberOrPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.getInstance(app, new AppExecutors());

        CustomerEntity customer = new CustomerEntity();
        customer.setCustomerID(7);
        customer.setCustomerNumber("C-7");
        customer.setFirstName("Ada");
        customer.setPhoneNumber("5550100");
        customer.setAcceptMarketingSMS(false);
        onWorker(() -> db.customerDao().insert(customer));
        onWorker(() -> {
            db.customerDao().updateSMSMarketing(true, "C-7");
            return null;
        });

        CustomerEntity byNumber = onWorker(() -> db.customerDao().getCustomerByNumber("C-7"));
        assertEquals("Ada", byNumber.getFirstName());
        assertEquals(true, byNumber.isAcceptMarketingSMS());
        assertEquals("C-7", onWorker(() -> db.customerDao().getCustomerBySearch("5550100")).getCustomerNumber());
        assertNull(onWorker(() -> db.customerDao().getCustomerBySearch("no-such")));
    }

    @Test
    public void saleWithSplitTendersRoundTripsAndReportsSumIt() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        try {
            PosTxnsEntity sale = new PosTxnsEntity();
            sale.setTxnNumber("T-1");
            sale.setTxnType(TransactionType.SALE.getCode());
            sale.setTxnDate(String.valueOf(DAY_START + 60));
            sale.setTxnAmount(30.0);
            sale.setTipAmount(2.0);
            sale.setTaxTotal(1.5);
            sale.setPaymentMode(PaymentMode.SPLIT_TENDER.getCode());
            PosTxnSplitTenderEntity cash = tender(PaymentMode.CASH, 10.0, null);
            PosTxnSplitTenderEntity card = tender(PaymentMode.CREDIT, 20.0, "VISA");
            // A sale of the day before stays out of the day's report.
            PosTxnsEntity yesterday = new PosTxnsEntity();
            yesterday.setTxnNumber("T-0");
            yesterday.setTxnType(TransactionType.SALE.getCode());
            yesterday.setTxnDate(String.valueOf(DAY_START - 60));
            yesterday.setTxnAmount(99.0);

            onWorker(() -> db.posTxnsDao().insertAndReturnIdsArray(Arrays.asList(sale, yesterday)));
            onWorker(() -> db.posTxnSplitTenderDao().insertAndReturnIdsArray(Arrays.asList(cash, card)));

            assertEquals(30.0, onWorker(() -> db.posTxnsDao().getTxnsByTxnNumber("T-1")).getTxnAmount(), 0.001);
            List<PosTxnSplitTenderEntity> tenders = onWorker(() -> db.posTxnSplitTenderDao().getTxnSplitTenderListByTxnNumber("T-1"));
            assertEquals(2, tenders.size());

            Map<String, Double> daily = new HashMap<>();
            for (ReportData line : onWorker(() -> db.posTxnsDao().getDailyReport(DAY_START, DAY_START + 86_399))) {
                daily.put(line.getTransType(), line.getAmount());
            }
            assertEquals(30.0, daily.get("#TOTAL SALE"), 0.001);
            assertEquals(2.0, daily.get("#TIP"), 0.001);
            assertEquals(1.5, daily.get("#TAX"), 0.001);

            Map<String, PayModeReportData> byTender = new HashMap<>();
            for (PayModeReportData line : onWorker(() -> db.posTxnsDao().getTenderReport(DAY_START, DAY_START + 86_399))) {
                byTender.put(line.getTransType(), line);
            }
            assertEquals(2, byTender.size());
            assertEquals(10.0, byTender.get("CASH").getAmount(), 0.001);
            assertEquals(20.0, byTender.get("VISA").getAmount(), 0.001);
            assertEquals(Long.valueOf(1), byTender.get("VISA").getCount());
            assertNotNull(byTender.get("VISA").getPayMode());
        } finally {
            db.close();
        }
    }

    @Test
    public void signInFindsTheEmployeeByPasswordOrPinOnly() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        try {
            EmployeeEntity employee = new EmployeeEntity();
            employee.setEmployeeID(3);
            employee.setUserId(30);
            employee.setUsername("ada");
            employee.setEncryptedPassword("pw-hash");
            employee.setEncryptedPin("pin-hash");
            onWorker(() -> {
                db.employeeDao().insert(employee);
                return null;
            });

            assertEquals(3, onWorker(() -> db.employeeDao().getEmployeeByCredentials("ada", "pw-hash")).getEmployeeID());
            assertNull(onWorker(() -> db.employeeDao().getEmployeeByCredentials("ada", "pin-hash")));
            assertEquals(30, onWorker(() -> db.employeeDao().getEmployeeByPin("pin-hash")).getUserId());
            assertNull(onWorker(() -> db.employeeDao().getEmployeeByPin("pw-hash")));
            assertEquals("ada", onWorker(() -> db.employeeDao().getEmployeeByEmpUserId(3, 30)).getUsername());
        } finally {
            db.close();
        }
    }

    @Test
    public void aDiscountLookupBeforeTheCacheIsLoadedWaitsForTheBusyDiskThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppController.createInstance(app);
        DbController.createInstance(app);
        AppController.setDataServices(new DataServiceImpl(app));
        ControllerMerchant.getInstance();   // each controller made later would bring a disk thread of its own
        ControllerDataSync sync = ControllerDataSync.getInstance();
        DiscountEntity discount = new DiscountEntity();
        discount.setDiscountID(5);
        discount.setDescription("Staff");
        onWorker(() -> {
            sync.getDatabase().discountDao().insert(discount);
            return null;
        });
        // Other work holds the disk thread a while longer than the lookup used to wait.
        sync.getThreadExecutor().diskIO().execute(() -> DbController.addDelay(1500));

        DiscountEntity found = onWorker(() -> CacheMemory.getDiscountById(5));

        assertNotNull(found);
        assertEquals("Staff", found.getDescription());
    }

    private static PosTxnSplitTenderEntity tender(PaymentMode mode, double amount, String cardType) {
        PosTxnSplitTenderEntity tender = new PosTxnSplitTenderEntity();
        tender.setTxnNumber("T-1");
        tender.setPayModeId(mode.getCode());
        tender.setTenderAmount(amount);
        tender.setTotalAmount(amount);
        tender.setCardType(cardType);
        return tender;
    }
}
