/*
 * Holds the state of the one transaction in progress as public static fields: item counts,
 * transaction-level discount, coupon and loyalty settings, sale and return subtotals, tax rates,
 * totals, tender and change amounts, refund, exchange and split flags, table and order details,
 * and host and invoice references. Because every field is static, there is a single copy per
 * process, and any code can read or change it between calls. clearTempTxnData wipes the
 * transaction for the next one by running the four clear helpers plus its own resets.
 * resetTempTxnData zeroes mainly the computed amounts so totals can be rebuilt. getTransType
 * derives the transaction type from two of the mode flags.
 */
package com.albezo.webservice.transaction.temp;

import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.OrderAddress;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.response.InvoiceResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.EdgeFeeCalculations;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Temporary holding data for current ongoing Transaction.
 *
 */
public class TempTxnData {

private static final String TAG = "TempTxnData";

    //order
    public static Integer orderBatchId = 0;
    public static int txnItemsCount = 0;
    //txn level discount
    public static boolean isTxnLevelDiscount = false;
    public static int txnLevelDiscountId = 0;
    public static double txnLevelDiscountRate = 0;

    //loyalty promotion
    public static boolean isLoyaltyPromotionApplied = false;
    public static int loyaltyType = 0;
    public static int loyaltyDiscountId = 0;
    public static double loyaltyDiscountRate = 0;
    public static double loyaltyDiscountAmount = 0;
    public static String loyaltyDiscountType;
    public static PosTxnLoyaltyEntity posTxnLoyalty;

    //txn level coupon
    public static boolean isTxnLevelCoupon = false;
    public static int txnLevelCouponId = 0;
    public static double txnLevelCoupon = 0;

    public static int ctoItemCount = 0;

    //amount details
    public static double saleTxnSubtotal = 0;
    public static double returnTxnSubtotal = 0;
    public static double txnSubtotal = 0; //sale - return

    public static double saleTxnDiscount = 0;
    public static double returnTxnDiscount = 0;
    public static double txnDiscount = 0; //sale - return

    public static double saleTxnCoupon = 0;
    public static double returnTxnCoupon = 0;
    public static double txnCoupon = 0; //sale - return

    /**
     * clearTxnTax sets this false, and clearTempTxnData also sets the tax-exempt preference in
     * ApiPreferences to false; resetTempTxnData changes neither.
     */
    public static boolean isTaxExempt = false;
    /**
     * There are six sale tax rate slots but only two return slots; clearTxnTax and
     * resetTempTxnData zero all six sale rates.
     */
    public static double saleTaxRate1 = 0;
    public static double saleTaxRate2 = 0;
    public static double saleTaxRate3 = 0;
    public static double saleTaxRate4 = 0;
    public static double saleTaxRate5 = 0;
    public static double saleTaxRate6 = 0;
    public static double saleTxnTax = 0;

    /**
     * Neither clearTempTxnData nor resetTempTxnData touches returnTaxRate1 or returnTaxRate2, so
     * both keep their last value across transactions.
     */
    public static double returnTaxRate1 = 0;
    public static double returnTaxRate2 = 0;
    public static double returnTxnTax = 0;

    public static double txnTax = 0; //sale - return

    public static double saleTxnTotal = 0;
    public static double returnTxnTotal = 0;
    public static double txnTotal = 0; //sale - return

