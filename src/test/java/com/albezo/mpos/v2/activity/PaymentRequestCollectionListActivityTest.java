/*
 * Stores payment requests through the app's data services, opens the unused-payments list, and
 * finds views by text or id name through Start.find. The insert is asynchronous and reports
 * through a Kotlin callback, so each test waits on a latch before opening the screen. The decline
 * test runs a sale through PosLink, then voids that sale on the terminal itself before choosing
 * the app's VOID, so the app's void is declined. It then reopens the screen to prove the row
 * survived. The controller is kept in a field so teardown can destroy whichever screen is still
 * open.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.albezo.data.local.db.entity.PaymentRequestEntity;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.AppController;
import com.pax.poslink.CommSetting;
import com.pax.poslink.PaymentRequest;
import com.pax.poslink.PosLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import start.Start;

/** Unused payments: a payment request the terminal was sent and the register kept shows as a row; a void the terminal declines keeps it and shows the decline. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestCollectionListActivityTest {

    /**
     * The controller of the screen opened last; each test overwrites it, and teardown destroys it
     * only when a test got as far as opening one.
     */
    private ActivityController<PaymentRequestCollectionListActivity> opened;

    @Test
    public void aKeptPaymentRequestShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        // A count of one: the insert callback's single countDown releases the await.
        CountDownLatch kept = new CountDownLatch(1);
        // The row's retrieved flag is false, unlike the row in the decline test, and its timestamp
        // is the current time in seconds.
        AlbeZoApp.getDataServices().insertPaymentRequestCollection(new PaymentRequestEntity(1, "ECR-1", "INV-77", "T-77",
                String.valueOf(System.currentTimeMillis() / 1000), "12.50", false, "CREDIT", "{}"), id -> {
            kept.countDown();
            // The callback is a Kotlin function, so the Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // await gives up after 10 seconds without throwing; the settleUntil below then decides
        // whether the row shows.
        kept.await(10, TimeUnit.SECONDS);

        opened = Robolectric.buildActivity(PaymentRequestCollectionListActivity.class).setup();
        // The row is found by its invoice text, which appears only once the list has loaded from
        // the database.
        ScreensTestSupport.settleUntil(() -> Start.find(opened.get().getWindow().getDecorView(), "INV-77") != null);
        assertNotNull(Start.find(opened.get().getWindow().getDecorView(), "INV-77"));
    }

    @Test
    public void aVoidTheTerminalDeclinesKeepsTheUnusedPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        // The preferences go through AppController's context, so the list screen finds the PAX
        // terminal type and address when it voids.
        PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext()).edit()   // the PAX terminal on this machine
                .putString(app.getString(R.string.key_payment_processor_type), "pax_external_tcp")
                .putString(app.getString(R.string.key_payment_pax_ip), "127.0.0.1").commit();
        PosLink terminal = new PosLink(app);   // the terminal approved a $12.50 card sale sent as ECR-2
        CommSetting link = new CommSetting();
        link.setDestIP("127.0.0.1");
        terminal.SetCommSetting(link);
        PaymentRequest sale = terminal.PaymentRequest = new PaymentRequest();
        sale.TransType = sale.ParseTransType("SALE");
        sale.ECRRefNum = "ECR-2";
        // Cents again: "1250" is the $12.50 that the stored row records as "12.50".
        sale.Amount = "1250";
        terminal.ProcessTrans();
        CountDownLatch kept = new CountDownLatch(1);
        AlbeZoApp.getDataServices().insertPaymentRequestCollection(new PaymentRequestEntity(2, "ECR-2", "INV-78", "T-78",   // already retrieved: a tap goes straight to the actions
                String.valueOf(System.currentTimeMillis() / 1000), "12.50", true, "2", "{}"), id -> {
            kept.countDown();
            return Unit.INSTANCE;
        });
        kept.await(10, TimeUnit.SECONDS);

        opened = Robolectric.buildActivity(PaymentRequestCollectionListActivity.class).setup();
        // The retrieve button is found by its id name and exists only once the row has been bound.
        ScreensTestSupport.settleUntil(() -> Start.find(opened.get().getWindow().getDecorView(), "btnRetrieve") != null);
        Start.find(opened.get().getWindow().getDecorView(), "btnRetrieve").performClick();
        // The progress dialog is also an alert dialog, so the wait needs one that has a list view,
        // which only the actions dialog provides.
        ScreensTestSupport.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null   // the actions, after the progress dialog
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        // The same PaymentRequest is reused: switching its type to VOID and pointing OrigRefNum at
        // the sale's reference voids that sale.
        sale.TransType = sale.ParseTransType("VOID");   // meanwhile voided on the terminal itself: the app's void is declined
        sale.OrigRefNum = terminal.PaymentResponse.RefNum;
        terminal.ProcessTrans();
        // Item 0 of the actions list is the app's VOID, which the terminal now declines.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // VOID
        List<String> shown = new ArrayList<>();
        ScreensTestSupport.settleUntil(() -> {
            shown.clear();
            // No null check is needed here, because a dialog was already showing when the actions
            // were clicked.
            Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            // The wait also ends if the screen finishes, so a void that went through ends the poll
            // instead of timing out; the asserts below then tell the two outcomes apart.
            return shown.contains("DECLINE") || opened.get().isFinishing();
        });
        ScreensTestSupport.settle();   // a delete would be done by now

        // The old screen is destroyed before the field is overwritten, so teardown never has to
        // reach a lost controller.
        opened.pause().stop().destroy();   // opened again, the screen still lists the payment
        opened = Robolectric.buildActivity(PaymentRequestCollectionListActivity.class).setup();
        ScreensTestSupport.settleUntil(() -> Start.find(opened.get().getWindow().getDecorView(), "INV-78") != null);
        // The row must be read back from storage by the new screen; a deletion during the void
        // would leave the list without INV-78.
        assertNotNull("the unused payment was deleted", Start.find(opened.get().getWindow().getDecorView(), "INV-78"));
        // The decline is checked against the texts captured before the reopen, since the dialog
        // belonged to the old screen.
        assertTrue(shown.toString(), shown.contains("DECLINE"));
    }

    @After
    public void closeAll() throws Exception {
        // opened is null when a test failed before building the screen.
        if (opened != null) opened.pause().stop().destroy();
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
