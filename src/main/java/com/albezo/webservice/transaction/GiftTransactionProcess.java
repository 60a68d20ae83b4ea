/*
 * Charges, refunds or voids a gift-card tender for the current sale and records the result as
 * split-tender rows. Both constructors store the card and transaction context and then run
 * paymentGatewayProcess, which calls giftPayment. giftPayment picks a provider from the
 * ApiPreferences flags, checked in this order: isFactor4GiftType, isClutchGiftType,
 * isGiveXGiftType, and otherwise the STS web service. It picks the request kind from the
 * transaction type and from the sign of TempTxnData.txnAmountToPay. An accepted reply is wrapped
 * in a GiftResponse, stored in pcGiftStsTxn and passed to setPaymentResponseAndPostToServer, which
 * builds the tender rows and posts the transaction; a rejected one ends in txnCallback.onFailure
 * with PAYMENT_ERROR_CODE. Amounts and flags are read from, and partly written back to, the static
 * TempTxnData that the rest of the transaction flow shares.
 */
package com.albezo.webservice.transaction;

import android.content.Context;

import com.albezo.data.model.Balance;
import com.albezo.data.model.request.Amount;
import com.albezo.data.model.request.ClutchUpdateBalanceRequest;
import com.albezo.data.model.request.ClutchVoidRequest;
import com.albezo.data.model.request.Factor4GiftIssuanceRequest;
import com.albezo.data.model.request.Factor4GiftRedemptionRequest;
import com.albezo.data.model.request.Factor4GiftVoidRequest;
import com.albezo.data.model.request.GivexParams;
import com.albezo.data.model.request.GivexRequest;
import com.albezo.data.model.response.BalancesItem;
import com.albezo.data.model.response.ClutchUpdateBalanceResponse;
import com.albezo.data.model.response.ClutchVoidResponse;
import com.albezo.data.model.response.GivexParsedResponse;
import com.albezo.repository.ResponseResult;
import com.albezo.utils.DomParserKt;
import com.albezo.webservice.AppController;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.giftsts.Factor4Response;
import com.albezo.webservice.giftsts.GiftResponse;
import com.albezo.webservice.giftsts.RcSTSRequest;
import com.albezo.webservice.giftsts.RcSTSResponse;
import com.albezo.webservice.giftsts.STSConstants;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Constants;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.Util;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Gift-card payment step of the transaction flow. One instance handles one card for one
 * transaction, and the work starts inside the constructor, so creating the object sends the
 * provider request at once.
 */
public class GiftTransactionProcess extends BaseTransactionProcess {

    private static final String TAG = CashTransactionProcess.class.getSimpleName();
    /**
     * Card number sent to the provider and copied into both the sale and the return split-tender
     * rows.
     */
    private final String cardNo;
    /**
     * Reference of an earlier provider transaction. Only the second constructor sets it, so it
     * stays null with the first one. Every isFactor4GiftType request sends it, and so do the void
     * requests of the other two providers.
     */
    private String txnRefNumber;
    /**
     * Failure text used when a redemption reply shows no balance and nothing redeemed.
     */
    private static String BALANCE_ERR_MSG = "Your gift card do not have enough balance";
    /**
     * Counts issuance retries made after a void timeout. It is never reset, so one instance
     * retries after a timeout at most once.
     */
    private int timeoutCount = 0;

    /**
     * Constructor for flows that need no earlier provider reference; txnRefNumber is left null.
     */
    public GiftTransactionProcess(Context context, String cardNo, TransactionType transType,
                                  PaymentMode payMode, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;
        this.cardNo = cardNo;
        // initializeData is called before paymentGatewayProcess. Keep this order when editing,
        // because the request is sent immediately and the rest of the object must be set up first.
        initializeData();
        paymentGatewayProcess();
    }

    /**
     * Constructor that also takes the reference of an earlier provider transaction, for voids and
     * for requests that must name the original sale.
     */
    public GiftTransactionProcess(Context context, String cardNo, TransactionType transType,
                                  String txnRefNumber, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        this.context = context;
        this.transType = transType;
        this.payMode = payMode;
        this.txnCallback = txnCallback;
        this.cardNo = cardNo;
        this.txnRefNumber = txnRefNumber;
        initializeData();
        paymentGatewayProcess();
    }

    /**
     * Base-class hook. For gift cards the only step is giftPayment with the stored card number.
     */
    @Override
    protected void paymentGatewayProcess() {
        giftPayment(cardNo);
    }