    public static double txnTotalDue = 0;
    /**
     * resetTempTxnData keeps this amount, unlike the other amounts in this group; only
     * clearTempTxnData sets it to zero.
     */
    public static double txnAmountToPay = 0;
    public static double tenderAmount = 0; //given cash
    public static double txnTipAmount = 0;
    public static double tenderTipAmount = 0;
    public static double tenderedAmount = 0;
    public static double totalTenderedAmount = 0;
    public static double changeAmount = 0;
    //EDGE FEE
    public static double txnEdgeSubTotal = 0;
    public static double txnEdgeTotal = 0;
    // invoice mode
    public static boolean isReturnTxn = false;
    /**
     * Both clear and reset assign a new list rather than emptying this one, so a reference to the
     * old list held elsewhere keeps its old ids.
     */
    public static List<Integer> refundItemIds = new ArrayList<>();
    public static int returnTxnMode = 0;
    public static boolean isExchangeTxn = false;
    public static boolean isSplitTxn = false;
    public static boolean checkIsFromSplitForVenueNext = false;
    /**
     * clearTempTxnData resets checkIsFromSplitForVenueNext but not this flag, which no method here
     * resets.
     */
    public static boolean checkIsFromSplitForVenuetize = false;
    public static boolean isFeeApplied = false;
    public static boolean isEdgeFeeApplied = false;

    // RETURN & VOID & RESEND RECEIPT
    public static String txnNumber;
    public static String returnTxnNumber;
    public static String exchangeTxnNumber;
    public static String returnRefTxnNumber;

    public static OrderAddress deliveryAddress;

    /**
     * clearTempTxnData nulls the table and section names and sets TABLE_ID to 0, while
     * resetTempTxnData keeps them and clears only ticketNumber.
     */
    public static String TABLE_NAME;

    public static String SECTION_NAME;
    public static String ticketNumber;
    public static String orderId;
    public static long TABLE_ID;
    public static String cartID;
    public static String refCartID;
    public static String txnDate;

    /**
     * while starting txn it will be set default to false
     * while scanning on product list if scan needs to go that item, it will be render as true
     */
    public static boolean scanBarcode;
    /**
     * Like refundItemIds, this is replaced with a new list on both clear and reset.
     */
    public static List<String> signData = new ArrayList<>();
    /**
     * Neither clear nor reset touches this list, paymentSetupEntityMap, scanBarcode or
     * voidEcrRefNum.
     */
    public static List<EmployeeEntity> savedSalePersonList = new ArrayList<>();
    public static PaymentMode payMode = null;
    public static String paymentRequestId;
    public static String poNumber;
    public static List<PaymentSetupEntity> paymentSetupEntityMap = new ArrayList<>();
    public static CustomerEntity customer;
    public static OrderObject orderObject;
    /**
     * Both clear and reset set this back to an empty string, not null, while SELECTED_COMMENTS
     * goes to null.
     */
    public static String CUSTOM_TXN_COMMENTS = "";
    public static String SELECTED_COMMENTS;


    //customized transaction level price
    public static double customizedTotalPrice = 0;
    public static boolean isShippingAdded = false;
    public static String referenceNumberForSplitRefund = null;
    public static String hostRequestId;
    public static String hostRequest;
    public static String hostResponse;
    public static String invoiceId;
    public static InvoiceResponse invoiceObject;
    public static String saleStartedEpoch;
    /**
     * resetTempTxnData sets this to null, but clearTempTxnData does not change it.
     */
    public static DiscountEntity appliedDiscount;
    public static String voidEcrRefNum;
    /**
     * Both methods zero splitTxnDoneCount, but only clearTempTxnData zeroes splitAmount, so a
     * recompute keeps the split amount.
     */
    public static int splitTxnDoneCount = 0;
    public static double splitAmount = 0;

