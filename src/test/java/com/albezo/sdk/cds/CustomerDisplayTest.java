/*
 * Shows the register's cart and receipt options on a second display through CDSServices. Before
 * each test, the CDSServices singleton is cleared by reflection, a virtual presentation display is
 * created, and a fresh service registers it. Each test pushes data or a prompt, runs the main
 * looper so the posted UI work happens, and then finds the shown Dialog through ShadowDialog to
 * read or click its views.
 */
package com.albezo.sdk.cds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.model.TransactionData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The customer display: the cart the register sends shows on a second (presentation) display. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomerDisplayTest {

    private Display display;
    private CDSServices cds;

    /** A presentation display, and the display service anew on it (CDSServices keeps the last test's display). */
    @Before
    public void customerDisplay() throws ReflectiveOperationException {
        // The static instance is set to null, so getInstance below builds a service for this
        // test's display instead of the previous test's.
        Field instance = CDSServices.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // VIRTUAL_DISPLAY_FLAG_PRESENTATION makes the display one a Presentation can use; it is
        // 1280 by 800 at 160 dpi, with no output surface.
        display = app.getSystemService(DisplayManager.class).createVirtualDisplay(
                "customer display", 1280, 800, 160, null, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION).getDisplay();
        // The looper runs so the new display is in place before the service looks for a customer
        // display.
        shadowOf(Looper.getMainLooper()).idle();
        cds = CDSServices.getInstance(app);
        cds.registerCustomerDisplay();
    }

    @Test
    public void cartShowsOnTheSecondDisplayWithCashAndCardTotals() {
        // With the edge fee on, the test expects the edge total as a separate card total beside
        // the cash total.
        cds.setEdgeFeeEnable(true);

        Product coffee = new Product();
        coffee.setItemId("11");
        coffee.setUpc("0001");
        coffee.setName("Coffee");
        coffee.setQuantity(2);
        // Two units at 5.75 give the 11.50 sent as the total; all totals go in as strings and are
        // expected on screen with "$" in front.
        coffee.setSellingPrice(5.75);
        List<Product> products = new ArrayList<>();
        products.add(coffee);
        TransactionData cart = new TransactionData();
        cart.setProductList(products);
        cart.setTotal("11.50");
        cart.setEdgeTotal("11.96");
        cart.setTax("0.92");
        cart.setSavings("0.00");
        cds.setTransactionData(cart);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof CustomerPresentation);
        assertTrue(shown.isShowing());
        // The presentation's context must belong to the virtual display created in setup, not to
        // the default display.
        assertEquals(display.getDisplayId(), shown.getContext().getDisplay().getDisplayId());
        assertEquals("Cash Total\n$11.50", ((TextView) shown.findViewById(R.id.totalTV)).getText().toString());
        assertEquals("Card Total\n$11.96", ((TextView) shown.findViewById(R.id.edgeTotalTV)).getText().toString());
        RecyclerView cartRows = shown.findViewById(R.id.transactionRcv);
        // One row per product, not per unit: the product with quantity 2 gives a single row.
        assertEquals(1, cartRows.getAdapter().getItemCount());
    }

    @Test
    public void aTextReceiptTypedOnTheDisplayIsSentAsText() {
        Object[] chosen = new Object[2];
        // The callback records the chosen print option and the text typed for it; sendFeedback is
        // not used in this test.
        cds.displayReceiptOptions(new PrintOptionsSelectedCallback() {
            @Override
            public void onPrintOptionSelect(int printOption, float ratingPoints, String email) {
                chosen[0] = printOption;
                chosen[1] = email;
            }

            @Override
            public void sendFeedback(float ratingPoints, String feedbackComment) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        // Picks the text receipt, types the single digit 5 on the display's keypad and confirms;
        // the callback must report option 3 with "5" as its text.
        shown.findViewById(R.id.llTextReceipt).performClick();
        shown.findViewById(R.id.key_number5).performClick();
        shown.findViewById(R.id.key_done).performClick();
        assertEquals(3, chosen[0]);
        assertEquals("5", chosen[1]);
    }
}
