/*
 * Runs one request on a POSLink payment terminal and turns the terminal's reply into transaction
 * records, callbacks and printed receipts. The request can be a card payment, a gift-card account
 * read, a batch close or clear, or a lookup of an earlier payment. Most constructors start a
 * background task. Its onPreExecute creates the PosLink object, doInBackground makes one blocking
 * ProcessTrans call, and onPostExecute wraps the outcome in a Message for mHandler. The handler
 * branches on request type, transaction type and pay mode, in the same order as runPaxPosLink, and
 * then parses the response. That step rebuilds the split-tender and card-auth entities and posts
 * them through the inherited server calls. Amounts, request ids, tips and signatures pass through
 * the static TempTxnData, so these steps depend on the caller having filled it for the current
 * sale.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.google.gson.Gson;
import com.pax.poslink.BatchRequest;
import com.pax.poslink.BatchResponse;
import com.pax.poslink.ManageRequest;
import com.pax.poslink.ManageResponse;
import com.pax.poslink.PaymentRequest;
import com.pax.poslink.PaymentResponse;
import com.pax.poslink.PosLink;
import com.pax.poslink.ProcessTransResult;
import com.pax.poslink.ReportRequest;
import com.pax.poslink.ReportResponse;
import com.pax.poslink.base.BaseResponse;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.data.local.db.entity.PaymentRequestEntity;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.device.pax.PaxConstants;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSignatureEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.db.entity.SalesPersonEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.pax.POSLinkCreatorWrapper;
import com.albezo.webservice.pax.PaxCommSettings;
import com.albezo.webservice.pax.PaxExtDataModel;
import com.albezo.webservice.pax.PaxExtDataParser;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.CreditTransactionProcess;
import com.albezo.webservice.transaction.GiftTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import timber.log.Timber;

/**
 * Extends CreditTransactionProcess and fills its inherited fields: hostRequest, hostResponse,
 * hostRequestId, hostInvoiceID, posTxnSplitTender, posAuthDotNetTxns and returnTxnSplitTender. It
 * then relies on that class's postPosPaymentMetadataToServer and postTransactionToServer to send
 * them.
 */
public class PaxPosLinkTransactionProcess extends CreditTransactionProcess {

    private static final String TAG = "PaxPosLinkTransactionProcess : ";
    /**
     * Assigned in PosLinkAsyncTask.onPreExecute before any request method runs. The constructor
     * that takes a ReportResponse never starts the task, so on that path this field stays null.
     */
    private PosLink paxPosLink;
    /**
     * Only the value 3 is tested. It routes both the request and the reply handling to the report
     * lookup. Constructors that don't take this argument leave it at 0.
     */
    private int paxRequestType;
    /**
     * Written by whichever request method ran on the background thread, then read on the handler
     * side by onTaskCompleted.
     */
    private ProcessTransResult processTransResult;
    /**
     * Sent as OrigRefNum for a tip adjust. It is also the key passed with tipRefTxnNumber when the
     * split-tender tip is updated after the server accepts the tip.
     */
    private String refNumber;
    /**
     * The transaction number of the sale that a tip adjust belongs to. The tip record, the
     * split-tender update and the sales-person lookup all use it.
     */
    private String tipRefTxnNumber;
    /**
     * Copied from the request's ECRRefNum just before sending. The handler uses it to delete the
     * stored payment-request row once the terminal replies.
     */
    private String ecrRefNumber;

