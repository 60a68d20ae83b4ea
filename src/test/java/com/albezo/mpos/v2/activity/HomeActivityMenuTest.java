/*
 * Starts one backend for the class. Before each test it resets process state, clears databases,
 * grants permissions, licenses the register, writes a signed-in employee into two preference files
 * and clears the temporary transaction. The first test inserts a customer and taps home's customer
 * item. It follows the started intent to the customers screen, taps the customer, and expects that
 * screen to finish with the cart's customer set. The second stores an events-enabled account
 * setting and expects home's event layout to be visible once the setting has been read.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.albezo.data.local.db.LibraryDatabase;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.transaction.temp.TempTxnData;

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

import java.util.Collections;

import start.Start;

/** The sale screen's action bar: the customer item picks the cart's customer; the events setting shows the event banner. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeActivityMenuTest {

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

    /** Behind the licence check, the cashier signed in. */
    @Before
    public void signedInCashier() throws Exception {
        Start.newProcess(app);
        Start.clearDatabases(app);
        Start.grantPermissions(app);
        Start.behindLicenceCheck(app, server);
        String cashier = "{\"EmpId\":2,\"UserId\":2,\"EmpName\":\"Carl Cashier\",\"Username\":\"cashier\",\"RoleId\":2}";
        for (String prefs : new String[]{"ApiPreferences", "CommonPreferences"}) {   // as LoginActivity keeps the employee
            // commit writes synchronously, so the employee is already saved when home is built in
            // the test.
            app.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString("LoggedInEmp", cashier).commit();
        }
        // TempTxnData is static, so clearing it keeps a customer left by a previous test from
        // satisfying the first-name check.
        TempTxnData.clearTempTxnData();
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void theCustomerItemPicksTheCartsCustomer() throws Exception {
        CustomerEntity grace = new CustomerEntity();
        grace.setCustomerID(31);
        grace.setCustomerNumber("C-31");
        grace.setFirstName("Grace");
        grace.setLastName("Hopper");
        ScreensTestSupport.onWorker(() -> {
            DbController.getInstance(app).getDatabase().customerDao().insertAll(Collections.singletonList(grace));
            return null;
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScreensTestSupport.settle();

        // clickMenuItem fires the item through the activity's menu handling without a real
        // toolbar.
        shadowOf(home).clickMenuItem(R.id.action_add_customer);
        // The intent home started is both checked and then launched to reach the customers screen.
        Intent pick = Start.settle(home);
        assertEquals(CustomersActivity.class.getName(), pick.getComponent().getClassName());
        Activity customers = Start.launch(pick);
        ScreensTestSupport.settle();
        ScreensTestSupport.tap(customers, "Grace Hopper");
        // isFinishing is polled because it turns true only once the tap has been handled.
        ScreensTestSupport.settleUntil(customers::isFinishing);

        assertTrue(customers.isFinishing());
        // The pick is read back from the static TempTxnData.customer, which the stored first name
        // must match.
        assertEquals("Grace", TempTxnData.customer.getFirstName());
    }

    @Test
    public void eventsEnabledShowTheEventBanner() throws Exception {
        ContentValues setting = new ContentValues();
        setting.put("id", 1);
        setting.put("category", "entertainments");
        setting.put("key", "entertainments.events.enabled");
        setting.put("value", "TRUE");
        // CONFLICT_REPLACE keeps the insert from failing if a row with id 1 is already there; the
        // lambda returns the insert's row id to fit the helper's task.
        ScreensTestSupport.onWorker(() -> LibraryDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase()
                .insert("AccountSettings", SQLiteDatabase.CONFLICT_REPLACE, setting));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView eventName = home.findViewById(R.id.eventNameTv);   // set once the setting is read, shown or not
        ScreensTestSupport.settleUntil(() -> eventName.getText().toString().equals(home.getString(R.string.no_event)));

        // No event is stored, so the check is on the layout's visibility rather than on an event
        // name.
        assertEquals(View.VISIBLE, home.findViewById(R.id.eventLayout).getVisibility());
    }
}
