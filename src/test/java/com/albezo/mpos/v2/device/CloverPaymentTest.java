package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.albezo.clover.semi_integration.CloverSdkRepositoryImpl;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.transaction.CloverTransactionProcess;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverPayment;
import com.albezo.rc_mobile_peripherals.payment.clover.RcCloverResponse;
import com.albezo.rc_mobile_peripherals.payment.clover.UtilsKt;
import com.calvotro.sdk.v3.remotepay.BaseResponse;
import com.calvotro.sdk.v3.remotepay.RetrievePaymentResponse;
import com.calvotro.sdk.v3.remotepay.SaleResponse;
import com.albezo.webservice.AppController;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.AppDatabase;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse;
import com.calvotro.sdk.v3.scanner.BarcodeScanner;
import com.calvotro.remote.client.CloverConnector;
import com.calvotro.remote.client.DefaultCloverConnectorListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import start.Start;

import static org.robolectric.Shadows.shadowOf;

/** Clover: the app's Clover payment class runs a sale on the Clover device and voids it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloverPaymentTest {

    private static CloverPayment clover() {
        Application app = RuntimeEnvironment.getApplication();
        CloverPayment.Companion.setRAID("RAID-TEST");
        return CloverPayment.Companion.getInstance(app);
    }

    @Test
    public void saleIsApprovedForTheAmountAndVoidsOnce() {
        CloverPayment clover = clover();
        SaleResponse[] sale = new SaleResponse[1];
        clover.sale(1250L, "order-17", false, false, response -> {
            sale[0] = response;
            return Unit.INSTANCE;
        });

        RcCloverResponse parsed = UtilsKt.parseCloverResponse(sale[0]);
        assertTrue(parsed.getSuccess());
        assertEquals(Long.valueOf(1250L), parsed.getApprovedAmount());
        assertEquals("VISA", parsed.getCardType());
        assertNotNull(parsed.getPaymentId());

        VoidPaymentResponse[] voided = new VoidPaymentResponse[2];
        for (int i = 0; i < 2; i++) {
            int n = i;
            clover.voidPayment(parsed.getPaymentId(), parsed.getCloverOrderId(), "USER_CANCEL", response -> {
                voided[n] = response;
                return Unit.INSTANCE;
            });
        }
        assertTrue(UtilsKt.parseCloverResponse(voided[0]).getSuccess());
        // The device voids a payment once; a second void of it is refused.
        RcCloverResponse second = UtilsKt.parseCloverResponse(voided[1]);
        assertFalse(second.getSuccess());
        assertEquals("Void declined: payment not found", second.getMessage());
    }

    @Test
    public void aRetrieveOfASaleAnswersItsCaller() {
        CloverPayment clover = clover();
        clover.sale(800L, "order-31", false, false, response -> Unit.INSTANCE);
        BaseResponse[] found = new BaseResponse[1];
        clover.retrievePayment("order-31", response -> {
            found[0] = response;
            return Unit.INSTANCE;
        });
        assertTrue(found[0].getSuccess());
        assertEquals(800L, ((RetrievePaymentResponse) found[0]).getPayment().getAmount().longValue());
    }

    @After
    public void clearDatabases() throws InterruptedException {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }

    /** What the process answers for a transaction of this type on the payment and order given, with a Clover setup stored. */
    private static Object[] transaction(TransactionType type, String paymentId, String orderId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AlbeZoApp.appContext = app;
        AppController.createInstance(app);
        DbController.createInstance(app);
        AppDatabase db = DbController.getInstance(app).getDatabase();
        Thread store = new Thread(() -> {
            db.merchantDao().insert(new MerchantEntity());
            db.paymentProcessorsDao().insert(new Gson().fromJson("{processor: {id: 8, name: 'CLOVER'}}", PaymentSetupEntity.class));
        });
        store.start();
        store.join();
        Object[] result = new Object[2];
        new CloverTransactionProcess(app, type, PaymentMode.CREDIT, paymentId, orderId, new Callback<RcResponse>() {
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
        long end = System.currentTimeMillis() + 5000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    @Test
    public void aTipAdjustIsRefusedAndAVoidSaleGoesToTheDevice() throws InterruptedException {
        clover();
        // The device takes no tip adjust: the caller is told so rather than left waiting.
        Object[] tip = transaction(TransactionType.TIP_ADJUST, "payment-1", "order-1");
        assertEquals(1111, tip[0]);
        assertEquals("Tip Adjust is not supported on Clover", tip[1]);
        // A void sale of a payment the device does not hold is declined by the device.
        Object[] voidSale = transaction(TransactionType.VOID_SALE, "payment-unknown", "order-1");
        assertEquals(1111, voidSale[0]);
        assertEquals("Something went wrong", voidSale[1]);
    }

    /** Resetting the semi-integration's connector closes its connection: its listeners hear the device go. */
    @Test
    public void aResetConnectorIsDisconnected() {
        CloverSdkRepositoryImpl repository = new CloverSdkRepositoryImpl();
        CloverConnector connector = repository.connectClover(RuntimeEnvironment.getApplication(), "RAID-TEST");
        boolean[] disconnected = new boolean[1];
        connector.addCloverConnectorListener(new DefaultCloverConnectorListener(connector) {
            @Override
            public void onDeviceDisconnected() {
                disconnected[0] = true;
            }
        });
        repository.resetCloverConnector();
        assertTrue(disconnected[0]);
    }

    /** A screen that scans again reads each code once. */
    @Test
    public void aSecondScanReadsEachCodeOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CloverDevice device = new CloverDevice(screen);
        List<String> read = new ArrayList<>();
        device.scanner(read::add);
        BarcodeScanner.scan("0001001");
        device.scanner(read::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("0001001"), read);
    }
}