    /**
     * Set only by the constructor that takes a ReportResponse. It stops the report variant of
     * setPaymentGatewayDetailsAndProcess from posting payment metadata a second time.
     */
    private Boolean isMetaDataUpdated = false;
    /**
     * Runs on the AsyncTask pool thread. The checks are ordered: request type 3 wins over the
     * transaction type, and batch close or clear wins over pay mode. Gift and Givex cards get an
     * account read, and everything else becomes a PaymentRequest.
     */
    private final Runnable runPaxPosLink = () -> {
        if (paxRequestType == 3) {
            refreshTransactionStatus();
        } else if (transType == TransactionType.BATCH_CLOSE || transType == TransactionType.BATCH_CLEAR) {
            batchCloseRequest();
        } else {
            if (payMode.getCode() == PaymentMode.GIFT.getCode() || payMode.getCode() == PaymentMode.GIVEX.getCode()) {
                manageRequestPayment();
            } else {
                processPayment();
            }
        }
    };
    /**
     * Transaction number of the original sale being refunded or voided. processPayment uses it to
     * find that sale's split tender for the pay mode. When it is empty on a return, the return
     * goes out as a new unreferenced card-present request.
     */
    private String refundRefTxnNumber;
    /**
     * Starts at -1, which is not a status code, so the first status read is always reported. After
     * that, only changes are sent to the handler.
     */
    private int lastReportedStatus = -1;
    /**
     * Status poller posted on mHandler's looper while the request thread is blocked in
     * ProcessTrans. It reads the terminal's reported stage and forwards a readable text for codes
     * 0 to 4.
     */
    private final Runnable MyRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                int status;
                Thread.sleep(0);
                // Called on the handler thread at the same time as the background thread is
                // waiting inside ProcessTrans on the same PosLink object.
                status = paxPosLink.GetReportedStatus();
                if (status != lastReportedStatus) {
                    switch (status) {
                        case 0: {
                            Message msg = new Message();
                            msg.what = PaxConstants.TRANSACTION_STATUS;
                            msg.obj = "Ready for CARD INPUT";
                            mHandler.sendMessage(msg);
                            break;
                        }
                        case 1: {
                            Message msg = new Message();
                            msg.what = PaxConstants.TRANSACTION_STATUS;
                            msg.obj = "Ready for PIN ENTRY";
                            mHandler.sendMessage(msg);
                            break;
                        }
                        case 2: {
                            Message msg = new Message();
                            msg.what = PaxConstants.TRANSACTION_STATUS;
                            msg.obj = "Ready for SIGNATURE";
                            mHandler.sendMessage(msg);
                            break;
                        }
                        case 3: {
                            Message msg = new Message();
                            msg.what = PaxConstants.TRANSACTION_STATUS;
                            msg.obj = "Ready for ONLINE PROCESSING";
                            mHandler.sendMessage(msg);
                            break;
                        }
                        case 4: {
                            Message msg = new Message();
                            msg.what = PaxConstants.TRANSACTION_STATUS;
                            msg.obj = "Ready for NEW CARD INPUT";
                            mHandler.sendMessage(msg);
                            break;
                        }
                    }

                    // Codes outside 0 to 4 produce no message but are still recorded, so a later
                    // return to a known code is reported again.
                    lastReportedStatus = status;
                }
            } catch (InterruptedException e) {
                Timber.e(e, "Error " + e.getMessage());
            }
            // Re-posts itself every 500 ms. The loop stops only when the request method calls
            // removeCallbacks after ProcessTrans returns.
            mHandler.postDelayed(this, 500);
        }
    };
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this object. Every callback in handleMessage runs on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // By default hostResponse records the JSON of whatever payload arrived. The
                // failure, timeout and status branches then overwrite it with their own text.
                hostResponse = new Gson().toJson(msg.obj);
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
            switch (msg.what) {
                case PaxConstants.TRANSACTION_FAILURE:
                case PaxConstants.TRANSACTION_TIMEOOUT: {

                    // The Bundle keys Title, Message and Response match the ones onTaskCompleted
                    // fills from ProcessTransResult.
                    Bundle datas = msg.getData();
                    String title = datas.getString("Title");
                    // Commas are removed from the message and response texts, so in the string
                    // sent to onFailure the only comma is the one after the title.
                    String message =  Util.isEmpty(datas.getString("Message")) ? "" : (datas.getString("Message")).replace(",", "");
                    String response = Util.isEmpty(datas.getString("Response")) ? "" : (datas.getString("Response")).replace(",", "");
                    hostResponse = response;

                    // Example: title "TimeOut", message "no reply" and an empty response give
                    // "TimeOut, no reply " with a trailing space.
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,  title + ", " + message + " " + response);
                    break;
                }
                case PaxConstants.TRANSACTION_STATUS: {

                    // The text comes from MyRunnable, for example "Ready for PIN ENTRY".
                    String response = msg.obj.toString();
                    hostResponse = response;

                    // Each stage change reaches the caller through onFailure with
                    // PAYMENT_ERROR_CODE and the prefix "REPORTED STATUS, ". The caller must tell
                    // these apart from the final result by that text.
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "REPORTED STATUS, " + response);
                    break;
                }
                case PaxConstants.TRANSACTION_SUCCESSED: {
                    // The order of these branches matches runPaxPosLink, so the cast below always
                    // matches the response type onTaskCompleted chose for the same request.
                    if (paxRequestType == 3) {

                        ReportResponse reportResponse = (ReportResponse) msg.obj;
                        Timber.i("POSLINK REPORT RESPONSE :: " + new Gson().toJson(reportResponse));
                        // Success is tested by the result code containing "000000". Any other code
                        // takes the failure path below.
                        if (reportResponse.ResultCode.contains("000000")) {
                            parsePaxPaymentResponse(reportResponse);
                        } else {

                            if (transType != TransactionType.TIP_ADJUST) {
                                // Fee items added to the temporary sale are dropped whenever the
                                // terminal did not approve, except for a tip adjust, which leaves
                                // the sale's items alone.
                                TempSaleItems.removeFeeItems();
                            }

                            String failureMessage;
                            // A Message is preferred unless it is empty or reads "Success".
                            // Example: Message "Success" with ResultTxt "DECLINE" reports
                            // "DECLINE".
                            if (!Util.isEmpty(reportResponse.Message) && !reportResponse.Message.equals("Success")) {
                                failureMessage = reportResponse.Message;
                            } else {
                                failureMessage = reportResponse.ResultTxt;
                            }
                            // The first argument is 1 on every failure path in this class and 0 on
                            // the success paths, which lets the server record the outcome.
                            postPosPaymentMetadataToServer(1, null, "pax");
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, failureMessage);

                        }
                        break;
                    } else if (transType == TransactionType.BATCH_CLOSE || transType == TransactionType.BATCH_CLEAR) {
                        BatchResponse batchResponse = (BatchResponse) msg.obj;
                        Timber.i("POSLINK BATCH RESPONSE :: " + new Gson().toJson(batchResponse));
                        if (batchResponse.ResultCode.contains("000000")) {
                            if (transType == TransactionType.BATCH_CLOSE) {
                                // Only a batch close prints a receipt. A batch clear just reports
                                // its result.
                                RcReceipt.getInstance(context).initData(receipt -> {
                                    receipt.printBatchCloseReceipt(batchResponse);
                                });
                            }
                            // The result code already contains "000000" at this point, so a code
                            // of exactly "000000" parses to 0 for the response.
                            txnCallback.onSuccess(new RcResponse(Integer.parseInt(batchResponse.ResultCode), batchResponse.ResultTxt));
                        } else {
                            String failureMessage;
                            if (!Util.isEmpty(batchResponse.Message) && !batchResponse.Message.equals("Success")) {
                                failureMessage = batchResponse.Message;
                            } else {
                                failureMessage = batchResponse.ResultTxt;
                            }
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, failureMessage);
                        }
                        break;
                    } else if (payMode.getCode() == PaymentMode.GIFT.getCode() || payMode.getCode() == PaymentMode.GIVEX.getCode()) {

                        ManageResponse manageResponse = (ManageResponse) msg.obj;
                        Timber.i("POSLINK MANAGE RESPONSE :: " + new Gson().toJson(manageResponse));
                        // A null response is reported with its own message instead of the
                        // result-code path.
                        if (manageResponse != null) {
                            if (manageResponse.ResultCode.contains("000000")) {
                                // On success the card number (PAN) is passed back as the response
                                // text, so the caller can continue with the gift-card flow.
                                RcResponse rcResponse = new RcResponse(Integer.parseInt(manageResponse.ResultCode), manageResponse.PAN);
                                txnCallback.onSuccess(rcResponse);
                            } else {

                                if (transType != TransactionType.TIP_ADJUST) {
                                    TempSaleItems.removeFeeItems();
                                }

                                postPosPaymentMetadataToServer(1, null, "pax");
                                // Unlike the other branches, the terminal's own result code
                                // becomes the error code. This needs ResultCode to parse as an
                                // integer.
                                txnCallback.onFailure(Integer.parseInt(manageResponse.ResultCode),
                                        manageResponse.ResultTxt);
                            }
                        } else {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Failed to read card, got empty response");
                        }
                        break;
                    }

                    // Any request that reached this point was a PaymentRequest, so onTaskCompleted
                    // supplied the PaymentResponse.
                    PaymentResponse paymentResponse = (PaymentResponse) msg.obj;
                    Timber.i("POSLINK RESPONSE :: " + new Gson().toJson(paymentResponse));

                    if (paymentResponse.ResultCode.contains("000000")) {
                        //if response is success delete from payment_request collection to avoid res retry
                        AlbeZoApp.getDataServices().deletePaymentRequestCollection(ecrRefNumber);

                        // A tip adjust has its own parser. It records only the tip and does not
                        // rebuild the sale's tender entities.
                        if (transType == TransactionType.TIP_ADJUST) {
                            parseTipAdjustResponse(paymentResponse);
                        } else
                            parsePaxPaymentResponse(paymentResponse);
                    } else {
                        // The stored request row is kept when the result code contains "100001".
                        // For any other failure code it is deleted, just as it is on success.
                        if(!paymentResponse.ResultCode.contains("100001")){
                            AlbeZoApp.getDataServices().deletePaymentRequestCollection(ecrRefNumber);
                        }

                        if (transType != TransactionType.TIP_ADJUST) {

                            if (ApiPreferences.isTxnErrorReceipt()) {
                                // The receipt reads the pay mode from TempTxnData, so a split
                                // transaction prints as SPLIT_TENDER rather than as the card mode.
                                TempTxnData.payMode=TempTxnData.isSplitTxn?PaymentMode.SPLIT_TENDER:payMode;

                                RcReceipt.getInstance(context).initData(receipt -> {
                                    // The last argument is true for sales and returns and false
                                    // for a tip adjust. This is the only difference between the
                                    // two error-receipt calls.
                                    receipt.printPAXErrorReceipt(paymentResponse, transType.toString(), true);
                                });
                            }
                            TempSaleItems.removeFeeItems();
                        } else {
                            if (ApiPreferences.isTxnErrorReceipt()) {
                                RcReceipt.getInstance(context).initData(receipt -> {
                                    receipt.printPAXErrorReceipt(paymentResponse, transType.toString(), false);
                                });
                            }
                        }
                        postPosPaymentMetadataToServer(1, null, "pax");
                        String failureMessage;
                        if (!Util.isEmpty(paymentResponse.Message) && !paymentResponse.Message.equals("Success")) {
                            failureMessage = paymentResponse.Message;
                        } else {
                            failureMessage = paymentResponse.ResultTxt;
                        }
                        // The failure text is chosen the same way as for reports and batches:
                        // Message unless it is empty or "Success", otherwise ResultTxt.
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, failureMessage);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Use this constructor when the request type matters. Passing 3 makes the task look up the
     * current payment by its ECR reference instead of charging the card again.
     */
    public PaxPosLinkTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                        int paxRequestType, Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        this.paxRequestType = paxRequestType;
        PosLinkAsyncTask posLinkAsyncTask = new PosLinkAsyncTask();
        // Starts the device work at once. The caller gets its result only through txnCallback,
        // after ProcessTrans returns and mHandler runs.
        posLinkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Handles a report response that the caller already has, with no device call. The ExtData is
     * parsed here and the records are built and posted synchronously.
     */
    public PaxPosLinkTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                        ReportResponse reportResponse,
                                        Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        final PaxExtDataModel model = PaxExtDataParser.parseExtData(reportResponse, reportResponse.ExtData);
        // Set before processing so the report variant skips posting payment metadata.
        isMetaDataUpdated =true;
        setPaymentGatewayDetailsAndProcess(reportResponse, model);

    }

    /**
     * Plain request. paxRequestType stays 0, so runPaxPosLink chooses by transaction type and pay
     * mode.
     */
    public PaxPosLinkTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                        Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        PosLinkAsyncTask posLinkAsyncTask = new PosLinkAsyncTask();
        posLinkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The one txnNumber argument fills the field that matches the transaction type. A tip adjust
     * gets tipRefTxnNumber and every other type gets refundRefTxnNumber.
     */
    public PaxPosLinkTransactionProcess(Context context, TransactionType transType, PaymentMode payMode,
                                        String txnNumber,
                                        String refNumber,
                                        Callback<RcResponse> txnCallback) {
        super(context, transType, payMode, txnCallback);
        if (this.transType == TransactionType.TIP_ADJUST) {
            this.tipRefTxnNumber = txnNumber;
        } else this.refundRefTxnNumber = txnNumber;
        this.refNumber = refNumber;
        PosLinkAsyncTask posLinkAsyncTask = new PosLinkAsyncTask();
        posLinkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void paymentGatewayProcess() {

    }

    /**
     * Builds a batch close or clear over every EDC type. The blocking call runs without the status
     * poller, so the caller receives no stage updates.
     */
    private void batchCloseRequest() {
        BatchRequest request = new BatchRequest();
        if (transType == TransactionType.BATCH_CLOSE) {
            request.TransType = request.ParseTransType("BATCHCLOSE");
        } else if (transType == TransactionType.BATCH_CLEAR) {
            request.TransType = request.ParseTransType("BATCHCLEAR");
        }
        request.EDCType = request.ParseEDCType("ALL");
        Timber.i(" :: POSLINK BATCH REQUEST :: " + new Gson().toJson(request));

        // The comm settings are applied to the link before ProcessTrans in every request method. A
        // change to these settings takes effect from the next request.
        paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
        paxPosLink.BatchRequest = request;
        processTransResult = paxPosLink.ProcessTrans();
    }

    /**
     * Asks the terminal to read a gift-card account. Every entry method is turned on, so the card
     * can be swiped, keyed, tapped, inserted or scanned.
     */
    private void manageRequestPayment() {
        ManageRequest request = new ManageRequest();
        request.TransType = request.ParseTransType("INPUTACCOUNT");
        request.Trans = request.ParseTrans("UNKNOWN");
        request.MagneticSwipeEntryFlag = "1";
        request.ManualEntryFlag = "1";
        request.ContactlessEntryFlag = "1";
        request.ContactEMVEntryFlag = "1";
        request.ScannerEntryFlag = "1";
        request.TimeOut = "600";

        // EDC type ALL is used only when the comm type is not "TCP" and the device model does not
        // start with "E". Any other combination asks for GIFT.
        if (!Objects.equals(PaxCommSettings.getPaxProcessorTypeCommSettings().getType(), "TCP") && !Build.MODEL.startsWith("E")) {
            request.EDCType = request.ParseEDCType("ALL");
        } else {
            request.EDCType = request.ParseEDCType("GIFT");
            request.ContactlessEntryFlag = "1";
        }

        paxPosLink.ManageRequest = request;
        paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
        Timber.i(" :: POSLINK MANAGE REQUEST :: " + new Gson().toJson(request));

        // The poller is scheduled for 500 ms later, and the thread also waits 500 ms, so status
        // reporting starts together with the blocking call.
        mHandler.postDelayed(MyRunnable, 500);

        try {
            Thread.sleep(500);
            processTransResult = paxPosLink.ProcessTrans();
            // The poller is stopped once the terminal call returns, so no stage messages follow
            // the final result.
            mHandler.removeCallbacks(MyRunnable);
        } catch (InterruptedException e) {
            // An interrupt during the wait skips ProcessTrans and only restores the thread's
            // interrupt flag.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Builds and sends a PaymentRequest from TempTxnData and the account settings. It stores a
     * copy of the request before sending, except for a tip adjust, and blocks until the terminal
     * replies.
     */
    private void processPayment() {
        PaymentRequest request = new PaymentRequest();
        long registerId = ApiPreferences.getRegisterId(context);
        String storeId = AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId();

        request.TenderType = this.getPosLinkTenderType(request);
        request.TransType = this.getPosLinkTransType(request);

        // The id is created only when it is empty. It is then reused for every attempt on the same
        // sale, and refreshTransactionStatus finds the payment by this same value.
        if (Util.isEmpty(TempTxnData.paymentRequestId)) {
            TempTxnData.paymentRequestId = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(context));
        }

        hostRequestId = TempTxnData.paymentRequestId;


        // Each of these POS config flags removes one field from the request. The host invoice and
        // ECR trans ID flags also decide below whether hostInvoiceID is kept.
        boolean isHostInvNumberDisabled = ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DISABLE_HOST_INV_NUMBER.getName());
        boolean isHostEcrTransIdDisabled = ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DISABLE_HOST_ECR_TRANS_ID.getName());
        boolean isSignatureCaptureDisabled = ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DISABLE_SIGNATURE_CAPTURE.getName());

