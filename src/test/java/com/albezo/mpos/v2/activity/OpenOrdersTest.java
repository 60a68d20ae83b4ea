/*
 * Checks that an order held with type STORE shows on the orders screen's Store tab and opens its
 * detail. One BackendServer serves every test in the class. Before each test, the app gets a new
 * process, empty databases and the licence check. The test posts the order straight to the server
 * over HTTP, finds the row by its "Order #" text, and checks the intent and the detail screen that
 * a tap opens.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.model.object.OrderObject;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import start.Start;

/** Open orders: an order held on the sale screen (type STORE) is listed and opens to be recalled. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OpenOrdersTest {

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
        // The databases are cleared before the licence check, so each test starts from empty local
        // data.
        Start.newProcess(app);
        Start.clearDatabases(app);
        Start.behindLicenceCheck(app, server);
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void aHeldOrderIsListedAndOpens() throws Exception {
        // The order is posted straight to the server, not made on the sale screen. The returned id
        // names the row to look for.
        String id = held("{\"type\":\"STORE\",\"source\":\"STORE\",\"status\":\"INITIATED\",\"paymentStatus\":\"UNPAID\","
                + "\"amount\":2.5,\"items\":[{\"itemID\":\"101\",\"name\":\"Espresso\",\"orderQuantity\":1,\"amount\":2.5}]}");

        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // The Store tab is chosen by its text rather than by its position.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Store".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        String row = "Order #" + id;
        ScreensTestSupport.settleUntil(() -> Start.find(orders.getWindow().getDecorView(), row) != null);
        ScreensTestSupport.tap(orders, row);

        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row passes its OrderObject under the key "order", and its id must match the
        // posted one.
        assertEquals(id, ((OrderObject) opened.getSerializableExtra("order")).getOrderID());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        // The detail screen, built from that intent, shows the same "Order #" text.
        assertNotNull(Start.find(detail.getWindow().getDecorView(), row));
    }

    /** The order the sale screen's hold posts, kept by the stand-in; its new id. */
    private static String held(String json) throws Exception {
        // This is a plain HttpURLConnection POST of the JSON body to the server's orders path on
        // its own port.
        HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:" + server.port()
                + "/console/transactions/orders").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        try (OutputStream body = post.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The server's reply is read as the created order, and only its orderID is returned.
        try (InputStreamReader answer = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject order = JsonParser.parseReader(answer).getAsJsonObject();
            return order.get("orderID").getAsString();
        }
    }
}
