package com.albezo.webservice.transaction;

import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcNumberFormatter;

/**
 * Utility class for calculating Edge Fee Details for a transaction
 */
public class EdgeFeeCalculations {
    private static final String TAG = "EdgeFeeCalculations";

    /**
     * All state is static, so only one transaction can be tracked at a time;
     * clearEdgeFeeCalculations must run before a new one starts.
     */
    private static boolean isReturnTxn = false;
    private static boolean isExchangeTxn = false;

    private static double saleTxnDiscount = 0.00;
    private static double saleTxnCoupon = 0.00;

    /**
     * Running sums of each item's edge tax rates; sale and refund items both add to and subtract
     * from these same fields.
     */
    private static double saleTaxRate1 = 0.00;
    private static double saleTaxRate2 = 0.00;
    private static double saleTaxRate3 = 0.00;
    private static double saleTaxRate4 = 0.00;
    private static double saleTaxRate5 = 0.00;
    private static double saleTaxRate6 = 0.00;

    private static double saleTxnTax = 0.00;
    private static double saleTxnSubtotal = 0.00;

    private static double returnTxnDiscount = 0.00;
    private static double returnTxnCoupon = 0.00;

    private static double returnTxnTax = 0.00;
    private static double returnTxnSubtotal = 0.00;

    private static double txnDiscount = 0.00;
    private static double txnCoupon = 0.00;
    private static double txnTax = 0.00;
    private static double txnSubtotal = 0.00;
    private static double saleTxnTotal = 0.00;
    private static double returnTxnTotal = 0.00;
    private static double txnTotal = 0.00;
    private static double txnTotalDue = 0.00;
    private static double txnAmountToPay = 0.00;

    /**
     *
     * This method will clear all the above static variable data for the current txn
     */
    public static void clearEdgeFeeCalculations(){
        isReturnTxn = false;
        isExchangeTxn = false;
        saleTxnDiscount = 0.00;
        saleTxnCoupon = 0.00;

        // clear tax rates
        saleTaxRate1 = 0.00;
        saleTaxRate2 = 0.00;
        saleTaxRate3 = 0.00;
        saleTaxRate4 = 0.00;
        saleTaxRate5 = 0.00;
        saleTaxRate6 = 0.00;

        saleTxnTax = 0.00;
        saleTxnSubtotal = 0.00;

        returnTxnDiscount = 0.00;
        returnTxnCoupon = 0.00;

        returnTxnTax = 0.00;
        returnTxnSubtotal = 0.00;

        txnDiscount = 0.00;
        txnCoupon = 0.00;

        txnTax = 0.00;
        txnSubtotal = 0.00;
        saleTxnTotal = 0.00;
        returnTxnTotal = 0.00;
        txnTotal = 0.00;
        txnTotalDue = 0.00;
        txnAmountToPay = 0.00;
    }

