/*
 * Runs individual jobs through the app's own clients against one backend server that is started
 * once for the class. Before each test, the databases are cleared and the app's startup steps are
 * repeated: controllers created, hosts cached and a fresh DataServiceImpl registered with
 * AppController. Callbacks are posted to the main looper, so the tests idle it in bounded loops
 * until a result or a failure is recorded. Kotlin-facing callbacks go through set, and suspend
 * functions are called with runBlocking.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.albezo.data.model.request.Factor4GiftIssuanceRequest;
import com.albezo.data.model.request.Factor4GiftRedemptionRequest;
import com.albezo.data.model.request.MessageTextReceipt;
import com.albezo.data.model.request.Transaction;
import com.albezo.repository.ResponseResult;
import com.albezo.services.DataServiceImpl;
import com.albezo.services.DataServices;
import com.albezo.webservice.AppController;
import com.albezo.webservice.EnvironmentSetup;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.DataSyncRequest;
import com.albezo.webservice.model.request.EmailReceiptRequest;
import com.albezo.webservice.model.request.FeedbkTokenRequest;
import com.albezo.webservice.model.response.FeedbkTokenResponse;
import com.albezo.webservice.model.response.api.AdjustmentResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.GiftTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Util;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import start.Start;

/** From behind the licence check, jobs whose answers come from the stand-in run through the app's own clients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS reaches the stand-in's gateway (the gift providers' fixed hosts)
public class StandInJobsTest {

    /**
     * Static, so one server instance serves every test in the class.
     */
    private static BackendServer server;
    private Application app;
    private DataServices services;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Serves the sample data file as it is.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void registeredRegister() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Start.clearDatabases(app);
        Start.behindLicenceCheck(app, server);
        AppController.createInstance(app);
        DbController.createInstance(app);
        EnvironmentSetup.setEnvHostUrlToCache();
        // Waits for the disk executor to reach this task, relying on its order so the host setup
        // is read before any request.
        CountDownLatch hostsRead = new CountDownLatch(1);
        DbController.getInstance(app).getThreadExecutor().diskIO().execute(hostsRead::countDown);
        hostsRead.await();
        // A new service object each test, registered globally so code that asks AppController for
        // the data services finds this one.
        services = new DataServiceImpl(app);
        AppController.setDataServices(services);
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSaleIsTaxedAtTheRateTheDataSyncBrings() throws Exception {
        DataSyncRequest request = new DataSyncRequest();
        // Takes the register ID from the server's own account data, so the sync asks for data this
        // server holds.
        request.setRegisterId(server.account().getAsJsonObject("register").get("registerID").getAsLong());
        SyncTest.await(callback -> RcWebServices.getInstance(app).getDataSync(request, callback));
        RcSaleItem espresso = new RcSaleItem();
        espresso.sellingPrice = 4.00;
        espresso.quantity = 1;
        espresso.taxId = 1;
        RcSaleItem[] taxed = {null};
        Thread worker = new Thread(() -> {   // the tax cache loads from the database off the main thread
            // Starts loading the cache, then polls up to 100 × 50 ms (5 s) for tax ID 1, which the
            // sync stored.
            CacheMemory.getTransactionCodesData();
            for (int i = 0; i < 100 && CacheMemory.getTaxById(1) == null; i++) sleep();
            TempSaleItems.calculateTax(espresso, false);
            taxed[0] = espresso;
        });
        worker.start();
        // The join is bounded at 20 s so a stuck worker cannot hang the test.
        worker.join(20000);
        assertEquals(0.33, taxed[0].taxRate1, 0.001);   // 8.25% of 4.00
    }

    @Test
    public void aFactor4CardActivatedThenRedeemedKeepsWhatIsLeft() throws Exception {
        String card = "6000111122223333";
        AtomicReference<String> issued = new AtomicReference<>();
        // Both callbacks go through set; a failure is stored with the prefix "failed ", so the
        // assertions below print it.
        services.getGiftRepository().giftIssuance(Factor4GiftIssuanceRequest.Companion.getRequestString("20260101120000", "T1", "R1",
                "C1", "L1", "1", "25.00", "USD", card), "auth", "pass", r -> set(issued, r), e -> set(issued, "failed " + e));
        settle(issued);
        // The response text is the assertion message, so a failure shows what came back.
        assertTrue(issued.get(), issued.get().contains("<amount>25.00</amount>"));

        AtomicReference<String> redeemed = new AtomicReference<>();
        services.getGiftRepository().giftRedemption(Factor4GiftRedemptionRequest.Companion.getRequestString("20260101120100", "T2", "R2",
                "C1", "L1", "1", card, "10.00", "USD"), "auth", "pass", r -> set(redeemed, r), e -> set(redeemed, "failed " + e));
        settle(redeemed);
        // what GiftTransactionProcess reads of a redemption: the redeemed amount and the balance
        assertEquals(10.0, Double.parseDouble(Util.retrieveFromXMLTag(redeemed.get(), "difference").replace("-", "")), 0.001);
        assertTrue(redeemed.get(), redeemed.get().contains("<amount>15.00</amount>"));
    }

    @Test
    public void aClutchSaleLowersTheCardsBalance() throws Exception {
        JsonObject card = clutchCard("7000111122223333", "50.00");
        // A static amount read by GiftTransactionProcess: 50.00 − 13.81 = 36.19.
        TempTxnData.txnAmountToPay = 13.81;
        SyncTest.await(callback -> new GiftTransactionProcess(app, "7000111122223333", TransactionType.SALE, PaymentMode.GIFT, callback));
        // The balance is read from the object that was handed to the server, so the test expects
        // the server to update that object in place.
        assertEquals("36.19", card.get("balance").getAsString());
    }

    @Test
    public void aClutchSaleAboveTheBalanceIsRefused() throws Exception {
        // The balance of 5.00 is below the 13.81 charged, so the sale must fail.
        JsonObject card = clutchCard("7000444455556666", "5.00");
        TempTxnData.txnAmountToPay = 13.81;
        // the stand-in answers 200 with success false: the cashier must hear of it
        String result = SyncTest.answer(callback -> new GiftTransactionProcess(app, "7000444455556666", TransactionType.SALE, PaymentMode.GIFT, callback));
        // String.valueOf turns a null result into "null", so the message still prints and the
        // prefix check fails instead of throwing.
        assertTrue(result, String.valueOf(result).startsWith("4000 "));
        // The balance must not change after a refused sale.
        assertEquals("5.00", card.get("balance").getAsString());
    }

    /** A Clutch gift card with this balance on the stand-in, the register set to Clutch with an employee signed in. */
    private JsonObject clutchCard(String number, String balance) {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", number);
        card.addProperty("balance", balance);
        // Registers the card on the server before the sale looks it up.
        server.add("/gift/cards", card);
        ApiPreferences.setGiftType("CLUTCH");
        // commit() writes synchronously, so the employee entry is visible before the transaction
        // reads it.
        app.getSharedPreferences("ApiPreferences", Context.MODE_PRIVATE).edit().putString("LoggedInEmp", "{\"EmpId\":1,\"UserId\":1}").commit();
        return card;
    }

    @Test
    public void aTextReceiptIsSent() throws Exception {
        MessageTextReceipt receipt = new MessageTextReceipt();
        Transaction transaction = new Transaction();
        transaction.setId("1001");
        receipt.setTransaction(transaction);
        receipt.setMobile("5550101");
        // runBlocking on the IO dispatcher calls the suspend function by passing its continuation
        // c, and returns its result once it finishes.
        Object result = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> services.postMessageTextReceipt(receipt, c));
        assertTrue(String.valueOf(result), result instanceof ResponseResult.Success);
    }

    @Test
    public void anEmailReceiptGetsItsFeedbackTokenAndIsSent() throws Exception {
        FeedbkTokenRequest request = new FeedbkTokenRequest();
        request.setCustomerNumber("C-501");
        request.setEmailID("ada@example.org");
        request.setTxnNumber("1001");
        AtomicReference<FeedbkTokenResponse> token = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        RcWebServices.getInstance(app).getFeedbackToken(request, new Callback<FeedbkTokenResponse>() {
            @Override
            public void onSuccess(FeedbkTokenResponse response) {
                token.set(response);
            }

            @Override
            public void onFailure(int code, String message) {
                failed.set(code + " " + message);
            }
        });
        for (int i = 0; i < 200 && token.get() == null && failed.get() == null; i++) idle();
        // The failure text is the message, so an empty token shows the server's reason.
        assertNotNull(failed.get(), token.get());
        assertNotNull(token.get().getKey());

        // The receipt request is sent empty; this only checks that the call completes.
        SyncTest.await(callback -> RcWebServices.getInstance(app).sendEmailReceipt(new EmailReceiptRequest(), callback));
    }

    @Test
    public void anInventoryAdjustmentIsInitiatedThenCommitted() throws Exception {
        // Builds the positional arrays initiateAdjustment takes; the values are sample data.
        JSONObject initiate = new JSONObject()
                .put("InventoryTransactions", new JSONArray().put(new JSONArray().put("1700000000").put("InitiateAdjustment").put("1").put(false).put(true)))
                .put("InventoryItemdetails", new JSONArray().put(new JSONArray().put("101").put(90.0).put(0.6)))
                .put("InventoryTransfer", new JSONArray().put(new JSONArray().put(1).put("").put("99999999").put("").put("InitiateAdjustment")));
        AtomicReference<AdjustmentResponse> initiated = new AtomicReference<>();
        AtomicReference<String> failed = new AtomicReference<>();
        RcWebServices.getInstance(app).initiateAdjustment(initiate, new Callback<AdjustmentResponse>() {
            @Override
            public void onSuccess(AdjustmentResponse response) {
                initiated.set(response);
            }

            @Override
            public void onFailure(int code, String message) {
                failed.set(code + " " + message);
            }
        });
        for (int i = 0; i < 200 && initiated.get() == null && failed.get() == null; i++) idle();
        assertNotNull(failed.get(), initiated.get());
        String number = initiated.get().getTransactionNumber();   // what InventoryManagementDialog commits

        // The commit reuses the transaction number returned by the initiate step, so it refers to
        // the adjustment just created.
        SyncTest.await(callback -> RcWebServices.getInstance(app).commitAdjustment(
                "{\"InventoryTransactions\":[[\"" + number + "\",\"1\",null,null,null]]}", callback));
    }

    /**
     * Returns Unit because the gift repository's callbacks are Kotlin functions. String.valueOf
     * stores a null response as "null", so settle's loop still ends.
     */
    private static kotlin.Unit set(AtomicReference<String> ref, String value) {
        ref.set(String.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }

    private static void settle(AtomicReference<String> result) throws InterruptedException {
        // Bounded at about 14 s, after which assertNotNull fails if nothing arrived.
        for (int i = 0; i < 200 && result.get() == null; i++) idle();
        assertNotNull(result.get());
    }

    private static void idle() throws InterruptedException {
        // idleFor advances Robolectric's clock and runs the main-looper tasks due by then; the
        // real sleep gives background threads time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, so callers can still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
