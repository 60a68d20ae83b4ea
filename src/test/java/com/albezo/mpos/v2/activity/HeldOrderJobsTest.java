/*
 * Before each test this starts a local backend, calls Start.sendPatchAsAndroid, and licenses the
 * register against that backend; after each test the backend stops and the databases are cleared.
 * The held helper posts an order through the web service and waits for the backend's answer. That
 * answer is then put in the order detail screen's intent. One test cancels the order and checks
 * its status both on screen and at the backend. The other sets up two kitchen printers by
 * sub-category and checks which lines each one prints.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.AppController;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderObject;
import com.rc.sdk.printer.stario.StarCommunication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import start.Start;

/**
 * A held order canceled on its detail screen: the order's update (PATCH) reaches the backend and the screen shows its answer.
 * Its kitchen receipt: each line prints on the kitchen printer of its item's sub-category only.
 */
@RunWith(RobolectricTestRunner.class)
public class HeldOrderJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void registeredRegister() throws Exception {
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        Start.sendPatchAsAndroid();
        ScreensTestSupport.behindLicenceCheck(app, server);
    }

    @After
    public void close() throws Exception {
        server.stop();
        Start.clearDatabases(app);
    }

    /** The order that a hold posts, kept by the backend, with a line of each item id given. */
    private OrderObject held(String... itemIds) throws Exception {
        OrderObject hold = new OrderObject();
        hold.setType("STORE");
        hold.setStatus("INITIATED");
        // The amount is a fixed 2.50 whatever the number of lines; no line prices are set.
        hold.setAmount(2.50);
        OrderItem[] lines = new OrderItem[itemIds.length];
        for (int i = 0; i < itemIds.length; i++) {
            lines[i] = new OrderItem();
            lines[i].setItemID(itemIds[i]);
            lines[i].setName("Item " + itemIds[i]);
            // Each line is named "Item " plus its id, the text the printer test searches for; with
            // no ids the order has no lines.
            lines[i].setOrderQuantity(1.0);
        }
        hold.setItems(Arrays.asList(lines));
        // The callback stores the answer in an AtomicReference so the waiting code can see it; the
        // wait below polls until it is set.
        AtomicReference<OrderObject> held = new AtomicReference<>();
        RcWebServices.getInstance(app).postOrder(hold, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject order) {
                held.set(order);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed post raises an AssertionError carrying the backend's message.
                throw new AssertionError(message);
            }
        });
        ScreensTestSupport.settleUntil(() -> held.get() != null);
        // Returns the backend's copy of the order rather than the local one, so the screen
        // receives the order as stored.
        return held.get();
    }

    @Test
    public void aHeldOrderCanceledOnItsScreenIsCanceledAtTheBackend() throws Exception {
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("order", held())).setup().get();
        // The status text is polled until it reads CANCELED, since the backend's answer comes back
        // after the click.
        screen.findViewById(R.id.cancel).performClick();
        TextView status = screen.findViewById(R.id.statusTv);
        ScreensTestSupport.settleUntil(() -> "CANCELED".contentEquals(status.getText()));

        assertEquals("CANCELED", status.getText().toString());
        // Checking the first backend order works because the backend is started fresh for each
        // test and only one order was posted.
        assertEquals("CANCELED", server.get("/console/transactions/orders").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void aHeldOrdersLinePrintsOnlyOnItsSubCategorysKitchenPrinter() throws Exception {
        // as the kitchen receipt settings leave it: Grill takes sub-category 1 (the drinks), Bar sub-category 2 (the pretzel)
        PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).edit()   // where the app reads it
                .putBoolean(app.getString(R.string.key_enable_kitchen_receipt), true).commit();
        // Each printer entry names a port and the sub-category ids it takes; the port names
        // TCP:grill and TCP:bar are the keys the printed record is later read by.
        app.getSharedPreferences("RcReceiptsConfig", Context.MODE_PRIVATE).edit().putString("secondary_printer_details",
                "[{\"id\":1,\"modelIndex\":4,\"portName\":\"TCP:grill\",\"paperSize\":576,\"subCatIds\":[\"1\"]},"
                        + "{\"id\":2,\"modelIndex\":4,\"portName\":\"TCP:bar\",\"paperSize\":576,\"subCatIds\":[\"2\"]}]").commit();
        // The printed record is static, so it is cleared first to drop jobs from earlier tests.
        StarCommunication.printed.clear();
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("order", held("101", "103"))).setup().get();
        ScreensTestSupport.settle();
        shadowOf(screen).clickMenuItem(R.id.reprint_kds_receipt);
        // printed is keyed by port, so a size of 2 means both printers got a job.
        ScreensTestSupport.settleUntil(() -> StarCommunication.printed.size() == 2);

        // Each port's first job is decoded as US-ASCII; item 101 must reach only grill and item
        // 103 only bar.
        String grill = new String(StarCommunication.printed.get("TCP:grill").get(0), StandardCharsets.US_ASCII);
        String bar = new String(StarCommunication.printed.get("TCP:bar").get(0), StandardCharsets.US_ASCII);
        assertTrue(grill, grill.contains("Item 101") && !grill.contains("Item 103"));
        assertTrue(bar, bar.contains("Item 103") && !bar.contains("Item 101"));
    }
}