    /**
     *
     * This method will recalculate the transaction total including edge fees when a sale item is removed or added
     * @param item, the sale item that is added or removed
     * @param deleteItem, true indicates that sale item is removed else false indicates that sale item is added
     * @return the transaction total including edge fees
     */
    public static double calculateEdgeFinalTotal(RcSaleItem item, boolean deleteItem){

        isReturnTxn = TempTxnData.isReturnTxn;

        if(deleteItem){
            // An empty cart with cartUpdateType 4 resets the shared temp data and leaves these
            // sums unchanged.
            if(TempSaleItems.getTempSaleItemsList().size() == 0 && TempSaleItems.cartUpdateType == CartUpdateType.REMOVE_ITEM) {
                TempSaleItems.clearTempSaleItems();
                TempTxnData.clearTempTxnData();
            }else{
                // Any other update type ends return mode on delete.
                if(TempSaleItems.cartUpdateType != CartUpdateType.REMOVE_ITEM){
                    isReturnTxn = false;
                }
                if (item.itemTxnType == ItemTransactionType.SALE) {
                    saleTxnDiscount -= item.discount;
                    saleTxnCoupon -= item.couponAmount;
                    saleTaxRate1 -= item.edgeTaxRate1;
                    saleTaxRate2 -= item.edgeTaxRate2;
                    saleTaxRate3 -= item.edgeTaxRate3;
                    saleTaxRate4 -= item.edgeTaxRate4;
                    saleTaxRate5 -= item.edgeTaxRate5;
                    saleTaxRate6 -= item.edgeTaxRate6;
                    saleTxnTax -= item.edgeTaxAmount;
                    saleTxnSubtotal -= (item.quantity * item.edgeSellingPrice);
                } else {
                    returnTxnDiscount -= item.discount;
                    returnTxnCoupon -= item.couponAmount;
                    saleTaxRate1 -= item.edgeTaxRate1;
                    saleTaxRate2 -= item.edgeTaxRate2;
                    saleTaxRate3 -= item.edgeTaxRate3;
                    saleTaxRate4 -= item.edgeTaxRate4;
                    saleTaxRate5 -= item.edgeTaxRate5;
                    saleTaxRate6 -= item.edgeTaxRate6;
                    returnTxnTax -= item.edgeTaxAmount;
                    returnTxnSubtotal -= (item.quantity * item.edgeSellingPrice);
                }
            }
        }else {
            if (item.itemTxnType == ItemTransactionType.SALE) {
                saleTxnDiscount += item.discount;
                saleTxnCoupon += item.couponAmount;
                saleTaxRate1 += item.edgeTaxRate1;
                saleTaxRate2 += item.edgeTaxRate2;
                saleTaxRate3 += item.edgeTaxRate3;
                saleTaxRate4 += item.edgeTaxRate4;
                saleTaxRate5 += item.edgeTaxRate5;
                saleTaxRate6 += item.edgeTaxRate6;
                saleTxnTax += item.edgeTaxAmount;
                saleTxnSubtotal += (item.quantity * item.edgeSellingPrice);

                // Adding a sale item while in return mode turns the transaction into an exchange.
                if(isReturnTxn){
                    isExchangeTxn = true;
                    isReturnTxn = false;
                }
            } else if (item.itemTxnType == ItemTransactionType.REFUND) {

                // A refund item with fee reason code 0 starts return mode, except when TempTxnData
                // already marks an exchange.
                if(item.feeReasonCode == 0 && !TempTxnData.isExchangeTxn){
                    isReturnTxn = true;
                }
                returnTxnDiscount += item.discount;
                returnTxnCoupon += item.couponAmount;
                saleTaxRate1 += item.edgeTaxRate1;
                saleTaxRate2 += item.edgeTaxRate2;
                saleTaxRate3 += item.edgeTaxRate3;
                saleTaxRate4 += item.edgeTaxRate4;
                saleTaxRate5 += item.edgeTaxRate5;
                saleTaxRate6 += item.edgeTaxRate6;
                returnTxnTax += item.edgeTaxAmount;
                returnTxnSubtotal += (item.quantity * item.edgeSellingPrice);
            }
        }

        txnDiscount = (saleTxnDiscount - returnTxnDiscount);
        txnCoupon = (saleTxnCoupon - returnTxnCoupon);
        txnTax = (saleTxnTax - returnTxnTax);
        txnSubtotal = (saleTxnSubtotal - returnTxnSubtotal);
        // Total = subtotal - (discount + coupon) + tax; for example 100 - (5 + 2) + 8 = 101.
        saleTxnTotal = (saleTxnSubtotal - (saleTxnDiscount + saleTxnCoupon) + saleTxnTax);
        returnTxnTotal = (returnTxnSubtotal - (returnTxnDiscount + returnTxnCoupon) + returnTxnTax);

        // For a split transaction with a fee item, due and amount-to-pay shift by that item's
        // quantity x edge price instead of being reset to the total. Adding a sale or removing a
        // refund raises them; the other cases lower them.
        if(TempTxnData.isSplitTxn && item.feeReasonCode != 0){
            txnTotal = (saleTxnTotal - returnTxnTotal);
            double singleItemTotal = item.quantity * item.edgeSellingPrice;

            if((item.itemTxnType == ItemTransactionType.SALE && !deleteItem)
                    || (item.itemTxnType == ItemTransactionType.REFUND && deleteItem)){
                txnTotalDue += singleItemTotal;
                txnAmountToPay += singleItemTotal;
            }else{
                txnTotalDue -= singleItemTotal;
                txnAmountToPay -= singleItemTotal;
            }
        }else {
            // Only this path rounds the total to two decimals; the split path above keeps the
            // unrounded difference.
            txnTotal = CurrencyUtil.toTwoDecimalsDouble(saleTxnTotal - returnTxnTotal);
            //Edge Fee Total Calculations
            txnTotalDue = txnTotal;
            txnAmountToPay = txnTotal;
        }

        // store edge fee subtotal and total in TempTxnData
        TempTxnData.txnEdgeSubTotal = txnSubtotal;
        TempTxnData.txnEdgeTotal = txnTotal;

        return txnTotal;
    }

    /**
     *
     * This method will calculate the individual item's edge fee and edge fee selling price
     * @param feeDetails, the fee details object for the query edge fee json response, contains edge fee rate and edge fee percentage
     * @param saleItem, the sale item for which edge fee needs to be calculated
     * @return the updated sale item
     */
    public static RcSaleItem calculateEdgeFee(FeeDetailsItem feeDetails, RcSaleItem saleItem){
        // With no fee details the edge fee is 0 and edgeSellingPrice is left as it was.
        if(feeDetails == null) {
            saleItem.edgeFee = 0;
        }else{
            // Refund items never carry an edge fee; their edge price equals the selling price.
            if (saleItem.itemTxnType == ItemTransactionType.REFUND) {
                saleItem.edgeFee = 0;
                saleItem.edgeSellingPrice = saleItem.sellingPrice;
            } else {
                double feePercentage = feeDetails.getFeePercentage();
                if (feeDetails.getFeeRate() > 0) {
                    if (TempTxnData.txnTotalDue > 0) {
                        feePercentage = (feeDetails.getFeeRate() / TempTxnData.txnTotalDue) * 100;
                    } else {
                        feePercentage = feeDetails.getFeeRate();
                    }
                }
                if (feePercentage > 0) {
                    // The fee applies to the unit price after the per-unit discount, for example
                    // (10 - 4/2) x 5% = 0.40, giving an edge price of 10.40. A quantity of 0 makes
                    // this divide by zero.
                    saleItem.edgeFee = (((saleItem.sellingPrice - (saleItem.discount / saleItem.quantity)) * feePercentage) / 100);
                    saleItem.edgeSellingPrice = (saleItem.sellingPrice + saleItem.edgeFee);
                }
            }
        }

        return saleItem;
    }

    /**
     * Utility method for calculating the final total edge fee
     * @param feeDetails, the fee details object for the query edge fee json response, contains edge fee rate and edge fee percentage
     * @param txnTotal, the transaction total the fee percentage applies to
     * @return the edge fee amount, or 0 when no fee applies
     */
    public static double calculateEdgeFeeForFinalTotal(FeeDetailsItem feeDetails, double txnTotal){
        if(feeDetails == null) {
            return 0;
        }else {
            if (feeDetails.getFeeRate() > 0) {
                return Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(feeDetails.getFeeRate()));
            } else if (feeDetails.getFeePercentage() > 0) {
                return Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal((txnTotal * feeDetails.getFeePercentage()) / 100));
            }
        }
        return 0;
    }
}