    //clear temporary transaction data
    public static void clearTempTxnData() {
        //clear all invoice data and ready for next transaction
        txnItemsCount = 0;
        saleTxnSubtotal = 0;
        returnTxnSubtotal = 0;
        txnSubtotal = 0; //sale - return
        saleTxnTotal = 0;
        returnTxnTotal = 0;
        txnTotal = 0; //sale - return

        txnTotalDue = 0;
        txnAmountToPay = 0;
        txnTipAmount = 0;
        tenderTipAmount = 0;
        tenderAmount = 0; //given cash
        tenderedAmount = 0;
        totalTenderedAmount = 0;
        changeAmount = 0;
        customizedTotalPrice = 0;
        //EDGE FEE
        txnEdgeSubTotal = 0;
        txnEdgeTotal = 0;
        orderObject = null;
        // A fresh list replaces the old one; see the note on the field.
        refundItemIds = new ArrayList<>();

        //clear txn level discount
        clearTxnLevelDiscount();
        //clear txn level coupon
        clearTxnLevelCoupon();
        //clear txn level tax
        clearTxnTax();
        //clear loyalty promotion
        clearLoyaltyPromotion();
        // By now the four helpers have zeroed the discount, coupon, tax and loyalty fields,
        // including the sale and return discount, coupon and tax amounts that this method never
        // sets directly.
        txnNumber = null;
        returnTxnNumber = null;
        exchangeTxnNumber = null;
        returnRefTxnNumber = null;
        isReturnTxn = false;
        returnTxnMode = 0;
        isExchangeTxn = false;
        isSplitTxn = false;
        checkIsFromSplitForVenueNext = false;
        isFeeApplied = false;
        isEdgeFeeApplied = false;
        deliveryAddress = null;
        TABLE_NAME = null;
        orderId = null;
        SECTION_NAME = null;
        // TABLE_ID is a primitive long, so the table is marked absent with 0 rather than null.
        TABLE_ID = 0 ;
        ticketNumber = null;
        orderBatchId = 0;
        txnDate = null;
        customer = null;
        cartID = null;
        payMode = null;
        paymentRequestId = null;
        poNumber = null;
        referenceNumberForSplitRefund = null;
        signData = new ArrayList<>();
        // Resets the edge fee module's own state along with the edge totals above. The
        // ApiPreferences call that follows drops the tax-exempt preference, so it agrees with the
        // isTaxExempt = false set by clearTxnTax.
        EdgeFeeCalculations.clearEdgeFeeCalculations();
        ApiPreferences.setTaxExempt(false);
        CUSTOM_TXN_COMMENTS = "";
        SELECTED_COMMENTS = null;
        posTxnLoyalty = null;
        ctoItemCount = 0;
        isShippingAdded=false;

        hostRequestId = null;
        hostRequest = null;
        hostResponse = null;
        invoiceId = null;
        invoiceObject = null;
        saleStartedEpoch = null;
        splitTxnDoneCount = 0;
        splitAmount = 0;
        Timber.i(" transaction data cleared, and ready for next transaction");
    }

    /**
     * Partial wipe used before totals are recalculated. Unlike clearTempTxnData it keeps customer,
     * transaction numbers, mode flags, txnAmountToPay, splitAmount, invoice data, the order it
     * checks out (orderId, orderObject) and the discount, coupon and loyalty ids and rates, so the
     * same transaction can be recomputed with its settings intact.
     */
    public static void resetTempTxnData() {
        // Unlike clearTempTxnData, this method calls none of the clear helpers; it zeroes the
        // amounts directly and leaves isTxnLevelDiscount, isTxnLevelCoupon, isTaxExempt and all
        // loyalty fields as they are.
        txnItemsCount = 0;

        saleTxnSubtotal = 0;
        returnTxnSubtotal = 0;
        txnSubtotal = 0; //sale - return
        saleTxnTotal = 0;
        returnTxnTotal = 0;
        txnTotal = 0; //sale - return

        txnTotalDue = 0;
        txnTipAmount = 0;
        tenderTipAmount = 0;
        tenderAmount = 0; //given cash
        tenderedAmount = 0;
        totalTenderedAmount = 0;
        changeAmount = 0;
        //EDGE FEE
        txnEdgeSubTotal = 0;
        txnEdgeTotal = 0;

        // Only the computed discount amounts are zeroed; the discount flag, id and rate are kept
        // for the recompute.
        saleTxnDiscount = 0;
        returnTxnDiscount = 0;
        txnDiscount = 0; //sale - return
        // txnLevelCoupon is zeroed, but isTxnLevelCoupon and txnLevelCouponId are kept.
        txnLevelCoupon = 0;
        appliedDiscount = null;

        saleTxnCoupon = 0;
        returnTxnCoupon = 0;
        txnCoupon = 0; //sale - return

        // The tax amounts and sale rates go to zero, but isTaxExempt and the ApiPreferences flag
        // keep their values.
        saleTxnTax = 0;
        returnTxnTax = 0;
        saleTaxRate1 = 0;
        saleTaxRate2 = 0;
        saleTaxRate3 = 0;
        saleTaxRate4 = 0;
        saleTaxRate5 = 0;
        saleTaxRate6 = 0;
        txnTax = 0; //sale - return
        customizedTotalPrice = 0;
        // ticketNumber is cleared, but TABLE_NAME, SECTION_NAME and TABLE_ID are kept.
        ticketNumber = null;

        cartID = null;
        orderBatchId = 0;
        refundItemIds = new ArrayList<>();
        txnDate = null;
        payMode = null;
        deliveryAddress = null;
        signData = new ArrayList<>();
        referenceNumberForSplitRefund = null;
        EdgeFeeCalculations.clearEdgeFeeCalculations();

        CUSTOM_TXN_COMMENTS = "";
        SELECTED_COMMENTS = null;

        hostRequestId = null;
        hostRequest = null;
        hostResponse = null;
        saleStartedEpoch = null;
        splitTxnDoneCount = 0;
        Timber.i("  transaction data got reset, and will re calculate transaction totals");
    }

