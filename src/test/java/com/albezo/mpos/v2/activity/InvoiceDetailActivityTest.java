/*
 * Checks that the invoice detail screen loads one invoice from a local BackendServer and lists its
 * items. The test adds a single open invoice to the data file, serves it, and opens
 * InvoiceDetailActivity with that invoice's id as the list would. It then polls the screen's texts
 * until the item shows, and closeAll tears down the activity, the server and the databases.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.Start;

/** Invoices: an open invoice that the backend holds opens with its items. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailActivityTest {

    private BackendServer server;
    /**
     * Kept so that closeAll can take the activity through pause, stop and destroy.
     */
    private ActivityController<InvoiceDetailActivity> opened;

    @Test
    public void anInvoiceOpensWithItsItems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject data = JsonParser.parseString(Files.readString(BackendServer.dataFile())).getAsJsonObject();
        // Invoice 5 has one line: a Pretzel at quantity 2 and 4.0 each, for a subtotal of 8.0.
        data.getAsJsonObject("paths").add("/console/transactions/orders/invoices", JsonParser.parseString(
                "[{\"id\":5,\"number\":\"INV-5\",\"name\":\"Catering\",\"status\":\"OPEN\",\"subTotal\":8.0,\"totalAmount\":8.0,"
                        + "\"dueAmount\":8.0,\"transaction\":{\"transactionNumber\":\"T-5\"},"
                        + "\"items\":[{\"invoiceID\":5,\"item\":{\"name\":\"Pretzel\"},\"quantity\":2,\"price\":4.0,\"subTotal\":8.0,\"totalAmount\":8.0}]}]"));
        Path file = Files.createTempFile("backend", ".json");
        Files.writeString(file, data.toString());
        server = new BackendServer(file).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);

        // as the invoices list opens a tapped invoice
        opened = Robolectric.buildActivity(InvoiceDetailActivity.class,
                new Intent(app, InvoiceDetailActivity.class).putExtra("invoiceID", "5")).setup();
        List<String> shown = new ArrayList<>();
        // The texts are gathered afresh on each poll until the Pretzel line has loaded.
        ScreensTestSupport.settleUntil(() -> {
            shown.clear();
            Start.texts(opened.get().getWindow().getDecorView(), shown);
            return shown.contains("Pretzel");
        });
        // The quantity must show as 2x and the header as the invoice's number.
        assertTrue(shown.toString(), shown.contains("Pretzel") && shown.contains("2x") && shown.contains("Invoice #: INV-5"));
    }

    @After
    public void closeAll() throws Exception {
        // opened is null when the test failed before building the activity.
        if (opened != null) opened.pause().stop().destroy();
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
