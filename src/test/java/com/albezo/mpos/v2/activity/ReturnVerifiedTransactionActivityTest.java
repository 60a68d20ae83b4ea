/*
 * Drives the return screen through Robolectric. A credit sale is written straight into the
 * database and must appear as a row in the screen's list. Tapping that row must raise a dialog
 * whose first two choices are VOID and then RETURN. The database is emptied before and after the
 * test, so the list holds only this sale.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;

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
import org.robolectric.shadows.ShadowDialog;

import start.Start;

/** Returns: a tap on a card sale, with the screen's default complete return, asks whether to void or return it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnVerifiedTransactionActivityTest {

    @Test
    public void aTappedCardSaleOffersVoidOrReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ScreensTestSupport.storeSale(app, "T-4001", 18, PaymentMode.CREDIT);

        ReturnVerifiedTransactionActivity screen = Robolectric.buildActivity(ReturnVerifiedTransactionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.transactionListRcv);
        // The list fills asynchronously, so the row is tapped only once the RecyclerView has a
        // child to click.
        ScreensTestSupport.settleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        ScreensTestSupport.settleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("VOID", choice.getListView().getAdapter().getItem(0));
        assertEquals("RETURN", choice.getListView().getAdapter().getItem(1));
    }

    /**
     * Running before as well as after means a test that failed earlier cannot leave rows behind
     * for this one.
     */
    @Before
    @After
    public void clearDatabases() throws Exception {
        Start.clearDatabases(RuntimeEnvironment.getApplication());
    }
}
