/*
 * Turns the result Intent of a PayAnyWhere card payment into the app's sale records and posts
 * them, or reports a failure through the callback. Each constructor stores its inputs and calls
 * validateResponseAndParse. That method either rejects a non-approved result or calls
 * paymentGatewayProcess, which reads the extras. It then branches: tip adjustments go to
 * parseTipAdjustResponse, refunds are backfilled from the stored auth record, and other types
 * update the shared TempTxnData amounts. For all but tip adjustments it builds a split-tender row,
 * an auth row and, for exchanges, a return tender, then posts them. Much of its input and output
 * lives in static TempTxnData fields shared with the rest of the checkout flow.
 */
package com.albezo.webservice.transaction;

import android.content.Context;
import android.content.Intent;

import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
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
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class PayAnyWhereTransactionProcess extends BaseTransactionProcess implements PayAnyWhereConstants {

    private static final String TAG = "PayAnyWhereTransactionProcess";
    private final Intent pawResponse;
    /**
     * Filled from the result extras in paymentGatewayProcess; for REFUND the card fields, unique
     * id, receipt id and entry mode are replaced by the values of the stored auth record.
     */
    private String transactionResult, transactionStatusMessage, transactionUniqueId, transactionAction;
    private String authCode, cardInputEntryMode, cardLast4, cardType, firstName, lastName;
    private long receiptId;
    private boolean isPartialAuth;

    /**
     * These defaults remain when the matching extra is absent, so a missing tip or EBT balance is
     * recorded as 0 and a missing invoice number as an empty string.
     */
    private String ebtTransactionType = "", invoiceNumber = "";
    private double requestedAmount = 0d, authorizedAmount = 0d, tipsAmount = 0d, ebtBalance = 0d;

    /**
     * Set only by the second constructor and read only by parseTipAdjustResponse to find the sale
     * whose tip is changed.
     */
    private String refSaleTxnNumber, refNumber;

    /**
     * Used for sales and refunds: initializeData runs before validateResponseAndParse, because the
     * records built afterwards read inherited fields such as saleTxnNumber, saleTxnId and txnDate.
     */
    public PayAnyWhereTransactionProcess(final Context context, final TransactionType transType, final PaymentMode payMode,
                                         Intent pawResponse, final Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;
        this.pawResponse = pawResponse;

        initializeData();
        validateResponseAndParse();

    }

    /**
     * Constructor that also takes the original sale number and reference number. A TIP_ADJUST
     * skips initializeData and only stamps the current time in whole seconds as txnDate, shared
     * through TempTxnData. For example, 1700000000123 ms becomes "1700000000".
     */
    public PayAnyWhereTransactionProcess(final Context context, final TransactionType transType, final PaymentMode payMode,
                                         Intent pawResponse,
                                         String refSaleTxnNumber, String refNumber,
                                         final Callback<RcResponse> txnCallback) {

        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.pawResponse = pawResponse;
        this.refSaleTxnNumber = refSaleTxnNumber;
        this.refNumber = refNumber;
        this.txnCallback = txnCallback;

        if (this.transType != TransactionType.TIP_ADJUST) {
            initializeData();
        } else {
            txnDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000L);
            TempTxnData.txnDate = txnDate;
        }
        validateResponseAndParse();
    }

    /**
     * Copies the host request and response from TempTxnData, then gates on the result extra. An
     * Intent whose result is neither "Approved" (any case) nor exactly "transactionApproved" posts
     * error metadata and fails with "Transaction " plus the result, e.g. "Transaction Declined". A
     * null Intent is not rejected here; it passes on to paymentGatewayProcess, which fails it with
     * "Transaction Failed".
     */
    protected void validateResponseAndParse() {

        hostRequest = TempTxnData.hostRequest;
        hostResponse = TempTxnData.hostResponse;

        // A missing "transactionResult" extra leaves this null, which the checks below treat as not
        // approved.
        String _transactionResult = pawResponse != null ? pawResponse.getStringExtra("transactionResult") : null;

        if (pawResponse != null && !"Approved".equalsIgnoreCase(_transactionResult)
                && !"transactionApproved".equals(_transactionResult)) {

            Timber.e("payanywhere transaction is " + _transactionResult);
            postPosPaymentMetadataToServer(RcApiResponseCodes.PAYMENT_ERROR_CODE, null, "payanywhere");
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Transaction " + _transactionResult);
            return;

        } else {
            paymentGatewayProcess();
        }

    }

    /**
     * Reads the result extras, then runs one of three branches by transaction type. It builds the
     * records and posts payment metadata with code 0 before the transaction itself. Amount extras
     * arrive as BigDecimal and are kept as doubles; an extra that is absent or null leaves the
     * field at its default.
     */
    @Override
    protected void paymentGatewayProcess() {

        if (pawResponse != null) {

            transactionResult = pawResponse.getStringExtra("transactionResult");
            transactionStatusMessage = pawResponse.getStringExtra("transactionStatusMessage");
            transactionUniqueId = pawResponse.getStringExtra("transactionUniqueId");
            transactionAction = pawResponse.getStringExtra("transactionAction");
            authCode = pawResponse.getStringExtra("authCode");
            cardInputEntryMode = pawResponse.getStringExtra("inputType");
            cardType = pawResponse.getStringExtra("network");
            cardLast4 = pawResponse.getStringExtra("last4");
            firstName = pawResponse.getStringExtra("firstName");
            lastName = pawResponse.getStringExtra("lastName");
            receiptId = pawResponse.getLongExtra("receiptId", 0L);
            isPartialAuth = pawResponse.getBooleanExtra("isPartialAuth", false);

            if (pawResponse.hasExtra("transactionType")) {
                ebtTransactionType = pawResponse.getStringExtra("transactionType");
            }
            if (pawResponse.hasExtra("invoiceNumber")) {
                invoiceNumber = pawResponse.getStringExtra("invoiceNumber");
            }

            BigDecimal bigNumber = (BigDecimal) pawResponse.getSerializableExtra("requestedAmount");
            if (bigNumber != null) {
                requestedAmount = bigNumber.doubleValue();
            }

            bigNumber = (BigDecimal) pawResponse.getSerializableExtra("authorizedAmount");
            if (bigNumber != null) {
                authorizedAmount = bigNumber.doubleValue();
            }

            if (pawResponse.hasExtra("tipsAmount")) {
                bigNumber = (BigDecimal) pawResponse.getSerializableExtra("tipsAmount");
                if (bigNumber != null) {
                    tipsAmount = bigNumber.doubleValue();
                }
            }

            if (pawResponse.hasExtra("ebtBalance")) {
                bigNumber = (BigDecimal) pawResponse.getSerializableExtra("ebtBalance");
                if (bigNumber != null) {
                    ebtBalance = bigNumber.doubleValue();
                }
            }

            Timber.d("payanywhere transactionResult :: " + transactionResult);
            Timber.d("payanywhere transactionStatusMessage :: " + transactionStatusMessage);
            Timber.d("payanywhere transactionUniqueId :: " + transactionUniqueId);
            Timber.d("payanywhere receiptId :: " + receiptId);
            Timber.d("payanywhere transactionAction :: " + transactionAction);
            Timber.d("payanywhere isPartialAuth :: " + isPartialAuth);
            Timber.d("payanywhere invoiceNumber :: " + invoiceNumber);
            Timber.d("payanywhere tipsAmount :: " + tipsAmount);
            Timber.d("payanywhere requestedAmount :: " + requestedAmount);
            Timber.d("payanywhere authorizedAmount :: " + authorizedAmount);

            // ## To adjust the tip amount
            if (transType == TransactionType.TIP_ADJUST) {
                parseTipAdjustResponse(TempTxnData.txnTipAmount, transactionResult);
                return;
            } else {

                // A refund response may lack card details, so they are taken from the first auth
                // record stored for referenceTxnNumber and this pay mode; if none is found the
                // values from the Intent stay. The TempTxnData amounts are not changed on this
                // path.
                if (transType == TransactionType.REFUND) {
                    try {
                        final CountDownLatch lookupDone = new CountDownLatch(1);
                        ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(referenceTxnNumber, payMode.getCode(), authDotNetTxnsData -> {

                            if (authDotNetTxnsData != null && authDotNetTxnsData.size() > 0) {
                                PosAuthDotNetTxnsEntity _authDotNetTxnsData = authDotNetTxnsData.get(0);

                                cardLast4 = String.valueOf(_authDotNetTxnsData.getCardLastFourDigits());
                                cardType = _authDotNetTxnsData.getCardType();
                                transactionUniqueId = _authDotNetTxnsData.getReferenceNumber();
                                receiptId = Long.parseLong(_authDotNetTxnsData.getTxnKey());
                                cardInputEntryMode = _authDotNetTxnsData.getEntryMode();
                            }
                            lookupDone.countDown();
                        });
                        // The lookup completes through a callback; wait for it to fill the fields
                        // before the records below read them.
                        lookupDone.await();
                    } catch (Exception e) {
                        Timber.e(e, "Error " + e.getMessage());
                    }
                } else {

                    // The authorized amount includes the tip, so the tender amount excludes it.
                    // For example, authorized 10.00 with tips 1.50 gives 8.50 to pay and a tender
                    // tip of 1.50. The running txnTipAmount is added to, not replaced, so tips
                    // from several tenders of one sale add up.
                    TempTxnData.txnAmountToPay = authorizedAmount - tipsAmount;
                    TempTxnData.tenderTipAmount = tipsAmount;
                    TempTxnData.txnTipAmount += tipsAmount;
                }

            }

            // The split-tender row takes its amounts from TempTxnData, so for non-refund types it
            // uses the figures set just above. It is numbered with the sale transaction number.
            posTxnSplitTender = new PosTxnSplitTenderEntity();
            posTxnSplitTender.setAuthCode(authCode);
            posTxnSplitTender.setCardNumber(cardLast4);
            posTxnSplitTender.setCardType(cardType);
            posTxnSplitTender.setCheckValidated(1);
            posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            posTxnSplitTender.setPayModeId(payMode.getCode());
            posTxnSplitTender.setProcessor("PAny");

            posTxnSplitTender.setReferenceNumber(transactionUniqueId);
            posTxnSplitTender.setSerialNumber(1);
            posTxnSplitTender.setTxnNumber(saleTxnNumber);

            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
            posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
            posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

            posTxnSplitTender.setTimestamp(System.currentTimeMillis());
            posTxnSplitTender.setMerchantFee(0d);

            // The auth row stores the receipt id as the transaction key and the EBT balance as the
            // balance amount. A refund lookup later reads these fields back.
            posAuthDotNetTxns = new PosAuthDotNetTxnsEntity();
            posAuthDotNetTxns.setAmount(TempTxnData.txnAmountToPay);
            posAuthDotNetTxns.setBalanceAmount(ebtBalance);
            posAuthDotNetTxns.setAuthCode(authCode);
            posAuthDotNetTxns.setAvsCode("");
            posAuthDotNetTxns.setCardType(cardType);
            posAuthDotNetTxns.setCvsCode("");
            posAuthDotNetTxns.setReferenceNumber(transactionUniqueId);
            posAuthDotNetTxns.setSequenceNumber(1);
            posAuthDotNetTxns.setTroutd(null);
            posAuthDotNetTxns.setTxnDate(txnDate);
            posAuthDotNetTxns.setTxnId((int) saleTxnId);
            posAuthDotNetTxns.setTxnKey(String.valueOf(receiptId));
            posAuthDotNetTxns.setTxnNumber(saleTxnNumber);
            // Voids are stored with the REFUND type; every other type is stored under its own
            // name.
            if (transType == TransactionType.VOID || transType == TransactionType.VOID_SALE) {
                posAuthDotNetTxns.setTxnType(TransactionType.REFUND.toString());
            } else {
                posAuthDotNetTxns.setTxnType(transType.toString());
            }
            posAuthDotNetTxns.setPayModeId(payMode.getCode());
            posAuthDotNetTxns.setEntryMode(cardInputEntryMode);
            posAuthDotNetTxns.setCardLastFourDigits(Util.getIntegerValue(cardLast4));

            posAuthDotNetTxns.setResult(0);

            // For an exchange a second tender is written against returnTxnNumber, with the same
            // card, auth code and reference as the sale tender.
            if (TempTxnData.isExchangeTxn) {
                returnTxnSplitTender = new PosTxnSplitTenderEntity();
                returnTxnSplitTender.setAuthCode(posTxnSplitTender.getAuthCode());
                returnTxnSplitTender.setCardNumber(posTxnSplitTender.getCardNumber());
                returnTxnSplitTender.setCardType(posTxnSplitTender.getCardType());
                returnTxnSplitTender.setCheckValidated(1);
                returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
                returnTxnSplitTender.setPayModeId(payMode.getCode());

                returnTxnSplitTender.setProcessor("PAny");

                returnTxnSplitTender.setReferenceNumber(posTxnSplitTender.getReferenceNumber());
                returnTxnSplitTender.setSerialNumber(1);
                returnTxnSplitTender.setTxnNumber(returnTxnNumber);

                // The return tender carries the amount only when the exchange total is negative.
                // For example, a txnTotal of -5.00 with 5.00 to pay gives 5.00, while a txnTotal
                // of 3.00 gives 0.
                double totalAmount = TempTxnData.txnTotal < 0 ? TempTxnData.txnAmountToPay : 0f;

                returnTxnSplitTender.setTotalAmount(totalAmount);
                returnTxnSplitTender.setTenderAmount(totalAmount);
                returnTxnSplitTender.setTipAmount(0f);
                returnTxnSplitTender.setTenderedAmount(totalAmount);
                returnTxnSplitTender.setChangeAmount(0f);
            }

            postPosPaymentMetadataToServer(0, null, "payanywhere");
            postTransactionToServer();

        } else {
            // Reached only when the Intent is null; fee items added to the cart for this payment
            // are removed before the failure is reported.
            Timber.e("payanywhere transaction responses data is empty ");

            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Transaction Failed");
        }

    }

    /**
     * Handles a TIP_ADJUST result after clearing the static request data. A positive tip is sent
     * to the server for refSaleTxnNumber and txnDate. On response code 0 the parsed tip is saved
     * locally and written into the split tender found by sale number and reference number, then
     * success is reported. Any other code, or a network failure, is passed on to the callback
     * unchanged. A tip of zero or less makes no call and reports success with code 0, using the
     * result string as its message.
     */
    private void parseTipAdjustResponse(double tipAmount, String transMessage) {

        clearPosTxnRequestStaticData();

        if (tipAmount > 0) {

            TipTransactionEntity tipTxn = new TipTransactionEntity();
            tipTxn.setTransactionNumber(refSaleTxnNumber);
            tipTxn.setTransactionDate(txnDate);
            tipTxn.setTipAmount(tipAmount);

            RcWebServices.getInstance(context).tipTransaction(tipTxn, new Callback<TipPaymentApiResponse>() {
                @Override
                public void onSuccess(TipPaymentApiResponse tipTransactionResponse) {

                    if (tipTransactionResponse.getResponseCode() == 0) {

                        TipTransactionEntity tipTransaction = RcResponseParser.parseTipTransaction(tipTransactionResponse);
                        ControllerTxns.getInstance().insertTipTransaction(tipTransaction);

                        // To update split tender
                        ControllerTxns.getInstance().updateTipInSplitTenderTrans(
                                refSaleTxnNumber, refNumber,
                                tipTransaction.getTipAmount());

                        txnCallback.onSuccess(new RcResponse(tipTransactionResponse.getResponseCode(), tipTransactionResponse.getResponseMessage()));
                    } else {
                        txnCallback.onFailure(tipTransactionResponse.getResponseCode(), tipTransactionResponse.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    txnCallback.onFailure(code, errorMsg);
                }
            });
        } else {
            txnCallback.onSuccess(new RcResponse(0, transMessage));
        }
    }

    /**
     * Builds a fixed approved keyed sale Intent with the same extra keys paymentGatewayProcess
     * reads, so the parsing path can run without the payment app; it has no tip or EBT extras.
     */
    public static Intent gerDummyPayAnyWhereSaleResponse() {

        Intent result = new Intent();
        result.putExtra("transactionResult", "Approved");
        result.putExtra("transactionUniqueId", "ccs_79692129");
        result.putExtra("transactionAction", "SALE");
        result.putExtra("authCode", "");
        result.putExtra("inputType", "KEYED");
        result.putExtra("network", "VISA");
        result.putExtra("last4", "3764");
        result.putExtra("receiptId", 93057635L);
        result.putExtra("isPartialAuth", false);
        result.putExtra("invoiceNumber", "23405546");
        result.putExtra("requestedAmount", new BigDecimal("8.56"));
        result.putExtra("authorizedAmount", new BigDecimal("8.56"));

        return result;
    }

    /**
     * Builds a fixed approved contactless sale Intent; it has no "last4" extra, so cardLast4 is
     * read as null. Its "invoiceDueDate" and "customerName" extras are never read by
     * paymentGatewayProcess.
     */
    public static Intent gerDummyPayAnyWhereNFCSaleResponse() {

        Intent result = new Intent();
        result.putExtra("transactionResult", "Approved");
        result.putExtra("transactionUniqueId", "ccs_83733710");
        result.putExtra("invoiceDueDate", "");
        result.putExtra("transactionAction", "SALE");
        result.putExtra("authCode", "64083C");
        result.putExtra("inputType", "CONTACTLESS");
        result.putExtra("network", "VISA");
        result.putExtra("receiptId", 97465737L);
        result.putExtra("isPartialAuth", false);
        result.putExtra("invoiceNumber", "27526232");
        result.putExtra("requestedAmount", new BigDecimal("0.02"));
        result.putExtra("authorizedAmount", new BigDecimal("0.02"));
        result.putExtra("customerName", "");

        return result;
    }
}