    /**
     * Builds an STS request, then dispatches on provider and transaction kind. The provider calls
     * finish in callbacks, so this method returns before any outcome is known, and every outcome
     * is reported through txnCallback.
     */
    private void giftPayment(String cardNo) {
        // A fresh 32-bit id is made on each call. It becomes the STS ticket and the request id in
        // each isFactor4GiftType XML, including the retry issuance sent after a failed void.
        giftRequestID = RCIDGenerator.snowFlake32Bit();

        // This request is filled for every provider, but only the fallback branch sends it. The
        // isClutchGiftType branch only reads its transaction id, which is TempTxnData.txnNumber.
        RcSTSRequest request = new RcSTSRequest();
        request.setMerchantNumber(ApiPreferences.getGiftMerchantID());
        request.setTerminalID(ApiPreferences.getGiftTerminalID());
        request.setCardNumber(cardNo);
        request.setTransactionId(TempTxnData.txnNumber);
        request.setTicket(giftRequestID);
        // The amount is always sent as a positive number, and the direction is carried by the
        // action code. For example, txnAmountToPay -12.50 is sent as 12.50.
        request.setTransactionAmount(TempTxnData.txnAmountToPay < 0 ? -TempTxnData.txnAmountToPay : TempTxnData.txnAmountToPay);

        // Refunds, and exchanges with a negative amount to pay, use ADD_VALUE. Every other kind,
        // voids included, uses REDEMPTION. The same test picks the issuance-style request in each
        // provider branch below.
        if (transType == TransactionType.REFUND
                || (transType == TransactionType.EXCHANGE && TempTxnData.txnAmountToPay < 0)) {
            request.setActionCode(STSConstants.STSGiftProcessOption.ADD_VALUE);
        } else request.setActionCode(STSConstants.STSGiftProcessOption.REDEMPTION);

        request.printRequest();

        // If more than one provider flag were set, the first matching branch in this chain would
        // win.
        if (ApiPreferences.isFactor4GiftType()) {
            if (transType == TransactionType.REFUND
                    || (transType == TransactionType.EXCHANGE && TempTxnData.txnAmountToPay < 0)) {
                // The first argument is the local time formatted as yyyyMMddHHmmss, with no
                // separators. The currency is fixed to USD, and the absolute amount is passed as a
                // string.
                String requestXml = Factor4GiftIssuanceRequest.Companion.getRequestString(
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                .format(System.currentTimeMillis()),
                        txnRefNumber,
                        giftRequestID,
                        ApiPreferences.getGiftMerchantID(),
                        ApiPreferences.getGiftLocationID(),
                        ApiPreferences.getGiftTerminalID(),
                        String.valueOf(TempTxnData.txnAmountToPay < 0 ? -TempTxnData.txnAmountToPay : TempTxnData.txnAmountToPay),
                        "USD",
                        cardNo
                );

                // The repository calls back with either the raw reply text or an error message.
                // Each lambda returns null to satisfy the function type the repository expects.
                AppController
                        .getDataServices()
                        .getGiftRepository()
                        .giftIssuance(requestXml,
                                ApiPreferences.getGiftIntegrationAuth(),
                                ApiPreferences.getGiftIntegrationPass(),
                                response -> {
                                    // The reply is wrapped as an ADD_VALUE response and stored in
                                    // pcGiftStsTxn before the tender rows are built from it.
                                    pcGiftStsTxn = new Factor4Response(STSConstants.STSGiftProcessOption.ADD_VALUE, response);
                                    setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                    return null;
                                },
                                error -> {
                                    // Failures from the repository branches are posted to the main
                                    // thread before they reach txnCallback. The fallback STS
                                    // branch instead calls txnCallback directly.
                                    new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error));
                                    return null;
                                }
                        );
            } else if (transType == TransactionType.VOID) {
                // A void passes txnRefNumber twice: once as the request reference and once as the
                // transaction being voided. It sends no amount.
                String requestXml = Factor4GiftVoidRequest.Companion.getRequestString(
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                .format(System.currentTimeMillis()),
                        txnRefNumber,
                        giftRequestID,
                        ApiPreferences.getGiftMerchantID(),
                        ApiPreferences.getGiftLocationID(),
                        ApiPreferences.getGiftTerminalID(),
                        txnRefNumber,
                        cardNo
                );

                AppController
                        .getDataServices()
                        .getGiftRepository()
                        .giftVoid(requestXml,
                                ApiPreferences.getGiftIntegrationAuth(),
                                ApiPreferences.getGiftIntegrationPass(),
                                response -> {
                                    // A successful void is wrapped in the same ADD_VALUE response
                                    // type as an issuance.
                                    pcGiftStsTxn = new Factor4Response(STSConstants.STSGiftProcessOption.ADD_VALUE, response);
                                    setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                    return null;
                                },
                                error -> {
                                    // If the provider answers that the transaction is void
                                    // (matched ignoring case), the amount is put on the card
                                    // through an issuance instead, and that result settles the
                                    // transaction.
                                    if(error.equalsIgnoreCase("Transaction is void")){
                                        // This is the same issuance XML as the refund path,
                                        // reusing this call's giftRequestID and txnRefNumber with
                                        // a new timestamp.
                                        String requestXmlIssuance = Factor4GiftIssuanceRequest
                                                .Companion
                                                .getRequestString(
                                                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                                                .format(System.currentTimeMillis()),
                                                        txnRefNumber,
                                                        giftRequestID,
                                                        ApiPreferences.getGiftMerchantID(),
                                                        ApiPreferences.getGiftLocationID(),
                                                        ApiPreferences.getGiftTerminalID(),
                                                        String.valueOf(TempTxnData.txnAmountToPay < 0 ? -TempTxnData.txnAmountToPay : TempTxnData.txnAmountToPay),
                                                        "USD",
                                                        cardNo
                                                );

                                        AppController
                                                .getDataServices()
                                                .getGiftRepository()
                                                .giftIssuance(requestXmlIssuance,
                                                        ApiPreferences.getGiftIntegrationAuth(),
                                                        ApiPreferences.getGiftIntegrationPass(),
                                                        responseIssuance -> {
                                                            // The issuance reply takes the place of the void
                                                            // reply in pcGiftStsTxn.
                                                            pcGiftStsTxn = new Factor4Response(STSConstants.STSGiftProcessOption.ADD_VALUE, responseIssuance);
                                                            setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                                            return null;
                                                        },
                                                        errorIssuance -> {
                                                            // A failed fallback issuance fails the whole
                                                            // transaction with the issuance error text.
                                                            new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorIssuance));
                                                            return null;
                                                        }
                                                );
                                    } else if(error.equalsIgnoreCase("timeout")
                                            && timeoutCount <= 0){
                                        // Only one issuance attempt is made after a timeout
                                        timeoutCount++;
                                        // On a void timeout, one issuance is tried instead.
                                        // timeoutCount was already raised above, so any later void
                                        // timeout on this instance skips the retry and goes to the
                                        // plain failure below.
                                        String requestXmlIssuance = Factor4GiftIssuanceRequest
                                                .Companion
                                                .getRequestString(
                                                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                                                .format(System.currentTimeMillis()),
                                                        txnRefNumber,
                                                        giftRequestID,
                                                        ApiPreferences.getGiftMerchantID(),
                                                        ApiPreferences.getGiftLocationID(),
                                                        ApiPreferences.getGiftTerminalID(),
                                                        String.valueOf(TempTxnData.txnAmountToPay < 0 ? -TempTxnData.txnAmountToPay : TempTxnData.txnAmountToPay),
                                                        "USD",
                                                        cardNo
                                                );

                                        AppController
                                                .getDataServices()
                                                .getGiftRepository()
                                                .giftIssuance(requestXmlIssuance,
                                                        ApiPreferences.getGiftIntegrationAuth(),
                                                        ApiPreferences.getGiftIntegrationPass(),
                                                        responseIssuance -> {
                                                            pcGiftStsTxn = new Factor4Response(STSConstants.STSGiftProcessOption.ADD_VALUE, responseIssuance);
                                                            setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                                            return null;
                                                        },
                                                        errorIssuance -> {
                                                            // The failure of the timeout retry is reported as
                                                            // is; it does not lead to another attempt.
                                                            new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorIssuance));
                                                            return null;
                                                        }
                                                );
                                    } else {
                                        // Any other void error, or a timeout after the retry has
                                        // been used, fails with the provider's message.
                                        new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error));
                                    }
                                    return null;
                                }
                        );

            } else {
                // Sales and other non-refund kinds redeem. In this builder the card number comes
                // before the amount and currency, which is the opposite of the issuance builder's
                // argument order.
                String requestXml = Factor4GiftRedemptionRequest.Companion.getRequestString(
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                                .format(System.currentTimeMillis()),
                        txnRefNumber,
                        giftRequestID,
                        ApiPreferences.getGiftMerchantID(),
                        ApiPreferences.getGiftLocationID(),
                        ApiPreferences.getGiftTerminalID(),
                        cardNo,
                        String.valueOf(TempTxnData.txnAmountToPay < 0 ? -TempTxnData.txnAmountToPay : TempTxnData.txnAmountToPay),
                        "USD"
                );

                AppController
                        .getDataServices()
                        .getGiftRepository()
                        .giftRedemption(requestXml,
                                ApiPreferences.getGiftIntegrationAuth(),
                                ApiPreferences.getGiftIntegrationPass(),
                                response -> {
                                    Timber.i("Factor4 GiftRedemption Response"+ response);
                                    // The wrapper is built at once, but it is stored in
                                    // pcGiftStsTxn only after the balance check below passes.
                                    Factor4Response factor4Response = new Factor4Response(STSConstants.STSGiftProcessOption.REDEMPTION, response);

                                    // Adds up every USD balance entry in the reply; entries with
                                    // another currency code or a missing field are skipped. For
                                    // example, entries of 10.00 USD and 5.50 USD give 15.5.
                                    double balance = 0.0;
                                    List<Balance> balances = DomParserKt.getBalancesFromXml(response);
                                    for(Balance b : balances){
                                        if(b != null
                                                && b.getValueCode() != null
                                                && b.getValueCode().equalsIgnoreCase("USD")
                                                && b.getAmount() != null) {
                                            balance = balance + Double.parseDouble(b.getAmount());
                                        }
                                    }

                                    // The difference tag is read as the redeemed amount, with any
                                    // minus sign stripped, so "-20.00" parses to 20.0.
                                    double redemptionAmount = Double.parseDouble(Util.retrieveFromXMLTag(response, "difference").replace("-",""));

                                    // Only the case of no USD balance and nothing redeemed is
                                    // rejected; a partial redemption is accepted.
                                    if (balance == 0.0 && redemptionAmount == 0.0) {
                                        new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, BALANCE_ERR_MSG));
                                    } else {
                                        // The redeemed amount, not the requested one, becomes the
                                        // approved, payable and tendered amount. For example, a
                                        // card that covered 20.00 of a 50.00 sale records a 20.00
                                        // tender.
                                        factor4Response.setApprovedAmount(String.valueOf(redemptionAmount));
                                        TempTxnData.txnAmountToPay = redemptionAmount;
                                        TempTxnData.tenderedAmount = redemptionAmount;
                                        pcGiftStsTxn = factor4Response;
                                        setPaymentResponseAndPostToServer(factor4Response);
                                    }
                                    return null;
                                },
                                error -> {
                                    new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error));
                                    return null;
                                }
                        );
            }
        } else if (ApiPreferences.isClutchGiftType()) {

            // One host request id per instance: it is created on first use and reused by every
            // later request, so repeated calls carry the same id.
            if (hostRequestId == null) {
                hostRequestId = RCIDGenerator.snowFlake32Bit();
            }

            if (transType == TransactionType.REFUND
                    || (transType == TransactionType.EXCHANGE && TempTxnData.txnAmountToPay < 0)) {
                // The amount is made positive by removing the minus sign from its string form, so
                // -12.5 becomes 12.5. The operation string "issue" is what sets this request apart
                // from the sale request below, which sends "redeem".
                ClutchUpdateBalanceRequest updateBalanceRequest = new ClutchUpdateBalanceRequest(
                        new Amount(
                                Double.parseDouble(("" + TempTxnData.txnAmountToPay).replace("-", "")),
                                "Currency",
                                "USD"
                        ),
                        false, true, "issue", cardNo, true);

                // The call sends the STS transaction id, the host request id, the logged-in
                // employee's user id and an app version tag. Any result that is not
                // ResponseResult.Success is cast to ResponseResult.Error.
                AppController
                        .getDataServices()
                        .getClutchRepository()
                        .updateBalance(updateBalanceRequest, request.getTransactionId(), hostRequestId, String.valueOf(ApiPreferences.getLoggedInEmp(context).getUserId()), "6IX" + Constants.APP_VERSION, result -> {
                            if (result instanceof ResponseResult.Success) {
                                ClutchUpdateBalanceResponse responseData = ((ResponseResult.Success<ClutchUpdateBalanceResponse>) result).getData();
                                // Adds up each returned balance that has an amount; a missing or
                                // empty list leaves 0.0.
                                double amount = 0.0;
                                if (responseData.getBalances() != null && !responseData.getBalances().isEmpty()) {
                                    for (BalancesItem balance : responseData.getBalances()) {
                                        if (balance.getAmount() != null) {
                                            amount += balance.getAmount();
                                        }
                                    }
                                }
                                // A small XML reply is built here with responseCode 0, the summed
                                // balance, the host request id as authReference and the provider's
                                // request reference as transactionId. It is wrapped in the same
                                // response type the first branch uses, so the tender rows read it
                                // the same way.
                                pcGiftStsTxn = new Factor4Response(
                                        STSConstants.STSGiftProcessOption.REDEMPTION, "<responseCode>0</responseCode>" +
                                        "<amount>" + amount + "</amount>" +
                                        "<authReference>" + hostRequestId + "</authReference> " +
                                        "<transactionId>" + responseData.getRequestRef() + "</transactionId>"
                                );
                                setPaymentResponseAndPostToServer(pcGiftStsTxn);
                            } else {
                                // The error message is logged and then passed to txnCallback on
                                // the main thread.
                                String message = ((ResponseResult.Error) result).getMessage();
                                Timber.e("CLUTCH - REFUND Error: %s", message);
                                new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                            }
                            return null;
                        });
            } else if (transType == TransactionType.VOID) {
                if (hostRequestId == null) {
                    hostRequestId = RCIDGenerator.snowFlake32Bit();
                }

                // The void names the earlier transaction by txnRefNumber, which is also passed to
                // the call as its transaction id.
                ClutchVoidRequest voidRequest = new ClutchVoidRequest(txnRefNumber, cardNo);

                AppController
                        .getDataServices()
                        .getClutchRepository()
                        .voidTransaction(voidRequest, txnRefNumber, hostRequestId, voidResult -> {
                            if (voidResult instanceof ResponseResult.Success) {
                                ClutchVoidResponse responseData = ((ResponseResult.Success<ClutchVoidResponse>) voidResult).getData();
                                // Unlike the sale and refund replies, this one has no amount tag.
                                pcGiftStsTxn = new Factor4Response(
                                        STSConstants.STSGiftProcessOption.REDEMPTION, "<responseCode>0</responseCode>" +
                                        "<authReference>" + hostRequestId + "</authReference>" +
                                        "<transactionId>" + responseData.getRequestRef() + "</transactionId>"
                                );
                                setPaymentResponseAndPostToServer(pcGiftStsTxn);
                            } else {
                                String message = ((ResponseResult.Error) voidResult).getMessage();
                                Timber.e("CLUTCH - VOID Error: %s", message);
                                new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                            }
                            return null;
                        });
            } else {
                // Sale path: the same positive amount as the refund request, with "redeem" as the
                // operation.
                ClutchUpdateBalanceRequest updateBalanceRequest = new ClutchUpdateBalanceRequest(
                        new Amount(
                                Double.parseDouble(("" + TempTxnData.txnAmountToPay).replace("-", "")),
                                "Currency",
                                "USD"
                        ),
                        false, true, "redeem", cardNo, true);

                if (hostRequestId == null) {
                    hostRequestId = RCIDGenerator.snowFlake32Bit();
                }

                AppController
                        .getDataServices()
                        .getClutchRepository()
                        .updateBalance(updateBalanceRequest, request.getTransactionId(), hostRequestId, String.valueOf(ApiPreferences.getLoggedInEmp(context).getUserId()), "6IX" + Constants.APP_VERSION, result -> {
                            if (result instanceof ResponseResult.Success) {
                                ClutchUpdateBalanceResponse responseData = ((ResponseResult.Success<ClutchUpdateBalanceResponse>) result).getData();

                                // When the reply flags an overdraw and gives an amount, that
                                // amount is taken off both the amount to pay and the tendered
                                // amount. For example, 50.00 to pay with an overdraw of 20.00
                                // records 30.00. Both null checks guard the boxed values in the
                                // reply.
                                if (responseData.getDidOverdraw() != null && responseData.getDidOverdraw()) {
                                    if (responseData.getOverdrawAmount() != null) {
                                        TempTxnData.txnAmountToPay -= responseData.getOverdrawAmount();
                                        TempTxnData.tenderedAmount -= responseData.getOverdrawAmount();
                                    }
                                }

                                // The balance is summed the same way as in the refund path.
                                double amount = 0.0;
                                if (responseData.getBalances() != null && !responseData.getBalances().isEmpty()) {
                                    for (BalancesItem balance : responseData.getBalances()) {
                                        if (balance.getAmount() != null) {
                                            amount += balance.getAmount();
                                        }
                                    }
                                }
                                // The reply is rebuilt in the same form as the refund reply, so
                                // setPaymentResponseAndPostToServer sees the values adjusted
                                // above.
                                pcGiftStsTxn = new Factor4Response(
                                        STSConstants.STSGiftProcessOption.REDEMPTION, "<responseCode>0</responseCode>" +
                                        "<amount>" + amount + "</amount>" +
                                        "<authReference>" + hostRequestId + "</authReference>" +
                                        "<transactionId>" + responseData.getRequestRef() + "</transactionId>"
                                );
                                setPaymentResponseAndPostToServer(pcGiftStsTxn);
                            } else {
                                // A failed sale is logged and reported on the main thread.
                                String message = ((ResponseResult.Error) result).getMessage();
                                Timber.e("CLUTCH - SALE Error: %s", message);
                                new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                            }
                            return null;
                        });
            }


        } else if (ApiPreferences.isGiveXGiftType()) {
            // The same per-instance host request id rule applies here; it is also sent inside the
            // parameters.
            if (hostRequestId == null) {
                hostRequestId = RCIDGenerator.snowFlake32Bit();
            }

            if (transType == TransactionType.REFUND
                    || (transType == TransactionType.EXCHANGE && TempTxnData.txnAmountToPay < 0)) {
                // GivexParams turns the language, host request id, stored credentials, card number
                // and absolute amount into the parameter list for action code "I"; Math.abs turns
                // -12.5 into 12.5.
                AppController
                        .getDataServices()
                        .getGivexRepository()
                        .execute(new GivexRequest("I", hostRequestId, "2.0",
                                        new GivexParams(
                                                "en",
                                                hostRequestId,
                                                ApiPreferences.getGiftIntegrationAuth(),
                                                ApiPreferences.getGiftIntegrationPass(),
                                                cardNo,
                                                "" + Math.abs(TempTxnData.txnAmountToPay)
                                        ).getParams("I")
                                ),
                                result -> {
                                    if (result instanceof ResponseResult.Success) {
                                        ResponseResult.Success<GivexParsedResponse> responseData = ((ResponseResult.Success<GivexParsedResponse>) result);

                                        // The approved amount is the absolute amount requested.
                                        // The other fields are copied from the parsed reply, with
                                        // authReference going to the transaction id and
                                        // transactionCode to the auth reference, the same mapping
                                        // as the other two paths here.
                                        GiftResponse response = new GiftResponse();
                                        response.setApprovedAmount("" + Math.abs(TempTxnData.txnAmountToPay));
                                        response.setAmountBalance(responseData.getData().balance);
                                        response.setRequestId(responseData.getData().requestID);
                                        response.setTransactionID(responseData.getData().authReference);
                                        response.setAuthReference(responseData.getData().transactionCode);
                                        response.setApprovalCode(responseData.getData().responseCode);
                                        pcGiftStsTxn = response;
                                        setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                    } else {
                                        String message = ((ResponseResult.Error) result).getMessage();
                                        Timber.e("GIVEX - REFUND Error: %s", message);
                                        new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                                    }
                                    return null;
                                });
            } else if (transType == TransactionType.VOID) {
                if (hostRequestId == null) {
                    hostRequestId = RCIDGenerator.snowFlake32Bit();
                }

                // The void sends the absolute amount and txnRefNumber as the extra parameter,
                // under action code "C".
                AppController
                        .getDataServices()
                        .getGivexRepository()
                        .execute(
                                new GivexRequest("C", hostRequestId, "2.0",
                                        new GivexParams(
                                                "en",
                                                hostRequestId,
                                                ApiPreferences.getGiftIntegrationAuth(),
                                                ApiPreferences.getGiftIntegrationPass(),
                                                cardNo,
                                                "" + Math.abs(TempTxnData.txnAmountToPay),
                                                txnRefNumber
                                        ).getParams("C")
                                ),
                                result -> {
                                    if (result instanceof ResponseResult.Success) {
                                        ResponseResult.Success<GivexParsedResponse> responseData = ((ResponseResult.Success<GivexParsedResponse>) result);
                                        // Fields are filled from the parsed reply with the same
                                        // mapping as the refund path.
                                        GiftResponse response = new GiftResponse();
                                        response.setApprovedAmount("" + TempTxnData.txnAmountToPay);
                                        response.setAmountBalance(responseData.getData().balance);
                                        response.setRequestId(responseData.getData().requestID);
                                        response.setTransactionID(responseData.getData().authReference);
                                        response.setAuthReference(responseData.getData().transactionCode);
                                        response.setApprovalCode(responseData.getData().responseCode);
                                        pcGiftStsTxn = response;
                                        setPaymentResponseAndPostToServer(response);
                                    } else {
                                        String message = ((ResponseResult.Error) result).getMessage();
                                        Timber.e("GIVEX - Void Error: %s", message);
                                        new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                                    }
                                    return null;
                                }
                        );
            } else {
                if (hostRequestId == null) {
                    hostRequestId = RCIDGenerator.snowFlake32Bit();
                }

                // The sale sends txnAmountToPay unchanged under action code "VF".
                AppController
                        .getDataServices()
                        .getGivexRepository()
                        .execute(
                                new GivexRequest("VF", hostRequestId, "2.0",
                                        new GivexParams(
                                                "en",
                                                hostRequestId,
                                                ApiPreferences.getGiftIntegrationAuth(),
                                                ApiPreferences.getGiftIntegrationPass(),
                                                cardNo,
                                                "" + TempTxnData.txnAmountToPay
                                        ).getParams("VF")
                                ),
                                result -> {
                                    if (result instanceof ResponseResult.Success) {
                                        ResponseResult.Success<GivexParsedResponse> responseData = ((ResponseResult.Success<GivexParsedResponse>) result);

                                        // Both the balance and redeemedAmount strings are parsed
                                        // as numbers. Zero for both means nothing was taken, so
                                        // the sale fails with BALANCE_ERR_MSG.
                                        if (Double.parseDouble(responseData.getData().balance) == 0.0
                                                && Double.parseDouble(responseData.getData().redeemedAmount) == 0.0) {
                                            new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, BALANCE_ERR_MSG));
                                        } else {
                                            // A redemption below the amount to pay turns this into
                                            // a split tender. For example, 30.00 redeemed against
                                            // 50.00 sets txnAmountToPay and tenderedAmount to
                                            // 30.00 and sets isSplitTxn. This must happen before
                                            // the tender rows are built, because they read these
                                            // fields.
                                            if (CurrencyUtil.toTwoDecimalsDouble(responseData.getData().redeemedAmount)
                                                    < TempTxnData.txnAmountToPay) {
                                                TempTxnData.txnAmountToPay = CurrencyUtil.toTwoDecimalsDouble(responseData.getData().redeemedAmount);
                                                TempTxnData.tenderedAmount = TempTxnData.txnAmountToPay;
                                                TempTxnData.isSplitTxn = true;
                                            }

                                            GiftResponse response = new GiftResponse();
                                            // The approved amount is the provider's redeemedAmount
                                            // string exactly as returned.
                                            response.setApprovedAmount(responseData.getData().redeemedAmount);
                                            response.setAmountBalance(responseData.getData().balance);
                                            response.setRequestId(responseData.getData().requestID);
                                            response.setTransactionID(responseData.getData().authReference);
                                            response.setAuthReference(responseData.getData().transactionCode);
                                            response.setApprovalCode(responseData.getData().responseCode);

                                            pcGiftStsTxn = response;
                                            setPaymentResponseAndPostToServer(pcGiftStsTxn);
                                        }
                                    } else {
                                        String message = ((ResponseResult.Error) result).getMessage();
                                        Timber.e("GIVEX - SALE Error: %s", message);
                                        new AppExecutors().mainThread().execute(() -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message));
                                    }
                                    return null;
                                }
                        );
            }
        } else {
            // Fallback path: the prepared STS request is sent to the web service, and the reply
            // text is parsed into RcSTSResponse.
            RcWebServices.getInstance(context).giftOperations(request, new Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    RcSTSResponse payment = new RcSTSResponse(STSConstants.STSGiftProcessOption.REDEMPTION, result);
                    // Response codes "00" and "0" count as approval; any other code fails with the
                    // reply's text. Unlike the repository branches, both outcomes call txnCallback
                    // on the thread the callback runs on.
                    if (!payment.getResponseCode().equals("00") && !payment.getResponseCode().equals("0")) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, payment.getResponseText());
                    } else {
                        pcGiftStsTxn = payment;
                        setPaymentResponseAndPostToServer(payment);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // The transport error is logged with its code, but txnCallback always gets
                    // PAYMENT_ERROR_CODE.
                    Timber.e("Error on gift payment, : message : " + errorMessage + ", code : " + errorCode);
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
                }
            });
        }
    }

    /**
     * Turns an accepted reply into the sale tender row and, for exchanges, a second row for the
     * return transaction, then posts the transaction. Amounts come from TempTxnData, so any branch
     * that changes txnAmountToPay or tenderedAmount must do it before calling this, as the
     * partial-redemption branches do.
     */
    private void setPaymentResponseAndPostToServer(GiftResponse payment) {
        // A new entity is created on each call, replacing any row built earlier.
        posTxnSplitTender = new PosTxnSplitTenderEntity();
        posTxnSplitTender.setAuthCode(payment.getAuthReference());
        posTxnSplitTender.setReferenceNumber(payment.getTransactionID());
        // The balance is set only when the reply has one. For the three provider types it is
        // stored as is; for the STS reply it is divided by 100, so "2550" becomes 25.5.
        if (!Util.isEmpty(payment.getAmountBalance())) {
            if (ApiPreferences.isFactor4GiftType() || ApiPreferences.isClutchGiftType() || ApiPreferences.isGiveXGiftType()) {
                posTxnSplitTender.setBalanceAmount(Double.parseDouble(payment.getAmountBalance()));
            } else {
                posTxnSplitTender.setBalanceAmount(Double.parseDouble(payment.getAmountBalance()) / 100);
            }
        }
        posTxnSplitTender.setCardNumber(cardNo);
        posTxnSplitTender.setCardType("");
        posTxnSplitTender.setCheckValidated(1);
        posTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
        posTxnSplitTender.setPayModeId(payMode.getCode());
        posTxnSplitTender.setProcessor("");
        posTxnSplitTender.setSerialNumber(1);
        // The sale row belongs to saleTxnNumber; the return row below uses returnTxnNumber.
        posTxnSplitTender.setTxnNumber(saleTxnNumber);
        posTxnSplitTender.setApprovalCode(payment.getApprovalCode());
        // In an exchange the amount goes on only one row. When txnTotal is negative, the sale row
        // gets 0.0 and the return row gets txnAmountToPay; otherwise it is the other way round.
        // For example, txnTotal -15 with txnAmountToPay 15 gives sale 0.0 and return 15.
        if (TempTxnData.isExchangeTxn) {
            double amt = TempTxnData.txnTotal < 0
                    ? 0.0
                    : TempTxnData.txnAmountToPay;

            posTxnSplitTender.setTotalAmount(amt);
            posTxnSplitTender.setTenderAmount(amt);
        } else {
            posTxnSplitTender.setTotalAmount(TempTxnData.txnAmountToPay);
            posTxnSplitTender.setTenderAmount(TempTxnData.txnAmountToPay);
        }
        // Tip, tendered and change amounts are copied as they stand in TempTxnData at this point.
        posTxnSplitTender.setTipAmount(TempTxnData.tenderTipAmount);
        posTxnSplitTender.setTenderedAmount(TempTxnData.tenderedAmount);
        posTxnSplitTender.setChangeAmount(TempTxnData.changeAmount);

        // One timestamp is taken and shared, so the sale and return rows carry the same time.
        long timestamp = System.currentTimeMillis();
        posTxnSplitTender.setTimestamp(timestamp);

        posTxnSplitTender.setMerchantFee(0.0);

        // The return row repeats the card, auth and reference details of the sale row, with its
        // own transaction number and amounts.
        if (TempTxnData.isExchangeTxn) {
            returnTxnSplitTender = new PosTxnSplitTenderEntity();
            returnTxnSplitTender.setAuthCode(payment.getAuthReference());
            returnTxnSplitTender.setCardNumber(cardNo);
            returnTxnSplitTender.setCardType("");
            returnTxnSplitTender.setCheckValidated(1);
            returnTxnSplitTender.setCouponId(TempTxnData.txnLevelCouponId);
            returnTxnSplitTender.setPayModeId(payMode.getCode());
            returnTxnSplitTender.setProcessor("");
            returnTxnSplitTender.setReferenceNumber(payment.getTransactionID());
            returnTxnSplitTender.setSerialNumber(1);
            returnTxnSplitTender.setTxnNumber(returnTxnNumber);

            returnTxnSplitTender.setTimestamp(timestamp);

            // Uses the same balance rule as the sale row: as is for the provider types, divided by
            // 100 otherwise.
            if (!Util.isEmpty(payment.getAmountBalance())) {
                if (ApiPreferences.isFactor4GiftType() || ApiPreferences.isClutchGiftType() || ApiPreferences.isGiveXGiftType()) {
                    returnTxnSplitTender.setBalanceAmount(Double.parseDouble(payment.getAmountBalance()));
                } else {
                    returnTxnSplitTender.setBalanceAmount(Double.parseDouble(payment.getAmountBalance()) / 100);
                }
            }

            // This is the mirror of the sale-row choice above, so the two rows never both carry
            // the amount.
            double amt = TempTxnData.txnTotal < 0
                    ? TempTxnData.txnAmountToPay
                    : 0.0;

            returnTxnSplitTender.setTotalAmount(amt);
            returnTxnSplitTender.setTenderAmount(amt);
            // The return row has no tip or change, and its tendered amount equals its total.
            returnTxnSplitTender.setTipAmount(0.0);
            returnTxnSplitTender.setTenderedAmount(amt);
            returnTxnSplitTender.setChangeAmount(0.0);
        }

        // Called last, once posTxnSplitTender and, for exchanges, returnTxnSplitTender are filled.
        postTransactionToServer();
    }
}
