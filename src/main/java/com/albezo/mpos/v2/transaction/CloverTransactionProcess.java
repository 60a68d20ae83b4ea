/*
 * Runs card payments, refunds, voids and batch close-outs on a Clover device for the point-of-sale
 * flow, then records the outcome. Each constructor stores its inputs and at once calls
 * doTransaction. That method loads the "CLOVER" payment setup and sends the work to a status
 * refresh, a close-out or processPayment, which picks a device call by transaction type. Every
 * device reply arrives in a callback that saves the raw request and reply text. On success the
 * reply is parsed, any tip is posted, the split-tender and gateway rows are filled in, and then
 * metadata and the transaction are posted to the server. State is shared through inherited fields
 * and static TempTxnData values, and results reach the caller only through txnCallback.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;

import com.calvotro.sdk.v3.order.VoidReason;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.util.Util;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverPayment;
import com.albezo.rc_mobile_peripherals.payment.clover.RcCloverResponse;
import com.albezo.rc_mobile_peripherals.payment.clover.UtilsKt;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.CreditTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;

import org.json.JSONObject;

import timber.log.Timber;

public class CloverTransactionProcess extends CreditTransactionProcess {

    /**
     * Stored only by the reference-number constructor when the transaction type is TIP_ADJUST.
     */
    private String tipRefTxnNumber;
    /**
     * Clover payment id of the original payment. Linked refunds send it as paymentId and user
     * voids pass it to voidTransaction. The reference-number constructor sets it for every type
     * except TIP_ADJUST.
     */
    private String refundRefTxnNumber;
    /**
     * Clover order id of the original payment. When it is non-null, a refund goes through the
     * linked partial refund instead of the manual refund.
     */
    private String refNumber;
    /**
     * Stays 0 unless the requestType constructor sets it. In doTransaction the value 3 routes to
     * refreshTransactionStatus ahead of any transaction-type check.
     */
    private int paxRequestType;
    /**
     * Filled in by the setup lookup in doTransaction before any device call starts. Every reply
     * handler reads its processor id for the metadata post, so no device call may run before it is
     * set.
     */
    private PaymentSetupEntity paymentSetup;

    /**
     * Starts the transaction as soon as the object is built, so the caller only needs to keep
     * txnCallback. With this constructor paxRequestType stays 0 and refund or void references stay
     * null.
     */
    public CloverTransactionProcess(final Context context, final TransactionType transactionType, final PaymentMode paymentMode,
                                    final Callback<RcResponse> txnCallback) {
        super(context, transactionType, paymentMode, txnCallback);

        doTransaction();
    }

    public CloverTransactionProcess(final Context context, final TransactionType transactionType, final PaymentMode paymentMode,
                                    final int requestType, final Callback<RcResponse> txnCallback) {
        super(context, transactionType, paymentMode, txnCallback);
        // Assigned before doTransaction so that the routing in the setup callback sees the
        // requested value.
        this.paxRequestType = requestType;

        doTransaction();
    }

    /**
     * Used for refunds and voids tied to an earlier payment, and for tip adjusts. refTxnNumber is
     * the Clover payment id and refNumber the Clover order id.
     */
    public CloverTransactionProcess(final Context context, final TransactionType transactionType, final PaymentMode paymentMode,
                                    final String refTxnNumber, String refNumber, final Callback<RcResponse> txnCallback) {
        super(context, transactionType, paymentMode, txnCallback);
        // transType is the inherited field set by the super constructor. Only TIP_ADJUST keeps the
        // reference apart; every other type puts it where processPayment and voidTransaction read
        // the payment id.
        if (transType == TransactionType.TIP_ADJUST) {
            this.tipRefTxnNumber = refTxnNumber;
        } else {
            this.refundRefTxnNumber = refTxnNumber;
        }
        this.refNumber = refNumber;

        doTransaction();
    }

    /**
     * Does nothing here; all device work in this class starts from doTransaction.
     */
    @Override
    protected void paymentGatewayProcess() {

    }

    /**
     * Looks up the stored "CLOVER" setup and picks the flow inside the lookup callback, so nothing
     * starts until the setup is known.
     */
    private void doTransaction() {
        PaymentSetupRepository.getInstance().getSetup("CLOVER", setupEntity -> {
            if (setupEntity != null) {
                paymentSetup = setupEntity;
                // A status refresh wins over the transaction type, so a refresh built with a sale
                // type still only queries the device.
                if (paxRequestType == 3) {
                    refreshTransactionStatus();
                } else if (transType == TransactionType.BATCH_CLOSE ||
                        transType == TransactionType.BATCH_CLEAR) {
                    batchCloseRequest();
                } else if (payMode != PaymentMode.GIFT) {
                    processPayment();
                }
            } else {
                // Without a stored setup there is no processor id to report, so the request fails
                // with code 1111 before any device call.
                txnCallback.onFailure(1111, "Missing Payment Credentials");
            }
        });
    }

    /**
     * Asks the device for the payment stored under TempTxnData.paymentRequestId, the same id a
     * sale sends as externalId. The reply then goes through the same success and failure handling
     * as a new sale.
     */
    private void refreshTransactionStatus() {
        try {
            // JSONObject.put throws a checked JSONException. The catch builds a plain key:value
            // string instead, so hostRequest is set either way before the device call.
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("externalPaymentId", TempTxnData.paymentRequestId);
            hostRequest = jsonRequest.toString();
        } catch (Exception e) {
            hostRequest = "externalPaymentId:" + TempTxnData.paymentRequestId;
        }
        CloverPayment.Companion.getInstance(context)
                .retrievePayment(TempTxnData.paymentRequestId, response -> {
                    // A null reply means no usable answer came back. Error metadata is posted
                    // first, then the caller gets PAYMENT_ERROR_CODE.
                    if (response == null) {
                        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                paymentSetup.getProcessor().getProcessorID(), "Clover");
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                "Something went wrong, please try again!");
                    } else {
                        // The raw reply is saved before branching, so hostResponse holds this
                        // reply on both the success and failure paths.
                        hostResponse = response.getJSONObject().toString();
                        if (response.getSuccess()) {
                            RcCloverResponse cloverResponse = UtilsKt.parseCloverResponse(response);
                            // When the reply cannot be mapped, only metadata with code 0 is posted
                            // and txnCallback is not called from this branch.
                            if (cloverResponse != null) {
                                parseCloverPaymentResponse(cloverResponse);
                            } else {
                                postPosPaymentMetadataToServer(0,
                                        paymentSetup.getProcessor().getProcessorID(), "Clover");
                            }
                        } else {
                            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                    paymentSetup.getProcessor().getProcessorID(), "Clover");
                            // Failure handling for non-tip transactions sets TempTxnData.payMode
                            // to SPLIT_TENDER for split sales before the error receipt is built.
                            // It also drops fee items from the temporary sale. A tip adjust prints
                            // only the receipt, with the last flag false.
                            if (transType != TransactionType.TIP_ADJUST) {
                                if (ApiPreferences.isTxnErrorReceipt()) {
                                    TempTxnData.payMode = TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER : payMode;
                                    RcReceipt.getInstance(context).initData(receipt -> {
                                        receipt.printErrorReceipt(response.getReason(), transType.toString(), true);
                                    });
                                }
                                TempSaleItems.removeFeeItems();
                            } else if (ApiPreferences.isTxnErrorReceipt()) {
                                RcReceipt.getInstance(context).initData(receipt -> {
                                    receipt.printErrorReceipt(response.getReason(), transType.toString(), false);
                                });
                            }
                            txnCallback.onFailure(1111, "Something went wrong");
                        }
                    }
                    return null;
                });
    }

    /**
     * Closes out the device batch. The reply message is passed on in both outcomes; success
     * returns code 0 and failure returns code 1111.
     */
    private void batchCloseRequest() {
        CloverPayment.Companion.getInstance(context).closeOut(closeoutResponse -> {
            if (closeoutResponse == null) {
                txnCallback.onFailure(1111, "Something went wrong");
                return null;
            }
            if (closeoutResponse != null && closeoutResponse.getSuccess())
                txnCallback.onSuccess(new RcResponse(0, closeoutResponse.getMessage()));
            else
                txnCallback.onFailure(1111, closeoutResponse.getMessage());

            return null;
        });
    }

    /**
     * Posts any tip from the reply, then always continues to setPaymentGatewayDetailsAndProcess,
     * whether the tip post succeeds or fails. The tip must be handled first because the next step
     * reads TempTxnData.tenderTipAmount.
     */
    private void parseCloverPaymentResponse(RcCloverResponse response) {
        // Reset so a tender without a tip does not carry the previous tender's tip into its
        // split-tender row.
        TempTxnData.tenderTipAmount = 0;
        long tipAmountInCents = response.getTipAmount() == null ? 0 : response.getTipAmount();
        if (tipAmountInCents != 0) {
            // The reply carries cents. For example, 250 becomes 2.50, which is added to the
            // running txnTipAmount and kept as this tender's tip.
            double tipAmount = (double) tipAmountInCents / 100.0;
            TempTxnData.txnTipAmount = TempTxnData.txnTipAmount + tipAmount;
            TempTxnData.tenderTipAmount = tipAmount;
            TipTransactionEntity tipEntity = new TipTransactionEntity();
            tipEntity.setTransactionNumber(TempTxnData.txnNumber);
            tipEntity.setTransactionDate(txnDate);
            tipEntity.setTipAmount(tipAmount);
            RcWebServices.getInstance(context).tipTransaction(tipEntity, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse tipResponse) {
                    // The tip row is stored locally only when the server answers with response
                    // code 0. Any other code still lets the payment continue.
                    if (tipResponse.getResponseCode() == 0) {
                        ControllerTxns.getInstance().insertTipTransaction(RcResponseParser.parseTipTransaction(tipResponse));
                    }

                    setPaymentGatewayDetailsAndProcess(response);
                }

                @Override
                public void onFailure(int responseCode, String errorMessage) {
                    setPaymentGatewayDetailsAndProcess(response);
                }
            });
        } else {
            setPaymentGatewayDetailsAndProcess(response);
        }
    }

    /**
     * Turns a parsed reply into the split-tender and gateway rows held in inherited fields, then
     * posts metadata and the transaction.
     */
    private void setPaymentGatewayDetailsAndProcess(RcCloverResponse response) {
        String authCode = response.getAuthCode();
        String referenceNumber = response.getPaymentId();
        long tipAmountInCents = response.getTipAmount() == null ? 0 : response.getTipAmount();
        // The device reports cents. A null amount counts as 0, and 2000 becomes 20.0.
        double approvedAmount = response.getApprovedAmount() == null ? 0 : (double) response.getApprovedAmount() / 100;
        // A missing card number becomes "0", so later setters and the last-four parse never get
        // null.
        String cardNumber = response.getCardNumber() != null ? response.getCardNumber() : "0";
        // The sign follows the sale total, not the device amount. With txnTotal -20 and 2000 cents
        // approved, txnAmountToPay becomes -20.0; with txnTotal 0 or more it stays 20.0.
        TempTxnData.txnAmountToPay = ((TempTxnData.txnTotal >= 0) ? 1 : -1) * approvedAmount;
        // The payment id doubles as the reference for the return tender of an exchange.
        String orderId = referenceNumber;
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode(authCode);
        posTxnSplitTender.setCardNumber(cardNumber);
        posTxnSplitTender.setCardType(response.getCardType());
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("Clover");
        posTxnSplitTender.setReferenceNumber(referenceNumber);
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // In an exchange the sale tender carries the amount only when the total is 0 or more; for
        // a negative total the amount goes on the return tender built below.
        if (TempTxnData.isExchangeTxn) {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0
                    ? 0 : TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0
                    ? 0 : TempTxnData.txnAmountToPay);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // Set by parseCloverPaymentResponse: the tip from this reply, or 0.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);
        // The same timestamp is used for the sale tender and the exchange return tender, so both
        // rows match.
        long timestamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timestamp);
        posTxnSplitTender.setMerchantFee(0);

        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setBalanceAmount(0);
        posAuthDotNetTxns.setAuthCode(authCode);
        posAuthDotNetTxns.setCardType(response.getCardType());
        // The gateway row keeps the Clover order id as its key and the payment id as its
        // reference. voidTransaction needs both values to void the payment later.
        posAuthDotNetTxns.setTxnKey(response.getCloverOrderId());
        posAuthDotNetTxns.setReferenceNumber(referenceNumber);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        // Every void type is recorded as REFUND; other types keep their own name.
        posAuthDotNetTxns.setTxnType((transType == TransactionType.VOID
                || transType == TransactionType.VOID_SALE || transType == TransactionType.VOID_POST_AUTH)
                ? TransactionType.REFUND.toString() : transType.toString());
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setCardHolderName(response.getCardHolderName());
        posAuthDotNetTxns.setEntryMode(response.getEntryType());
        // A card number that does not parse is only logged. The last four digits then stay unset
        // and the rest of the row is still saved.
        try {
            posAuthDotNetTxns.setCardLastFourDigits(Util.parseInt(cardNumber));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        posAuthDotNetTxns.setCvmStatus(response.getCvmResult());
        posAuthDotNetTxns.setAppLabel(response.getAppLabel());
        posAuthDotNetTxns.setAppIdentifier(response.getAppId());
        try {
            posAuthDotNetTxns.setResult(0);
        } catch (Exception e) {
            posAuthDotNetTxns.setResult(-1);
        }

        // The return tender mirrors the sale tender's amount rule. It gets txnAmountToPay only for
        // a negative total, with no tip, no change and an empty processor name.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(authCode);
            returnTxnSplitTender.setCardNumber(cardNumber);
            returnTxnSplitTender.setCardType(response.getCardType());
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber(orderId);
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);
            returnTxnSplitTender.setTimestamp(timestamp);
            returnTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0
                    ? TempTxnData.txnAmountToPay : 0);
            returnTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0
                    ? TempTxnData.txnAmountToPay : 0);
            returnTxnSplitTender.setTipAmount(0);
            returnTxnSplitTender.setTenderedAmount(TempTxnData.txnTotal < 0
                    ? TempTxnData.txnAmountToPay : 0);
            returnTxnSplitTender.setChangeAmount(0);
        }

        // Metadata with code 0 is posted before the transaction itself. This is the single success
        // exit for sales, refunds and voids.
        postPosPaymentMetadataToServer(0, paymentSetup.getProcessor().getProcessorID(), "Clover");
        postTransactionToServer();
    }

    /**
     * Chooses the device call from the transaction type. EXCHANGE becomes SALE for a total of 0 or
     * more and REFUND for a negative total; a total of -5 gives REFUND.
     */
    private void processPayment() {
        TransactionType type = transType == TransactionType.EXCHANGE ? (TempTxnData.txnTotal >= 0
                ? TransactionType.SALE : TransactionType.REFUND) : transType;
        // The same request id goes to the device as externalId, so refreshTransactionStatus can
        // look this payment up later.
        hostRequestId = TempTxnData.paymentRequestId;
        switch (type) {
            case SALE:
                try {
                    JSONObject jsonRequest = new JSONObject();
                    // Amounts go out as cents, using Math.round rather than a cast. For 19.99,
                    // 19.99 * 100 is just under 1999 in floating point; rounding gives 1999 where
                    // a cast would give 1998.
                    jsonRequest.put("amount", Math.round(TempTxnData.txnAmountToPay * 100));
                    jsonRequest.put("externalId", TempTxnData.paymentRequestId);
                    hostRequest = jsonRequest.toString();
                } catch (Exception e) {
                    hostRequest = "amount:" + Math.round(TempTxnData.txnAmountToPay * 100) + ",externalId:"
                            + TempTxnData.paymentRequestId;
                }
                // The tip flag is true only when both tipping and tip-on-glass are enabled. The
                // callback hides the progress dialog through a cast, so context must be a
                // BaseActivity.
                CloverPayment.Companion.getInstance(context)
                        .sale(Math.round(TempTxnData.txnAmountToPay * 100), TempTxnData.paymentRequestId,
                                ApiPreferences.isTipEnabled() && ApiPreferences.isTipOnGlassEnabled(), true,
                                response -> {
                                    ((BaseActivity) context).showProgressDialog(false);
                                    if (response == null) {
                                        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                paymentSetup.getProcessor().getProcessorID(), "Clover");
                                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong, please try again!");
                                    } else {
                                        hostResponse = response.getJSONObject().toString();
                                        if (response.getSuccess()) {
                                            // EBT payments approved on a non-EBT network are voided
                                            if (payMode.getCode() == PaymentMode.EBT.getCode() && response.hasPayment() && response.getPayment().hasCardTransaction() &&
                                                    !((String) response.getPayment().getCardTransaction().getExtra().get("authorizingNetworkName")).contains("EBT")) {
                                                voidTransaction(response.getPayment().getId(), response.getPayment().getOrder().getId(), VoidReason.NOT_APPROVED.toString());
                                                return null;
                                            }
                                            RcCloverResponse cloverResponse = UtilsKt.parseCloverResponse(response);
                                            if (cloverResponse != null) {
                                                parseCloverPaymentResponse(cloverResponse);
                                            } else {
                                                postPosPaymentMetadataToServer(0,
                                                        paymentSetup.getProcessor().getProcessorID(), "Clover");
                                            }
                                        } else {
                                            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                    paymentSetup.getProcessor().getProcessorID(), "Clover");
                                            if (transType != TransactionType.TIP_ADJUST) {
                                                if (ApiPreferences.isTxnErrorReceipt()) {
                                                    TempTxnData.payMode = TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER : payMode;
                                                    RcReceipt.getInstance(context).initData(receipt -> {
                                                        receipt.printErrorReceipt(response.getReason(), transType.toString(), true);
                                                    });
                                                }
                                                TempSaleItems.removeFeeItems();
                                            } else if (ApiPreferences.isTxnErrorReceipt()) {
                                                RcReceipt.getInstance(context).initData(receipt -> {
                                                    receipt.printErrorReceipt(response.getReason(), transType.toString(), false);
                                                });
                                            }
                                            // Unlike the other flows, a failed sale returns
                                            // PAYMENT_ERROR_CODE with the device's reason text
                                            // rather than code 1111.
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, response.getReason());
                                        }
                                    }
                                    return null;
                                });
                break;
            case REFUND:
                // With an order id, the refund is a partial refund against the original payment.
                // The amount is made positive because refund totals are negative, so -15.50 is
                // sent as 1550 cents.
                if (refNumber != null) {
                    try {
                        JSONObject jsonRequest = new JSONObject();
                        jsonRequest.put("amount", Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))));
                        jsonRequest.put("paymentId", refundRefTxnNumber);
                        jsonRequest.put("cloverOrderId", refNumber);
                        hostRequest = jsonRequest.toString();
                    } catch (Exception e) {
                        hostRequest = "amount:" + Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))) + ",paymentId:" +
                                refundRefTxnNumber + ",cloverOrderId: " + refNumber;
                    }
                    CloverPayment.Companion.getInstance(context)
                            .makePartialRefund(Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))),
                                    refundRefTxnNumber, refNumber, response -> {
                                        if (response == null) {
                                            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                    paymentSetup.getProcessor().getProcessorID(), "Clover");
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                    "Something went wrong, please try again!");
                                        } else {
                                            hostResponse = response.getJSONObject().toString();
                                            if (response.getSuccess()) {
                                                RcCloverResponse cloverResponse = UtilsKt.parseCloverResponse(response);
                                                if (cloverResponse != null) {
                                                    parseCloverPaymentResponse(cloverResponse);
                                                } else {
                                                    postPosPaymentMetadataToServer(0,
                                                            paymentSetup.getProcessor().getProcessorID(), "Clover");
                                                }
                                            } else {
                                                postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                        paymentSetup.getProcessor().getProcessorID(), "Clover");
                                                if (transType != TransactionType.TIP_ADJUST) {
                                                    if (ApiPreferences.isTxnErrorReceipt()) {
                                                        TempTxnData.payMode = TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER : payMode;
                                                        RcReceipt.getInstance(context).initData(receipt -> {
                                                            receipt.printErrorReceipt(response.getReason(), transType.toString(), true);
                                                        });
                                                    }
                                                    TempSaleItems.removeFeeItems();
                                                } else if (ApiPreferences.isTxnErrorReceipt()) {
                                                    RcReceipt.getInstance(context).initData(receipt -> {
                                                        receipt.printErrorReceipt(response.getReason(), transType.toString(), false);
                                                    });
                                                }
                                                // A failed linked refund returns the device message
                                                // with code 1111.
                                                txnCallback.onFailure(1111, response.getMessage());
                                            }
                                        }
                                        return null;
                                    });
                    // The break sits inside the if, so the manual refund below runs only when
                    // refNumber is null.
                    break;
                }
                // Refund without a reference to an earlier payment. hostRequest marks it with
                // manualRefund true.
                try {
                    JSONObject jsonRequest = new JSONObject();
                    jsonRequest.put("amount", Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))));
                    jsonRequest.put("manualRefund", true);
                    hostRequest = jsonRequest.toString();
                } catch (Exception e) {
                    hostRequest = "amount:" + Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))) + ",manualRefund:true";
                }
                CloverPayment.Companion.getInstance(context)
                        .manualRefund(Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))), true,
                                false, response -> {
                                    if (response == null) {
                                        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                paymentSetup.getProcessor().getProcessorID(), "Clover");
                                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                "Something went wrong, please try again!");
                                    } else {
                                        hostResponse = response.getJSONObject().toString();
                                        if (response.getSuccess()) {
                                            RcCloverResponse cloverResponse = UtilsKt.parseCloverResponse(response);
                                            if (cloverResponse != null) {
                                                parseCloverPaymentResponse(cloverResponse);
                                            } else {
                                                postPosPaymentMetadataToServer(0,
                                                        paymentSetup.getProcessor().getProcessorID(), "Clover");
                                            }
                                        } else {
                                            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                                                    paymentSetup.getProcessor().getProcessorID(), "Clover");
                                            if (transType != TransactionType.TIP_ADJUST) {
                                                if (ApiPreferences.isTxnErrorReceipt()) {
                                                    TempTxnData.payMode = TempTxnData.isSplitTxn ? PaymentMode.SPLIT_TENDER : payMode;
                                                    RcReceipt.getInstance(context).initData(receipt -> {
                                                        receipt.printErrorReceipt(response.getReason(), transType.toString(), true);
                                                    });
                                                }
                                                TempSaleItems.removeFeeItems();
                                            } else if (ApiPreferences.isTxnErrorReceipt()) {
                                                RcReceipt.getInstance(context).initData(receipt -> {
                                                    receipt.printErrorReceipt(response.getReason(), transType.toString(), false);
                                                });
                                            }
                                            txnCallback.onFailure(1111, response.getMessage());
                                        }
                                    }
                                    return null;
                                });
                break;
            // User voids use the references from the reference-number constructor and the
            // customer-cancel reason.
            case VOID:
            case VOID_SALE:
            case VOID_POST_AUTH:
                voidTransaction(refundRefTxnNumber, refNumber, VoidReason.USER_CUSTOMER_CANCEL.toString());
                break;
            // Same close-out as the batch branch in doTransaction.
            case BATCH_CLOSE:
            case BATCH_CLEAR:
                batchCloseRequest();
                break;
            default:
                // The device has no request for other types, such as a tip adjust.
                txnCallback.onFailure(1111, type + " is not supported on Clover");
                break;
        }
    }

    /**
     * Voids a payment and, on success, records it through the same parse-and-post path as a sale.
     * It serves both user voids and the automatic void of an EBT sale approved on another network.
     */
    public void voidTransaction(String paymentId, String orderId, String reason) {

        // Built in the same way as the other requests, with the plain-text fallback in case JSON
        // building throws.
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("paymentId", paymentId);
            jsonRequest.put("cloverOrderId", orderId);
            jsonRequest.put("voidReason", reason);
            hostRequest = jsonRequest.toString();
        } catch (Exception e) {
            hostRequest = "paymentId:" + paymentId + ",cloverOrderId:" + orderId + ",voidReason: " + reason;
        }
        CloverPayment.Companion.getInstance(context).voidPayment(paymentId, orderId, reason, response -> {
            if (response == null) {
                postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                        paymentSetup.getProcessor().getProcessorID(), "Clover");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                        "Something went wrong, please try again!");
            } else {
                hostResponse = response.getJSONObject().toString();
                // A successful void is recorded only after the EBT check below, so a rejected EBT
                // sale is never posted.
                if (response.getSuccess()) {

                    // For EBT mode, a successful void of a sale approved on a non-EBT network is
                    // reported to the caller as a failure with "Not a valid EBT card", and nothing
                    // is recorded.
                    if (payMode.getCode() == PaymentMode.EBT.getCode()
                            && VoidReason.NOT_APPROVED.toString().equals(reason)) {
                        txnCallback.onFailure(1111, "Not a valid EBT card");
                        return null;
                    }

                    RcCloverResponse cloverResponse = UtilsKt.parseCloverResponse(response);
                    if (cloverResponse != null) {
                        // The void reply's amounts are replaced with the current sale values. With
                        // txnAmountToPay -12.00 the amount becomes 1200 cents, and the sign is
                        // applied again from txnTotal later. The tender tip is carried over the
                        // same way, so parseCloverPaymentResponse posts it again for the void.
                        cloverResponse.setApprovedAmount(Math.round(Math.abs((TempTxnData.txnAmountToPay * 100))));
                        cloverResponse.setTipAmount(Math.round(TempTxnData.tenderTipAmount * 100));
                        parseCloverPaymentResponse(cloverResponse);
                    } else {
                        postPosPaymentMetadataToServer(0,
                                paymentSetup.getProcessor().getProcessorID(), "Clover");
                    }
                } else {
                    // A failed void posts error metadata and returns a generic message with code
                    // 1111, without printing a receipt.
                    postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                            paymentSetup.getProcessor().getProcessorID(), "Clover");
                    txnCallback.onFailure(1111,
                            "Something went wrong");
                }
            }
            return null;
        });
    }
}
