/*
 * Puts a sale of 12.75 in the cart with tender code 101 enabled, adds a matching custom PayMode
 * row, and opens the split tender screen. The tender's button is looked up by view id 101, so the
 * screen must give the button the pay mode's id. Clicking it must start the cash tender screen
 * with a custom PaymentMode whose code and text match. Tendering the full 12.75 there must then
 * record exactly one tender row and move on to final checkout.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.albezo.data.local.db.LibraryDatabase;
import com.albezo.webservice.enums.PaymentMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A merchant's own tender: its button on the split tender screen pays a sale of 12.75 on the tender screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomTenderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aCustomTenderPaysTheSale() throws Exception {
        // The merchant's own tender, as the sync stores it: a custom pay mode and an enabled tender.
        ScreensTestSupport.behindLicenceCheck(app);
        SplitTenderActivityTest.aSaleInTheCart(app, 12.75, SplitTenderActivityTest.tender(101, "House Account", true));
        // The PayMode row is written with plain SQL; isCustom is 1 and payModeID is 101, the same
        // code as the tender given to the cart above.
        LibraryDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO PayMode (id, displayName, description, payModeID, isCustom, sequence) VALUES (?, ?, ?, ?, 1, 1)",
                new Object[]{101, "House Account", "House Account", 101});
        SplitTenderActivity screen = SplitTenderActivityTest.open(app);

        View houseAccount = screen.findViewById(101);
        assertNotNull(houseAccount);
        houseAccount.performClick();
        ScreensTestSupport.settle();

        // getNextStartedActivity removes the intent from Robolectric's queue, so the later peek
        // and get see only what the tender step starts.
        Intent tenderScreen = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no tender screen opened", tenderScreen);
        assertEquals(CashTenderActivity.class.getName(), tenderScreen.getComponent().getClassName());
        PaymentMode mode = (PaymentMode) tenderScreen.getSerializableExtra(CashTenderActivity.PAY_MODE);
        assertTrue(mode.isCustom());
        assertEquals(101, mode.getCode());
        assertEquals("House Account", mode.toString());

        CashTenderActivity tender = Robolectric.buildActivity(CashTenderActivity.class, tenderScreen).setup().get();
        ScreensTestSupport.tender(tender, "12.75");
        // peek rather than get leaves the intent queued for the final checkout check at the end.
        ScreensTestSupport.settleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // Each row is read as code first and amount second; the code is compared with zero
        // tolerance since it is whole, and the amount within 0.001 for floating point.
        List<double[]> rows = SplitTenderActivityTest.tenderRows(app);
        assertEquals(1, rows.size());
        assertEquals(101, rows.get(0)[0], 0);
        assertEquals(12.75, rows.get(0)[1], 0.001);
        assertEquals(FinalCheckoutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
