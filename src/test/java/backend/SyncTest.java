package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albezo.data.local.db.LibraryDatabase;
import com.albezo.services.DataServiceImpl;
import com.albezo.services.DataServices;
import com.albezo.webservice.AppController;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.request.DataSyncRequest;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.GiftTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import start.Start;

/** From behind the licence check, the app's own sync steps fill both databases from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reaches the stand-in's gateway (the gift providers' fixed hosts)
public class SyncTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void syncFillsBothDatabasesWithTheBackendsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        clearDatabases();
        Start.behindLicenceCheck(app, server);
        // what AlbeZoApp.onCreate builds
        AppController.createInstance(app);
        DbController.createInstance(app);
        EnvironmentSetup.setEnvHostUrlToCache();   // a registered register's hosts, read on the database thread
        CountDownLatch hostsRead = new CountDownLatch(1);
        DbController.getInstance(app).getThreadExecutor().diskIO().execute(hostsRead::countDown);
        hostsRead.await();
        DataServices services = new DataServiceImpl(app);
        AppController.setDataServices(services);
        SupportSQLiteDatabase appDb = DbController.getInstance(app).getDatabase().getOpenHelper().getWritableDatabase();
        SupportSQLiteDatabase libraryDb = LibraryDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase();
        appDb.delete("employee", null, null);
        appDb.delete("Department", null, null);
        appDb.delete("host_details", null, null);
        libraryDb.delete("PayMode", null, null);

        // GetUpdates' steps: the register's hosts, the pay modes, the data sync and the feedback questions that follows the plan check
        // (which the stand-in refuses, so the test takes the step itself).
        RcWebServices web = RcWebServices.getInstance(app);
        await(cb -> web.getEnvironmentUrlData(cb));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> services.getConfigurationRepository().getPayMode(c));
        DataSyncRequest request = new DataSyncRequest();
        request.setRegisterId(server.account().getAsJsonObject("register").get("registerID").getAsLong());
        await(cb -> web.getDataSync(request, cb));
        await(cb -> web.getFeedBackQuestions(cb));   // an object with its questions, as GetUpdates reads them

        // the parser's rows are written on the database thread
        for (int i = 0; i < 100 && column(appDb, "SELECT Username FROM employee").size() < 2; i++) Thread.sleep(50);
        assertEquals(Arrays.asList("manager", "cashier"), column(appDb, "SELECT Username FROM employee ORDER BY EmployeeID"));
        assertEquals(Arrays.asList("Grocery", "Drinks"), column(appDb, "SELECT DepartmentName FROM Department ORDER BY DepartmentId"));
        assertEquals(18, column(appDb, "SELECT URL FROM host_details WHERE URL = 'localhost:" + server.port() + "'").size());
        assertEquals(Arrays.asList("Cash", "Credit Card"), column(libraryDb, "SELECT description FROM PayMode ORDER BY id"));
    }

    @Test
    public void aSaleSplitOverTwoGiftCardsPostsEachCardsOwnAmount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        clearDatabases();
        Start.behindLicenceCheck(app, server);
        AppController.createInstance(app);
        DbController.createInstance(app);
        EnvironmentSetup.setEnvHostUrlToCache();
        CountDownLatch hostsRead = new CountDownLatch(1);
        DbController.getInstance(app).getThreadExecutor().diskIO().execute(hostsRead::countDown);
        hostsRead.await();
        AppController.setDataServices(new DataServiceImpl(app));
        for (String number : new String[]{"7000111122223333", "7000444455556666"}) {
            JsonObject card = new JsonObject();
            card.addProperty("cardNumber", number);
            card.addProperty("balance", "50.00");
            server.add("/gift/cards", card);
        }
        ApiPreferences.setGiftType("CLUTCH");
        app.getSharedPreferences("ApiPreferences", Context.MODE_PRIVATE).edit().putString("LoggedInEmp", "{\"EmpId\":1,\"UserId\":1}").commit();

        // a sale of 20.00: the first card pays 8.00, the second the 12.00 left
        TempTxnData.clearTempTxnData();
        TempTxnData.txnTotal = TempTxnData.txnTotalDue = 20.00;
        TempTxnData.txnAmountToPay = TempTxnData.tenderedAmount = 8.00;
        await(callback -> new GiftTransactionProcess(app, "7000111122223333", TransactionType.SALE, PaymentMode.GIFT, callback));
        TempTxnData.txnAmountToPay = TempTxnData.tenderedAmount = 12.00;
        await(callback -> new GiftTransactionProcess(app, "7000444455556666", TransactionType.SALE, PaymentMode.GIFT, callback));

        // each gift row of the posted sale: date, 0, "Gift", type, amount, ...
        JSONArray gifts = BaseTransactionProcess.LAST_REQUEST_OBJ.getJSONArray("pcchargetransactions");
        assertEquals(2, gifts.length());
        assertEquals("8.00", gifts.getJSONArray(0).getString(4));
        assertEquals("12.00", gifts.getJSONArray(1).getString(4));
    }

    /** The app's databases outlive a test in this JVM: what the test stored goes with it. */
    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }

    /** Waits for a backend call's callback, delivered on the main looper, which runs meanwhile. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void await(Consumer<Callback> call) throws InterruptedException {
        assertEquals("ok", answer(call));
    }

    /** Runs the call and waits for its callback: "ok", or the failure's code and message. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String answer(Consumer<Callback> call) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        call.accept(new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                result.set("ok");
            }

            @Override
            public void onFailure(int code, String message) {
                result.set(code + " " + message);
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return result.get();
    }

    private static List<String> column(SupportSQLiteDatabase db, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db.query(sql)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }
}
