/*
 * Sends one payment or void to the LAVA service and records the result as local tender entities.
 * Each constructor stores its inputs and, when transaction type and payment mode are both given,
 * calls initializeData and then paymentGatewayProcess at once. paymentGatewayProcess builds a
 * LavaPayment from the static TempTxnData through requestBuilder and posts it with RcWebServices.
 * It routes the reply either to txnCallback.onFailure or to parsePaymentGatewayResponse. That
 * method converts the cents amount back to currency, fills the inherited split tender and auth
 * entities, and ends with postTransactionToServer.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.android.volley.Request;
import com.albezo.webservice.R;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.lava.LavaPayment;
import com.albezo.webservice.model.lava.LavaPaymentResponse;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

public class LavaTransactionProcess extends BaseTransactionProcess {
    private int httpRequestMethod;
    /**
     * Set only by the refund constructor; on the void branch it is the fallback transaction id
     * when no split-refund reference is present.
     */
    private String origRefNum;
    private final String memberCode;

    // Constructor for payment
    public LavaTransactionProcess(Context context, TransactionType transactionType, PaymentMode paymentMode,
                                  String memberCode, Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;
        this.memberCode = memberCode;

        // Without both values no request is made and txnCallback is never called.
        if (transactionType == null || paymentMode == null) {
            return;
        }

        initializeData();
        paymentGatewayProcess();
    }

    // Constructor for refund
    public LavaTransactionProcess(Context context, TransactionType transactionType, PaymentMode paymentMode,
                                  String memberCode, String origRefNum, Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transactionType;
        this.payMode = paymentMode;
        this.txnCallback = txnCallback;
        this.subTxnType = transactionType;

        this.memberCode = memberCode;
        this.origRefNum = origRefNum;

        if (transactionType == null || paymentMode == null) {
            return;
        }

        initializeData();
        paymentGatewayProcess();
    }

    @Override
    protected void paymentGatewayProcess() {
        this.httpRequestMethod = Request.Method.POST;

        LavaPayment requestObject = this.requestBuilder();

        // httpRequestMethod is set to POST here and again in requestBuilder. Every branch uses POST.
        RcWebServices.getInstance(context).postLavaPayment(this.httpRequestMethod, requestObject, new Callback<LavaPaymentResponse>() {
            @Override
            public void onSuccess(LavaPaymentResponse response) {

                if (response != null) {
                    // A reply with a missing or zero subtotal counts as a failure, and its status
                    // text is passed on as the message.
                    if (response.getSubTotal() == null || response.getSubTotal() == 0) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, Util.validateNull(response.getStatus()));
                    } else {
                        parsePaymentGatewayResponse(response);
                    }
                } else
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, context.getString(R.string.transaction_failed));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // The service's own error code is replaced by PAYMENT_ERROR_CODE; only the message
                // is kept.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMsg);
            }
        });

    }

    private LavaPayment requestBuilder() {
        LavaPayment requestObject = new LavaPayment();

        // The reference id is the transaction number plus the count of existing split tenders, so
        // txnNumber 1005 with two tenders gives 1005-2.
        int tenderCount = getPosTxnSplitTenderList().size();
        requestObject.setReferenceID(TempTxnData.txnNumber + "-" + tenderCount);

        // Sale amounts go out in cents: 12.50 to pay becomes 1250 for both the redeemed amount and
        // the subtotal.
        if ((transType == TransactionType.SALE) || (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay > 0.0)) {
            this.httpRequestMethod = Request.Method.POST;

            requestObject.setMembershipID(this.memberCode);
            requestObject.setTransactionType("option.transaction.post");
            requestObject.setRedeemedAmount(Math.round(TempTxnData.txnAmountToPay * 100));
            requestObject.setSubTotal(Math.round(TempTxnData.txnAmountToPay * 100));
        } else if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE
                || transType == TransactionType.REFUND) {
            this.httpRequestMethod = Request.Method.POST;
            requestObject.setMembershipID(this.memberCode);

            // A non-empty split-refund reference takes precedence over origRefNum as the
            // transaction to void.
            if (Util.isEmpty(TempTxnData.referenceNumberForSplitRefund))
                requestObject.setTransactionID(this.origRefNum);
            else
                requestObject.setTransactionID(TempTxnData.referenceNumberForSplitRefund);

            requestObject.setTransactionType("option.transaction.void");
            // Voids send the absolute cents value, so -7.25 becomes 725; a money-back exchange
            // with any other transType matches neither branch and sends only the reference id.
            requestObject.setSubTotal(Math.abs(Math.round(TempTxnData.txnAmountToPay * 100)));
        }

        return requestObject;
    }

    /**
     * Handles a reply already checked to have a non-zero subtotal, converting its cents back to
     * currency before filling the entities.
     */
    protected void parsePaymentGatewayResponse(LavaPaymentResponse response) {
        LavaPaymentResponse responseObj = response;
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setCardNumber(this.memberCode);
        posTxnSplitTender.setCardType("LAVA");
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("LAVA");
        posTxnSplitTender.setReferenceNumber(Util.validateNull(responseObj.getId()));
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // Redeemed amount comes back in cents
        double amount = responseObj.getRedeemedAmount().longValue();
        // The reply's amount is divided by 100 and signed by txnTotal, so 1250 with a negative
        // total gives -12.50.
        if (TempTxnData.txnTotal >= 0)
            TempTxnData.txnAmountToPay = 1 * (amount / 100);
        else
            TempTxnData.txnAmountToPay = -1 * (amount / 100);

        // In an exchange, the sale tender carries the amount only for a non-negative total; a
        // negative total moves it to the return tender below.
        if (TempTxnData.isExchangeTxn) {                                                    // Exchange Txn
            double amountPaid = TempTxnData.txnTotal < 0 ? 0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(amountPaid);
            posTxnSplitTender.setTenderAmount(amountPaid);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        long time = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(time);
        posTxnSplitTender.setMerchantFee(0.0);

        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setReferenceNumber(Util.validateNull(responseObj.getId()));
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(this.txnDate);
        posAuthDotNetTxns.setTxnId((int) this.saleTxnId);
        posAuthDotNetTxns.setTxnNumber(this.saleTxnNumber);
        posAuthDotNetTxns.setCardType("LAVA");
        // Voids are stored in the auth record with the REFUND type.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE)
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        else
            posAuthDotNetTxns.setTxnType(transType.toString());
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setResult(0);

        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setCardNumber(this.memberCode);
            returnTxnSplitTender.setCardType("LAVA");
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("LAVA");
            returnTxnSplitTender.setReferenceNumber(Util.validateNull(responseObj.getId()));
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            returnTxnSplitTender.setTimestamp(time);
            // Gets txnAmountToPay only when the exchange total is negative, and 0 otherwise.
            double returnAmount = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0;
            returnTxnSplitTender.setTotalAmount(returnAmount);
            returnTxnSplitTender.setTenderAmount(returnAmount);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(returnAmount);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // Runs last so the entities filled above are all posted together.
        postTransactionToServer();
    }

}
