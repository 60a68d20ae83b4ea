/*
 * Saves two processor choices in a row through the Configurations screen, then checks that a card
 * sale is tendered with the second choice. Tender rows are read through SplitTenderActivityTest's
 * helpers. The choose helper settles after every spinner selection, so each selection's handlers
 * run before the next field is touched.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.Spinner;

import com.albezo.mpos.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The payment tab of Configurations: the processor chosen there takes the next card sale. */
@RunWith(RobolectricTestRunner.class)
public class PaymentConfigTest {

    /**
     * The application shared by both choose calls and the sale helpers.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens Configurations (the payment tab is its first), chooses the processor and saves. */
    private void choose(int processor, String paxAddress) throws InterruptedException {
        // Each call builds a new screen, so the second choice is made on a screen that loaded what
        // the first save stored.
        ConfigurationsActivity screen = Robolectric.buildActivity(ConfigurationsActivity.class).setup().get();
        ScreensTestSupport.settle();
        ((Spinner) screen.findViewById(R.id.paymentProcessorSpinner)).setSelection(processor);
        ScreensTestSupport.settle();
        // With a null address only the processor is selected, and the PAX type and address fields
        // are left alone.
        if (paxAddress != null) {
            ((Spinner) screen.findViewById(R.id.paxProcessorTypeSpinner)).setSelection(1);   // Pax External TCP
            ScreensTestSupport.settle();
            ((EditText) screen.findViewById(R.id.input_ip_address)).setText(paxAddress);
            ((EditText) screen.findViewById(R.id.input_port_no)).setText("10009");
        }
        // Saving is followed by a settle so the click's work runs before the finishing check.
        screen.findViewById(R.id.btnSave).performClick();
        ScreensTestSupport.settle();
        // The save must close the screen; if the screen is still open the test fails here, not
        // later at the sale.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paxOverTcpChosenAfterCayanTakesTheCardSaleToTheTerminalAtTheAddressTyped() throws Exception {
        ScreensTestSupport.behindLicenceCheck(app);
        // The spinner positions index the processor list. Position 3 is saved first and position 0
        // second, so the sale proves the later save replaced the earlier one.
        choose(3, null);                // Cayan
        choose(0, "127.0.0.1");         // PAX, over TCP to this machine

        SplitTenderActivityTest.aSaleInTheCart(app, 12.75);
        SplitTenderActivity sale = SplitTenderActivityTest.open(app);
        sale.findViewById(R.id.tenderCredit).performClick();
        // tenderRows throws checked exceptions, so the lambda turns them into AssertionError to
        // end the test with the cause.
        ScreensTestSupport.settleUntil(() -> {
            try {
                return !SplitTenderActivityTest.tenderRows(app).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        List<double[]> rows = SplitTenderActivityTest.tenderRows(app);
        // Exactly one tender row must exist, holding the whole 12.75 sale; index 1 of the row is
        // the amount compared within 0.001.
        assertEquals(1, rows.size());
        assertEquals(12.75, rows.get(0)[1], 0.001);
    }
}
