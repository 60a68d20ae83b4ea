/*
 * Stores a credit sale and a matching split tender row that carries a reference number, then opens
 * the transaction list in its tip adjust mode. The row must show the sale number with the
 * reference in brackets. Tapping the row must start TipAdjustmentActivity with that sale.
 * Databases are cleared before and after, so only this sale is listed.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.object.TransactionData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** Transactions: the drawer's Tip Adjust list shows a stored card sale and opens it for a tip. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListActivityTest {

    @Test
    public void aCardSaleListsAndOpensForTipAdjustment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ScreensTestSupport.storeSale(app, "T-3001", 25, PaymentMode.CREDIT);
        // The tender row shares the sale's txn number, and its reference number is what the list
        // row shows after the sale number.
        PosTxnSplitTenderEntity card = new PosTxnSplitTenderEntity();
        card.setTxnNumber("T-3001");
        card.setPayModeId(PaymentMode.CREDIT.getCode());
        card.setTotalAmount(25);
        card.setReferenceNumber("REF-77");
        ScreensTestSupport.onWorker(() -> DbController.getInstance(app).getDatabase().posTxnSplitTenderDao().insertAndReturnId(card));

        // Option 2 is the list as the drawer's Tip Adjust entry opens it.
        Intent fromDrawer = new Intent(app, TransactionListActivity.class).putExtra(TransactionListActivity.TXN_LIST_OPTION, 2);
        TransactionListActivity screen = Robolectric.buildActivity(TransactionListActivity.class, fromDrawer).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_transaction_View);
        ScreensTestSupport.settleUntil(() -> list.getChildCount() > 0);

        String row = ((TextView) list.getChildAt(0).findViewById(R.id.transactionIdTv)).getText().toString();
        // Only the start and the end of the text are checked, for example "T-3001 … (REF-77)";
        // whatever lies between is ignored.
        assertTrue(row, row.startsWith("T-3001") && row.endsWith("(REF-77)"));
        list.getChildAt(0).performClick();
        // Under Robolectric the tap only records the intent it would start, so the intent is read
        // back here instead of a new screen being opened.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TipAdjustmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T-3001", ((TransactionData) next.getSerializableExtra(TipAdjustmentActivity.TRANSACTION_LIST)).getTxnNumber());
    }

    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
