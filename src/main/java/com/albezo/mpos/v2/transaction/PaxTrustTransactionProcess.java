/*
 * Runs a card payment through the PAX payment app and records the outcome as a split-tender row
 * and an authorization row. The four- and six-argument constructors start a background task. When
 * needed, that task looks up the original tender's reference number and waits for the trust API to
 * exist. It then builds a sale, void, refund or settlement request from the transaction type and
 * TempTxnData, and hands it to PaxTrustSLCommunicator. The seven-argument constructor takes a
 * finished BaseResponse instead: a TransResponse with response code 0 becomes the two entities and
 * is posted, and anything else is reported through the callback as a payment error. Static state
 * in TempTxnData (amount to pay, totals, exchange and return flags) steers both which request is
 * built and how amounts are split between sale and return tenders.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.gson.Gson;
import com.pax.poslink.PaymentResponse;
import com.pax.poslink.PosLink;
import com.pax.poslink.ProcessTransResult;
import com.pax.unifiedsdk.message.BaseRequest;
import com.pax.unifiedsdk.message.BaseResponse;
import com.pax.unifiedsdk.message.RefundMsg;
import com.pax.unifiedsdk.message.SaleMsg;
import com.pax.unifiedsdk.message.SettleMsg;
import com.pax.unifiedsdk.message.TransResponse;
import com.pax.unifiedsdk.message.VoidMsg;
import com.albezo.mpos.v2.device.pax.PaxTrustSLCommunicator;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.pax.PaxExtDataModel;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class PaxTrustTransactionProcess extends BaseTransactionProcess {

    private static final String TAG = "PaxPosLinkTransactionProcess : ";

    /*********declaring process variables**************/

    private BaseResponse baseResponse = null;
    /**
     * Set only from a TransResponse whose response code is 0, in validateTrustTransResponse;
     * paymentGatewayProcess reads it and fails when it is still null.
     */
    private TransResponse transResponse = null;

    /*********declaring api variables**************/

    private PosLink paxPosLink;
    private int paxRequestType;
    private ProcessTransResult processTransResult;

    /********all string request variables********************/
    private String tipRefTxnNumber;
    /**
     * Transaction number whose stored tender supplies refNumber in processPayment; for a return,
     * an empty value skips that lookup.
     */
    private String refundRefTxnNumber;

    /********** Payment Credentials *************/

    private String transactionID;
    private String hostMessage;
    private String referenceNumber;
    private String authCode;
    private String cardType;
    private String cardLast4;
    private String cardHolder;
    private String cardInputEntryMode;


    private String ebtTransactionType = "";
    private String invoiceNumber = "";

    private double requestedAmount = 0.00;
    private double authorizedAmount = 0.00;
    private final double tipsAmount = 0.00;
    private final double ebtBalance = 0.00;
    private String refSaleTxnNumber;
    /**
     * Reference sent with void and refund requests; processPayment may overwrite it with the
     * original tender's reference before the request is built.
     */
    private String refNumber;


    /**
     * Takes a response the payment app has already returned and processes it at once, so no
     * background task is started here.
     */
    public PaxTrustTransactionProcess(Context context, com.albezo.webservice.enums.TransactionType transType,
                                      PaymentMode payMode, BaseResponse baseResponse, String refSaleTxnNumber,
                                      String refNumber, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transType;
        // An active exchange overrides the given type before the tip-adjust test and the
        // validation below, which both read transType.
        if (TempTxnData.isExchangeTxn) {
            this.transType = TransactionType.EXCHANGE;
        }
        this.payMode = payMode;
        this.baseResponse = baseResponse;
        this.refSaleTxnNumber = refSaleTxnNumber;
        this.refNumber = refNumber;
        this.txnCallback = txnCallback;

        if (this.transType != TransactionType.TIP_ADJUST) {

            initializeData();

        } else {
            // setting up  txn date to temp txn data..we are using this when we are doing tip adjust
            txnDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
            TempTxnData.txnDate = txnDate;
        }

        validateTrustTransResponse();
    }


    /**
     * Lets the base class set up the shared fields, then sends a new request to the payment app
     * off the main thread.
     */
    public PaxTrustTransactionProcess(Context context, TransactionType transType,
                                      PaymentMode payMode, Callback<RcResponse> txnCallback) {


        super(context, transType, payMode, txnCallback);

        new PaxTrustAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    /**
     * The same argument is kept as tipRefTxnNumber for tip adjust and as refundRefTxnNumber
     * otherwise; only the latter is used for the lookup in processPayment. No base constructor
     * with arguments is called, so only the fields assigned here are filled in.
     */
    public PaxTrustTransactionProcess(Context context, TransactionType transType,
                                      PaymentMode payMode, String tipRefTxnNumber, String refNumber, Callback<RcResponse> txnCallback) {

        if (transType == TransactionType.TIP_ADJUST) {
            this.tipRefTxnNumber = tipRefTxnNumber;
        } else {
            this.refundRefTxnNumber = tipRefTxnNumber;
        }

        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;
        this.refNumber = refNumber;

        new PaxTrustAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Runs the request path on a pool thread because processPayment blocks on a database callback
     * and may sleep while the API starts. Only IllegalArgumentException is caught. That includes
     * the unknown-type error from requestBuilder and the NumberFormatException that
     * Integer.parseInt raises for a non-numeric void reference. Its message is kept for
     * onPostExecute.
     */
    public class PaxTrustAsyncTask extends AsyncTask<Void, Void, Void> {

        private String failureMessage = null;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                runPaxPosLink.run();
            } catch (IllegalArgumentException exc) {
                Timber.e(exc, "Error " + exc.getMessage());
                failureMessage = String.valueOf(exc.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Failure is reported on the main thread with the payment error code; when no
            // exception occurred this task reports nothing.
            if (failureMessage != null) {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, failureMessage);
            }
        }
    }

    /**
     * The whole response is serialized into hostResponse first, so the metadata post carries it
     * whether or not it was approved; a serialization error is only logged. Only a TransResponse
     * with response code 0 goes on to paymentGatewayProcess. Any other type or code posts error
     * metadata and fails the callback with the response's message. A null response does the same
     * with a fixed message.
     */
    private void validateTrustTransResponse() {
        if (baseResponse != null) {
            try {
                hostResponse = new Gson().toJson(baseResponse);

            } catch (Exception exc) {
                Timber.e(exc, "Error " + exc.getMessage());
            }

            if (baseResponse instanceof TransResponse) {
                if (baseResponse.getRspCode() == 0) {
                    transResponse = (TransResponse) baseResponse;
                    paymentGatewayProcess();
                } else {
                    postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "pax trust");
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, baseResponse.getRspMsg());
                }
            } else {
                postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "pax trust");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, baseResponse.getRspMsg());
            }

        } else {
            hostResponse = "Transaction failed with empty reponse";
            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "pax trust");
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, hostResponse);
        }
    }


    /**
     * Copies the approved TransResponse into local payment fields, builds the sale tender and
     * authorization rows (plus a return tender for exchanges), then posts metadata and the
     * transaction.
     */
    @Override
    protected void paymentGatewayProcess() {

        if (transResponse != null) {

            /********** Payment Credentials *************/

            transactionID = String.valueOf(transResponse.getVoucherNo());
            hostMessage = transResponse.getRspMsg();
            referenceNumber = transactionID;
            authCode = transResponse.getAuthCode();
            cardType = transResponse.getIssuerName();
            // Keeps the last four characters of the card number, e.g. "412345xxxxxx1234" gives
            // "1234"; a null or empty number gives "".
            cardLast4 = (transResponse.getCardNo() != null && transResponse.getCardNo().length() > 0) ? transResponse.getCardNo().substring(transResponse.getCardNo().length() - 4) : "";
            cardHolder = "";
            ebtTransactionType = transResponse.getTransactionType();
            invoiceNumber = transactionID;
            // Both amounts come from the same response string, parsed as given; a non-numeric
            // string throws NumberFormatException here.
            requestedAmount = Double.parseDouble(transResponse.getAmount());
            authorizedAmount = Double.parseDouble(transResponse.getAmount());

            Timber.d("TRUST transactionID :: " + transactionID);
            Timber.d("TRUST hostMessage :: " + hostMessage);
            Timber.d("TRUST referenceNumber :: " + referenceNumber);
            Timber.d("TRUST invoiceNumber :: " + invoiceNumber);
            Timber.d("TRUST tipsAmount :: " + tipsAmount);
            Timber.d("TRUST requestedAmount :: " + requestedAmount);
            Timber.d("TRUST authorizedAmount :: " + authorizedAmount);


            // For tip adjust nothing is built or posted and no callback runs here; only the values
            // above are set and logged.
            if (transType != TransactionType.TIP_ADJUST) {

                if (transType == TransactionType.REFUND) {

                    try {
                        // The lookup answers through a callback, and the wait below holds until
                        // it has run. The card and reference fields are replaced from the first
                        // stored row only when a row comes back.
                        final CountDownLatch lookupDone = new CountDownLatch(1);
                        // referenceTxnNumber and the pay-mode code select the stored authorization
                        // rows of the original transaction, so a refund reuses its card,
                        // reference, key and entry mode rather than the voucher values.
                        ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(referenceTxnNumber,
                                payMode.getCode(), posAuthDotNetTxnsEntities -> {
                                    
                                    if (posAuthDotNetTxnsEntities != null && posAuthDotNetTxnsEntities.size() > 0) {
                                        PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntities.get(0);
                                        cardLast4 = String.valueOf(posAuthDotNetTxnsEntity.getCardLastFourDigits());
                                        cardType = posAuthDotNetTxnsEntity.getCardType();
                                        referenceNumber = posAuthDotNetTxnsEntity.getReferenceNumber();
                                        transactionID = posAuthDotNetTxnsEntity.getTxnKey();
                                        cardInputEntryMode = posAuthDotNetTxnsEntity.getEntryMode();
                                    }
                                    lookupDone.countDown();
                                });

                        // Blocks this thread until the callback counts down; an interrupt or other
                        // exception is logged and processing goes on with the voucher values.
                        lookupDone.await();
                    } catch (Exception exc) {
                        Timber.e(exc, "Error " + exc.getMessage());
                    }
                } else {
                    // Non-refund paths start the tender with no tip; tipsAmount is a constant
                    // 0.00, so the running tip total is unchanged.
                    TempTxnData.tenderTipAmount = 0.00;
                    TempTxnData.txnTipAmount += tipsAmount;
                }

                // building pos transaction split tender
                posTxnSplitTender = new PosTxnSplitTenderEntity();
                // Tender row under the sale transaction number; its amounts come from TempTxnData,
                // not from the response amount.
                posTxnSplitTender.setAuthCode(authCode);
                posTxnSplitTender.setCardNumber(cardLast4);
                posTxnSplitTender.setCardType(cardType);
                posTxnSplitTender.setCheckValidated(1);
                posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
                posTxnSplitTender.setPayModeId(payMode.getCode());
                posTxnSplitTender.setProcessor("TRUST");
                posTxnSplitTender.setReferenceNumber(referenceNumber);
                posTxnSplitTender.setSerialNumber(1);
                posTxnSplitTender.setTxnNumber(saleTxnNumber);
                if (TempTxnData.isExchangeTxn) {
                    // When an exchange nets to a return (txnTotal below 0), the sale tender
                    // carries 0 and the return tender below carries the amount; otherwise the sale
                    // tender carries it. E.g. txnTotal -5.00 with txnAmountToPay -5.00 gives 0
                    // here and -5.00 on the return tender.
                    double amount = (TempTxnData.txnTotal < 0) ? 0 : TempTxnData.txnAmountToPay;
                    posTxnSplitTender.setTotalAmount(amount);
                    posTxnSplitTender.setTenderAmount(amount);
                } else {
                    posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
                    posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
                }
                posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
                posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
                posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
                posTxnSplitTender.setTimestamp(System.currentTimeMillis());
                posTxnSplitTender.setMerchantFee(0);

                // different transaction level data
                posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
                posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
                posAuthDotNetTxns.setBalanceAmount(0);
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
                // Voids are stored under the REFUND type name; every other type is stored under
                // its own name.
                if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
                    posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
                } else {
                    posAuthDotNetTxns.setTxnType(transType.toString());
                }
                posAuthDotNetTxns.setPayModeId(payMode.getCode());
                posAuthDotNetTxns.setEntryMode(cardInputEntryMode);
                posAuthDotNetTxns.setCardLastFourDigits(Util.getIntegerValue(cardLast4));
                posAuthDotNetTxns.setResult(0);

                // An exchange also gets a tender row under the return transaction number, copying
                // card and reference data from the sale tender built above.
                if (TempTxnData.isExchangeTxn) {
                    // different transaction level data
                    returnTxnSplitTender = new PosTxnSplitTenderEntity();
                    returnTxnSplitTender.setAuthCode(posTxnSplitTender.getAuthCode());
                    returnTxnSplitTender.setCardNumber(posTxnSplitTender.getCardNumber());
                    returnTxnSplitTender.setCardType(posTxnSplitTender.getCardType());
                    returnTxnSplitTender.setCheckValidated(1);
                    returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
                    returnTxnSplitTender.setPayModeId(payMode.getCode());
                    returnTxnSplitTender.setProcessor("TRUST");
                    returnTxnSplitTender.setReferenceNumber(posTxnSplitTender.getReferenceNumber());
                    returnTxnSplitTender.setSerialNumber(1);
                    returnTxnSplitTender.setTxnNumber(returnTxnNumber);
                    double amount = (TempTxnData.txnTotal < 0) ? TempTxnData.txnAmountToPay : 0;
                    returnTxnSplitTender.setTotalAmount(amount);
                    returnTxnSplitTender.setTenderAmount(amount);
                    returnTxnSplitTender.setTipAmount(0);
                    returnTxnSplitTender.setTenderedAmount(amount);
                    returnTxnSplitTender.setChangeAmount(0);
                }
                // Success metadata is posted with code 0 before the transaction itself.
                postPosPaymentMetadataToServer(0, null, "pax trust");
                // posting transaction to server
                postTransactionToServer();
            }
        } else {
            // Reached when no approved TransResponse is stored. Fee items are removed from the
            // sale, and the callback fails with code 1.
            Timber.e("payanywhere transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            hostResponse = "Empty Response";
            postPosPaymentMetadataToServer(1, null, "pax trust");
            txnCallback.onFailure(1, "Transaction Failed");
        }

    }


    /**
     * Last step of the request path: builds the request, keeps its JSON in hostRequest for
     * reporting, and passes it to the trust API instance to start the payment.
     */
    private void onTaskCompleted() {
        BaseRequest baseRequest = requestBuilder();
        hostRequest = new Gson().toJson(baseRequest);
        PaxTrustSLCommunicator.getTrustApiInstance(context).startTrans(context, baseRequest);
    }

    private BaseRequest requestBuilder() {
        // Types are compared by code. For EXCHANGE, a negative amount to pay means money goes
        // back, so a refund is sent; zero or more sends a sale. Any other type throws, and the
        // background task turns that into a payment-error callback.
        if (transType.getCode() == TransactionType.SALE.getCode()) {
            // Sale
            return getSaleMessage();
        } else if (transType.getCode() == TransactionType.VOID.getCode()) {
            // Void
            return getVoidBuilder();
        } else if (transType.getCode() == TransactionType.REFUND.getCode()) {
            // Refund
            return getRefundBuilder();
        } else if (transType.getCode() == TransactionType.BATCH_CLOSE.getCode()) {
            // Settlement
            return getSettlementBuilder();
        } else if (transType.getCode() == TransactionType.EXCHANGE.getCode()) {
            if (TempTxnData.txnAmountToPay < 0) {
                // Refund
                return getRefundBuilder();
            } else {
                // Sale
                return getSaleMessage();
            }
        } else {
            throw new IllegalArgumentException("Unknown txn type passed");
        }
    }


    private SaleMsg.Request getSaleMessage() {
        SaleMsg.Request request = new SaleMsg.Request();
        request.setCategory("android.pax.payment.sale");
        // Amounts are sent in cents. Rounding rather than truncating matters: 0.29 * 100 is
        // 28.999999999999996 as a double, which Math.round makes 29 where a cast would give 28.
        // The cart ID goes out as the transaction number and is also kept as hostRequestId.
        request.setAmount(Math.round(TempTxnData.txnAmountToPay * 100));
        request.setTipAmount(0);

        Bundle bundle = new Bundle();
        bundle.putString("tranNumber", TempTxnData.cartID);

        request.setExtraBundle(bundle);
        hostRequestId = TempTxnData.cartID;
        return request;
    }


    private VoidMsg.Request getVoidBuilder() {
        VoidMsg.Request request = new VoidMsg.Request();
        request.setCategory("android.pax.payment.void");
        // The reference must parse as an int; a null or non-numeric value throws
        // NumberFormatException, which the background task catches as IllegalArgumentException.
        request.setVoucherNo(Integer.parseInt(refNumber));
        hostRequestId = refNumber;
        return request;
    }


    private RefundMsg.Request getRefundBuilder() {
        RefundMsg.Request request = new RefundMsg.Request();
        request.setCategory("android.pax.payment.refund");
        request.setOrgRefNo(refNumber);
        // Uses the absolute amount because exchanges reach this with a negative amount to pay,
        // e.g. -12.50 sends 1250.
        request.setAmount(Math.round(Math.abs(TempTxnData.txnAmountToPay) * 100));
        hostRequestId = refNumber;
        return request;
    }


    /**
     * Settlement sets only the category: no amount or reference, and hostRequestId keeps whatever
     * it held.
     */
    private SettleMsg.Request getSettlementBuilder() {
        SettleMsg.Request request = new SettleMsg.Request();
        request.setCategory("android.pax.payment.settle");
        return request;
    }

    /**********
     * start the payment process
     **************/
    private void processPayment() {

        // look up the original tender's reference number unless this is a sale, a batch close,
        // a paid exchange, or a return without a reference txn or with return mode 3
        if (!(transType == TransactionType.SALE || transType == TransactionType.BATCH_CLOSE)
                && (!(TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay > 0))
                && (!(TempTxnData.isReturnTxn && (com.albezo.mpos.v2.util.Util.isEmpty(refundRefTxnNumber)
                || TempTxnData.returnTxnMode == 3)))) {

            // When a row is found, refNumber is replaced with the original tender's reference
            // number. The wait below lets the callback set it before the request is built.
            final CountDownLatch lookupDone = new CountDownLatch(1);
            // Looks up the tender stored for refundRefTxnNumber under this pay mode.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(refundRefTxnNumber,
                    payMode.getCode(), posTxnSplitTenderEntity -> {

                        if (posTxnSplitTenderEntity != null) {
                            refNumber = posTxnSplitTenderEntity.getReferenceNumber();
                        }
                        lookupDone.countDown();
                    });

            try {
                // An interrupt ends the wait early, and the request is then built with whatever
                // refNumber holds at that moment.
                lookupDone.await();
            } catch (InterruptedException ignored) {
            }
        }

        // If the trust API has not been created yet, it is created and this background thread
        // sleeps three seconds before startTrans is called.
        if (PaxTrustSLCommunicator.transAPI == null) {
            PaxTrustSLCommunicator.getTrustApiInstance(context);

            // give the trust API time to initialise
            try {
                Thread.sleep(3000);
            } catch (InterruptedException exc) {
                Timber.e(exc, "Error " + exc.getMessage());
            }
        }
        onTaskCompleted();
    }

    /**
     * Entry point of the background task. Nothing runs when paxRequestType is 3. Batch close and
     * batch clear always go through processPayment. Any other type goes through only when the
     * pay-mode code differs from the gift code, so a gift payment sends no request and gets no
     * callback from here.
     */
    private final Runnable runPaxPosLink = () -> {

        if (paxRequestType != 3) {

            if (transType == TransactionType.BATCH_CLOSE || transType == TransactionType.BATCH_CLEAR) {
                processPayment();
            } else if (!(payMode.getCode() == PaymentMode.GIFT.getCode())) {
                processPayment();
            } else {
                // do nothing for gift card
            }
        }

    };


    /**
     * Turns a PosLink PaymentResponse and its extended data into the same entities as
     * paymentGatewayProcess and posts the transaction. Amounts arrive in cents and are divided by
     * 100.
     */
    private void setPaymentGatewayDetailsAndProcess(PaymentResponse paymentResponse,
                                                    PaxExtDataModel paxExtDataModel) {

        double approvedAmount = com.albezo.mpos.v2.util.Util.getDouble(paymentResponse.ApprovedAmount) / 100;
        double remainBalance = com.albezo.mpos.v2.util.Util.getDouble(paymentResponse.RemainingBalance) / 100;
        double extraBalance = com.albezo.mpos.v2.util.Util.getDouble(paymentResponse.ExtraBalance) / 100;
        double txnTipsAmount = (double) paxExtDataModel.getTipAmount() / 100;

        // The approved amount carries no sign, so the sign comes from txnTotal, and the tip is
        // then taken out. E.g. approved "1550" with tip 150 gives 15.50 - 1.50 = 14.00 on a sale;
        // with txnTotal below 0 it gives -15.50 - 1.50 = -17.00.
        int sign = (TempTxnData.txnTotal >= 0) ? 1 : -1;
        TempTxnData.txnAmountToPay = (sign * approvedAmount) - txnTipsAmount;

        // building pos transaction split tender
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode(paymentResponse.AuthCode);
        posTxnSplitTender.setCardNumber(paymentResponse.BogusAccountNum);
        posTxnSplitTender.setCardType(paymentResponse.CardType);
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setReferenceNumber(paymentResponse.RefNum);
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);

        // Same exchange split as in paymentGatewayProcess: the sale tender gets 0 when the
        // exchange nets to a return.
        if (TempTxnData.isExchangeTxn) {
            double amount = (TempTxnData.txnTotal < 0) ? 0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(amount);
            posTxnSplitTender.setTenderAmount(amount);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        // One timestamp is shared by the sale and return tenders, so both rows carry the same
        // time.
        long timeStamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timeStamp);
        posTxnSplitTender.setMerchantFee(0);

        // different transaction level data
        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        // Records the remaining balance when it is positive, otherwise the extra balance.
        posAuthDotNetTxns.setBalanceAmount(remainBalance > 0 ? remainBalance : extraBalance);
        posAuthDotNetTxns.setAuthCode(paymentResponse.AuthCode);
        posAuthDotNetTxns.setAvsCode(paymentResponse.CvResponse);
        posAuthDotNetTxns.setCardType(paymentResponse.CardType);
        posAuthDotNetTxns.setCvsCode(paymentResponse.CvResponse);
        posAuthDotNetTxns.setReferenceNumber(paymentResponse.RefNum);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnKey(paymentResponse.HostResponse);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }

        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setEntryMode(paxExtDataModel.getEntryMode());
        posAuthDotNetTxns.setCardHolderName(paxExtDataModel.getPLNameOnCard());
        posAuthDotNetTxns.setCardLastFourDigits(com.albezo.mpos.v2.util.Util.parseInt(paymentResponse.BogusAccountNum));
        posAuthDotNetTxns.setAppLabel(paxExtDataModel.getAPPLAB());
        posAuthDotNetTxns.setAppIdentifier(paxExtDataModel.getAID());
        posAuthDotNetTxns.setAppCryptogramType(paxExtDataModel.getTCTYPE());
        posAuthDotNetTxns.setAppCryptogram(paxExtDataModel.getTC());
        try {
            // A result code that is null or does not parse as an int is stored as -1.
            posAuthDotNetTxns.setResult(Integer.parseInt(paymentResponse.ResultCode));
        } catch (Exception exc) {
            posAuthDotNetTxns.setResult(-1);
            Timber.e(exc, "Error " + exc.getMessage());
        }

        if (TempTxnData.isExchangeTxn) {
            // different transaction level data
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(paymentResponse.AuthCode);
            returnTxnSplitTender.setCardNumber(paymentResponse.BogusAccountNum);
            returnTxnSplitTender.setCardType(paymentResponse.CardType);
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber(paymentResponse.RefNum);
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            returnTxnSplitTender.setTimestamp(timeStamp);
            // The return tender takes the signed amount only when the exchange nets to a return;
            // otherwise it gets 0.
            double amount = (TempTxnData.txnTotal < 0) ? TempTxnData.txnAmountToPay : 0;
            returnTxnSplitTender.setTotalAmount(amount);
            returnTxnSplitTender.setTenderAmount(amount);
            returnTxnSplitTender.setTipAmount(0);
            returnTxnSplitTender.setTenderedAmount(amount);
            returnTxnSplitTender.setChangeAmount(0);
        }

        // posting transaction to server
        postTransactionToServer();
    }

}
