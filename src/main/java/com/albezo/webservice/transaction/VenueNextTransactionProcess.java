/*
 * Runs one VenueNext payment as a transaction process, starting as soon as the object is built.
 * The constructor records the context, type, member code and callback, and always sets the pay
 * mode to COURT_CASH. doTransaction finds any earlier split for that pay mode to get a refund
 * reference, then posts a charge or refund to VenueNext; on success it stores the approved amount
 * and calls paymentGatewayProcess. That method signs the amount, fills the split-tender and auth
 * records, plus a return split for exchanges, in fields shared with BaseTransactionProcess, and
 * then calls postTransactionToServer. A VenueNext failure goes straight to the transaction
 * callback.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.venuenext.VenueNextPayment;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

public class VenueNextTransactionProcess extends BaseTransactionProcess {

    /**
     * QR value sent with charges, and stored as the sale split's reference number.
     */
    String memberCode = "";
    /**
     * Reference of the original tender used for refunds; it stays empty unless the refund branch
     * finds one.
     */
    private String refNum = "";
    /**
     * Amount from VenueNext's reply, set in onSuccess and read by paymentGatewayProcess.
     */
    private Double approvedAmount = 0.0;

    public VenueNextTransactionProcess(Context context,
                                       TransactionType type,
                                       PaymentMode payMode,
                                       String memberCode,
                                       Callback<RcResponse> txnCallback) {
        this.context = context;
        // During an exchange the passed type is ignored and the transaction is recorded as
        // EXCHANGE.
        if (!TempTxnData.isExchangeTxn) {
            this.transType = type;
        } else {
            transType = TransactionType.EXCHANGE;
        }
        this.memberCode = memberCode;
        // Every VenueNext tender is recorded as COURT_CASH, whatever payMode was passed in.
        this.payMode = PaymentMode.COURT_CASH;
        this.txnCallback = txnCallback;

        initializeData();
        // Building the object starts the payment, so the caller learns the outcome only through
        // txnCallback.
        doTransaction();
    }

    private void doTransaction() {
        // The split lookup reports through a callback, and all later steps, including the network
        // call, run inside it.
        ControllerTxns.getInstance().getTxnSplitTenderByPayMode(referenceTxnNumber, payMode.getCode(), posTxnSplitTenderEntity -> {
            // A refund, or an exchange with return mode 3, needs the original tender's reference.
            // The override stored in TempTxnData wins over the found split's reference, and with
            // no split found refNum stays empty.
            if (transType == TransactionType.REFUND || (TempTxnData.returnTxnMode == 3 && TempTxnData.isExchangeTxn)) {
                if (posTxnSplitTenderEntity != null) {
                    if (TempTxnData.referenceNumberForSplitRefund != null) {
                        refNum = TempTxnData.referenceNumberForSplitRefund;
                    } else {
                        refNum = posTxnSplitTenderEntity.getReferenceNumber();
                    }
                }
            }

            VenueNextPayment venueNextPayment = new VenueNextPayment();
            // A sale, or anything still owing a positive amount, is a charge against the member
            // code; otherwise it is a refund against refNum for the absolute amount, so an amount
            // to pay of -12.50 sends a 12.50 refund.
            if (TempTxnData.getTransType() == TransactionType.SALE || TempTxnData.txnAmountToPay > 0) {
                venueNextPayment.setDiscountChargeQr(memberCode);
                venueNextPayment.setOption("charge");
                venueNextPayment.setAmount(TempTxnData.txnAmountToPay);
            } else {
                venueNextPayment.setDiscountChargeQr(refNum); //reference of the original tender (refund)
                venueNextPayment.setOption("refund");
                venueNextPayment.setAmount(Math.abs(TempTxnData.txnAmountToPay));
            }

            RcWebServices.getInstance(context).postVenueNextPayment(venueNextPayment, new Callback<VenueNextPayment>() {
                @Override
                public void onSuccess(VenueNextPayment venueNextPayment) {
                    // The amount in VenueNext's reply, not the amount requested, is what gets
                    // recorded.
                    approvedAmount = venueNextPayment.getAmount();
                    paymentGatewayProcess();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // The gateway's error code is replaced with PAYMENT_ERROR_CODE, and no split
                    // or auth record is built.
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
                }
            });

        });
    }

    @Override
    protected void paymentGatewayProcess() {
        // The sign follows the transaction total: a total of -12.50 with 12.50 approved sets
        // txnAmountToPay to -12.50, and a total of 0 counts as positive.
        int isNegative = TempTxnData.txnTotal >= 0 ? 1 : -1;
        TempTxnData.txnAmountToPay = isNegative * approvedAmount; //negative due to refund txn

        //create Split
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode("");
        posTxnSplitTender.setCardNumber("");
        posTxnSplitTender.setCardType("");
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setReferenceNumber(Util.validateNull(memberCode));
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
        posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        // One timestamp is shared by the sale split and any return split.
        long currentTimestamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(currentTimestamp);

        // merchantFee
        posTxnSplitTender.setMerchantFee(0.0);

        //Create AuthDotNet Txn
        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        // Void and void-sale are recorded on the auth row under the REFUND type name.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }

        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setResult(0);

        // An exchange also gets a return split on returnTxnNumber, with no coupon and an empty
        // reference.
        if (TempTxnData.isExchangeTxn) {
            //create Return Split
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
            returnTxnSplitTender.setTimestamp(currentTimestamp);

            double calculatedReturnAmount;
            // A negative total puts the signed amount, e.g. -12.50, on the return split; otherwise
            // the return split carries 0 and the sale split holds the whole amount.
            if (TempTxnData.txnTotal < 0) {
                calculatedReturnAmount = TempTxnData.txnAmountToPay;
                returnTxnSplitTender.setTotalAmount(calculatedReturnAmount);
                returnTxnSplitTender.setTenderAmount(calculatedReturnAmount);
            } else { //treat as sale
                calculatedReturnAmount = 0;
                returnTxnSplitTender.setTotalAmount(calculatedReturnAmount);
                returnTxnSplitTender.setTenderAmount(calculatedReturnAmount);
            }

            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(calculatedReturnAmount);
            returnTxnSplitTender.setChangeAmount(0.0);

        }
        //UpdateToServer
        postTransactionToServer();
    }

}
