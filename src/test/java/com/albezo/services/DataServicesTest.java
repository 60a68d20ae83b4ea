package com.albezo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.albezo.data.local.db.LibraryDatabase;
import com.albezo.data.local.db.dao.PermissionDao;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.CustomerEntity;
import com.albezo.data.local.db.entity.FeatureRoleMappingEntity;
import com.albezo.data.local.db.entity.FeatureUserMappingEntity;
import com.albezo.data.local.db.entity.OrderEntity;
import com.albezo.data.local.db.entity.PackageItemEntity;
import com.albezo.data.local.db.entity.PlanFeatureEntity;
import com.albezo.data.local.db.entity.TableEntity;
import com.albezo.data.local.db.entity.TaxTypeEntity;
import com.albezo.data.model.PermissionUIData;
import com.albezo.data.model.request.CreateOrder;
import com.albezo.data.model.request.InvoicePaymentRequest;
import com.albezo.data.model.response.DisplayOrdersItem;
import com.albezo.data.model.response.FeedbackQuestionsResponse;
import com.albezo.data.model.response.PaymentSetupResponse;
import com.albezo.data.model.response.Product;
import com.albezo.data.model.response.UserLoginResponse;
import com.albezo.data.model.response.CustomerResponse;
import com.albezo.data.model.response.EmployeeResponseItem;
import com.albezo.data.model.response.TableResponseItem;
import com.albezo.domain.repository.OrderRepository;
import com.albezo.module.NetworkModule;
import com.albezo.module.RepositoryModule;
import com.albezo.module.StorageModule;
import com.albezo.repository.PermissionRepository;
import com.albezo.repository.ResponseResult;
import com.albezo.webservice.AppController;
import com.albezo.webservice.db.controller.DbController;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;
import start.Start;

