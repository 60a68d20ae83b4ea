/*
 * Runs the register against a local backend started once for the class, and gives each test a
 * fresh process state, cleared databases, granted permissions, a licence and an initial sync. The
 * first test makes a presentation display, signs the cashier in through splash and login, and taps
 * an item. It then expects the latest dialog to be on that display, showing the item and hiding
 * the welcome title. The second seeds a stored cash sale and starts final checkout. It then walks
 * the display through emailing a receipt until the welcome title returns.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.view.View;

import backend.BackendServer;

import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.transaction.temp.TempTxnData;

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
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import start.Start;

/**
 * A register with a second display: the cart of a sale on the sale screen shows on the customer display, in place of its
 * welcome; on a PAX E700, once the receipt the customer asked for on the display is emailed, the display is back on its
 * welcome with the receipt options and the email keypad hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CustomerDisplaySaleTest {

    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take any free port; the one server is shared by both tests and
        // stopped once after them.
        server = new BackendServer(BackendServer.dataFile()).start(0).routeThisJvm();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void behindTheLicenceCheck() throws Exception {
        // Order matters here: process state is reset and databases cleared before the licence and
        // sync steps write fresh data.
        Start.newProcess(app);
        Start.clearDatabases(app);
        Start.grantPermissions(app);
        Start.behindLicenceCheck(app, server);
        Start.initialSync(app, server);
    }

    @After
    public void clearDatabases() throws InterruptedException {
        // Databases are cleared after each test too, so one test's sale never reaches the next
        // test or another class.
        Start.clearDatabases(app);
    }

    @Test
    public void anItemSoldShowsInTheCartOnTheCustomerDisplay() throws Exception {
        // The presentation display is created before any activity starts, and its id is kept to
        // check which display the dialog lands on.
        int display = app.getSystemService(DisplayManager.class).createVirtualDisplay("customer display", 1280, 800, 160,
                null, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION).getDisplay().getDisplayId();
        // Start.settle returns the intent the settled activity started, and Start.launch starts
        // it, so this leads from splash to login; the same pair later leads from login to home.
        Activity login = Start.launch(Start.settle(Start.launch(new Intent(app, SplashActivity.class))));
        Start.act(login, list("input_username=cashier", "input_password=secret"), list("btn_login"));
        Activity home = Start.launch(Start.settle(login));
        ScreensTestSupport.settleUntil(() -> Start.find(home.getWindow().getDecorView(), "Espresso") != null);

        ScreensTestSupport.tap(home, "Espresso");
        // The condition needs both a dialog and the item inside it; checking only for a dialog
        // could pass before the cart is drawn on it.
        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Espresso") != null);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(display, shown.getContext().getDisplay().getDisplayId());
        assertTrue(Start.find(shown.getWindow().getDecorView(), "Espresso").isShown());
        // titleTv is the welcome's title, so its being hidden shows the cart took the welcome's
        // place.
        assertFalse(Start.find(shown.getWindow().getDecorView(), "titleTv").isShown());
    }

    @Test
    public void backOnTheWelcomeAfterAnEmailedReceiptTheReceiptOptionsAndKeypadAreHidden() throws Exception {
        // This test keeps no display id; it only needs a presentation display to exist for the
        // dialog to appear on.
        app.getSystemService(DisplayManager.class).createVirtualDisplay("customer display", 1280, 800, 160,
                null, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
        ShadowBuild.setManufacturer("PAX");
        ShadowBuild.setModel("E700");
        // The stored sale and TempTxnData.txnNumber both use 1001, so final checkout is pointed at
        // the sale just stored.
        ScreensTestSupport.storeSale(app, "1001", 4.5, PaymentMode.CASH);
        TempTxnData.txnNumber = "1001";
        ScreensTestSupport.settle();   // the media router takes the display in
        Start.launch(new Intent(app, FinalCheckoutActivity.class));   // as the tender screens start it, with no extras
        ScreensTestSupport.settle();
        View display = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // The clicks run in order: open the email receipt option, press a letter key, press a
        // domain key, then send.
        for (String view : list("llEmailReceipt", "key_a", "key_gmail", "emailBtn")) Start.find(display, view).performClick();
        ScreensTestSupport.settleUntil(() -> Start.find(display, "titleTv").isShown());

        assertTrue(Start.find(display, "titleTv").isShown());
        // emailBtn and key_a were clicked above and are checked again here, so both must be hidden
        // once the welcome returns.
        for (String view : list("relayReceiptOptions", "layPrinterSelectOptions", "inputEmail", "emailBtn", "key_a")) {
            assertFalse(view, Start.find(display, view).isShown());
        }
    }

    /**
     * Returns a mutable ArrayList copy of the values; List.of alone gives an immutable list.
     */
    private static List<String> list(String... values) {
        return new ArrayList<>(List.of(values));
    }
}
