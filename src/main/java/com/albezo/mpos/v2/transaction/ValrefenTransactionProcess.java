/*
 * Each constructor stores its request fields and then calls runRequest, so building an instance
 * starts the transaction. runRequest checks the saved gateway config and the lane's device, builds
 * the request from TempTxnData through buildRequest, and runs it on the lane, posting both reader
 * callbacks to the main thread. onApproved fills the split-tender, auth and, for exchanges,
 * return-tender records from the response and TempTxnData, then posts them. Every failure path
 * ends in fail, which reports to txnCallback.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccSingleLaneManager;
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SingletonFccFactory;
import com.valrefen.androidtetra.SimpleAndroidPoiLogger;
import com.valrefen.fcc.FccCallbacks;
import com.valrefen.fcc.FccFailureResponse;
import com.valrefen.fcc.FccResponseCallback;
import com.valrefen.fcc.FccSuccessResponse;
import com.valrefen.logger.LogLevel;
import com.valrefen.network.freeway.FreewayConfig;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.TransactionResponse;
import com.valrefen.network.freeway.builders.RefundRequestBuilder;
import com.valrefen.network.freeway.builders.SaleRequestBuilder;
import com.valrefen.network.freeway.builders.VoidRequestBuilder;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.CreditTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Runs one card request on the Valrefen (FCC) reader of lane 0 per instance: a sale, a refund or
 * void of an earlier transaction (by its processor request id), or the retrieve of a sale whose
 * reply was lost or reported as a duplicate (request type 3). An approval becomes the tender and
 * auth records of the transaction and is posted; a decline or error reaches txnCallback as code
 * 4000 with the reader's or gateway's message.
 */
public class ValrefenTransactionProcess extends CreditTransactionProcess {

    private static final String TAG = "ValrefenTransactionProcess";
    /**
     * Stored as the processor of each split-tender record built here.
     */
    private static final String PROCESSOR = "VALREFEN";
    /**
     * The single lane whose manager runs every request.
     */
    private static final int LANE_ID = 0;
    /**
     * Request type of ValrefenDevice.retrieveTransaction.
     */
    private static final int REQUEST_TYPE_RETRIEVE = 3;