/** The data services as the screens call them, answered by the backend stand-in and the local database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataServicesTest {

    private static BackendServer server;
    private DataServices services;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Behind the licence check, then what AlbeZoApp.onCreate and initDataServices build. */
    @Before
    public void startAsAlbeZoAppDoes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        clearDatabases();
        Start.behindLicenceCheck(app, server);
        AppController.createInstance(app);
        DbController.createInstance(app);
        services = new DataServiceImpl(app);
        AppController.setDataServices(services);
    }

    /** The app's databases outlive a test in this JVM: what the test stored goes with it. */
    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }

    private interface Call {
        @SuppressWarnings("rawtypes")
        void start(Function1 callback) throws InterruptedException;
    }

    /** The callback's value; callbacks come on an IO thread or on the main looper, which is run meanwhile. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Call call) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        call.start(value -> {
            result.set(new Object[]{value});
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertNotNull("no callback", result.get());
        return (T) result.get()[0];
    }

    private static <T> T data(ResponseResult<T> result) {
        assertEquals(ResponseResult.Success.class, result.getClass());
        return ((ResponseResult.Success<T>) result).getData();
    }

    @Test
    public void customersEmployeesAndTablesComeFromTheBackend() throws Exception {
        // Customer search (returns, wallets): the remote match, kept in the database for the next lookup.
        List<CustomerResponse> customers = data(await(cb -> services.getCustomersByID("C-502", cb)));
        assertEquals(1, customers.size());
        assertEquals("Turing", customers.get(0).getLastName());
        CustomerEntity kept = await(cb -> services.getCustomersByIDFromLocal(502L, cb));
        assertEquals("C-502", kept.getCustomerNumber());

        // Sign-in fetches the employee of the user id that the server named.
        List<EmployeeResponseItem> employees = data(await(cb -> services.getEmployeesCallback("2", cb)));
        assertEquals(1, employees.size());
        assertEquals("cashier", employees.get(0).getUserName());

        List<TableResponseItem> tables = data(await(cb -> services.getAllTables(cb)));
        List<String> names = new ArrayList<>();
        for (TableResponseItem table : tables) names.add(table.getName());
        assertEquals(Arrays.asList("T1", "T2"), names);
        List<TableEntity> cached = await(cb -> services.getAllTablesFromLocal(cb));
        assertEquals(2, cached.size());

    }

    @Test
    public void syncedPackagesAreFoundWhenAnItemIsRung() throws Exception {
        services.fetchPackages();   // the sync's package step (GetUpdates, RegistrationActivity)
        PackageItemEntity found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            found = await(cb -> services.getPackage("104", cb));  // TempSaleItems, on adding an item
            if (found == null) Thread.sleep(50);
        }
        assertNotNull(found);
        assertEquals("Espresso", found.getComponents().get(0).getItem().getName());
    }

    @Test
    public void aCreatedOrderIsKeptAsTheServerAnswersIt() throws Exception {
        OrderRepository orders = services.getOrderRepository();
        CreateOrder order = new Gson().fromJson("{ticketNumber: 'T-17', amount: 12.5}", CreateOrder.class);
        OrderEntity created = data(await(cb -> orders.createOrder(order, cb)));
        assertEquals(12.5, created.getAmount(), 0);
        List<OrderEntity> kept = await(cb -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> orders.getOrdersByIdFromLocal(created.getOrderID(), cb, c)));
        assertEquals("T-17", kept.get(0).getTicketNumber());
        // the orders search (a POST with no body) answers what the server holds
        ResponseResult<List<OrderEntity>> open = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> orders.getOrdersByStatus("OPEN", (Continuation) c));
        assertEquals(created.getOrderID(), data(open).get(0).getOrderID());
    }

    /** The plan's access as a passed plan check leaves it in the database: refunds a manager may override, configuration not. */
    @Test
    public void noAccessOffersTheOverrideOnlyWhereThePlanAllowsIt() throws Exception {
        PermissionDao dao = StorageModule.INSTANCE.getLibraryDatabase().permissionDao();
        Thread write = new Thread(() -> {   // Room refuses the main thread
            dao.insertFeature(Arrays.asList(new PlanFeatureEntity(3, "Refund", "", "OVERRIDE", "cart.refund", "Active"),
                    new PlanFeatureEntity(7, "Configuration", "", "HIDE", "config", "Active")));
            List<String> none = Collections.singletonList("NOACCESS");
            dao.insertFeatureRoleMapping(Arrays.asList(new FeatureRoleMappingEntity(3, 2L, none, false),
                    new FeatureRoleMappingEntity(7, 2L, none, false)));
            dao.insertFeatureUserMapping(Collections.singletonList(
                    new FeatureUserMappingEntity(7, 5L, Collections.singletonList("READ"), false)));
        });
        write.start();
        write.join();
        PermissionRepository permissions = services.getPermissionsRepository();
        PermissionUIData refund = await(cb -> permissions.getPermissionByKeyFromLocal(2, 2, "cart.refund", cb));
        assertEquals("NOACCESS", refund.getAccess());
        assertTrue(refund.isOverride());
        PermissionUIData config = await(cb -> permissions.getPermissionByKeyFromLocal(2, 2, "config", cb));
        assertEquals("NOACCESS", config.getAccess());
        assertFalse(config.isOverride());
        // a user's own mapping goes before the role's
        PermissionUIData ownAccess = await(cb -> permissions.getPermissionByKeyFromLocal(5, 2, "config", cb));
        assertEquals("READ", ownAccess.getAccess());
    }

    /** The catalog's sales tax has a first tax only: the row kept for it has no second rate, so an item is taxed once. */
    @Test
    public void aTaxWithoutASecondTaxKeepsNoSecondRate() throws Exception {
        data(await(cb -> services.getTaxes(cb)));
        TaxTypeEntity kept = await(cb -> services.getTaxByIDFromLocal(1L, cb));
        assertEquals(8.25, kept.getTax1Rate(), 0);
        assertEquals(0.0, kept.getTax2Rate(), 0);
    }

    /** A tax type with six taxes: each slot of the row kept for it holds its own tax. */
    @Test
    public void aTaxTypeWithSixTaxesKeepsEachInItsOwnSlot() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).getAsJsonObject();
        data.getAsJsonObject("paths").add("/console/catalog/taxes", JsonParser.parseString("[{id: 2, taxID: 2, description: 'Hotel', compounded: false, "
                + "tax1: {label: 'State', rate: {value: 6, type: 'PERCENT'}, minimumAmount: 1, maximumAmount: 500}, "
                + "tax2: {label: 'City', rate: {value: 2, type: 'PERCENT'}, minimumAmount: 0, maximumAmount: 0}, "
                + "tax3: {label: 'Tourism', rate: {value: 1.5, type: 'FLAT'}, minimumAmount: 10, maximumAmount: 90, applyOn: 'TOTAL'}, "
                + "tax4: {label: 'Resort', rate: {value: 3, type: 'PERCENT'}, minimumAmount: 0, maximumAmount: 0}}]"));
        Path file = Files.createTempFile("backend", ".json");
        Files.writeString(file, data.toString());
        BackendServer catalog = new BackendServer(file).start(0);
        try {
            hostOf("v2.service.catalog", "localhost:" + catalog.port());
            data(await(cb -> services.getTaxes(cb)));
            TaxTypeEntity kept = await(cb -> services.getTaxByIDFromLocal(2L, cb));
            assertEquals(500.0, kept.getTax1MaximumAmount(), 0);
            assertEquals(1.5, kept.getTax3Rate(), 0);
            assertEquals("FLAT", kept.getTax3Type());
            assertEquals(10.0, kept.getTax3MinimumAmount(), 0);
            assertEquals(90.0, kept.getTax3MaximumAmount(), 0);
            assertEquals("TOTAL", kept.getApplyOnTax3());
            assertEquals(3.0, kept.getTax4Rate(), 0);
            assertEquals(0.0, kept.getTax5Rate(), 0);
            // the fetch with a callback keeps the same row
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) ->
                    RepositoryModule.INSTANCE.getTaxRepository().getTaxesWithCallback(null, result -> Unit.INSTANCE, c));
            TaxTypeEntity again = await(cb -> services.getTaxByIDFromLocal(2L, cb));
            assertEquals(1.5, again.getTax3Rate(), 0);
            assertEquals("Tourism", again.getTax3Label());
        } finally {
            catalog.stop();
        }
    }

    /** A search's second page holds the matches past the first page: none where they all fit on it. */
    @Test
    public void aSearchsSecondPageIsNotItsFirst() throws Exception {
        List<Product> first = data(await(cb -> services.searchItemFilter("status=Active", false, 1, cb)));
        assertFalse(first.isEmpty());
        List<Product> second = data(await(cb -> services.searchItemFilter("status=Active", false, 2, cb)));
        assertTrue(second.isEmpty());
    }

    /** A display order patched through the cloud client reaches the server, which answers it back. */
    @Test
    public void aDisplayOrderIsPatchedOnTheServer() throws Exception {
        DisplayOrdersItem item = new Gson().fromJson("{id: '3', statusCode: 500}", DisplayOrdersItem.class);
        Map<String, String> ids = new HashMap<>();
        ids.put("orderID", "7");
        ids.put("displayOrderID", "3");
        String url = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> RepositoryModule.INSTANCE.getEnvironmentRepository()
                .getFullUrl("v2.service.transactions", "/console/transactions/orders/{orderID}/displayorders/{displayOrderID}", ids, c));
        Response<DisplayOrdersItem> patched = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> NetworkModule.INSTANCE.getApiService().updateOrder(url, item, c));
        assertTrue(patched.isSuccessful());
        assertEquals(Integer.valueOf(500), patched.body().getStatusCode());
    }

    /** A sign-in whose password expires in 30 days (past Int's 24.8 days of milliseconds) is read. */
    @Test
    public void aLoginWhosePasswordExpiresInThirtyDaysIsRead() {
        UserLoginResponse login = NetworkModule.INSTANCE.getGson().fromJson(
                "{employeeID: 2, passwordExpiresInMilliseconds: 2592000000, roleID: 2, userID: 2}", UserLoginResponse.class);
        assertEquals(2, login.getUserID());
    }

    /** The callback form of the settings lookup reads the database off the main thread and answers on it. */
    @Test
    public void anAccountSettingIsReadByItsCallbackForm() throws Exception {
        Thread write = new Thread(() -> StorageModule.INSTANCE.getLibraryDatabase().accountSettingDao().insertAllAccountSettings(
                Collections.singletonList(new AccountSettingsEntity(1L, "entertainments", "entertainments.events.enabled", "Events", null, null, "true"))));
        write.start();
        write.join();
        AccountSettingsEntity setting = await(cb -> services.getAccountSettingsRepository()
                .getAccountSettingsByHierarchy("entertainments.events.enabled", 1, 1, "true", cb));
        assertEquals("Events", setting.getLabel());
    }

    /** Points the cloud calls of a service key at another address, as the register's host rows do. */
    private static void hostOf(String hostKey, String url) {
        LibraryDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE host_details SET URL = ? WHERE HostKey = ?", new Object[]{url, hostKey});
    }

    /** A server that answers the feedback questions as a list: the fetch returns them. */
    @Test
    public void fetchedFeedbackQuestionsAreReturned() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).getAsJsonObject();
        data.getAsJsonObject("paths").add("/console/crm/feedbk/configurations/questions", JsonParser.parseString(
                "[{questionID: 1, question: 'How was your visit?', hostType: 'POS', answerType: 'Rating'}]"));
        Path file = Files.createTempFile("backend", ".json");
        Files.writeString(file, data.toString());
        BackendServer crm = new BackendServer(file).start(0);
        try {
            hostOf("v2.service.crm", "localhost:" + crm.port());
            ResponseResult<List<FeedbackQuestionsResponse>> questions = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, c) -> RepositoryModule.INSTANCE.getFeedbackRepository().getFeedbackQuestions((Continuation) c));
            assertEquals("How was your visit?", data(questions).get(0).getQuestion());
        } finally {
            crm.stop();
        }
    }

    /** An invoice payment that can't reach the server is answered with nothing, not left unanswered. */
    @Test
    public void anInvoicePaymentThatFailsIsAnswered() throws Exception {
        hostOf("v2.service.transactions", "localhost:1");   // nothing listens there
        InvoicePaymentRequest payment = new Gson().fromJson("{invoiceID: 5, amount: 8.0}", InvoicePaymentRequest.class);
        Object answer = await(cb -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> services.getInvoiceRepository().postInvoicePaymentCallback(payment, cb, c)));
        assertNull(answer);
    }

    /** The payment setups fetched (the push's payment sync) are returned, as well as kept. */
    @Test
    public void fetchedPaymentSetupsAreReturned() throws Exception {
        ResponseResult<List<PaymentSetupResponse>> setups = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> RepositoryModule.INSTANCE.getPaymentSetupRepository().getPaymentSetups((Continuation) c));
        assertEquals("GIVEX", data(setups).get(0).getProcessor().getName());
    }
}
