package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.albezo.mpos.v2.transaction.CayanTransactionProcess;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Cayan: with no Cayan setup stored, a sale is refused before anything reaches the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CayanPaymentTest {

    @Test
    public void saleWithoutCayanSetupIsRefused() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppController.createInstance(app);
        DbController.createInstance(app);
        TempTxnData.txnAmountToPay = 12.50;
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
        // The setup is read on a worker thread; its answer reaches the callback through the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1111, result[0]);
        assertEquals("Missing Payment Credentials", result[1]);
    }
}
