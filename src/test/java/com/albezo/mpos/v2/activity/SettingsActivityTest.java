/*
 * Opens the settings screen against a local BackendServer and taps through to the decimal quantity
 * switch. Turning the switch on must land in three places: the default shared preference, a
 * PosConfiguration row in the local database, and the server's PosConfiguration table. The row is
 * written asynchronously, so the test waits until it can be read before asserting anything.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.Start;

/** Settings: switching on decimal quantities in the drawer's Settings is stored where the cart reads it, and on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private BackendServer server;

    @Test
    public void decimalQuantitiesSwitchOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        String name = PosConfigType.ENABLE_DECIMAL_QUANTITY.getName();

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ScreensTestSupport.settle();
        ScreensTestSupport.tap(screen, "Cart and checkout");
        ScreensTestSupport.settle();
        ScreensTestSupport.tap(screen, "Decimal qty switch");
        // A one-element array lets the lambda hand back the row it finds, since a lambda can
        // capture only effectively final locals.
        PosConfigurationEntity[] stored = {null};
        ScreensTestSupport.settleUntil(() -> (stored[0] = row(app, name)) != null);

        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("key_decimal_qty_switch", false));
        // With the switch on, Util keeps the fractional quantity 1.5 as "1.5".
        assertEquals("1.5", Util.getConfiguredDecimalQty(app, 1.5));
        assertEquals("1", stored[0].getConfigValue());
        assertTrue(String.valueOf(server.get("/webpos/tables/PosConfiguration")), String.valueOf(server.get("/webpos/tables/PosConfiguration")).contains(name));
    }

    /**
     * Reads the named configuration row on a worker thread and returns null until the row has been
     * stored. Any failure is turned into an AssertionError, so the method can be called from
     * inside settleUntil's condition.
     */
    private static PosConfigurationEntity row(Application app, String name) {
        try {
            return ScreensTestSupport.onWorker(() -> DbController.getInstance(app).getDatabase().posConfigurationDao().getPosConfigurationByName(name));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    @After
    public void stopBackend() throws Exception {
        // JUnit builds a new instance for each test, so before a test the field is still null and
        // only the databases are cleared; after the test the server is stopped as well.
        if (server != null) server.stop();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
