package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.preference.PreferenceManager;

import com.albezo.data.model.request.Promotion;
import com.albezo.data.model.response.Discount;
import com.albezo.data.model.response.walletIntegrationResponse.WalletBalance;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.LavaPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.module.StorageModule;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.model.object.RcSaleItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Split tender: the screen that checkout opens to pay a sale of 12.75 in parts. */
@RunWith(RobolectricTestRunner.class)
public class SplitTenderActivityTest {

    private Application app;

    @Before
    public void aSaleOf1275() {
        app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        aSaleInTheCart(app, 12.75);
    }

    /** The state a sale of this amount in the cart leaves, with credit among the store's tenders. */
    static void aSaleInTheCart(Context app, double amount, TendersItem... moreTenders) {
        StorageModule.INSTANCE.getLibraryPreference().saveStoreId("1");
        List<TendersItem> tenders = new ArrayList<>(List.of(tender(PaymentMode.CREDIT.getCode(), "Credit", false)));
        tenders.addAll(List.of(moreTenders));
        ApiPreferences.setPayModes(new ArrayList<>(tenders));
        TempTxnData.clearTempTxnData();
        TempSaleItems.clearTempSaleItemList();
        RcSaleItem item = new RcSaleItem();
        item.itemId = "SKU-1";
        item.name = "Tea";
        item.tempCartItemId = "1";
        item.quantity = 1;
        item.sellingPrice = amount;
        item.itemTxnType = ItemTransactionType.SALE;
        item.vendorId = 1;
        item.timeStamp = String.valueOf(System.currentTimeMillis());
        TempSaleItems.addToTempSaleItemList(item);
        TempTxnData.isSplitTxn = true;
        TempTxnData.txnTotal = amount;
        TempTxnData.txnTotalDue = amount;
    }

    static TendersItem tender(int code, String name, boolean custom) {
        TendersItem tender = new TendersItem();
        tender.setPayModeID(code);
        tender.setDescription(name);
        tender.setEnabled(true);
        tender.setCustom(custom);
        return tender;
    }

    static SplitTenderActivity open(Context app) {
        return Robolectric.buildActivity(SplitTenderActivity.class, new Intent(app, SplitTenderActivity.class)).setup().get();
    }

    /** The tender rows stored for sales: pay mode, amount, change. */
    static List<double[]> tenderRows(Context app) throws Exception {
        return ScreensTestSupport.onWorker(() -> {
            List<double[]> rows = new ArrayList<>();
            try (Cursor cursor = DbController.getInstance(app).getDatabase().query(
                    "SELECT PaymentID, TotalAmount, ChangeAmount FROM PosTxnSplitTender", null)) {
                while (cursor.moveToNext()) rows.add(new double[]{cursor.getInt(0), cursor.getDouble(1), cursor.getDouble(2)});
            }
            return rows;
        });
    }

