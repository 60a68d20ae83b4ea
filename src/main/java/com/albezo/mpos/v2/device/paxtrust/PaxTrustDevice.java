package com.albezo.mpos.v2.device.paxtrust;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.pax.poslink.peripheries.POSLinkCashDrawer;
import com.pax.poslink.peripheries.POSLinkScanner;
import com.pax.poslink.peripheries.ProcessResult;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CashTenderActivity;
import com.albezo.mpos.v2.activity.GiftPaymentActivity;
import com.albezo.mpos.v2.activity.GivexPaymentActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxTrustTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.transaction.CashTransactionProcess;
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.GiftTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;

import timber.log.Timber;

public class PaxTrustDevice extends DeviceType implements PayAnyWhereConstants {

    /**
     * Used as the context for dialogs, string lookups and intents, and cast to BaseActivity in
     * most branches, so it must be a BaseActivity or those branches throw ClassCastException.
     */
    private final Activity activity;

    public PaxTrustDevice(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the PAX scanner at deviceLocation and reports a single barcode. The listener gets the
     * barcode on a read and an empty string on any failure, so callers must treat "" as meaning no
     * data.
     */
    private static void paxScanner(String deviceLocation, final OnScannerListener listener) {
        try {
            // Uses the application context from AlbeZoApp rather than the activity field, which
            // lets this static helper run without an instance.
            final POSLinkScanner scanner = POSLinkScanner.getPOSLinkScanner(AlbeZoApp.getAppContext(), deviceLocation);
            ProcessResult isOpened = scanner.open();
            // Only the result code "000000" starts scanning; any other code takes the error-dialog
            // branch.
            if (isOpened.getCode().equals("000000")) {
                scanner.start(new POSLinkScanner.ScannerListener() {
                    @Override
                    public void onRead(String s) {
                        Timber.i("paxScanner UPC :: " + s);
                        // The barcode goes to the listener before the scanner is closed, so a read
                        // ends the scanning session after one barcode.
                        listener.barcodeDataRead(s);
                        scanner.close();
                    }

                    @Override
                    public void onFinish() {
                        // Closes the scanner when the session finishes without a read, so it is
                        // not left open.
                        scanner.close();
                    }
                });
            } else {
                // The listener only gets "" once the error dialog is dismissed, not straight away.
                DialogUtils.showErrMessage(AlbeZoApp.getAppContext(), isOpened.getMessage(), dialog -> listener.barcodeDataRead(""));
            }
        } catch (Exception e) {
            // Exceptions from getting, opening or starting the scanner are logged, and the
            // listener then gets an empty string so the caller is not left waiting.
            Timber.e(e, "Pax scanner");
            listener.barcodeDataRead("");
        }
    }

    @Override
    public void scanner(OnScannerListener listener) {
        // This device always scans with the "REAR" location.
        paxScanner("REAR", listener);
    }

    @Override
    public void openCashDrawer() {
        // Models whose name starts with "A9" skip the drawer entirely, so no call is made and no
        // message is shown.
        if (!Build.MODEL.startsWith("A9")) {
            POSLinkCashDrawer cashDrawer = POSLinkCashDrawer.getInstance(activity);
            ProcessResult result = cashDrawer.open();
            // A failed open only shows a toast. runOnUiThread makes the toast work even when this
            // method is called from a background thread.
            if (!result.getCode().equals("000000"))
                activity.runOnUiThread(() -> Util.showToast(result.getMessage()));
        }
    }

    @Override
    public void print(String isOrderNew, boolean isResendReceipt, PrinterCallback printerCallback) {
        // The receipt is built for the activity and the isOrderNew flag. Printing starts only
        // inside the initData callback, after its data is loaded.
        RcReceipt receipt = RcReceipt.getInstance(activity, isOrderNew);
        receipt.initData(rcReceipt -> rcReceipt.printTransactionReceipt(isResendReceipt, printerCallback));
    }

    @Override
    public void pay(long amount, PaymentMode paymentModeSelected, Callback<RcResponse> txnCallback) {
        // Sales share the routing in submitPayment with TransactionType.SALE.
        submitPayment(amount, TransactionType.SALE, paymentModeSelected, txnCallback);
    }

    @Override
    public void returnTransaction(String txnNumber, PaymentMode paymentModeSelected, Callback<RcResponse> txnCallback) {
        // The lookup reports its result off the main thread. When no transaction is found, the
        // call fails with code 4000.
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
            // When the lookup finds no transaction, control goes to the failure branch at the end
            // of this lambda.
            if (posTxnsEntity != null) {
                // The stored payment mode id is mapped back to an enum and may give null for an id
                // that no PaymentMode has.
                PaymentMode paymentModeCaptured = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());

                // The rest runs on the main thread because it may show a dialog and start
                // activities or processes that use the UI.
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {

                    if (paymentModeCaptured != null) {
                        // The refund goes ahead with no prompt when the selected mode has the same
                        // code as the mode the sale was paid with.
                        if (paymentModeSelected.getCode() == paymentModeCaptured.getCode()) {
                            processReturnTransaction(txnNumber, paymentModeSelected, txnCallback);
                        } else if (paymentModeCaptured.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {//allow to issue refund for split tender.
                            processReturnTransaction(txnNumber, paymentModeSelected, txnCallback);
                        } else {
                            // On a mismatch (for example stored CASH, selected CREDIT) the message
                            // is filled with the stored mode first and the selected mode second.
                            // One listener fails the callback with invalid_pay_mode and the other
                            // goes ahead with the selected mode.
                            DialogUtils.showWarnYesOrNoDialog(activity,
                                    String.format(activity.getString(R.string.pay_mode_validation_msg), paymentModeCaptured, paymentModeSelected),
                                    (sweetAlertDialog) -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)),
                                    (sweetAlertDialog) -> processReturnTransaction(txnNumber, paymentModeSelected, txnCallback));
                        }
                    } else {
                        // When the stored mode id maps to nothing, the refund goes ahead with the
                        // selected mode and no check.
                        if (paymentModeSelected != null) {
                            processReturnTransaction(txnNumber, paymentModeSelected, txnCallback);
                        } else {
                            // This failure uses code 1, not RcApiResponseCodes.PAYMENT_ERROR_CODE.
                            txnCallback.onFailure(1, activity.getString(R.string.invalid_pay_mode));
                        }
                    }
                });
            } else {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() ->
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong)));
            }
        });
    }

    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode paymentModeSelected, Callback<RcResponse> txnCallback) {
        // Cash, check, store credit and custom modes are refunded on the CashTenderActivity
        // screen. All other modes go through submitPayment with TransactionType.REFUND.
        if (paymentModeSelected.getCode() == PaymentMode.CASH.getCode() ||
                paymentModeSelected.getCode() == PaymentMode.CHECK.getCode() ||
                paymentModeSelected.getCode() == PaymentMode.STORE_CREDIT.getCode() ||
                paymentModeSelected.isCustom()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // The extras "TRANS_TYPE" and "PAY_MODE" are the keys this screen is started with
            // everywhere in this class.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentModeSelected);
            // The callback is kept in a static on the activity before it starts, so a second call
            // before this one finishes replaces the first caller's callback.
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else {
            submitPayment(amount, TransactionType.REFUND, paymentModeSelected, txnCallback);
        }
    }

    @Override
    public void verifiedExchangeTxn(long amount, String txnNumber, Callback<RcResponse> txnCallback) {
        //get payment mode by transaction number
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
            // A missing transaction fails on the main thread with something_went_wrong.
            if (posTxnsEntity != null) {
                // If the stored payment mode id is unknown, or the transaction is not found, the
                // exchange fails with code 4000.
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    // The exchange always uses the mode the original transaction was paid with,
                    // because this method has no selected mode of its own.
                    PaymentMode paymentMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());

                    // Moves on to unverifiedExchangeTxn, which sends the exchange on by that mode.
                    if (paymentMode != null)
                        unverifiedExchangeTxn(amount, paymentMode, txnCallback);
                    else
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                });
            } else {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() ->
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong)));
            }
        });
    }

    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode paymentModeSelected, Callback<RcResponse> txnCallback) {
        // For an exchange, cash, check and custom modes go straight to CashTransactionProcess.
        // Store credit is handled in its own branch below.
        if (paymentModeSelected.getCode() == PaymentMode.CASH.getCode() ||
                paymentModeSelected.getCode() == PaymentMode.CHECK.getCode() ||
                paymentModeSelected.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.EXCHANGE, paymentModeSelected, txnCallback);
        } else if (paymentModeSelected.getCode() == PaymentMode.CREDIT.getCode() ||
                paymentModeSelected.getCode() == PaymentMode.DEBIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // With the PayAnyWhere setting on, the card step is given to an outside app by URI.
            // Otherwise PaxTrustTransactionProcess runs with TempTxnData.returnRefTxnNumber as the
            // reference.
            if (CommonPreferences.isPayAnyWhere()) {
                try {
                    // The long amount is formatted with %s as it stands, so an amount of 1250
                    // gives chargeAmount=1250.
                    String urlStr = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amount);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                    // The intent is started only when some installed app can handle it. If none
                    // can, an error dialog is shown and the callback is not called.
                    if (isPayAnywhereSdkInstalled(intent)) {
                        // The request URI is kept in the shared TempTxnData.hostRequest just
                        // before the launch.
                        TempTxnData.hostRequest = urlStr;
                        // The outcome comes back through the activity's onActivityResult with
                        // request code 123, not through txnCallback.
                        activity.startActivityForResult(intent, 123);
                    } else
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                } catch (ActivityNotFoundException e) {
                    // Covers the case where the app is gone between the resolve check and the
                    // launch.
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } else
                new PaxTrustTransactionProcess(activity, TransactionType.EXCHANGE, paymentModeSelected, TempTxnData.returnRefTxnNumber, null, txnCallback);
        } else if (paymentModeSelected.getCode() == PaymentMode.EBT.getCode()) {
            // EBT is refused for exchanges straight away.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.ebt_does_not_support));
        } else if (paymentModeSelected.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // Split exchanges set the shared isSplitTxn flag and open SplitTenderActivity without
            // handing over txnCallback, so this caller's callback is not called on this path.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (paymentModeSelected.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Store-credit exchanges use the same CashTenderActivity screen and static callback as
            // refunds, with EXCHANGE as the type.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", paymentModeSelected);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (paymentModeSelected.getCode() == PaymentMode.FORTRESS.getCode()) {
            // Loads the FORTRESS split-tender row of the original transaction held in
            // TempTxnData.returnRefTxnNumber. Its card number and reference number are needed for
            // the exchange.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    // With no stored row, the exchange fails with a fixed message, not a string
                    // resource.
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                } else {
                    //card type short code: 1 : credit, 2 debit
                    String cardType = "";
                    // Maps the stored card type to the short code: "1" stays "1", "3" becomes "2",
                    // and any other value leaves cardType empty. Stored "3" therefore sends "2".
                    // getCardType() must not be null here.
                    if (posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("1"))
                        cardType = "1";
                    else if (posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("3"))
                        cardType = "2";
                    // Uses the stored card number and reference number and the app's data
                    // services. The process reports to txnCallback.
                    new FortressTransactionProcess(activity,
                            TransactionType.EXCHANGE,
                            PaymentMode.FORTRESS,
                            posTxnSplitTenderEntity.getCardNumber(),
                            posTxnSplitTenderEntity.getReferenceNumber(),
                            cardType,
                            AlbeZoApp.getDataServices(),
                            txnCallback);
                }
            });
        } else if (paymentModeSelected.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // Same lookup as the FORTRESS branch, but for the VENUETIZE row, which is passed on to
            // the wallet integration process.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                } else {
                    new WalletIntegrationTransactionProcess(activity,
                            TransactionType.EXCHANGE,
                            PaymentMode.VENUETIZE,
                            posTxnSplitTenderEntity.getCardNumber(),
                            posTxnSplitTenderEntity.getReferenceNumber(),
                            AlbeZoApp.getDataServices(),
                            txnCallback);
                }
            });
        } else if (paymentModeSelected.getCode() == PaymentMode.FANMAKER.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);

            // A negative amount due on an exchange (for example -500) would be a refund to
            // FANMAKER. That case only shows an error, and txnCallback is not called.
            if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0) { //when amount to exchange < 0, then it should be refund to FanMAker.
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                // Otherwise the FanMaker payment dialog is shown with the callback attached, and
                // the dialog then reports the result.
                FanMakerIntegrationPaymentDialog fanMakerIntegrationPaymentDialog = FanMakerIntegrationPaymentDialog.newInstance();
                fanMakerIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
                fanMakerIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        } else if (paymentModeSelected.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Givex exchanges open GivexPaymentActivity through its static callback, in the same
            // way as the cash tender screen.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", paymentModeSelected);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            // Any mode not matched above fails with code 1.
            txnCallback.onFailure(1, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Shared routing for sales and unverified card refunds: card, gift, Givex and split go to
     * their own flows, EBT is refused, and anything else fails with code 1.
     */
    private void submitPayment(long amount, TransactionType transactionType, PaymentMode
            paymentModeSelected, Callback<RcResponse> txnCallback) {

        // A null type or mode fails with code 1 before any mode is checked.
        if (transactionType != null && paymentModeSelected != null) {
            if (paymentModeSelected.getCode() == PaymentMode.CREDIT.getCode() || paymentModeSelected.getCode() == PaymentMode.DEBIT.getCode()) {

                ((BaseActivity) activity).showProgressDialog(false);
                // Here the amount goes to processCardPaymentByPayAnyWhere, which turns it into a
                // decimal. Without the PayAnyWhere setting the amount is not passed on; only the
                // type and mode go to PaxTrustTransactionProcess.
                if (CommonPreferences.isPayAnyWhere())
                    processCardPaymentByPayAnyWhere(amount, txnCallback);
                else
                    new PaxTrustTransactionProcess(activity, transactionType, paymentModeSelected, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse rcResponse) {
                            txnCallback.onSuccess(rcResponse);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            txnCallback.onFailure(errorCode, errorMsg);
                        }
                    });

            } else if (paymentModeSelected.getCode() == PaymentMode.GIFT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // Gift payments open GiftPaymentActivity with the type and mode as extras and the
                // callback in its static field.
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentModeSelected);
                GiftPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
            } else if (paymentModeSelected.getCode() == PaymentMode.EBT.getCode()) {
                // EBT is refused for sales and refunds alike.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.ebt_does_not_support));
            } else if (paymentModeSelected.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentModeSelected);
                GivexPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else if (paymentModeSelected.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                // Split payments set TempTxnData.isSplitTxn and open SplitTenderActivity with no
                // callback attached, so txnCallback is not called from here.
                TempTxnData.isSplitTxn = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentModeSelected);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
            } else {
                // Reached for modes such as CASH or FORTRESS, which this method does not handle.
                txnCallback.onFailure(1, activity.getResources().getString(R.string.invalid_tender_selection_msg));
            }
        } else {
            txnCallback.onFailure(1, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Starts a card sale in the outside app by URI and returns at once. The result comes back
     * through onActivityResult with request code 123, and txnCallback is not used.
     */
    private void processCardPaymentByPayAnyWhere(long amount, Callback<RcResponse> txnCallback) {
        try {
            // Converts minor units to a decimal amount. For example, 1250 becomes 12.5, and %s
            // then writes chargeAmount=12.5.
            double total = (double) amount / 100;
            String urlStr = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", total);
            Timber.d("PayAnyWhere Sale Uri  :" + urlStr);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
            // If no app can take the URI, only an error dialog is shown.
            if (isPayAnywhereSdkInstalled(intent)) {
                // The full request URI is kept in the shared TempTxnData.hostRequest before the
                // launch.
                TempTxnData.hostRequest = urlStr;
                activity.startActivityForResult(intent, 123);
            } else
                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));

        } catch (ActivityNotFoundException e) {
            DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
        }
    }

    /**
     * Routes a return to the process for its payment mode.
     *
     * @param txnNumber
     * @param paymentModeSelected
     */
    private void processReturnTransaction(String txnNumber, PaymentMode paymentModeSelected, Callback<RcResponse> txnCallback) {
        // Cash, check and custom modes refund through CashTransactionProcess. Store credit instead
        // opens CashTenderActivity further down.
        if (paymentModeSelected.getCode() == PaymentMode.CASH.getCode() ||
                paymentModeSelected.getCode() == PaymentMode.CHECK.getCode() ||
                paymentModeSelected.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.REFUND, paymentModeSelected, txnCallback);
        } else if (paymentModeSelected.getCode() == PaymentMode.CREDIT.getCode() || paymentModeSelected.getCode() == PaymentMode.DEBIT.getCode() || paymentModeSelected.getCode() == PaymentMode.EBT.getCode()) {
            // With the PayAnyWhere setting on, the stored card records for this transaction and
            // mode must exist before the refund runs. If the list is null or empty, the refund
            // fails with code 1.
            if (CommonPreferences.isPayAnyWhere()) {
                // Only the first matching record is read, and the refund itself is driven by
                // txnNumber.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, paymentModeSelected.getCode(), posAuthDotNetTxnsEntities -> {
                    if (posAuthDotNetTxnsEntities != null && posAuthDotNetTxnsEntities.size() > 0) {
                        PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntities.get(0);
                        posAuthDotNetTxnsEntity.getAmount();
                        posAuthDotNetTxnsEntity.getReferenceNumber();
                        posAuthDotNetTxnsEntity.getTxnKey();

                        // Both success and failure are forwarded to txnCallback.
                        new PaxTrustTransactionProcess(activity, TransactionType.REFUND, paymentModeSelected, txnNumber, null, new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse rcResponse) {
                                txnCallback.onSuccess(rcResponse);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                txnCallback.onFailure(errorCode, errorMsg);
                            }
                        });
                    } else
                        txnCallback.onFailure(1, activity.getString(R.string.something_went_wrong));
                });
            } else
                new PaxTrustTransactionProcess(activity, TransactionType.REFUND, paymentModeSelected, txnNumber, null, txnCallback);
        } else if (paymentModeSelected.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(true, activity.getString(R.string.transaction_progress_msg));
            // Gift refunds run in two steps: a PaxTrustTransactionProcess first, then, only if its
            // response code is 0, a GiftTransactionProcess that gets that response's message.
            new PaxTrustTransactionProcess(activity, TransactionType.REFUND, paymentModeSelected, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse rcResponse) {
                    // A non-zero response code is passed to txnCallback as the failure code
                    // together with the response message.
                    if (rcResponse.getResponseCode() == 0) {
                        String rsMsg = rcResponse.getResponseMessage();
                        // The message from the first step, passed through Util.validateNull, is
                        // the input to the gift refund.
                        new GiftTransactionProcess(activity, Util.validateNull(rsMsg), TransactionType.REFUND, paymentModeSelected, txnCallback);
                    } else
                        txnCallback.onFailure(rcResponse.getResponseCode(), rcResponse.getResponseMessage());
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    txnCallback.onFailure(errorCode, errorMsg);
                }
            });
        } else if (paymentModeSelected.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // Split refunds set the shared flag and open SplitTenderActivity with the REFUND type
            // and no callback.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (paymentModeSelected.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Store-credit refunds use CashTenderActivity with REFUND and the callback in its
            // static field.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentModeSelected);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (paymentModeSelected.getCode() == PaymentMode.FORTRESS.getCode()) {

            ((BaseActivity) activity).showProgressDialog(false);

            // When TempTxnData.returnTxnMode is 3 and the amount due is negative, the refund stops
            // at an error dialog and txnCallback is not called.
            if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) { //when amount to exchange < 0, then it should be refund to Fortress.
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                // Otherwise the Fortress payment dialog is shown with the callback attached, and
                // it reports the result.
                FortressPaymentDialog fortressPayment = FortressPaymentDialog.newInstance();
                fortressPayment.setTransactionCallBack(txnCallback);
                fortressPayment.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if (paymentModeSelected.getCode() == PaymentMode.VENUETIZE.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);

            // Same guard as the FORTRESS branch, on the same shared fields.
            if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) { //when amount to exchange < 0, then it should be refund to Venuetize.
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                // Otherwise the wallet integration dialog is shown with the callback attached.
                WalletIntegrationPaymentDialog walletIntegrationPaymentDialog = WalletIntegrationPaymentDialog.newInstance();
                walletIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
                walletIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            }
        } else if (paymentModeSelected.getCode() == PaymentMode.FANMAKER.getCode()) {
            //for split tender, this txn number should be split reference number
            if (TempTxnData.isSplitTxn) {
                // For split refunds the row is found by TempTxnData.referenceNumberForSplitRefund
                // together with returnRefTxnNumber. The txnNumber parameter is not used on either
                // FANMAKER path.
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber, splitTenderEntity -> {
                    if (splitTenderEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity,
                                TransactionType.REFUND,
                                PaymentMode.FANMAKER,
                                splitTenderEntity.getCardNumber(),
                                splitTenderEntity.getReferenceNumber(),
                                AlbeZoApp.getDataServices(),
                                txnCallback);
                    }
                });
            } else {// for normal refund/return txn
                // A normal return loads the original transaction by TempTxnData.returnRefTxnNumber
                // and uses its card number and reference number.
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, txnsEntity -> {
                    if (txnsEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity,
                                TransactionType.REFUND,
                                PaymentMode.FANMAKER,
                                txnsEntity.getCardNumber(),
                                txnsEntity.getReferenceNumber(),
                                AlbeZoApp.getDataServices(),
                                txnCallback);
                    }
                });
            }
        } else if (paymentModeSelected.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Givex refunds open GivexPaymentActivity with REFUND and the static callback.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentModeSelected);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else
            txnCallback.onFailure(1, activity.getResources().getString(R.string.invalid_tender_selection_msg));
    }

    /**
     * EBT charge: with the PayAnyWhere setting on, it sends the same decimal-amount URI as the
     * card path (for example 1250 becomes chargeAmount=12.5) and does not use txnCallback.
     * Otherwise it runs PaxTrustTransactionProcess with PaymentMode.EBT, and transactionType is
     * used only on that path.
     */
    private void processEbtPayment(long amount, TransactionType
            transactionType, Callback<RcResponse> txnCallback) {
        if (CommonPreferences.isPayAnyWhere()) {
            try {
                double total = (double) amount / 100;
                String urlStr = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", total);
                Timber.d("PayAnyWhere Sale Uri  :" + urlStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                // As on the card path, a missing handler app only shows an error dialog.
                if (isPayAnywhereSdkInstalled(intent)) {
                    TempTxnData.hostRequest = urlStr;
                    activity.startActivityForResult(intent, 123);
                } else
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            } catch (ActivityNotFoundException e) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            }
        } else {
            new PaxTrustTransactionProcess(activity, transactionType, PaymentMode.EBT, txnCallback);
        }
    }

    //Check whether PayAnyWhere SDK application install or not.
    private boolean isPayAnywhereSdkInstalled(Intent intent) {
        // resolveActivity returns null when no installed activity can handle the intent, so false
        // means the URI cannot be launched. A null intent also gives false.
        PackageManager packageManager = activity.getPackageManager();
        return intent != null && intent.resolveActivity(packageManager) != null;
    }
}
