/*
 * Runs two register jobs against the PAX terminal library's PosLink class and a local backend
 * server. The tip test makes a sale through PosLink, passes its reference number to the
 * tip-adjustment screen, and polls the server until a TipPayment table appears. The balance test
 * sets the balance PosLink will report, picks the drawer item, and reads the texts of the latest
 * dialog. Setup must commit the processor preferences before AlbeZoApp.initDevice runs. Teardown
 * stops the server and wipes the databases, so no test sees another test's rows.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.TransactionData;
import com.google.android.material.navigation.NavigationView;
import com.pax.poslink.CommSetting;
import com.pax.poslink.PaymentRequest;
import com.pax.poslink.PosLink;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.Start;

/** On a PAX register: a tip adjusted on a card sale reaches the backend; the drawer's EBT balance inquiry shows the card's balance. */
@RunWith(RobolectricTestRunner.class)
public class PaxTerminalJobsTest {

    /**
     * The Robolectric application that setup, both tests and teardown use for preferences, screens
     * and database clearing.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server started fresh in setup and stopped in teardown; the tip test reads its TipPayment
     * table.
     */
    private BackendServer server;

    /** Behind the licence check, with the backend and the PAX terminal (its fixed address pointed at this machine). */
    @Before
    public void paxRegister() throws Exception {
        // The server is asked to start on port 0, and routeThisJvm is chained on the started
        // instance before it is stored.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
        ScreensTestSupport.behindLicenceCheck(app, server);
        // commit() writes synchronously, unlike apply(), so the three processor values are stored
        // before initDevice reads the setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.key_payment_processor), "pax")
                .putString(app.getString(R.string.key_payment_processor_type), "pax_external_tcp")
                .putString(app.getString(R.string.key_payment_pax_ip), "127.0.0.1").commit();
        // The device type is cleared before initDevice, so no type left from an earlier test stays
        // in place.
        DeviceTypeFactory.setDeviceType(null);
        AlbeZoApp.initDevice();
    }

    @After
    public void close() throws Exception {
        // Stopping before the database wipe ends the server's side first; both run even when the
        // test failed.
        server.stop();
        Start.clearDatabases(app);
    }

    @Test
    public void aTipAdjustedOnACardSaleReachesTheBackend() throws Exception {
        // This sale runs before the screen opens, so its reference number exists when the
        // TransactionData is built.
        PosLink terminal = new PosLink(app);   // a card sale of $20.00 that the terminal approved earlier
        CommSetting link = new CommSetting();
        link.setDestIP("127.0.0.1");
        terminal.SetCommSetting(link);
        terminal.PaymentRequest = new PaymentRequest();
        terminal.PaymentRequest.TransType = terminal.PaymentRequest.ParseTransType("SALE");
        // PosLink takes the amount in cents as a string: "2000" is the same $20.00 that
        // setTxnAmount(20.0) records below.
        terminal.PaymentRequest.Amount = "2000";
        terminal.ProcessTrans();
        TransactionData sale = new TransactionData();
        sale.setTxnNumber("1-1-1001");
        // The reference number comes from the terminal's reply to ProcessTrans and ties the
        // adjustment to the approved sale.
        sale.setReferenceNumber(terminal.PaymentResponse.RefNum);
        sale.setPayModeId(PaymentMode.CREDIT.getCode());
        sale.setTxnAmount(20.0);

        // The sale reaches the screen only through the intent extra; setup() carries the activity
        // through create, start and resume.
        TipAdjustmentActivity screen = Robolectric.buildActivity(TipAdjustmentActivity.class,
                new Intent(app, TipAdjustmentActivity.class).putExtra(TipAdjustmentActivity.TRANSACTION_LIST, sale)).setup().get();
        ((TextView) screen.findViewById(R.id.tipAmountEt)).setText("3.25");
        // The click sends 3.25 as the tip, as typed into the tip field just above.
        screen.findViewById(R.id.btnAdjust).performClick();
        // The adjustment reaches the server asynchronously, so the test polls until the table
        // exists rather than reading it at once.
        ScreensTestSupport.settleUntil(() -> server.get("/webpos/tables/TipPayment") != null);

        String tips = String.valueOf(server.get("/webpos/tables/TipPayment"));
        // The transaction number is matched inside quotes so it matches only as a JSON string
        // value; on failure the message prints the whole table.
        assertTrue(tips, tips.contains("\"1-1-1001\"") && tips.contains("3.25"));
    }

    @Test
    public void theDrawersEbtBalanceInquiryShowsTheCardsBalance() throws Exception {
        // The balance is in cents: 4321 is shown as $43.21 in the text asserted below.
        PosLink.cardBalance = 4321;   // the EBT card in front of the terminal holds $43.21
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The activity's listener is called directly with the menu item, as a tap in the drawer
        // would call it.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_ebt_bal_inquiry));

        List<String> shown = new ArrayList<>();
        // The list is cleared on each poll, so texts from an earlier dialog or poll never satisfy
        // the condition.
        ScreensTestSupport.settleUntil(() -> {
            shown.clear();
            // No dialog may be showing on the first polls, hence the null check before reading its
            // views.
            if (ShadowDialog.getLatestDialog() != null) Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            return shown.contains("Your EBT Card Balance: $43.21");
        });
        assertTrue(shown.toString(), shown.contains("Your EBT Card Balance: $43.21"));
    }
}
