/*
 * Runs CayanTransactionProcess for a 12.50 credit sale twice. The first run has no Cayan payment
 * setup stored, and the callback must fail with code 1111 and a credentials message. The second
 * run has a merchant and a Cayan processor setup pointed at a local CayanStandIn terminal, and it
 * must succeed and record a cayan split tender for 12.5. Because @Config names the plain
 * Application, the app's own Application class never runs, so sale() wires up the app context and
 * controllers itself before each run.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.transaction.CayanTransactionProcess;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cayan.CayanStandIn;
import start.Start;

/** Cayan: a sale goes through the gateway's transport key to the terminal, which approves it; with no Cayan setup stored, a sale is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CayanPaymentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Object[] sale() throws InterruptedException {
        // These take the place of the app's start-up, which the plain Application skips, and they
        // must come before the process is built.
        AlbeZoApp.appContext = app;
        AppController.createInstance(app);
        DbController.createInstance(app);
        // This is the amount the sale is run for; the approved tender later shows it as 12.5.
        TempTxnData.txnAmountToPay = 12.50;
        // result[0] stays null until a callback fills it, and that is what the wait loop below
        // watches for.
        Object[] result = new Object[2];
        new CayanTransactionProcess(app, TransactionType.SALE, PaymentMode.CREDIT, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                result[0] = response;
            }

            @Override
            public void onFailure(int code, String message) {
                result[0] = code;
                result[1] = message;
            }
        });
        // The setup is read and the terminal answers on worker threads; the answer reaches the callback through the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(app);
    }

    @Test
    public void saleWithoutCayanSetupIsRefused() throws InterruptedException {
        Object[] result = sale();
        assertEquals(1111, result[0]);
        assertEquals("Missing Payment Credentials", result[1]);
    }

    @Test
    public void saleIsApprovedByTheTerminalForTheAmountAsked() throws Exception {
        CayanStandIn terminal = new CayanStandIn().start();
        try {
            // The setup that points the app's Cayan terminal at this machine.
            AppDatabase db = DbController.getInstance(app).getDatabase();
            // The inserts run on their own thread because Room refuses queries on the main thread,
            // and join() ensures both rows exist before the sale reads them.
            Thread store = new Thread(() -> {
                db.merchantDao().insert(new MerchantEntity());
                // The ipAddress field carries the terminal's address(), which is how the sale
                // reaches the locally started terminal.
                db.paymentProcessorsDao().insert(new Gson().fromJson("{processor: {id: 9, name: 'CAYAN'}, authData: {merchantName: 'Demo',"
                        + " merchantSiteID: 'S1', merchantKey: 'K1', ipAddress: '" + terminal.address() + "'}}", PaymentSetupEntity.class));
            });
            store.start();
            store.join();
            LoggedInEmp emp = new LoggedInEmp();   // the state a login leaves: an employee on the register
            emp.setEmpId(7);
            ApiPreferences.setLoggedInEmp(app, emp);
            Object[] result = sale();
            // On failure, the message is compared instead, so a refused sale shows its reason in
            // the assertion output.
            assertEquals("approved", result[0] instanceof RcResponse ? "approved" : result[1]);
            List<PosTxnSplitTenderEntity> tenders = BaseTransactionProcess.getPosTxnSplitTenderList();
            // The tender is taken from the end of the list, where this sale's tender is expected
            // to be.
            PosTxnSplitTenderEntity tender = tenders.get(tenders.size() - 1);
            assertEquals("cayan 12.5", tender.getProcessor() + " " + tender.getTotalAmount());
            assertEquals("1111", tender.getCardNumber());   // the last four digits of the terminal's ************1111
        } finally {
            // Stopped in finally, so a failed assertion does not leave the terminal running.
            terminal.stop();
        }
    }
}
