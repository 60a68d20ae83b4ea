/*
 * Stores one cash sale, opens the reprint screen, checks that the sale's row reads as expected,
 * then taps the row and the both-copies option and reads the printed text back. Databases are
 * cleared before and after each test, so the list holds only that sale.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.enums.PaymentMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** Transactions and reprint: the drawer's Reprint Receipt screen lists a stored sale and prints its customer and merchant copies again. */
@RunWith(RobolectricTestRunner.class)
public class ReprintReceiptActivityTest {

    @Test
    public void aStoredSaleListsAndReprints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        // Printing goes to a printer on this machine, so ScreensTestSupport.printed can return the
        // receipt text.
        ScreensTestSupport.printerOnThisMachine(app);
        ScreensTestSupport.storeSale(app, "S-1001", 42.5, PaymentMode.CASH);

        ReprintReceiptActivity screen = Robolectric.buildActivity(ReprintReceiptActivity.class).setup().get();
        RecyclerView sales = screen.findViewById(R.id.recycler_transaction_print_View);
        // Rows appear after the list loads, so the test waits for a laid-out child before reading
        // it.
        ScreensTestSupport.settleUntil(() -> sales.getChildCount() > 0);

        assertEquals(1, sales.getAdapter().getItemCount());
        TextView row = sales.getChildAt(0).findViewById(R.id.transactionIdTv);
        // The row shows the transaction number followed by the payment mode's label, as in "S-1001
        // - Cash".
        assertEquals("S-1001 - Cash", row.getText().toString());
        sales.getChildAt(0).performClick();
        // The row is tapped first, so the both-copies option prints the selected sale.
        screen.findViewById(R.id.bothCopyTv).performClick();
        // The merchant copy prints after the customer copy, so seeing it means the whole receipt
        // has been printed.
        ScreensTestSupport.settleUntil(() -> ScreensTestSupport.printed().contains("MERCHANT COPY"));

        String receipt = ScreensTestSupport.printed();
        // The pattern fixes the order: the customer copy with its Trans# line, then the merchant
        // copy with its own.
        assertTrue(receipt, receipt.matches("(?s).*CUSTOMER COPY.*Trans# : S-1001.*MERCHANT COPY.*Trans# : S-1001.*"));
        // The 42.5 sale must be printed with two decimals, as 42.50.
        assertTrue(receipt, receipt.contains("42.50"));
    }

    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
