/*
 * Runs a sale of 1250 through the app's CloverPayment and then voids the resulting payment twice,
 * checking each parsed response. The sale must be approved for 1250 on a VISA card and carry a
 * payment id. The first void must succeed and the second must be declined. Each callback's result
 * is read right after its call with no waiting, so the test relies on the callbacks having run
 * before the calls return.
 */
package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.albezo.rc_mobile_peripherals.payment.clover.CloverPayment;
import com.albezo.rc_mobile_peripherals.payment.clover.RcCloverResponse;
import com.albezo.rc_mobile_peripherals.payment.clover.UtilsKt;
import com.calvotro.sdk.v3.remotepay.SaleResponse;
import com.calvotro.sdk.v3.remotepay.VoidPaymentResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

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
            // Kotlin function types expect a Unit return, so the Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        RcCloverResponse parsed = UtilsKt.parseCloverResponse(sale[0]);
        assertTrue(parsed.getSuccess());
        assertEquals(Long.valueOf(1250L), parsed.getApprovedAmount());
        assertEquals("VISA", parsed.getCardType());
        assertNotNull(parsed.getPaymentId());

        VoidPaymentResponse[] voided = new VoidPaymentResponse[2];
        for (int i = 0; i < 2; i++) {
            // A copy of the loop index is needed, since the lambda can capture only effectively
            // final locals.
            int n = i;
            // Both voids use the same payment id and order id, taken from the parsed sale.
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
}
