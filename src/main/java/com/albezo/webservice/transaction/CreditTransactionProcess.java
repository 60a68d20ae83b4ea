/*
 * Builds the split tender record and an auth record for a credit payment, then posts the
 * transaction. Amounts come from TempTxnData, and the ids come from inherited sale fields. The
 * records are stored in inherited fields before postTransactionToServer runs. Unlike the cash
 * flow, there is no exchange branch: the tender always carries txnAmountToPay, whatever its sign.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;

/**
 * Transaction Process class that builds the split tender and auth records for a credit payment and posts the transaction
 */
public class CreditTransactionProcess extends BaseTransactionProcess {
    private static final String TAG = "CreditTransactionProcess";

    /**
     * Passes only the context. paymentGatewayProcess calls payMode.getCode() and compares
     * transType, so payMode must be non-null before it runs.
     */
    public CreditTransactionProcess(Context context) {
        super(context);
    }

    public CreditTransactionProcess(Context context, TransactionType transType, PaymentMode payMode, Callback<RcResponse> callback){
        super(context, transType, payMode, callback);
    }

    @Override
    protected void paymentGatewayProcess(){
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode("");
        posTxnSplitTender.setCardNumber("");
        posTxnSplitTender.setCardType("");
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setReferenceNumber("");
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
        posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        long timeStamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timeStamp);
        posTxnSplitTender.setMerchantFee(0);

        // The auth record mirrors the tender amount, with sequence 1, no troutd and a result of 0.
        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        // The long sale id is cast to int, which keeps only its low 32 bits.
        posAuthDotNetTxns.setTxnId((int)saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        // VOID and VOID_SALE are both recorded as REFUND; every other type is recorded through its
        // own toString().
        if(transType == TransactionType.VOID || transType == TransactionType.VOID_SALE){
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else{
            posAuthDotNetTxns.setTxnType(transType.toString());
        }
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setResult(0);

        // Posting happens only after both records are filled.
        postTransactionToServer();
    }
}
