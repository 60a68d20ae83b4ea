/*
 * Runs card sales through the app's two terminal transaction processes under Robolectric and
 * checks what each one reports to its callback. setUp rebuilds the app-wide static singletons and
 * preferences that a logged-in register holds, because those statics outlive a single test in this
 * JVM. Each test seeds the static TempTxnData amount and clears the request id before it builds a
 * process. answer then turns the asynchronous callback into a returned array: it runs the main
 * looper until a result arrives or ten seconds pass.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.transaction.PaxTrustTransactionProcess;
import com.albezo.services.DataServiceImpl;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.pax.unifiedsdk.factory.ITransAPI;
import com.pax.unifiedsdk.factory.TransAPIFactory;
import com.pax.unifiedsdk.message.SaleMsg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

/** PAX: the app's POSLink transaction class runs a sale on the PAX terminal; a zero amount is declined. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaxPaymentTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The static context is set first, and the data services are built only after both
        // controllers exist, because AppController is then given those same services; every test
        // repeats this because the statics survive from the previous test.
        AlbeZoApp.appContext = app;
        AppController.createInstance(app);
        DbController.createInstance(app);
        AlbeZoApp.dataServices = new DataServiceImpl(app);
        AppController.setDataServices(AlbeZoApp.dataServices);
        // A store id is stored in the library preferences so the process runs as it would for a
        // register with a store chosen.
        AlbeZoApp.dataServices.getStorageModule().getLibraryPreference().setStoreId("1");
        // The state a login leaves: an employee on the register.
        LoggedInEmp emp = new LoggedInEmp();
        // Only the employee id is filled in; the stored employee stands for the login that a real
        // session would have done.
        emp.setEmpId(7);
        ApiPreferences.setLoggedInEmp(app, emp);
        // The terminal's fixed address is pointed at this machine.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.key_payment_processor_type), "pax_external_tcp")
                .putString(app.getString(R.string.key_payment_pax_ip), "127.0.0.1").commit();
    }

    private Object[] sale(double amount) throws InterruptedException {
        // TempTxnData is static, so both fields are written before every sale; clearing
        // paymentRequestId keeps an id left by an earlier sale out of this one.
        TempTxnData.txnAmountToPay = amount;
        TempTxnData.paymentRequestId = null;
        return answer(callback -> new PaxPosLinkTransactionProcess(app, TransactionType.SALE, PaymentMode.CREDIT, callback));
    }

    /** Starts a transaction process with a callback that keeps its answer, and waits for that answer. */
    private static Object[] answer(Consumer<Callback<RcResponse>> process) throws InterruptedException {
        // After the callback runs, result[0] holds the RcResponse on success or the Integer code
        // on failure, and result[1] holds only the failure message, so callers tell the outcomes
        // apart by the type of result[0].
        Object[] result = new Object[2];
        process.accept(new Callback<RcResponse>() {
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
        // The terminal answers on a worker thread; its answer reaches the callback through the main looper.
        long end = System.currentTimeMillis() + 10000;
        // The loop ends as soon as either callback writes result[0]; on timeout the array comes
        // back with null in it, and the caller's assertion or cast then fails.
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    @Test
    public void saleIsApprovedAndZeroAmountIsDeclined() throws InterruptedException {
        Object[] approved = sale(12.50);
        // When the sale is not approved, the expected "approved" is compared with the failure
        // message, so the test failure shows the terminal's reason.
        assertEquals("approved", approved[0] instanceof RcResponse ? "approved" : approved[1]);
        assertEquals(0, ((RcResponse) approved[0]).getResponseCode());

        // A zero amount must come back through onFailure with code 4000 and the message "INVALID
        // AMOUNT", not through onSuccess.
        Object[] declined = sale(0);
        assertEquals(4000, declined[0]);
        assertEquals("INVALID AMOUNT", declined[1]);
    }

    @Test
    public void paxTrustApprovedSaleIsPosted() throws InterruptedException {
        TempTxnData.txnAmountToPay = 12.50;
        TempTxnData.paymentRequestId = null;
        ITransAPI terminal = TransAPIFactory.createTransAPI();   // the PAX Trust payment app approves a $12.50 sale
        SaleMsg.Request request = new SaleMsg.Request();
        // The terminal request takes the amount in cents: 12.50 from TempTxnData becomes 1250
        // here.
        request.setAmount(1250);
        // startTrans is called before onResult, in the same order as in the app, where
        // onActivityResult follows the launched payment; -1 passed to onResult below is
        // Activity.RESULT_OK.
        terminal.startTrans(app, request);
        // The answer the app hands over from onActivityResult.
        Object[] result = answer(callback -> new PaxTrustTransactionProcess(app, TransactionType.SALE, PaymentMode.CREDIT,
                terminal.onResult(100, -1, new Intent()), null, null, callback));
        // When the sale fails, the code and message are joined into the compared text so both show
        // in the test failure.
        assertEquals("approved", result[0] instanceof RcResponse ? "approved" : result[0] + " " + result[1]);
        assertEquals(0, ((RcResponse) result[0]).getResponseCode());
    }
}