    /*
     * clear temporary txn level discount
     */
    public static void clearTxnLevelDiscount() {
        // clearTempTxnData calls this, and it can also be called alone to drop the discount. It
        // zeroes the flag, id, rate and all three discount amounts but leaves appliedDiscount set.
        isTxnLevelDiscount = false;
        txnLevelDiscountId = 0;
        txnLevelDiscountRate = 0;
        saleTxnDiscount = 0;
        returnTxnDiscount = 0;
        txnDiscount = 0; //sale - return
    }

    /*
     * clear temporary txn level coupon
     */
    public static void clearTxnLevelCoupon() {
        // Zeroes the coupon flag, id and value along with the sale, return and net coupon amounts.
        isTxnLevelCoupon = false;
        txnLevelCouponId = 0;
        txnLevelCoupon = 0;
        saleTxnCoupon = 0;
        returnTxnCoupon = 0;
        txnCoupon = 0; //sale - return
    }

    /*
     * clear temporary txn level tax
     */
    public static void clearTxnTax() {
        // Changes only fields in this class; the ApiPreferences tax-exempt flag and the two return
        // tax rates are left as they are.
        isTaxExempt = false;
        saleTxnTax = 0;
        returnTxnTax = 0;
        saleTaxRate1 = 0;
        saleTaxRate2 = 0;
        saleTaxRate3 = 0;
        saleTaxRate4 = 0;
        saleTaxRate5 = 0;
        saleTaxRate6 = 0;
        txnTax = 0; //sale - return
    }

    /*
     * clear temporary loyalty promotion data
     */
    public static void clearLoyaltyPromotion() {
        // Zeroes or nulls every loyalty field, including the posTxnLoyalty entity.
        isLoyaltyPromotionApplied = false;
        loyaltyType = 0;
        loyaltyDiscountId = 0;
        loyaltyDiscountRate = 0;
        loyaltyDiscountAmount = 0;
        loyaltyDiscountType = null;
        posTxnLoyalty = null;
    }

    /**
     * @return transaction type, sale/refund/exchange
     */
    public static TransactionType getTransType() {
        // exchange takes precedence over refund
        if (isExchangeTxn) {
            // For example, isExchangeTxn true with isReturnTxn also true gives EXCHANGE,
            // isReturnTxn true alone gives REFUND, and both false gives SALE.
            return TransactionType.EXCHANGE;
        } else {
            return isReturnTxn ? TransactionType.REFUND : TransactionType.SALE;
        }
    }

}
