/*
 * Converts a Dorvovan EVO terminal result into a split-tender record and a card-authorization
 * record, hands them to the inherited posting methods, and reports the outcome through
 * txnCallback. The constructor runs the whole flow: after initializeData it checks the packet's
 * result code and either reports failure or enters paymentGatewayProcess. That method copies the
 * packet's card fields, then takes one of two paths. Tip adjusts only go to the tip service. Other
 * types build the entities, and refunds and voids first replace card details with those of the
 * stored original transaction. Tender and auth amounts come from the shared static TempTxnData
 * rather than from the packet, so that state must hold the current sale before construction.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;

import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.objects.dorvovan.PacketData;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Turns a Dorvovan EVO terminal result into tender and auth records and reports the outcome through
 * txnCallback.
 */
public class DorvovanEvoTransProcess extends BaseTransactionProcess {

    private final static String TAG = "DorvovanEvoTransProcess";
    private final DorvovanTransResponse transResponse;
    private String referenceNumber, authCode, cardInputEntryMode, cardType, cardLast4, cardHolder;
    /**
     * refSaleTxnNumber and refNumber identify the sale whose split tender receives the adjusted
     * tip in parseTipAdjustResponse.
     */
    private String transactionID, hostMessage,refNumber,refSaleTxnNumber;
    private String ebtTransactionType = "", invoiceNumber = "";
    private double requestedAmount = 0d, authorizedAmount = 0d, tipsAmount = 0d, ebtBalance = 0d;


    /**
     * Construction starts all processing, including database and network work. The fields are
     * assigned first because initializeData and validateResponseAndParse read transType, payMode
     * and txnCallback.
     */
    public DorvovanEvoTransProcess(Context context, TransactionType transType, PaymentMode payMode, DorvovanTransResponse transResponse, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;
        this.transResponse = transResponse;

        initializeData();
        validateResponseAndParse();
    }



