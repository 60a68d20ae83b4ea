/*
 * Builds the split tender record for a payment taken without a card gateway, then posts the
 * transaction. Card, auth and processor fields are set to empty strings, and the amounts come from
 * the shared TempTxnData. The record is stored in an inherited field, which
 * postTransactionToServer is called after. For an exchange, a second record is built for the
 * return transaction number, and the sign of txnTotal decides which of the two records carries the
 * amount to pay while the other gets zero.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

/**
 * Transaction Process class that builds the split tender records without a payment gateway and posts the transaction
 */
public class CashTransactionProcess extends BaseTransactionProcess {
    private static final String TAG = "CashTransactionProcess";

    public CashTransactionProcess(Context context, TransactionType transType, PaymentMode payMode, Callback<RcResponse> callback) {
        super(context, transType, payMode, callback);
    }

    /**
     * Fills posTxnSplitTender, and returnTxnSplitTender for an exchange, before posting, so both
     * fields must be fully set by the time postTransactionToServer runs.
     */
    @Override
    protected void paymentGatewayProcess(){
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode("");
        posTxnSplitTender.setCardNumber("");
        posTxnSplitTender.setCardType("");
        posTxnSplitTender.setCheckValidated(1);
        // Only the sale record carries the transaction level coupon; the return record below
        // always uses coupon id 0.
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setReferenceNumber("");
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // Example: an exchange with txnTotal -15 and txnAmountToPay 15 puts 0 here and 15 on the
        // return record, while txnTotal 20 puts txnAmountToPay here and 0 on the return record. A
        // txnTotal of exactly 0 counts as the sale side.
        if(TempTxnData.isExchangeTxn){
            posTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? 0 : TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? 0 : TempTxnData.txnAmountToPay);
        }else{
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        // One timestamp is read once and shared by both records, so a sale and its return record
        // carry the same time.
        long timeStamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timeStamp);
        posTxnSplitTender.setMerchantFee(0);

        if(TempTxnData.isExchangeTxn){
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode("");
            returnTxnSplitTender.setCardNumber("");
            returnTxnSplitTender.setCardType("");
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(0);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber("");
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            // This mirrors the sale record's condition, so at most one of the two records gets a
            // non-zero amount, unless txnAmountToPay itself is 0.
            returnTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0);
            returnTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0);
            returnTxnSplitTender.setTipAmount(0);
            returnTxnSplitTender.setTimestamp(timeStamp);
            returnTxnSplitTender.setTenderedAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0);
            // The return record never has tip or change; tip, tendered and change amounts from
            // TempTxnData stay on the sale record.
            returnTxnSplitTender.setChangeAmount(0);
        }

        // Called last, so the posting reads the records as completed above.
        postTransactionToServer();
    }
}
