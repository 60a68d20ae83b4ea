/*
 * Runs card payments through the Cayan gateway. It loads the stored "CAYAN" payment setup, then
 * chooses one of four flows: a status lookup, a batch close, a host-driven sale, or a void/return
 * against a stored tender. A sale first posts a transport request to the host at the setup's IP
 * address to get a transport key, then sends a GET to that host's pos endpoint with the key, and
 * the reply is the sale result. Approved results from every flow go to one of two overloaded
 * mapping methods. These fill the inherited tender and auth-transaction entities, then post
 * metadata and the transaction through inherited methods. The caller hears of each outcome only
 * through txnCallback, while hostRequest and hostResponse keep the raw exchange.
 */
package com.albezo.mpos.v2.transaction;

import android.content.Context;

import com.google.gson.Gson;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.cayan.CayanPayments;
import com.albezo.webservice.cayan.CayanResponseParser;
import com.albezo.webservice.cayan.TransportRequest;
import com.albezo.webservice.cayan.res.AdditionalParameters;
import com.albezo.webservice.cayan.res.BatchCloseResponse;
import com.albezo.webservice.cayan.res.CayanSaleResponse;
import com.albezo.webservice.cayan.res.TransportKeyResponse;
import com.albezo.webservice.cayan.res.VoidRefundResponse;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.DbController;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.CreditTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Much of the state used here is inherited rather than declared: context, transType, payMode,
 * txnCallback, hostRequest, hostResponse, the tender and auth entities, and the sale and return
 * numbers. The mapping methods fill those entities before calling the inherited post methods.
 */
public class CayanTransactionProcess extends CreditTransactionProcess {

    private static final String TAG = "CayanTransactionProcess";
    /**
     * Notified through onJobFinished once a transport key has arrived and just before the pos GET
     * is sent. When it is null, that step is skipped.
     */
    private JobCallback manualEntryListener;

    /**
     * Builds the object without starting any flow, so paymentSetup stays null; cancel() handles
     * that by loading the setup itself.
     */
    public CayanTransactionProcess(Context context) {
        super(context);
    }

    /**
     * Starts the flow at once: doTransaction runs inside the constructor, so the outcome reaches
     * the caller only through lis, never through a return value.
     */
    public CayanTransactionProcess(Context context, TransactionType type, PaymentMode mode, Callback<RcResponse> lis) {
        super(context, type, mode, lis);
        doTransaction();
    }

    /**
     * paxRequestType is assigned before doTransaction because doTransaction reads it to choose the
     * flow; a value of 3 selects the status lookup.
     */
    public CayanTransactionProcess(Context context, TransactionType type, PaymentMode mode, int paxRequestType, Callback<RcResponse> lis) {
        super(context, type, mode, lis);
        this.paxRequestType = paxRequestType;
        doTransaction();
    }

    /**
     * refUrove is kept as the tip reference for TIP_ADJUST and as the refund reference for every
     * other type. In processPayment, the refund reference decides whether a return takes the sale
     * path, and it is the key used to look up the original tender.
     */
    public CayanTransactionProcess(Context context, TransactionType type, PaymentMode mode, String refUrove, String refNumber, Callback<RcResponse> lis) {
        super(context, type, mode, lis);
        if (transType == TransactionType.TIP_ADJUST) {
            this.tipRefTxnNumber = refUrove;
        } else {
            this.refundRefTxnNumber = refUrove;
        }
        this.refNumber = refNumber;
        doTransaction();
    }