    /**
     * Three result codes count as success: "0", "00" and exactly "Success", which is compared
     * case-sensitively. Any other code, such as "05", is handled as a failure.
     */
    protected void validateResponseAndParse() {
        // Copied from TempTxnData before the branch, so both the success and the failure paths
        // have them.
        hostRequest = TempTxnData.hostRequest;
        hostResponse = TempTxnData.hostResponse;

        PacketData packetData = transResponse.getPacketData();
        if (packetData.getResultCode().equalsIgnoreCase("0") || packetData.getResultCode().equalsIgnoreCase("00") || packetData.getResultCode().equals("Success")) {
            paymentGatewayProcess();
        } else {

            Timber.e("Exadigm transaction failed. " + packetData.getHostMessage() + ". error code : " + packetData.getResultCode());
            // The failure is posted as metadata with the generic payment error code, whatever code
            // the terminal sent, before the callback fires.
            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "dorvovan evo");
            // A numeric result code is passed through as the error code, so "05" becomes 5. A
            // non-numeric code throws NumberFormatException and falls back to PAYMENT_ERROR_CODE.
            try {
                txnCallback.onFailure(Integer.parseInt(packetData.getResultCode()), Util.validateNull(packetData.getHostMessage()));
            } catch (NumberFormatException e) {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, Util.validateNull(packetData.getHostMessage()));
            }

        }
    }

    @Override
    protected void paymentGatewayProcess() {

        if (transResponse != null) {
            PacketData packetData = transResponse.getPacketData();

            // referenceNumber and invoiceNumber both start as the terminal's transaction ID. For
            // refunds and voids, referenceNumber and transactionID may later be replaced from the
            // stored original.
            transactionID = packetData.getTransactionID();
            hostMessage = packetData.getHostMessage();
            referenceNumber = transactionID;
            authCode = packetData.getAuthorizationCode();
            cardInputEntryMode = packetData.getCardDataEntry();
            cardType = packetData.getCardIssuer();
            cardLast4 = packetData.getCardNumber();
            cardHolder = packetData.getCardHolder();
            tipsAmount = packetData.getTipAmount();
            ebtTransactionType = packetData.getTransactionType();
            invoiceNumber = transactionID;

            // getOriginalAmount may be null, and then requestedAmount keeps its default of 0.
            // requestedAmount and authorizedAmount are only logged here and are never written to
            // the entities.
            if (packetData.getOriginalAmount() != null) {
                requestedAmount = packetData.getOriginalAmount();
            }
            authorizedAmount = packetData.getProcessedAmount();

            Timber.d("Dorvovan transactionID :: " + transactionID);
            Timber.d("Dorvovan hostMessage :: " + hostMessage);
            Timber.d("Dorvovan referenceNumber :: " + referenceNumber);
            Timber.d("Dorvovan invoiceNumber :: " + invoiceNumber);
            Timber.d("Dorvovan tipsAmount :: " + tipsAmount);
            Timber.d("Dorvovan requestedAmount :: " + requestedAmount);
            Timber.d("Dorvovan authorizedAmount :: " + authorizedAmount);

            // A tip adjust ends with the tip-service call. No tender or auth entity is built and
            // postTransactionToServer is not reached.
            if (transType == TransactionType.TIP_ADJUST) {
                parseTipAdjustResponse(TempTxnData.txnTipAmount, packetData.getHostMessage());
            } else {
                // Refunds and voids look up the original sale's auth record by referenceTxnNumber
                // and pay mode. The first match supplies card last four, card type, reference
                // number, txn key and entry mode, replacing the packet's values. If nothing
                // matches or the lookup throws, the packet values stay.
                if (transType == TransactionType.REFUND || transType == TransactionType.VOID_SALE || transType == TransactionType.VOID) {
                    try {
                        // The latch makes the lookup blocking. The await below holds this thread
                        // until the callback counts down, so the overwritten fields are in place
                        // before the entities are built from them.
                        final CountDownLatch lookupDone = new CountDownLatch(1);
                        ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(referenceTxnNumber, payMode.getCode(), list -> {
                            if (list != null && list.size() > 0) {
                                PosAuthDotNetTxnsEntity entity = list.get(0);
                                cardLast4 = String.valueOf(entity.getCardLastFourDigits());
                                cardType = entity.getCardType();
                                referenceNumber = entity.getReferenceNumber();
                                transactionID = entity.getTxnKey();
                                cardInputEntryMode = entity.getEntryMode();
                            }
                            // The latch is counted down whether or not a match was found, so an
                            // empty or null result still releases the waiting thread.
                            lookupDone.countDown();
                        });
                        // wait for the asynchronous lookup of the original transaction to finish
                        lookupDone.await();
                    } catch (Exception e) {
                        Timber.e(e,"Error " + e.getMessage());
                    }
                } else {

                    // For sales, this tender's tip is the terminal tip, and it is added to the
                    // running transaction tip. For example, 2.00 from an earlier tender plus 1.50
                    // here gives txnTipAmount 3.50. Refunds and voids leave both values untouched,
                    // so their tender takes whatever tenderTipAmount already holds.
                    TempTxnData.tenderTipAmount = tipsAmount;
                    TempTxnData.txnTipAmount += tipsAmount;
                }
                posTxnSplitTender = new PosTxnSplitTenderEntity();
                posTxnSplitTender.setAuthCode(authCode);
                posTxnSplitTender.setCardNumber(cardLast4);
                posTxnSplitTender.setCardType(cardType);
                posTxnSplitTender.setCheckValidated(1);
                posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
                posTxnSplitTender.setPayModeId(payMode.getCode());
                posTxnSplitTender.setProcessor("EVO");
                posTxnSplitTender.setReferenceNumber(referenceNumber);
                posTxnSplitTender.setSerialNumber(1);
                posTxnSplitTender.setTxnNumber(saleTxnNumber);
                // In an exchange, the sale tender carries the amount only when the net total is
                // zero or more. With txnTotal -5 and txnAmountToPay 5, the sale tender gets 0 and
                // the return tender below gets 5.
                if (TempTxnData.isExchangeTxn) {
                    double amountToPay = TempTxnData.txnTotal < 0 ? 0d : TempTxnData.txnAmountToPay;
                    posTxnSplitTender.setTotalAmount(amountToPay);
                    posTxnSplitTender.setTenderAmount(amountToPay);
                } else {
                    posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
                    posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
                }
                posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
                posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
                posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
                posTxnSplitTender.setTimestamp(System.currentTimeMillis());
                posTxnSplitTender.setMerchantFee(0.00d);

                posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
                posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
                posAuthDotNetTxns.setBalanceAmount(0d);
                posAuthDotNetTxns.setAuthCode(authCode);
                posAuthDotNetTxns.setAvsCode("");
                posAuthDotNetTxns.setCardType(cardType);
                posAuthDotNetTxns.setCvsCode("");
                posAuthDotNetTxns.setReferenceNumber(referenceNumber);
                posAuthDotNetTxns.setSequenceNumber(1);
                posAuthDotNetTxns.setTroutd(null);
                posAuthDotNetTxns.setTxnDate(txnDate);
                posAuthDotNetTxns.setTxnId((int) saleTxnId);
                posAuthDotNetTxns.setTxnKey(transactionID);
                posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
                // Both void types are stored with txn type REFUND, and every other type keeps its
                // own name.
                if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
                    posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
                } else {
                    posAuthDotNetTxns.setTxnType(transType.toString());
                }
                posAuthDotNetTxns.setPayModeId(payMode.getCode());
                posAuthDotNetTxns.setEntryMode(cardInputEntryMode);
                // The auth record stores the last four digits as an integer through
                // Util.getIntegerValue, while the tender keeps the string form.
                posAuthDotNetTxns.setCardLastFourDigits(Util.getIntegerValue(cardLast4));
                posAuthDotNetTxns.setResult(0);

                // The return tender copies the sale tender's card and reference fields but is
                // keyed by returnTxnNumber. It has no tip and no change, and its tendered amount
                // equals its total.
                if (TempTxnData.isExchangeTxn) {
                    returnTxnSplitTender = new PosTxnSplitTenderEntity();
                    returnTxnSplitTender.setAuthCode(posTxnSplitTender.getAuthCode());
                    returnTxnSplitTender.setCardNumber(posTxnSplitTender.getCardNumber());
                    returnTxnSplitTender.setCardType(posTxnSplitTender.getCardType());
                    returnTxnSplitTender.setCheckValidated(1);
                    returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
                    returnTxnSplitTender.setPayModeId(payMode.getCode());
                    returnTxnSplitTender.setProcessor("EVO");
                    returnTxnSplitTender.setReferenceNumber(posTxnSplitTender.getReferenceNumber());
                    returnTxnSplitTender.setSerialNumber(1);
                    returnTxnSplitTender.setTxnNumber(returnTxnNumber);
                    double txnAmountToPay = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0d;
                    returnTxnSplitTender.setTotalAmount(txnAmountToPay);
                    returnTxnSplitTender.setTenderAmount(txnAmountToPay);
                    returnTxnSplitTender.setTipAmount(0.0d);
                    returnTxnSplitTender.setTenderedAmount(txnAmountToPay);
                    returnTxnSplitTender.setChangeAmount(0.0d);
                }
                // Success metadata with code 0 is posted first. The entities live in inherited
                // fields rather than being passed as arguments, so they must be built before
                // postTransactionToServer is called.
                postPosPaymentMetadataToServer(0, null, "dorvovan evo");
                postTransactionToServer();
            }
        } else {
            Timber.e("payanywhere transaction responses data is empty ");
            // Fee items are removed from the temporary sale before the failure is reported.
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Transaction Failed");
        }
    }

    /**
     * tipAmount is the transaction-level tip total from TempTxnData. A positive tip goes to the
     * tip service, which must answer with response code 0. The tip is then saved locally and
     * applied to the split tender of refSaleTxnNumber and refNumber before txnCallback succeeds. A
     * zero or negative tip skips the service and reports success with the host message.
     */
    private void parseTipAdjustResponse(double tipAmount, String message) {
        // This runs before the amount check, so it also runs when no tip request is sent.
        this.clearPosTxnRequestStaticData();
        if (tipAmount > 0.00) {
            TipTransactionEntity tipTransaction = new TipTransactionEntity();
            tipTransaction.setTransactionNumber(refSaleTxnNumber);
            tipTransaction.setTransactionDate(txnDate);
            tipTransaction.setTipAmount(tipAmount);

            RcWebServices.getInstance(context).tipTransaction(tipTransaction, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse response) {
                    if (response.getResponseCode() == 0) {
                        TipTransactionEntity entity = RcResponseParser.parseTipTransaction(response);
                        ControllerTxns.getInstance().insertTipTransaction(entity);
                        // The split-tender tip is set to the amount parsed from the service
                        // response, not to the requested tipAmount.
                        ControllerTxns.getInstance().updateTipInSplitTenderTrans(refSaleTxnNumber, refNumber, entity.getTipAmount());
                        txnCallback.onSuccess(new RcResponse(response.getResponseCode(), response.getResponseMessage()));
                    } else {
                        txnCallback.onFailure(response.getResponseCode(), response.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    txnCallback.onFailure(code, message);
                }
            });
        } else {
            txnCallback.onSuccess(new RcResponse(0, message));
        }
    }
}