    @Test
    public void aCardTenderAfterARejectedAmountStoresNoChange() throws Exception {
        // The PAX terminal on this machine is the card processor, as the payment tab leaves it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.key_payment_processor_type), "pax_external_tcp")
                .putString(app.getString(R.string.key_payment_pax_ip), "127.0.0.1").commit();
        SplitTenderActivity screen = open(app);
        EditText amount = screen.findViewById(R.id.edtTenderAmountToPay);

        amount.setText("999.99");
        screen.findViewById(R.id.tenderCredit).performClick();
        ScreensTestSupport.settle();
        assertTrue(tenderRows(app).isEmpty());

        amount.setText("12.75");
        screen.findViewById(R.id.tenderCredit).performClick();
        ScreensTestSupport.settleUntil(() -> {
            try {
                return !tenderRows(app).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        List<double[]> rows = tenderRows(app);
        assertEquals(1, rows.size());
        assertEquals(PaymentMode.CREDIT.getCode(), rows.get(0)[0], 0);
        assertEquals(12.75, rows.get(0)[1], 0.001);
        assertEquals(0, rows.get(0)[2], 0);
    }

    @Test
    public void lavaPromotionAfterAPartTenderTakesOffNoMoreThanIsDue() throws Exception {
        // 7.75 of the 12.75 is tendered, so 5.00 is due when the member's $10 off promotion is applied.
        TempTxnData.txnSubtotal = 12.75;
        TempTxnData.txnAmountToPay = 5.00;
        DiscountEntity promotion = new DiscountEntity();
        promotion.setDiscountType(DiscountType.AMOUNT.getId());
        promotion.setRate(10);
        Method apply = LavaPaymentDialog.class.getDeclaredMethod("updateDiscount", DiscountEntity.class);
        apply.setAccessible(true);
        apply.invoke(LavaPaymentDialog.newInstance(), promotion);
        assertEquals(5.00, TempTxnData.txnLevelDiscountRate, 0.001);
    }

    @Test
    public void aLavaLookupShowsItsSpinnerAgainAfterTheLastOneWentAway() throws Exception {
        SplitTenderActivity screen = open(app);
        LavaPaymentDialog lava = LavaPaymentDialog.newInstance();
        lava.show(screen.getSupportFragmentManager(), LavaPaymentDialog.class.getName());
        ScreensTestSupport.settle();
        ((EditText) lava.getDialog().findViewById(R.id.memberLookUpEt)).setText("M-1");
        lava.getDialog().findViewById(R.id.lookupSearchIv).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof ProgressDialog && first.isShowing());
        // The spinner goes without the dialog's own hide, as when the window it showed in is gone.
        first.dismiss();

        lava.getDialog().findViewById(R.id.lookupSearchIv).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second instanceof ProgressDialog && second.isShowing());
    }

    @Test
    public void aFanMakerBenefitLowersTheShareThatTheWalletPays() throws Exception {
        // The whole 12.75 is the share to pay when the member's $2.00 off the tea is applied.
        FanMakerIntegrationPaymentDialog fanMaker = shownForTheWholeShare(FanMakerIntegrationPaymentDialog.newInstance());
        DiscountEntity benefit = anAmountOff(5, "Member tea");
        Discount discount = new Discount();
        discount.setDescription("Member tea");
        Field promotions = FanMakerIntegrationPaymentDialog.class.getDeclaredField("fanMakerDiscounts");
        promotions.setAccessible(true);
        ((Map<String, Promotion>) promotions.get(fanMaker)).put("Member tea",
                new Promotion(2.0, null, null, discount, new Promotion.DiscountItem("SKU-1")));

        assertEquals("Amount to Pay $10.75", totalAfterApplying(fanMaker, benefit));
    }

    @Test
    public void aWalletDiscountLowersTheShareThatTheWalletPays() throws Exception {
        WalletIntegrationPaymentDialog wallet = shownForTheWholeShare(WalletIntegrationPaymentDialog.newInstance());

        assertEquals("Amount to Pay $10.75", totalAfterApplying(wallet, anAmountOff(6, "Member discount")));
    }

    @Test
    public void aFortressWalletWithANegativeBalanceTakesNothingOfTheShare() throws Exception {
        FortressPaymentDialog fortress = shownForTheWholeShare(FortressPaymentDialog.newInstance());
        Constructor<?> newGroup = Class.forName(FortressPaymentDialog.class.getName() + "$WalletGroup").getDeclaredConstructor();
        newGroup.setAccessible(true);
        Object group = newGroup.newInstance();
        Field wallets = group.getClass().getDeclaredField("memberWallets");
        wallets.setAccessible(true);
        wallets.set(group, List.of(new WalletBalance(null, -3.0, null, "CASH", -3.0)));
        Field adapter = FortressPaymentDialog.class.getDeclaredField("walletsGroupAdapter");
        adapter.setAccessible(true);
        Object groups = adapter.get(fortress);
        Method addItems = groups.getClass().getMethod("addItems", List.class);
        addItems.setAccessible(true);
        addItems.invoke(groups, List.of(group));
        ScreensTestSupport.settle();
        RecyclerView rows = ((RecyclerView) fortress.getDialog().findViewById(R.id.paymentMethodsRcv))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paymentMethodsRcv);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleTv).performClick();
        ScreensTestSupport.settle();

        assertEquals(12.75, TempTxnData.txnAmountToPay, 0.001);
        assertEquals(0, TempTxnData.tenderedAmount, 0.001);
    }

    /** Shows a wallet dialog over split tender while the whole 12.75 is the share to pay. */
    private <T extends DialogFragment> T shownForTheWholeShare(T dialog) throws InterruptedException {
        SplitTenderActivity screen = open(app);
        ScreensTestSupport.settle();
        TempTxnData.txnAmountToPay = 12.75;
        dialog.show(screen.getSupportFragmentManager(), dialog.getClass().getName());
        ScreensTestSupport.settle();
        // What the screens before left running is done; the cart holds the one sale line.
        aSaleInTheCart(app, 12.75);
        TempTxnData.txnAmountToPay = 12.75;
        return dialog;
    }

    private static DiscountEntity anAmountOff(int id, String description) {
        DiscountEntity benefit = new DiscountEntity();
        benefit.setDiscountID(id);
        benefit.setDescription(description);
        benefit.setDiscountType(DiscountType.AMOUNT.getId());
        benefit.setRate(2);
        CacheMemory.updateDiscountsCache(benefit);
        return benefit;
    }

    /** Lists the benefit in the dialog, taps its Apply and answers the amount the dialog then shows. */
    private static String totalAfterApplying(DialogFragment dialog, DiscountEntity benefit) throws Exception {
        Field adapter = dialog.getClass().getDeclaredField("benefitAdapter");
        adapter.setAccessible(true);
        Object benefits = adapter.get(dialog);
        Method addItems = benefits.getClass().getMethod("addItems", List.class);
        addItems.setAccessible(true);
        addItems.invoke(benefits, List.of(benefit));
        ScreensTestSupport.settle();
        RecyclerView rows = dialog.getDialog().findViewById(R.id.memberBenefitsRcv);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.applyBtn).performClick();
        // The cart is priced again off the main thread before the dialog redraws its amount.
        ScreensTestSupport.settleUntil(() -> TempTxnData.txnTotal == 10.75 && TempSaleItems.getTempSaleItemsList().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return ((TextView) dialog.getDialog().findViewById(R.id.totalTv)).getText().toString();
    }
}