    /**
     * Loads the setup, then picks exactly one flow in this order: paxRequestType 3 wins over any
     * transaction type, batch close and clear come next, and then any mode other than GIFT pays.
     * For GIFT with no other match, no request is sent and txnCallback is not called here.
     */
    private void doTransaction() {

        PaymentSetupRepository.getInstance().getSetup("CAYAN", setup -> {

            if (setup != null) {
                paymentSetup = setup;

                // cayanPayments is created only here. refreshTransactionStatus and processPayment
                // both build their request bodies with it, so they must run after this line.
                cayanPayments = new CayanPayments(paymentSetup);

                if (paxRequestType == 3) {
                    refreshTransactionStatus();
                } else if (transType == TransactionType.BATCH_CLOSE || transType == TransactionType.BATCH_CLEAR) {
                    batchCloseRequest();
                } else if (payMode != PaymentMode.GIFT) {
                    processPayment();
                }

            } else {
                // With no stored setup, no request is sent and the caller gets code 1111.
                txnCallback.onFailure(1111, "Missing Payment Credentials");
            }
        });
    }

    /**
     * Posts a batch close to the fixed Merchantware Credit endpoint rather than to the host at the
     * setup's IP address. This flow leaves hostRequest and hostResponse alone and posts no
     * metadata; the batch status string itself becomes the success or failure message.
     */
    private void batchCloseRequest() {

        CayanPayments cp = new CayanPayments(paymentSetup);

        String req = cp.batchClose();

        String url = "https://ps1.merchantware.net/Merchantware/ws/RetailTransaction/v45/Credit.asmx";

        RcWebServices.getInstance(context).postCayan(url, req, new Callback<String>() {
            @Override
            public void onSuccess(String response) {

                BatchCloseResponse r = CayanResponseParser.getInstance().parseBatchCloseResponse(response);

                // Only the exact string "SUCCESS" counts as success, reported with code 0. Any
                // other status goes to the caller as failure 1111 with that status as the message.
                if (r.getBatchStatus().equals("SUCCESS")) {
                    txnCallback.onSuccess(new RcResponse(0, r.getBatchStatus()));
                } else {
                    txnCallback.onFailure(1111, r.getBatchStatus());
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                txnCallback.onFailure(statusCode, message);
            }
        });
    }

    /**
     * Queries the reporting endpoint for the transaction behind transportKey. Because that field
     * is static, it holds the key from the latest sale on any instance, so a fresh instance built
     * with paxRequestType 3 can look up the result of an earlier sale.
     */
    private void refreshTransactionStatus() {

        String req = cayanPayments.processRetrieveTxn(transportKey);

        String url = "https://genius.merchantware.net/v1/Reporting.asmx";

        RcWebServices.getInstance(context).postCayan(url, req, new Callback<String>() {
            @Override
            public void onSuccess(String response) {
                // A null body is sent through this callback's own onFailure, so the caller sees
                // the same kind of failure as for a network error.
                if (response == null) {
                    onFailure(1111, "Something went wrong");
                } else {

                    CayanSaleResponse r = CayanResponseParser.getInstance().parseReportResponse(response);

                    // The raw reply is recorded before the status check, so both the approved and
                    // the rejected outcomes carry it.
                    hostResponse = response;

                    // An APPROVED result is mapped exactly like a live sale result, including the
                    // tip deduction and the EMV fields.
                    if (r.getStatus().equals("APPROVED")) {
                        setPaymentGatewayDetailsAndProcess(r);
                    } else {
                        onFailure(1111, r.getStatus());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                txnCallback.onFailure(statusCode, message);
            }
        });
    }

    /**
     * Chooses between the host-driven sale path and the referenced void/return path. The sale path
     * is taken for a SALE, for any exchange, and for a return that has no refund reference or has
     * returnTxnMode 3. For example, a return with an empty refundRefTxnNumber is charged through
     * the host. A VOID with a reference, outside any return, goes to the else branch and looks up
     * the original tender.
     */
    private void processPayment() {

        if (transType == TransactionType.SALE || TempTxnData.isExchangeTxn || (TempTxnData.isReturnTxn && (Util.isEmpty(refundRefTxnNumber) || TempTxnData.returnTxnMode == 3))) {

            TransportRequest req = new TransportRequest();

            req.setTransactionType(transactionType);
            // The clerk id and the customer number are added only when a logged-in employee or a
            // customer is present; otherwise the request goes out without them.
            if (CommonPreferences.getLoggedInEmp() != null)
                req.setClerkId(String.valueOf(CommonPreferences.getLoggedInEmp().getEmpId()));

            if (TempTxnData.customer != null)
                req.setCustomerNumber(TempTxnData.customer.getCustomerNumber());

            // The order number is the first eight characters of cartID, so a non-null cartID must
            // be at least eight characters long or substring throws.
            if (TempTxnData.cartID != null)
                req.setOrderNumber(TempTxnData.cartID.substring(0, 8));
            // Every request sent here is a SALE, including returns and exchanges. The sign of the
            // amount is dropped on the next line and restored from txnTotal when the approved
            // result is mapped.
            req.setTransactionType("SALE");  // payment process transaction type

            // Math.abs makes -12.50 and 12.50 produce the same request amount. String.valueOf on a
            // double prints no trailing zero, so 12.50 is sent as 12.5.
            req.setAmount(String.valueOf(CurrencyUtil.toTwoDecimalsDouble(Math.abs(TempTxnData.txnAmountToPay))));

            // This host address is used for the transport service, the pos GET, and the cancel and
            // keyed-entry actions.
            String ip = paymentSetup.getAuthData().getIpAddress();

            String requestURL = String.format("https://%1$s/v4/transportService46.asmx", ip);

            // The request body is also kept in hostRequest so the raw request is on record if the
            // key step fails.
            String reqBody = hostRequest = cayanPayments.getTransportKey(req);

            RcWebServices.getInstance(context).postCayan(requestURL, reqBody, new Callback<String>() {
                @Override
                public void onSuccess(String response) {

                    if (response == null) {
                        // A null body goes through this callback's onFailure, which records the
                        // code and message, posts metadata, and reports the failure.
                        onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong, please try again!");
                    } else {

                        TransportKeyResponse tkr = CayanResponseParser.getInstance().parseTransportKeyResponse(response);

                        // hostResponse here is the parsed key response serialized back to JSON,
                        // not the raw body.
                        hostResponse = new Gson().toJson(tkr);

                        // Metadata is posted with status 0 for every non-null reply, before
                        // checking whether a key came back; a missing key is still reported to the
                        // caller as a failure.
                        postPosPaymentMetadataToServer(0, paymentSetup.getProcessor().getProcessorID(), "cayan");

                        // When no key came back, the message is chosen in this order: information,
                        // then the error message, then a generic text. For example, an empty
                        // information field and an error message of "Invalid credentials" yield
                        // that error text.
                        if (Util.isEmpty(tkr.getTransportKey())) {

                            if (!Util.isEmpty(tkr.getInformation())) {
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, tkr.getInformation());
                            } else if (!Util.isEmpty(tkr.getErrorMessage())) {
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, tkr.getErrorMessage());
                            } else {
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong, please try again!");
                            }
                        } else {

                            // Stored in the static field so that a later status lookup, even from
                            // another instance, can find this sale.
                            transportKey = tkr.getTransportKey();

                            String posURL = String.format("https://%1$s/v2/pos?TransportKey=%2$s&Format=JSON", ip, tkr.getTransportKey());

                            if (manualEntryListener != null) {
                                manualEntryListener.onJobFinished();
                            }

                            // From here on, the recorded request is the pos URL rather than the
                            // transport body.
                            hostRequest = posURL;

                            RcWebServices.getInstance(context).getCayan(posURL, new Callback<String>() {
                                @Override
                                public void onSuccess(String response) {

                                    if (response == null) {
                                        hostResponse = "INITIATE_TRANSACTION_RESPONSE => The response null on success callback";
                                        onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong");
                                    } else {

                                        hostResponse = response;

                                        // This result is parsed directly with Gson as JSON, unlike
                                        // the parser-based replies elsewhere in this class.
                                        CayanSaleResponse r = new Gson().fromJson(response, CayanSaleResponse.class);

                                        // Only the exact status APPROVED is mapped and posted as a
                                        // transaction; every other status is a failure.
                                        if (r.getStatus().equals("APPROVED")) {

                                            setPaymentGatewayDetailsAndProcess(r);
                                        } else {

                                            String msg = r.getStatus();

                                            // Details are appended only for DECLINED or ERROR, and
                                            // only the non-empty ones, in this order: error
                                            // message, then information. For example, DECLINED
                                            // with only information "Insufficient funds" gives
                                            // "DECLINED - Insufficient funds". Any other status is
                                            // passed on as it is.
                                            if (msg.equals("DECLINED") || msg.equals("ERROR")) {
                                                if (!Util.isEmpty(r.getErrorMessage())) {
                                                    msg += " - " + r.getErrorMessage();
                                                }
                                                if (!Util.isEmpty(r.getInformation())) {
                                                    msg += " - " + r.getInformation();
                                                }
                                            }
                                            // A rejected sale still posts metadata, with status 0,
                                            // before the failure is reported.
                                            postPosPaymentMetadataToServer(0, paymentSetup.getProcessor().getProcessorID(), "cayan");

                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, msg);

                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String message) {

                                    // On a transport failure the code and message replace the
                                    // recorded response, then metadata is posted with that code.
                                    hostResponse = "code : " + statusCode + ", message: " + message;

                                    postPosPaymentMetadataToServer(statusCode, paymentSetup.getProcessor().getProcessorID(), "cayan");

                                    txnCallback.onFailure(statusCode, message);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String message) {

                    hostResponse = "code : " + statusCode + ", message: " + message;

                    postPosPaymentMetadataToServer(statusCode, paymentSetup.getProcessor().getProcessorID(), "cayan");

                    txnCallback.onFailure(statusCode, message);
                }
            });
        } else {

            // Finds the original tender by refund reference and pay mode code. Its reference
            // number identifies the charge to void or return; for tenders mapped by this class,
            // that number is the gateway token.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(refundRefTxnNumber, payMode.getCode(), stEntity -> {

                if (stEntity != null) {

                    // VOID and VOID_SALE void the original charge outright. Every other type
                    // reaching here sends a return for the current amount.
                    if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {

                        // Sends the original reference and the register id as a string, with empty
                        // strings for the last two arguments.
                        String reqBody = hostRequest = cayanPayments.voidTransaction(stEntity.getReferenceNumber(),
                                String.valueOf(ApiPreferences.getRegisterId(context)),
                                "",
                                "");

                        // Voids and returns go to the fixed Merchantware Credit endpoint, not to
                        // the host at the setup's IP address.
                        String url = "https://ps1.merchantware.net/Merchantware/ws/RetailTransaction/v45/Credit.asmx";

                        RcWebServices.getInstance(context).postCayan(url, reqBody, new Callback<String>() {
                            @Override
                            public void onSuccess(String response) {

                                if (response == null) {
                                    onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong");
                                } else {

                                    VoidRefundResponse v = CayanResponseParser.getInstance().parseVoidRefundResponse(response);

                                    hostResponse = response;

                                    // APPROVED is read from the approval status, and the result is
                                    // mapped by the VoidRefundResponse overload.
                                    if (v.getApprovalStatus().equals("APPROVED")) {
                                        setPaymentGatewayDetailsAndProcess(v);
                                    } else {
                                        // Unlike the sale path, a rejected void posts metadata
                                        // with the payment error code instead of 0.
                                        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, paymentSetup.getProcessor().getProcessorID(), "cayan");

                                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, v.getApprovalStatus());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {

                                // The code and message replace the recorded response before
                                // metadata is posted with that code.
                                hostResponse = " Code" + statusCode + ", Message: " + message;

                                postPosPaymentMetadataToServer(statusCode, paymentSetup.getProcessor().getProcessorID(), "cayan");

                                txnCallback.onFailure(statusCode, message);
                            }
                        });

                    } else {

                        // The return amount is the absolute value of txnAmountToPay, exactly as on
                        // the sale path, so -8.75 is sent as 8.75.
                        String reqBody = hostRequest = cayanPayments.returnTransaction(String.valueOf(CurrencyUtil.toTwoDecimalsDouble(Math.abs(TempTxnData.txnAmountToPay))),
                                stEntity.getReferenceNumber(),
                                String.valueOf(ApiPreferences.getRegisterId(context)),
                                "",
                                "");

                        String url = "https://ps1.merchantware.net/Merchantware/ws/RetailTransaction/v45/Credit.asmx";

                        RcWebServices.getInstance(context).postCayan(url, reqBody, new Callback<String>() {
                            @Override
                            public void onSuccess(String response) {

                                if (response == null) {
                                    onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Something went wrong");
                                } else {

                                    hostResponse = response;

                                    VoidRefundResponse v = CayanResponseParser.getInstance().parseVoidRefundResponse(response);

                                    // Approval uses the same exact APPROVED check and the same
                                    // mapping as a void.
                                    if (v.getApprovalStatus().equals("APPROVED")) {
                                        setPaymentGatewayDetailsAndProcess(v);
                                    } else {
                                        // As with voids, a rejected return posts metadata with the
                                        // payment error code before reporting the failure.
                                        postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, paymentSetup.getProcessor().getProcessorID(), "cayan");
                                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, v.getApprovalStatus());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                hostResponse = " Code" + statusCode + ", Message: " + message;

                                postPosPaymentMetadataToServer(statusCode, paymentSetup.getProcessor().getProcessorID(), "cayan");

                                txnCallback.onFailure(statusCode, message);
                            }
                        });
                    }
                } else {
                    // With no stored tender for this reference and pay mode, the caller gets a
                    // failure and no gateway request is sent.
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Original tender not found");
                }
            });
            // This runs right after the lookup is requested, on the calling thread, not after the
            // lookup's callback.
            DbController.addDelay(500);
        }
    }


    /**
     * Maps an approved void or return into the inherited entities, then posts metadata and the
     * transaction. Compared with the sale overload, this one subtracts no tip, sets no EMV fields,
     * leaves processor empty, and takes the card type from the card type field.
     */
    private void setPaymentGatewayDetailsAndProcess(VoidRefundResponse response) {

        double txnAmnt = Util.getDouble(response.getAmount());

        // The last four stays "0" unless the card number has more than three characters; for
        // example, a number ending in 1234 yields "1234".
        String last4CardDigits = "0";

        if (Util.validateNull(response.getCardNumber()).length() > 3) {
            last4CardDigits = response.getCardNumber().substring(response.getCardNumber().length() - 4);
        }
        // Overwrites the shared amount with the gateway amount, negated when txnTotal is negative.
        // For example, an amount of "25.00" with a txnTotal of -25 gives -25.0, and later steps
        // read this value.
        TempTxnData.txnAmountToPay = TempTxnData.txnTotal < 0 ? (-1) * txnAmnt : (+1) * txnAmnt;

        posTxnSplitTender = new PosTxnSplitTenderEntity();

        posTxnSplitTender.setAuthCode(response.getAuthorizationCode());
        posTxnSplitTender.setCardNumber(last4CardDigits);
        posTxnSplitTender.setCardType(response.getCardType());
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setReferenceNumber(response.getToken());
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);

        // For an exchange, the sale tender gets the amount only when txnTotal is not negative, and
        // the return tender below gets it only when txnTotal is negative; the other tender gets
        // 0.0. For example, a txnTotal of -10 puts -10 on the return tender and 0.0 on the sale
        // tender.
        if (TempTxnData.isExchangeTxn) {
            double txnAmnt1 = TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(txnAmnt1);
            posTxnSplitTender.setTenderAmount(txnAmnt1);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }

        // Tip, tendered and change amounts come from TempTxnData as set before payment, not from
        // the gateway reply.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        // A single timestamp is shared by the sale tender and, for exchanges, the return tender.
        long millis = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(millis);
        posTxnSplitTender.setMerchantFee(0.0);

        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setBalanceAmount(0.00);
        posAuthDotNetTxns.setAuthCode(response.getAuthorizationCode());
        posAuthDotNetTxns.setCardType(response.getCardType());
        posAuthDotNetTxns.setReferenceNumber(response.getToken());
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);

        // Every void type is recorded as REFUND; all other types keep their own name.
        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE || transType == TransactionType.VOID_POST_AUTH) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setEntryMode(response.getReaderEntryMode());
        posAuthDotNetTxns.setCardHolderName(response.getCardholder());
        try {
            // The default "0" parses to 0. If Util.parseInt throws, the error is logged and the
            // last-four field is left unset.
            posAuthDotNetTxns.setCardLastFourDigits(Util.parseInt(last4CardDigits));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        try {
            posAuthDotNetTxns.setResult(0);
        } catch (Exception e) {
            posAuthDotNetTxns.setResult(-1);
            Timber.e(e, "Error " + e.getMessage());
        }

        // Only exchanges get a second tender, filed under returnTxnNumber, with zero tip and
        // change and the tendered amount equal to its tender amount.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(response.getAuthorizationCode());
            returnTxnSplitTender.setCardNumber(last4CardDigits);
            returnTxnSplitTender.setCardType(response.getCardType());
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber(response.getToken());
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);

            returnTxnSplitTender.setTimestamp(millis);
            double txnAmnt1 = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0;
            returnTxnSplitTender.setTotalAmount(txnAmnt1);
            returnTxnSplitTender.setTenderAmount(txnAmnt1);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(txnAmnt1);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // Metadata is posted before the transaction, and both calls depend on the entities filled
        // above.
        postPosPaymentMetadataToServer(0, paymentSetup.getProcessor().getProcessorID(), "cayan");
        postTransactionToServer();
    }

    /**
     * Maps an approved sale or a looked-up sale result. It subtracts any tip from the approved
     * amount, sets processor "cayan" on the sale tender, and copies EMV application data when
     * present.
     */
    private void setPaymentGatewayDetailsAndProcess(CayanSaleResponse response) {

        double txnAmnt = Util.getDouble(response.getAmountApproved());
        double tipAmount = 0.0;

        AdditionalParameters ap = response.getAdditionalParameters();

        if (ap != null) {
            // The tip comes from the user-tip field in the additional parameters; without those
            // parameters the tip stays 0.0.
            tipAmount = Double.parseDouble(ap.getAmountDetails().getUserTip());
        }

        String last4CardDigits = "0";

        if (Util.validateNull(response.getAccountNumber()).length() > 3) {
            last4CardDigits = response.getAccountNumber().substring(response.getAccountNumber().length() - 4);
        }
        // Removes the tip from the stored amount. For example, an approved amount of "27.00" with
        // a tip of "2.00" and a positive txnTotal gives 25.0 for the tender and auth amounts.
        TempTxnData.txnAmountToPay = TempTxnData.txnTotal < 0 ? (-1) * txnAmnt - tipAmount : (+1) * txnAmnt - tipAmount;

        posTxnSplitTender = new PosTxnSplitTenderEntity();

        posTxnSplitTender.setAuthCode(response.getAuthorizationCode());
        posTxnSplitTender.setCardNumber(last4CardDigits);
        posTxnSplitTender.setCardType(response.getPaymentType());
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("cayan");
        posTxnSplitTender.setReferenceNumber(response.getToken());
        posTxnSplitTender.setSerialNumber(1);
        posTxnSplitTender.setTxnNumber(saleTxnNumber);

        if (TempTxnData.isExchangeTxn) {
            double txnAmnt1 = TempTxnData.txnTotal < 0 ? 0.0 : TempTxnData.txnAmountToPay;
            posTxnSplitTender.setTotalAmount(txnAmnt1);
            posTxnSplitTender.setTenderAmount(txnAmnt1);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }

        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        long millis = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(millis);
        posTxnSplitTender.setMerchantFee(0.0);

        posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
        posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
        posAuthDotNetTxns.setBalanceAmount(0.00);
        posAuthDotNetTxns.setAuthCode(response.getAuthorizationCode());
        posAuthDotNetTxns.setCardType(response.getPaymentType());
        posAuthDotNetTxns.setReferenceNumber(response.getToken());
        posAuthDotNetTxns.setSequenceNumber(1);
        posAuthDotNetTxns.setTroutd(null);
        posAuthDotNetTxns.setTxnDate(txnDate);
        posAuthDotNetTxns.setTxnId((int) saleTxnId);
        posAuthDotNetTxns.setTxnNumber(saleTxnNumber);

        if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE || transType == TransactionType.VOID_POST_AUTH) {
            posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
        } else {
            posAuthDotNetTxns.setTxnType(transType.toString());
        }
        posAuthDotNetTxns.setPayModeId(payMode.getCode());
        posAuthDotNetTxns.setEntryMode(response.getEntryMode());
        posAuthDotNetTxns.setCardHolderName(response.getCardholder());

        try {
            posAuthDotNetTxns.setCardLastFourDigits(Util.parseInt(last4CardDigits));
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        // The cryptogram and the application label and AID are copied independently, each only
        // when its own EMV group is present.
        if (ap != null && ap.getEMV() != null) {
            if (ap.getEMV().getApplicationCryptogram() != null) {
                posAuthDotNetTxns.setAppCryptogramType(ap.getEMV().getApplicationCryptogram().getCryptogramType());
                posAuthDotNetTxns.setAppCryptogram(ap.getEMV().getApplicationCryptogram().getCryptogram());

            }
            if (ap.getEMV().getApplicationInformation() != null) {
                posAuthDotNetTxns.setAppLabel(ap.getEMV().getApplicationInformation().getApplicationLabel());
                posAuthDotNetTxns.setAppIdentifier(ap.getEMV().getApplicationInformation().getAid());

            }
        }

        try {
            posAuthDotNetTxns.setResult(0);
        } catch (Exception e) {
            posAuthDotNetTxns.setResult(-1);
            Timber.e(e, "Error " + e.getMessage());
        }

        // For exchanges this fills the return tender exactly as the void overload does: the amount
        // goes to it only when txnTotal is negative.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(response.getAuthorizationCode());
            returnTxnSplitTender.setCardNumber(last4CardDigits);
            returnTxnSplitTender.setCardType(response.getPaymentType());
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber(response.getToken());
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);

            returnTxnSplitTender.setTimestamp(millis);
            double txnAmnt1 = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0.0;
            returnTxnSplitTender.setTotalAmount(txnAmnt1);
            returnTxnSplitTender.setTenderAmount(txnAmnt1);
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(txnAmnt1);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // Metadata is posted first and the transaction second, after every entity above has been
        // set.
        postPosPaymentMetadataToServer(0, paymentSetup.getProcessor().getProcessorID(), "cayan");

        postTransactionToServer();
    }

    /**
     * Left empty; in this class each flow starts from doTransaction in the constructors.
     */
    @Override
    protected void paymentGatewayProcess() {

    }

    /**
     * Created in doTransaction once the setup has loaded; null before that.
     */
    private CayanPayments cayanPayments;
    private PaymentSetupEntity paymentSetup;
    /**
     * Static, so the key from the latest sale is shared by all instances and read by the status
     * lookup.
     */
    private static String transportKey;
    private String transactionType;
    /**
     * 3 selects the status lookup in doTransaction; the constructors that don't take it leave it
     * at 0.
     */
    private int paxRequestType;
    /**
     * Set only when the type is TIP_ADJUST.
     */
    private String tipRefTxnNumber;
    /**
     * Empty means a return is charged through the host on the sale path; otherwise it is the
     * number used to find the original tender.
     */
    private String refundRefTxnNumber;
    private String refNumber;

    /**
     * When this object never loaded a setup, as with the context-only constructor, the setup is
     * fetched first and the cancel runs in its callback.
     */
    public void cancel() {
        if (paymentSetup == null) {
            PaymentSetupRepository.getInstance().getSetup("CAYAN", setup -> cancel(setup));
        } else {
            cancel(paymentSetup);
        }
    }

    /**
     * Sends a Cancel action to the host at the setup's IP address. The cast means context must be
     * a BaseActivity for the progress dialog to show.
     */
    private void cancel(PaymentSetupEntity setup) {

        ((BaseActivity) context).showProgressDialog(true);

        String ip = setup.getAuthData().getIpAddress();

        String requestURL = String.format("https://%1$s/v1/pos?Action=Cancel&Format=JSON", ip);

        RcWebServices.getInstance(context).getCayan(requestURL, new Callback<String>() {
            @Override
            public void onSuccess(String response) {

                Timber.i("Payment cancel success : " + response);

                ((BaseActivity) context).showProgressDialog(false);

                if (response != null) {

                    try {

                        JSONObject jObj = new JSONObject(response);

                        String status = jObj.getString("Status");
                        String respMsg = jObj.getString("ResponseMessage");

                        // A status of "Cancelled" in any letter case shows nothing; any other
                        // status shows a dialog with the status and response message. A null reply
                        // or unparseable JSON only hides the dialog, and parse errors are logged.
                        if (!status.equalsIgnoreCase("Cancelled")) {
                            DialogUtils.showErrMessage(context, "ERROR", status + " - " + respMsg, 3);
                        }

                    } catch (JSONException e) {
                        Timber.e(e, "Error " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

                Timber.e("Payment cancel failure :: code : " + statusCode + " :: message :" + message);

                ((BaseActivity) context).showProgressDialog(false);

                // A transport failure always shows the message in an error dialog after hiding the
                // progress dialog.
                DialogUtils.showErrMessage(context, "ERROR", message, 3);
            }
        });
    }

    /**
     * Asks the host to start keyed card entry. It reads paymentSetup directly, so the setup must
     * already be loaded by doTransaction, and context must be a BaseActivity. A success reply is
     * only logged.
     */
    public void manualEntry() {

        ((BaseActivity) context).showProgressDialog(true);

        String ip = paymentSetup.getAuthData().getIpAddress();

        String requestURL = String.format("https://%1$s/v2/pos?Action=InitiateKeyedEntry&Format=JSON", ip);

        RcWebServices.getInstance(context).getCayan(requestURL, new Callback<String>() {
            @Override
            public void onSuccess(String response) {

                Timber.i("Payment manual entry success : " + response);

                ((BaseActivity) context).showProgressDialog(false);
            }

            @Override
            public void onFailure(int statusCode, String message) {

                Timber.e("Payment manual entry failure :: code : " + statusCode + " :: message :" + message);

                ((BaseActivity) context).showProgressDialog(false);

                if (message != null) {

                    try {

                        // On failure the message is parsed as JSON with ErrorCode and Message; a
                        // code other than "Success" shows both, and a message that can't be parsed
                        // shows a generic dialog.
                        JSONObject jObj = new JSONObject(message);

                        String status = jObj.getString("ErrorCode");
                        String respMsg = jObj.getString("Message");

                        if (!status.equalsIgnoreCase("Success")) {
                            DialogUtils.showErrMessage(context, status + " - " + respMsg);
                        }

                    } catch (Exception e) {
                        Timber.e(e, "Error " + e.getMessage());
                        DialogUtils.showErrMessage(context, "Failed to Initiate Keyed Entry");
                    }
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. It must be set before a sale reaches the transport-key step
     * to be notified.
     */
    public void setShowManuelEntryLister(JobCallback listener) {
        manualEntryListener = listener;
    }


}
