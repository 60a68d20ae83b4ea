package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checkout with cash: the cash tender screen that the payment device opens for a cash tender of a sale. */
@RunWith(RobolectricTestRunner.class)
public class CashTenderActivityTest {

    private final String[] reported = {null};
    private CashTenderActivity screen;
    private EditText tendered;
    private TextView change;
    private Button tender;

    @Before
    public void openTheCashTenderOfASale() {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        TempTxnData.clearTempTxnData();
        TempTxnData.txnAmountToPay = 12.5;
        CashTenderActivity.setCallback(new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse response) {
                reported[0] = "success";
            }

            @Override
            public void onFailure(int code, String message) {
                reported[0] = "failure " + code + " " + message;
            }
        });
        Intent intent = new Intent(app, CashTenderActivity.class)
                .putExtra(CashTenderActivity.TRANS_TYPE, TransactionType.SALE)
                .putExtra(CashTenderActivity.PAY_MODE, PaymentMode.CASH);
        screen = Robolectric.buildActivity(CashTenderActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        tendered = (EditText) root.getChildAt(1);
        change = (TextView) root.getChildAt(2);
        tender = (Button) root.getChildAt(3);
    }

    @Test
    public void aTenderOverTheAmountDueShowsTheChangeAndReportsTheSale() throws Exception {
        tendered.setText("20");
        assertTrue(change.getText().toString(), change.getText().toString().contains("7.50"));

        tender.performClick();
        ScreensTestSupport.settleUntil(() -> reported[0] != null);

        assertEquals(20, TempTxnData.tenderedAmount, 0);
        assertEquals(7.5, TempTxnData.changeAmount, 0.001);
        assertEquals("success", reported[0]);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTenderShortOfTheAmountDueIsRefused() throws Exception {
        tendered.setText("5");
        tender.performClick();
        ScreensTestSupport.settle();

        assertEquals(null, reported[0]);
        assertFalse(screen.isFinishing());
        assertEquals(0, TempTxnData.tenderedAmount, 0);
    }

    @Test
    public void aSaleThatTheOrderServerRefusesAfterItsLocalSaveStaysReportedAsDone() throws Exception {
        // A made-to-order item goes through the order API, which is not reachable here; signatures are uploaded.
        TempTxnData.ctoItemCount = 1;
        SupportSQLiteDatabase db = DbController.getInstance(screen).getDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO PosConfiguration (VenueId, StoreId, RegisterId, ConfigName, ConfigStatus) VALUES (0, 0, 7, ?, 1)",
                new Object[]{"RC_SIGNATURE_UPLOAD"});
        tendered.setText("12.50");
        tender.performClick();
        ScreensTestSupport.settleUntil(() -> reported[0] != null);
        assertEquals("success", reported[0]);

        // the refused post is queued for the next upload; the sale stays done for the caller
        ScreensTestSupport.settleUntil(() -> count(db, "SELECT COUNT(*) FROM OfflineTransactionRequest") > 0);
        ScreensTestSupport.settle();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM OfflineTransactionRequest"));
        assertEquals("success", reported[0]);
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