//Get Invoice Number Pattern
        AccountSettingsEntity invoiceFormat = AlbeZoApp.getDataServices().getAccountSettingsByHierarchy("payment.processor.invoice.format", (int) registerId, Integer.parseInt(Objects.requireNonNull(storeId)));

        // The invoice pattern is looked up for this register and store. When no setting exists, a
        // default ten-character pattern is used.
        if (invoiceFormat != null && invoiceFormat.getValue() != null) {
            hostInvoiceID = RCIDGenerator.generateRandomIDbyPatten(invoiceFormat.getValue());
        } else {
            hostInvoiceID = RCIDGenerator.generateRandomIDbyPatten("NNNNNNNNNN");
        }

        // The store id must not be null and must parse as an integer. Otherwise this lookup, and
        // the one above, throws before anything is sent.
        AccountSettingsEntity isEnabledCommercialCard = AlbeZoApp.getDataServices().getAccountSettingsByHierarchy("payment.commercialcards.enabled", (int) registerId, Integer.parseInt(Objects.requireNonNull(storeId)));

        Timber.i("TempTxnData.poNumber :" + TempTxnData.poNumber);
        // The PO number goes into a commercial-card block only when this setting reads "true", in
        // any letter case.
        if (isEnabledCommercialCard != null && isEnabledCommercialCard.getValue() != null && isEnabledCommercialCard.getValue().equalsIgnoreCase("true")) {
            PaymentRequest.CommercialCard commercialCard = new PaymentRequest.CommercialCard();
            commercialCard.PONumber = TempTxnData.poNumber;
            request.CommercialCard_2 = commercialCard;
        }

        // The same generated id fills both InvNum and ECRTransID, unless the matching config flag
        // is set.
        if (!isHostInvNumberDisabled) {
            request.InvNum = hostInvoiceID;
        }
        if (!isHostEcrTransIdDisabled) {
            request.ECRTransID = hostInvoiceID;
        }

        // hostInvoiceID is cleared only when both fields were left out, so it never refers to an
        // id the terminal didn't receive.
        if (isHostInvNumberDisabled && isHostEcrTransIdDisabled) {
            hostInvoiceID = null;
        }
        // Set ECRRefNum
        request.ECRRefNum = TempTxnData.paymentRequestId;

        // A tip adjust sends the amount in cents without removing its sign, and points OrigRefNum
        // at the original sale's reference number.
        if (transType == TransactionType.TIP_ADJUST) {
            request.Amount = String.valueOf((int) Math.round(TempTxnData.txnAmountToPay * 100));
            request.OrigRefNum = refNumber;
        } else if (transType == TransactionType.SALE ||
                (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay > 0) ||
                (TempTxnData.isReturnTxn && (Util.isEmpty(refundRefTxnNumber) || TempTxnData.returnTxnMode == 3))) {
            // Dollars become cents by rounding, not truncating. For example, 19.99 × 100 is
            // 1998.999… and rounds to 1999. A negative amount such as -5.25 is sent as 525, and
            // the transaction type carries the direction.
            int amountInCents = (int) Math.round(TempTxnData.txnAmountToPay * 100);
            request.Amount = String.valueOf(amountInCents < 0 ? amountInCents * -1 : amountInCents);

            // Tip on the terminal screen is requested only for credit or debit, and only when both
            // tip preferences are on. Any other case sends TipRequest 0.
            if (ApiPreferences.isTipEnabled() && ApiPreferences.isTipOnGlassEnabled() &&
                    (payMode == PaymentMode.CREDIT || payMode == PaymentMode.DEBIT)) {
                request.ExtData = "<TipRequest>1</TipRequest>";
            } else {
                request.ExtData = "<TipRequest>0</TipRequest>";
            }

            // The signature tags are added only for credit cards when signature capture is not
            // disabled. A signature that comes back in SignData is saved by
            // parsePaxPaymentResponse.
            if (payMode.getCode() == PaymentMode.CREDIT.getCode() && !isSignatureCaptureDisabled) {
                request.ExtData += "<GetSign>1</GetSign><SignatureCapture>1</SignatureCapture><SignUploadFlag>1</SignUploadFlag>";
            }


        } else {
            // VOID requests are sent without an amount
            if (transType != TransactionType.VOID && transType != TransactionType.VOID_SALE) {
                // Refunds and the other void types still send the amount as a positive number of
                // cents.
                int amountInCents = (int) Math.round(TempTxnData.txnAmountToPay * 100);
                request.Amount = String.valueOf(amountInCents < 0 ? amountInCents * -1 : amountInCents);
            }

            // A reference number given for a split refund takes priority. Otherwise the original
            // sale's split tender for this pay mode supplies OrigRefNum.
            if (Util.isEmpty(TempTxnData.referenceNumberForSplitRefund)) {
                PosTxnSplitTenderEntity splitTenderEntity = ControllerTxns.getInstance().
                        getTxnSplitTenderByPayMode(refundRefTxnNumber, payMode.getCode());

                if (splitTenderEntity != null) {
                    request.OrigRefNum = splitTenderEntity.getReferenceNumber();
                    // The value copied here is the one stored on the tender before this attempt.
                    // On a first void it is empty, so refreshTransactionStatus falls back to
                    // paymentRequestId, which is the same value saved on the next line.
                    TempTxnData.voidEcrRefNum = splitTenderEntity.getVoidEcrRefNum();
                    if (Util.isEmpty(splitTenderEntity.getVoidEcrRefNum())) {
                        // The void's ECR reference is saved only once. Later attempts on the same
                        // tender find it already set and reuse it for status lookups.
                        splitTenderEntity.setVoidEcrRefNum(TempTxnData.paymentRequestId);
                        ControllerTxns.getInstance().insertPosTxnSplitTender(splitTenderEntity, id -> {
                        });
                    }
                }
            } else {
                request.OrigRefNum = TempTxnData.referenceNumberForSplitRefund;
            }
        }
        paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
        // The exact request JSON is kept in hostRequest and also saved with the stored
        // payment-request row.
        hostRequest = new Gson().toJson(request);
        ecrRefNumber = request.ECRRefNum;

        // The stored row lets the request be found again if the terminal reply is lost. Tip
        // adjusts are never stored.
        if (transType != TransactionType.TIP_ADJUST) {
            try {
                AlbeZoApp.getDataServices().insertPaymentRequestCollection(
                        new PaymentRequestEntity(0, request.ECRRefNum, request.InvNum, TempTxnData.txnNumber, String.valueOf(System.currentTimeMillis()), String.valueOf(TempTxnData.txnAmountToPay), false, String.valueOf(payMode.getCode()), hostRequest), entityId -> null
                );
            } catch (Exception e) {
                // A failure to store the row is only printed, and the request is still sent.
                e.printStackTrace();
            }
        }

        Timber.i(" :: POSLINK REQUEST :: " + hostRequest);

        // Only PaymentRequest is set here. onTaskCompleted tells payment replies from gift-account
        // replies by whether PaymentResponse is null.
        paxPosLink.PaymentRequest = request;
        mHandler.postDelayed(MyRunnable, 500);

        try {
            Thread.sleep(500);
            processTransResult = paxPosLink.ProcessTrans();
            mHandler.removeCallbacks(MyRunnable);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Looks up the last payment on the terminal by its ECR reference. A stored void reference
     * takes priority over the sale's paymentRequestId.
     */
    public void refreshTransactionStatus() {
        ReportRequest reportRequest = new ReportRequest();
        if (!Util.isEmpty(TempTxnData.voidEcrRefNum)) {
            reportRequest.ECRRefNum = String.valueOf(TempTxnData.voidEcrRefNum);
        } else {
            reportRequest.ECRRefNum = String.valueOf(TempTxnData.paymentRequestId);
        }
        // hostRequestId is always the sale's paymentRequestId, even when the lookup uses the void
        // reference.
        hostRequestId = TempTxnData.paymentRequestId;
        setReportRequest(reportRequest);
    }

    /**
     * Sends a local detail report over every EDC type. The matching ReportResponse reaches
     * parsePaxPaymentResponse(ReportResponse) only when its result code contains "000000".
     */
    private void setReportRequest(ReportRequest reportRequest) {
        reportRequest.TransType = reportRequest.ParseTransType("LOCALDETAILREPORT");
        reportRequest.EDCType = reportRequest.ParseEDCType("ALL");
        // The payment request is cleared on the link, so only the report request is set on this
        // object when ProcessTrans runs.
        paxPosLink.PaymentRequest = null;
        paxPosLink.ReportRequest = reportRequest;

        hostRequest = new Gson().toJson(reportRequest);
        Timber.i(" :: POSLINK REPORT REQUEST :: " + hostRequest);

        paxPosLink.SetCommSetting(PaxCommSettings.getPaxProcessorTypeCommSettings());
        mHandler.postDelayed(MyRunnable, 500);

        try {
            Thread.sleep(500);
            processTransResult = paxPosLink.ProcessTrans();
            mHandler.removeCallbacks(MyRunnable);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Maps the pay mode to a POSLink tender name. Givex is sent as GIFT, and any mode not listed
     * here is sent as ALL.
     */
    private int getPosLinkTenderType(PaymentRequest request) {
        if (payMode.getCode() == PaymentMode.CREDIT.getCode())
            return request.ParseTenderType("CREDIT");
        else if (payMode.getCode() == PaymentMode.DEBIT.getCode())
            return request.ParseTenderType("DEBIT");
        else if (payMode.getCode() == PaymentMode.EBT.getCode())
            return request.ParseTenderType("EBT");
        else if (payMode.getCode() == PaymentMode.GIFT.getCode())
            return request.ParseTenderType("GIFT");
        else if (payMode.getCode() == PaymentMode.GIVEX.getCode())
            return request.ParseTenderType("GIFT");

        // Any other Payment mode
        return request.ParseTenderType("ALL");
    }

    /**
     * Maps the app's transaction type to the POSLink type name, for example REFUND to "RETURN".
     * Types with no case here fall back to SALE.
     */
    private int getPosLinkTransType(PaymentRequest request) {
        switch (transType) {
            case SALE:
                return request.ParseTransType("SALE");
            case REFUND:
                return request.ParseTransType("RETURN");
            case VOID:
                return request.ParseTransType("VOID");
            case TIP_ADJUST:
                return request.ParseTransType("ADJUST");
            case VOID_SALE:
                return request.ParseTransType("VOID SALE");
            case VOID_AUTH:
                return request.ParseTransType("VOID AUTH");
            case VOID_POST_AUTH:
                return request.ParseTransType("VOID POSTAUTH");
            // An exchange with a zero or positive total is charged as a SALE. A negative total is
            // sent as a RETURN.
            case EXCHANGE: {
                if (TempTxnData.txnTotal >= 0) {
                    return request.ParseTransType("SALE");
                } else {
                    return request.ParseTransType("RETURN");
                }
            }
        }
        return request.ParseTransType("SALE");
    }

    /**
     * Runs on the main thread after the background call. It turns ProcessTransResult into one
     * Message for mHandler: success, timeout or failure.
     */
    private void onTaskCompleted() {
        // OK only means the exchange with the terminal finished. The handler decides approval or
        // decline from the response's ResultCode.
        if (processTransResult.Code == ProcessTransResult.ProcessTransResultCode.OK) {
            BaseResponse baseResponse = null;
            if (paxRequestType == 3) {
                baseResponse = paxPosLink.ReportResponse;
            } else if (transType == TransactionType.BATCH_CLOSE || transType == TransactionType.BATCH_CLEAR) {
                baseResponse = paxPosLink.BatchResponse;
            } else {
                // For requests that are neither report nor batch, a null PaymentResponse means the
                // call was the gift-card ManageRequest.
                if (paxPosLink.PaymentResponse == null) {
                    baseResponse = paxPosLink.ManageResponse;
                } else {
                    baseResponse = paxPosLink.PaymentResponse;
                }
            }

            Message message = new Message();
            message.what = PaxConstants.TRANSACTION_SUCCESSED;
            message.obj = baseResponse;

            mHandler.sendMessage(message);

        } else if (processTransResult.Code == ProcessTransResult.ProcessTransResultCode.TimeOut) {
            Message msg;
            msg = new Message();
            msg.what = PaxConstants.TRANSACTION_TIMEOOUT;

            Bundle b = new Bundle();
            b.putString("Title", String.valueOf(processTransResult.Code));
            b.putString("Message", processTransResult.Msg);
            b.putString("Response", processTransResult.Response);
            msg.setData(b);
            mHandler.sendMessage(msg);

        } else {
            Message msg;
            msg = new Message();
            msg.what = PaxConstants.TRANSACTION_FAILURE;

            Bundle b = new Bundle();
            b.putString("Title", String.valueOf(processTransResult.Code));
            b.putString("Message", processTransResult.Msg);
            b.putString("Response", processTransResult.Response);
            msg.setData(b);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * On success, starts a gift-card SALE with the card number the terminal read. Otherwise it
     * passes the terminal's result code and text to the callback.
     */
    private void processPosLinkManageResponse(ManageResponse response) {
        if (response.ResultCode.contains("000000")) {

            String cardNumber = response.PAN;
            new GiftTransactionProcess(context, Util.validateNull(cardNumber), TransactionType.SALE, payMode, txnCallback);
        } else {
            txnCallback.onFailure(Integer.parseInt(response.ResultCode), response.ResultTxt);
        }
    }

    /**
     * Handles an approved card payment. It saves any signature, records a tip entered on the
     * terminal, then rebuilds the tender records and posts the transaction.
     */
    private void parsePaxPaymentResponse(PaymentResponse paymentResponse) {
        // Save Signature in Local DB
        if (!Util.isEmpty(paymentResponse.SignData))
            saveSignatureInLocalDb(paymentResponse.SignData, paymentResponse.BogusAccountNum);
        // The tender tip is reset first, so a payment with no tip never carries the previous
        // tender's value into setPaymentGatewayDetailsAndProcess.
        TempTxnData.tenderTipAmount = 0.0;
        final PaxExtDataModel model = PaxExtDataParser.parseExtData(paymentResponse, paymentResponse.ExtData);

        if (model.getTipAmount() > 0) {
            double tipAmount = model.getTipAmount() / 100.0;
            // The tip comes in cents and takes the sign of the sale total. For example, 250 cents
            // on a total of -40 becomes -2.50.
            tipAmount = tipAmount * (TempTxnData.txnTotal >= 0 ? 1 : -1);
            // txnTipAmount is added to rather than replaced, so split tenders on one sale add up
            // their tips.
            TempTxnData.txnTipAmount += tipAmount;
            TempTxnData.tenderTipAmount = tipAmount;

            TipTransactionEntity tipTransaction = new TipTransactionEntity();
            // A total above zero ties the tip to the sale transaction number. A zero or negative
            // total ties it to the return number.
            if (TempTxnData.txnTotal > 0) {
                tipTransaction.setTransactionNumber(saleTxnNumber);
            } else {
                tipTransaction.setTransactionNumber(returnTxnNumber);
            }
            tipTransaction.setTransactionDate(txnDate);
            tipTransaction.setTipAmount(tipAmount);
            // The tip post does not block the payment. It is saved locally only when the server
            // returns code 0, and a server failure is ignored.
            RcWebServices.getInstance(context).tipTransaction(tipTransaction, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse result) {
                    if (result.getResponseCode() == 0) {
                        ControllerTxns.getInstance().insertTipTransaction(RcResponseParser.parseTipTransaction(result));
                    }
                }

                @Override
                public void onFailure(int responseCode, String message) {
                }
            });

            // setPaymentGatewayDetailsAndProcess runs whether or not there is a tip. The tip
            // matters only through TempTxnData and the model passed in.
            setPaymentGatewayDetailsAndProcess(paymentResponse, model);
        } else {
            setPaymentGatewayDetailsAndProcess(paymentResponse, model);
        }


    }

    /**
     * Same flow as the PaymentResponse version for a report lookup reply, except that no signature
     * is saved.
     */
    private void parsePaxPaymentResponse(ReportResponse paymentResponse) {
        TempTxnData.tenderTipAmount = 0.0;
        final PaxExtDataModel model = PaxExtDataParser.parseExtData(paymentResponse, paymentResponse.ExtData);

        if (model.getTipAmount() > 0) {
            double tipAmount = model.getTipAmount() / 100.0;
            tipAmount = tipAmount * (TempTxnData.txnTotal >= 0 ? 1 : -1);
            TempTxnData.txnTipAmount += tipAmount;
            TempTxnData.tenderTipAmount = tipAmount;

            TipTransactionEntity tipTransaction = new TipTransactionEntity();
            if (TempTxnData.txnTotal > 0) {
                tipTransaction.setTransactionNumber(saleTxnNumber);
            } else {
                tipTransaction.setTransactionNumber(returnTxnNumber);
            }
            tipTransaction.setTransactionDate(txnDate);
            tipTransaction.setTipAmount(tipAmount);
            RcWebServices.getInstance(context).tipTransaction(tipTransaction, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse result) {
                    if (result.getResponseCode() == 0) {
                        ControllerTxns.getInstance().insertTipTransaction(RcResponseParser.parseTipTransaction(result));
                    }
                }

                @Override
                public void onFailure(int responseCode, String message) {
                }
            });

            setPaymentGatewayDetailsAndProcess(paymentResponse, model);
        } else {
            setPaymentGatewayDetailsAndProcess(paymentResponse, model);
        }
    }

    /**
     * Handles an approved tip adjust. The terminal's tip in cents is posted to the server, and the
     * callback fires only after the server answers, or at once when the tip is zero.
     */
    private void parseTipAdjustResponse(final PaymentResponse paymentResponse) {

        // The tip is read from the TipAmount tag in ExtData, not from the parsed ext-data model
        // used elsewhere.
        final int tipAmount = Util.getIntegerValue(Util.findXMl(paymentResponse.ExtData, "TipAmount"));

        // The static request data is cleared before the server call, so the callbacks below rely
        // only on this object's fields.
        clearPosTxnRequestStaticData();

        if (tipAmount > 0) {
            // Cents become dollars here. For example, 350 becomes 3.50.
            double tipAmountInDollar = tipAmount / 100.0;
            TipTransactionEntity tipTransaction = new TipTransactionEntity();
            tipTransaction.setTransactionNumber(tipRefTxnNumber);
            tipTransaction.setTransactionDate(txnDate);
            tipTransaction.setTipAmount(tipAmountInDollar);

            RcWebServices.getInstance(context).tipTransaction(tipTransaction, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse result) {
                    if (result.getResponseCode() == 0) {
                        TipTransactionEntity tipTransaction = RcResponseParser.parseTipTransaction(result);
                        ControllerTxns.getInstance().insertTipTransaction(tipTransaction);
                        // The split-tender row is found by the sale number and the original
                        // reference number, and its tip is set to the amount the server returned.
                        ControllerTxns.getInstance().updateTipInSplitTenderTrans(tipRefTxnNumber, refNumber, tipTransaction.getTipAmount());

                        // Split the tip evenly among the transaction's sales persons
                        ControllerTxns.getInstance().getSalesPersonListByTxnNo(tipRefTxnNumber, salesPersonList -> {
                            if (salesPersonList != null && salesPersonList.size() > 0) {
                                // The tip is split evenly across the sale's sales persons. For
                                // example, 5.00 over three people gives about 1.6667 each. An
                                // empty or null list leaves them unchanged.
                                double spTipAmount = tipTransaction.getTipAmount() / salesPersonList.size();
                                for (SalesPersonEntity salesPersonEntity : salesPersonList) {
                                    salesPersonEntity.setTipAmount(spTipAmount);
                                }
                                ControllerTxns.getInstance().updateSalesPersonList(salesPersonList);
                            }
                        });

                        // The callback fires right after the sales-person lookup is started and
                        // does not wait for those updates.
                        txnCallback.onSuccess(new RcResponse(result.getResponseCode(), result.getResponseMessage()));
                    } else {
                        txnCallback.onFailure(result.getResponseCode(), result.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int responseCode, String message) {
                    txnCallback.onFailure(responseCode, message);
                }
            });
        } else {
            // A zero tip skips the server and reports the terminal's result code and text
            // directly.
            txnCallback.onSuccess(new RcResponse(Util.getIntegerValue(paymentResponse.ResultCode), paymentResponse.ResultTxt));
        }
    }

    /**
     * Keeps the raw signature in TempTxnData and also stores a JPEG of it, as Base64, against the
     * sale transaction number.
     */
    private void saveSignatureInLocalDb(String signData, String lastFourDigits) {
        // Save Signature in Local DB
        TempTxnData.signData.add(signData);

        // The bitmap is drawn and compressed outside the try block, so a failure here is not
        // caught by the handler below.
        Bitmap bitmap = com.albezo.webservice.util.Util.generateBmpFromSignature(signData);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting that Bitmap.compress accepts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();
        try {
            PosTxnSignatureEntity signatureEntity = new PosTxnSignatureEntity();
            signatureEntity.setId(null);
            signatureEntity.setTxnNumber(saleTxnNumber);
            // Slashes are removed from the file name. For example, "12/345" becomes "12345".
            signatureEntity.setFileName(saleTxnNumber.replaceAll("/", ""));
            signatureEntity.setMimeType("image/jpeg");
            signatureEntity.setExtension("JPEG");
            signatureEntity.setSignatureData(Base64.encodeToString(data, Base64.DEFAULT));
            signatureEntity.setCardLastFourDigits(lastFourDigits);
            ControllerTxns.getInstance().insertPosTxnSignature(signatureEntity);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Turns an approved PaymentResponse into the split tender and card-auth entities, then posts
     * the metadata and the transaction, in that order.
     */
    private void setPaymentGatewayDetailsAndProcess(PaymentResponse paymentResponse, PaxExtDataModel model) {
        // The terminal reports amounts in cents. Each one is divided by 100, except the merchant
        // fee, which is subtracted below as given.
        double amount = Util.getDouble(paymentResponse.ApprovedAmount) / 100.0;
        double remainingBalanceAmount = Util.getDouble(paymentResponse.RemainingBalance) / 100.0;
        double extraBalanceAmount = Util.getDouble(paymentResponse.ExtraBalance) / 100.0;
        double tipAmount = model.getTipAmount() / 100.0;

        Timber.d("getMerchantFee :" + model.getMerchantFee());

        // The tip is removed from the signed amount, and then the fee is taken off its size. For
        // example, approved 2000, tip 300 and fee 0.50 give 16.50 on a positive total and -16.50
        // on a negative one.
        TempTxnData.txnAmountToPay = (amount * (TempTxnData.txnTotal >= 0 ? 1 : -1))
                - (tipAmount * (TempTxnData.txnTotal >= 0 ? 1 : -1));

        if (TempTxnData.txnAmountToPay < 0) {
            TempTxnData.txnAmountToPay = TempTxnData.txnAmountToPay * (-1);
            TempTxnData.txnAmountToPay = TempTxnData.txnAmountToPay - model.getMerchantFee();
            TempTxnData.txnAmountToPay = TempTxnData.txnAmountToPay * (-1);
        } else {
            TempTxnData.txnAmountToPay = TempTxnData.txnAmountToPay - model.getMerchantFee();
        }

        // The sale side's tender record. Serial number 1 and check-validated 1 are set the same
        // way on every path in this class.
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


        // On an exchange, only one side carries the amount. The sale tender gets it when the total
        // is zero or positive, and the return tender below gets it when the total is negative.
        if (TempTxnData.isExchangeTxn) {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // tenderTipAmount was set by parsePaxPaymentResponse just before this call, either to 0 or
        // to the signed tip.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        long timeStamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timeStamp);
        // The merchant fee stored on the tender is read from a second parse of the same ExtData.
        final PaxExtDataModel modelPax = PaxExtDataParser.parseExtData(paymentResponse, paymentResponse.ExtData);
        posTxnSplitTender.setMerchantFee(modelPax.getMerchantFee());

        // The card-auth record uses the net amount worked out above, after tip and fee were
        // removed.
        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        // RemainingBalance is used when it is above zero, otherwise ExtraBalance.
        posAuthDotNetTxns.setBalanceAmount(remainingBalanceAmount > 0 ? remainingBalanceAmount : extraBalanceAmount);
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
        // Both void types are recorded with the REFUND type name. Every other type keeps its own
        // name.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setEntryMode(model.getEntryMode());
        posAuthDotNetTxns.setCardHolderName(model.getPLNameOnCard());
        posAuthDotNetTxns.setCardLastFourDigits(Util.parseInt(paymentResponse.BogusAccountNum));
        posAuthDotNetTxns.setAppLabel(model.getAPPLAB());
        posAuthDotNetTxns.setAppIdentifier(model.getAID());
        posAuthDotNetTxns.setAppCryptogramType(model.getTCTYPE());
        posAuthDotNetTxns.setAppCryptogram(model.getTC());
        // A result code that does not parse as an integer is stored as -1.
        try {
            posAuthDotNetTxns.setResult(Integer.parseInt(paymentResponse.ResultCode));
        } catch (Exception e) {
            posAuthDotNetTxns.setResult(-1);
            Timber.e(e, "Error " + e.getMessage());
        }

        // A return-side tender is built only for exchanges. Its tip and change are always zero.
        if (TempTxnData.isExchangeTxn) {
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
            returnTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // The metadata is posted with outcome 0 before the transaction itself.
        postPosPaymentMetadataToServer(0, null, "pax");
        postTransactionToServer();
    }

    /**
     * Report-lookup variant. It takes the tip and fee from the magnitude of the signed amount. For
     * example, approved 2000, tip 300, fee 0.50 on a positive total gives 16.50.
     */
    private void setPaymentGatewayDetailsAndProcess(ReportResponse paymentResponse, PaxExtDataModel model) {
        double amount = Util.getDouble(paymentResponse.ApprovedAmount) / 100.0;
        double remainingBalanceAmount = Util.getDouble(paymentResponse.RemainingBalance) / 100.0;
        double extraBalanceAmount = Util.getDouble(paymentResponse.ExtraBalance) / 100.0;
        double tipAmount = model.getTipAmount() / 100.0;
        // Here the tip and fee are taken off together with the total's sign. For example, on a
        // negative total, approved 2000, tip 300 and fee 0.50 give -20 + 3.50 = -16.50.
        TempTxnData.txnAmountToPay = (amount * (TempTxnData.txnTotal >= 0 ? 1 : -1))
                - (tipAmount + model.getMerchantFee()) * (TempTxnData.txnTotal >= 0 ? 1 : -1);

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

        if (TempTxnData.isExchangeTxn) {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // On the report-response constructor path, tenderTipAmount is not reset before this point,
        // so it holds whatever TempTxnData already had.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        long timeStamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timeStamp);
        final PaxExtDataModel modelPax = PaxExtDataParser.parseExtData(paymentResponse, paymentResponse.ExtData);
        posTxnSplitTender.setMerchantFee(modelPax.getMerchantFee());


        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setBalanceAmount(remainingBalanceAmount > 0 ? remainingBalanceAmount : extraBalanceAmount);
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
        posAuthDotNetTxns.setEntryMode(model.getEntryMode());
        posAuthDotNetTxns.setCardHolderName(model.getPLNameOnCard());
        posAuthDotNetTxns.setCardLastFourDigits(Util.parseInt(paymentResponse.BogusAccountNum));
        posAuthDotNetTxns.setAppLabel(model.getAPPLAB());
        posAuthDotNetTxns.setAppIdentifier(model.getAID());
        posAuthDotNetTxns.setAppCryptogramType(model.getTCTYPE());
        posAuthDotNetTxns.setAppCryptogram(model.getTC());
        try {
            posAuthDotNetTxns.setResult(Integer.parseInt(paymentResponse.ResultCode));
        } catch (Exception e) {
            posAuthDotNetTxns.setResult(-1);
            Timber.e(e, "Error " + e.getMessage());
        }

        if (TempTxnData.isExchangeTxn) {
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
            returnTxnSplitTender.setTotalAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setTenderAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // The constructor that takes a report response has already set isMetaDataUpdated, so only
        // lookups made through request type 3 post metadata here.
        if (!isMetaDataUpdated)
            postPosPaymentMetadataToServer(0, null, "pax");

        postTransactionToServer();
    }

    /**
     * Inner, non-static task. It reads and writes the outer object's paxPosLink and
     * processTransResult across its three phases.
     */
    public class PosLinkAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The link is created here, before doInBackground, so runPaxPosLink always finds it
            // set.
            paxPosLink = POSLinkCreatorWrapper.getPosLinkInstance(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The whole terminal exchange, including the 500 ms wait and the blocking
            // ProcessTrans, runs on the pool thread.
            runPaxPosLink.run();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread. From this point every result reaches the caller through
            // mHandler.
            onTaskCompleted();
        }
    }
}
