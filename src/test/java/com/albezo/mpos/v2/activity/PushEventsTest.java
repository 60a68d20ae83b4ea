package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;

import backend.BackendServer;

import com.albezo.module.LibraryModule;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.google.gson.JsonArray;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import start.Start;

/** Remote management: a push that the receiver takes reaches the handler of its event key with the data it reads. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushEventsTest {

    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void behindTheLicenceCheck() throws Exception {
        // the register is online (a push's sync waits for a connected, validated network)
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        Start.newProcess(app);
        Start.clearDatabases(app);
        Start.behindLicenceCheck(app, server);
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void anItemCreatedOnTheConsoleArrivesAndItsDeletionRemovesIt() throws Exception {
        String id = create("/console/catalog/items",
                "{\"productID\":\"SKU-900\",\"upc\":\"0009009\",\"name\":\"Bagel\",\"sellingPrice\":2.25,\"status\":\"Active\"}")
                .get("itemID").getAsString();

        push("catalog.item.created", id);
        ScreensTestSupport.settleUntil(() -> product(id) != null);
        assertNotNull(product(id));
        assertEquals("Bagel", product(id).getName());

        push("catalog.item.deleted", id);
        ScreensTestSupport.settleUntil(() -> product(id) == null);
        assertNull(product(id));
    }

    @Test
    public void aCustomerCreatedOnTheConsoleIsStored() throws Exception {
        create("/console/crm/customers", "{\"customerNumber\":\"C-900\",\"firstName\":\"Grace\",\"lastName\":\"Hopper\"}");
        push("crm.customer.created", "C-900");   // its handler fetches the customer by number
        ScreensTestSupport.settleUntil(() -> customer("C-900") != null);
        assertEquals("Grace", customer("C-900").getFirstName());
    }

    @Test
    public void aForceLogoutOpensTheLoginScreen() throws Exception {
        push("management.forcelogout.initiated");
        Intent[] opened = {null};
        ScreensTestSupport.settleUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void aRequestForALocalTableUploadsItsExportFromTheAppsOwnFolder() throws Exception {
        pushPayload("management.database.requested", "{\"databaseName\":\"rc-mpos-db\",\"tableName\":\"employee\"}");
        ScreensTestSupport.settleUntil(() -> server.calls().stream().anyMatch(call -> call.contains("/console/files/upload")));
        // the app's modules hold the process's first application, whose own folder the export goes to
        assertTrue(new File(LibraryModule.INSTANCE.getApplication().getFilesDir(), "files/table_csv.csv").exists());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "files/table_csv.csv").exists());
    }

    /** A push as the push service hands it to the app: its event key and the ids it names. */
    private void push(String eventKey, String... ids) {
        pushPayload(eventKey, null, ids);
    }

    /** A push that carries its data as a payload (a query or table), as well as any ids. */
    private void pushPayload(String eventKey, String payload, String... ids) {
        JsonObject type = new JsonObject();
        type.addProperty("key", eventKey);
        JsonObject event = new JsonObject();
        event.add("type", type);
        JsonArray identifiers = new JsonArray();
        for (String id : ids) identifiers.add(id);
        JsonObject notification = new JsonObject();
        notification.addProperty("id", eventKey.hashCode() & 0xffff);
        notification.add("event", event);
        notification.add("identifiers", identifiers);
        notification.addProperty("payload", payload);
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName())
                .putExtra("notification", notification.toString()).putExtra("topic", "/topics/register"));
    }

    private ProductEntity product(String id) {
        try {
            return ScreensTestSupport.onWorker(() ->
                    DbController.getInstance(app).getDatabase().productDao().getProductByIdUpcNameWithoutStatusCheck(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private CustomerEntity customer(String number) {
        try {
            return ScreensTestSupport.onWorker(() -> DbController.getInstance(app).getDatabase().customerDao().getCustomerByNumber(number));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A record made on the console: posted to the stand-in, which answers it with its new id. */
    private static JsonObject create(String path, String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + server.port() + path).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        try (OutputStream body = post.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader answer = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(answer).getAsJsonObject();
        }
    }
}
