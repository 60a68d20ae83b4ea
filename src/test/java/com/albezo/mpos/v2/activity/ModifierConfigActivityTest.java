/*
 * Checks that the modifiers screen posts a modifier group with every option typed into it. The
 * test serves the unchanged data file, passes in a product built in memory with item id 101, and
 * adds one option row per value. It fills each row and saves, then polls the server's stored
 * modifiers for item 101 until the group appears.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.mpos.v2.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import start.Start;

/** An item's Modifiers screen: a group with two options typed is saved with both. */
@RunWith(RobolectricTestRunner.class)
public class ModifierConfigActivityTest {

    private BackendServer server;
    /**
     * Kept so that closeAll can take the activity through pause, stop and destroy.
     */
    private ActivityController<ModifierConfigActivity> opened;

    @Test
    public void bothOptionsTypedAreSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        // The product exists only in memory, and its item id 101 decides the server path that the
        // save writes to.
        ProductEntity espresso = new ProductEntity();
        espresso.setItemID("101");
        espresso.setUpc("0001001");
        espresso.setName("Espresso");

        opened = Robolectric.buildActivity(ModifierConfigActivity.class,
                new Intent(app, ModifierConfigActivity.class).putExtra(ModifierConfigActivity.PRODUCT_OBJECT, espresso)).setup();
        ModifierConfigActivity screen = opened.get();
        ScreensTestSupport.settle();
        ((TextView) screen.findViewById(R.id.inputOptionName)).setText("Milk");
        RecyclerView options = screen.findViewById(R.id.recyclerModifierGroupItems);
        String[] typed = {"Oat", "Soy"};
        // Each pass adds one row, and settle lets the RecyclerView bind it so that its view holder
        // can be found by position.
        for (int row = 0; row < typed.length; row++) {
            screen.findViewById(R.id.btnAddOptionalValue).performClick();
            ScreensTestSupport.settle();
            ((TextView) options.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.inputOptionValue)).setText(typed[row]);
        }
        screen.findViewById(R.id.saveModifierBtn).performClick();

        // String.valueOf turns a null result into the text "null", so polling before anything is
        // saved does not throw.
        ScreensTestSupport.settleUntil(() -> String.valueOf(server.get("/console/catalog/items/101/modifiers")).contains("\"Milk\""));
        String saved = String.valueOf(server.get("/console/catalog/items/101/modifiers"));
        // The failure message adds the recorded calls to show what was actually posted.
        assertTrue(saved + server.calls(), saved.contains("\"Oat\"") && saved.contains("\"Soy\""));
    }

    @After
    public void closeAll() throws Exception {
        if (opened != null) opened.pause().stop().destroy();
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