    /**
     * Stays 0 unless the requestType constructor sets it; only REQUEST_TYPE_RETRIEVE is checked.
     */
    private int requestType;
    /**
     * Original transaction number whose auth record supplies the card details for a refund or
     * void; when it is empty, referenceTxnNumber is used instead.
     */
    private String refundRefTxnNumber;
    /**
     * Processor request id of the original approval, sent as requestId on refunds and voids when
     * it is not empty.
     */
    private String refNumber;
    /**
     * The reader callbacks are posted through this handler so that onApproved and fail run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ValrefenTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                      Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        // With requestType left at 0, this builds a sale unless transType is a refund or void.
        runRequest();
    }

    public ValrefenTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                      int requestType, Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        this.requestType = requestType;
        runRequest();
    }

    /**
     * txnNumber is the original transaction to refund or void; refNumber is the processor's
     * request id of its approval, sent as the order request id (a refund without one is an
     * unlinked refund).
     */
    public ValrefenTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                      String txnNumber, String refNumber,
                                      Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        this.refundRefTxnNumber = txnNumber;
        this.refNumber = refNumber;
        runRequest();
    }

    /**
     * Left empty because each constructor starts its own request once its fields are set.
     */
    @Override
    protected void paymentGatewayProcess() {

    }

    private void runRequest() {
        try {
            SingletonFccFactory fccFactory = SingletonFccFactory.Companion.get(context, new SimpleAndroidPoiLogger(LogLevel.DEBUG));
            FreewayConfig freewayConfig = fccFactory.getConfigManager().getFreewayConfig().get();
            FccSingleLaneManager laneManager = fccFactory.getSimpleFccManager().getSingleLaneManager(LANE_ID);
            // A missing gateway config or no reader attached to lane 0 fails at once, before any
            // request is built.
            if (freewayConfig == null || !laneManager.hasDeviceAttached()) {
                fail("Payment device is not connected");
                return;
            }

            TransactionRequest request = buildRequest(freewayConfig);
            // Set before the request is sent, so it is already in place when either callback runs.
            hostRequest = String.valueOf(request);
            laneManager.runTransaction(request, freewayConfig.freewayServiceUrl(), new FccCallbacks(new FccResponseCallback() {
                @Override
                public void onSuccess(FccSuccessResponse response) {
                    mainHandler.post(() -> onApproved(response.getResult().getRes()));
                }

                @Override
                public void onFailure(FccFailureResponse response) {
                    TransactionResponse res = response.getResult() != null ? response.getResult().getRes() : null;
                    // Set on the callback thread before posting; res is null when the failure
                    // carries no result.
                    hostResponse = String.valueOf(res);
                    // The message is the exception's message, followed by the gateway's decision
                    // and reason code when a result came back, as "<message> <decision>
                    // <reasonCode>".
                    mainHandler.post(() -> fail(Util.validateNull(response.getException().getMessage())
                            + (res != null ? " " + res.decision() + " " + res.reasonCode() : "")));
                }
            }, null, null, null));
        } catch (Exception e) {
            // An FCC that was never set up (no Valrefen payment setup saved) throws here.
            Timber.e(e, TAG + " request failed");
            // On this path fail runs synchronously on the calling thread, inside the constructor,
            // not through mainHandler.
            fail(Util.validateNull(e.getMessage()));
        }
    }

    private TransactionRequest buildRequest(FreewayConfig freewayConfig) {
        // The sign is dropped and the amount rounded half-up to cents, so a txnAmountToPay of
        // -12.345 becomes 12.35.
        BigDecimal amount = BigDecimal.valueOf(Math.abs(TempTxnData.txnAmountToPay)).setScale(2, RoundingMode.HALF_UP);
        String merchantReference = Util.validateNull(TempTxnData.txnNumber);

        // VOID and VOID_SALE build the same void request, which carries no amount.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
            VoidRequestBuilder builder = new VoidRequestBuilder().config(freewayConfig).merchantReferenceCode(merchantReference);
            if (!Util.isEmpty(refNumber)) {
                builder.requestId(refNumber);
            }
            return builder.build();
        } else if (transType == TransactionType.REFUND) {
            RefundRequestBuilder builder = new RefundRequestBuilder().config(freewayConfig).merchantReferenceCode(merchantReference)
                    .purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build());
            if (!Util.isEmpty(refNumber)) {
                builder.requestId(refNumber);
            }
            return builder.build();
        }
        // A retrieve sends the sale again under the same merchant reference, so the gateway
        // answers with the approval it already holds for it.
        if (requestType == REQUEST_TYPE_RETRIEVE) {
            Timber.i(TAG + " retrieving sale " + merchantReference);
        }
        // Every type other than void and refund, including a retrieve, builds this sale request.
        return new SaleRequestBuilder().config(freewayConfig).merchantReferenceCode(merchantReference)
                .purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build())
                .build();
    }

    private void fail(String message) {
        Timber.e(TAG + " transaction failed : " + message);
        // The error metadata is posted and the fee items are removed before the callback, so both
        // are done by the time the caller learns of the failure.
        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "valrefen");
        TempSaleItems.removeFeeItems();
        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message);
    }

    private void onApproved(TransactionResponse response) {
        hostResponse = String.valueOf(response);
        // A null response gives empty reference and auth codes rather than failing.
        String referenceNumber = response != null ? Util.validateNull(response.requestId()) : "";
        String authCode = response != null && response.authResponseData() != null
                ? Util.validateNull(response.authResponseData().authorizationCode()) : "";
        hostRequestId = referenceNumber;

        // Holds the card type, then the last four digits; a sale leaves both empty.
        String[] card = {"", ""};
        if (transType == TransactionType.REFUND || transType == TransactionType.VOID_SALE || transType == TransactionType.VOID) {
            // Card details of a reversal come from the original transaction's auth record.
            final CountDownLatch lookupDone = new CountDownLatch(1);
            // Only the first matching record is used; with none, the card stays empty.
            ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(
                    Util.isEmpty(refundRefTxnNumber) ? referenceTxnNumber : refundRefTxnNumber, payMode.getCode(), list -> {
                        if (list != null && list.size() > 0) {
                            card[0] = list.get(0).getCardType();
                            card[1] = String.valueOf(list.get(0).getCardLastFourDigits());
                        }
                        lookupDone.countDown();
                    });
            // wait for the asynchronous lookup of the original transaction to finish
            try {
                // Blocks this thread until the callback has counted down, so card is filled before
                // the records below are built.
                lookupDone.await();
            } catch (InterruptedException ignored) {
            }
        }

        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode(authCode);
        posTxnSplitTender.setCardNumber(card[1]);
        posTxnSplitTender.setCardType(card[0]);
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor(PROCESSOR);
        posTxnSplitTender.setReferenceNumber(referenceNumber);
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        // In an exchange the amount goes to one side only. With txnTotal -5 and txnAmountToPay 5,
        // this sale tender gets 0 and the return tender gets 5; with a positive total it is the
        // reverse.
        if (TempTxnData.isExchangeTxn) {
            double amountToPay = TempTxnData.txnTotal < 0 ? 0d : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(amountToPay);
            posTxnSplitTender.setTenderAmount(amountToPay);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // The tip, tendered and change amounts are copied from TempTxnData as they are, without
        // the exchange split.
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
        posAuthDotNetTxns.setCardType(card[0]);
        posAuthDotNetTxns.setCvsCode("");
        posAuthDotNetTxns.setReferenceNumber(referenceNumber);
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        // saleTxnId is narrowed to int for the auth record.
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        // The processor request id serves as both the reference number and the transaction key.
        posAuthDotNetTxns.setTxnKey(referenceNumber);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
        // Voids are recorded as REFUND in the auth record; other types keep their own name.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setCardLastFourDigits(Util.getIntegerValue(card[1]));
        posAuthDotNetTxns.setResult(0);

        if (TempTxnData.isExchangeTxn) {
            // The return side of an exchange reuses the sale tender's auth code, card and
            // reference, under returnTxnNumber and with no tip or change.
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(posTxnSplitTender.getAuthCode());
            returnTxnSplitTender.setCardNumber(posTxnSplitTender.getCardNumber());
            returnTxnSplitTender.setCardType(posTxnSplitTender.getCardType());
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor(PROCESSOR);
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
        // Success metadata is posted with code 0 before the transaction itself.
        postPosPaymentMetadataToServer(0, null, "valrefen");
        postTransactionToServer();
    }
}
