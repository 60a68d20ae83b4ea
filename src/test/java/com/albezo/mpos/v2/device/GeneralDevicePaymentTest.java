/*
 * Exercises the GENERAL device that DeviceTypeFactory returns for a MerchantRegisterActivity. A
 * cash sale must start CashTenderActivity with the transaction type and pay mode as extras. A
 * credit sale must fail with code 4000 and its message. A return for a transaction number with no
 * stored record must fail with the app's generic error string. Each test wires up the app context
 * and controllers itself, because @Config names the plain Application.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.CashTenderActivity;
import com.albezo.mpos.v2.activity.MerchantRegisterActivity;
import com.albezo.mpos.v2.device.general.GeneralDevice;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GENERAL device: a cash sale opens the cash tender screen; a card sale with no card app is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneralDevicePaymentTest {

    @Test
    public void cashSaleOpensTenderScreenAndCardSaleIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        AlbeZoApp.appContext = app;
        AppController.createInstance(app);
        // The activity is built but not set up, so it never goes through create; it serves only as
        // a context and as the place where started intents are recorded.
        MerchantRegisterActivity activity = Robolectric.buildActivity(MerchantRegisterActivity.class).get();
        DeviceType device = DeviceTypeFactory.getDevice(activity);
        Object[] result = new Object[2];
        Callback<RcResponse> callback = keeping(result);

        device.submitPayment(activity, TransactionType.SALE, PaymentMode.CASH, callback);
        // The started intent is read back from the activity's shadow; the screen itself is not
        // run.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashTenderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(TransactionType.SALE, started.getSerializableExtra("TRANS_TYPE"));
        assertEquals(PaymentMode.CASH, started.getSerializableExtra("PAY_MODE"));

        device.submitPayment(activity, TransactionType.SALE, PaymentMode.CREDIT, callback);
        // The failure is read right after the call with no waiting, so it must be reported before
        // submitPayment returns.
        assertEquals(4000, result[0]);
        assertEquals("General device invalid tender", result[1]);
    }

    @Test
    public void returnOfATransactionWithNoStoredRecordFails() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AlbeZoApp.appContext = app;
        AppController.createInstance(app);
        // Unlike the first test, this one needs the database controller, because the return looks
        // up the stored record.
        DbController.createInstance(app);
        MerchantRegisterActivity activity = Robolectric.buildActivity(MerchantRegisterActivity.class).get();
        Object[] result = new Object[2];
        DeviceTypeFactory.getDevice(activity).returnTransaction("1-1-9999", PaymentMode.CASH, keeping(result));
        // The lookup runs on the disk executor; its answer reaches the device through the main looper.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The loop above allows up to 100 rounds of 20 ms. If no answer arrived, result[0] is
        // still null and this assertion fails.
        assertEquals(4000, result[0]);
        assertEquals(app.getString(R.string.something_went_wrong), result[1]);
    }

    /** A callback that keeps its answer in result: the response, or the failure's code and message. */
    private static Callback<RcResponse> keeping(Object[] result) {
        // Both callbacks write into the caller's array, so the caller reads result[0] to learn
        // whether and how the call ended: an RcResponse on success, or an Integer code on failure
        // with the message in result[1].
        return new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                result[0] = response;
            }

            @Override
            public void onFailure(int code, String message) {
                result[0] = code;
                result[1] = message;
            }
        };
    }
}
