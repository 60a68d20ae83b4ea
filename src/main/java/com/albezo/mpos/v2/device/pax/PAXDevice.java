/*
 * Runs device work on PAX terminals: scanning barcodes through the POSLink scanner, opening the
 * cash drawer, printing receipts, and taking sales, refunds and exchanges for each tender. Sales
 * and unverified refunds pass through submitPayment, returns through returnTransaction into
 * processReturnTransaction, and exchanges through verifiedExchangeTxn into unverifiedExchangeTxn.
 * Each picks a branch by comparing payment mode codes. Card tenders go either to the PayAnywhere
 * app by a deep link launched for result, or to PaxPosLinkTransactionProcess, where an unclear
 * failure can lead to a retrieve. Amounts, split flags and reference numbers are shared through
 * static TempTxnData fields.
 */
package com.albezo.mpos.v2.device.pax;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.pax.poslink.entity.ScanResult;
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
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.EbtRequest;
import com.albezo.webservice.model.response.EbtEligibleResponse;
import com.albezo.webservice.model.response.EbtItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.CashTransactionProcess;
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.VenueNextTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds no transaction state of its own beyond the host activity. Amounts, split flags and the
 * original transaction number are read from and written to the static TempTxnData and
 * TempSaleItems, so these must already hold the current sale before a payment, return or exchange
 * method is called.
 */
public class PAXDevice extends DeviceType implements PayAnyWhereConstants {
    private static final String TAG = "PAXDevice";

    /**
     * Used to show dialogs, read string resources and launch screens or external apps for result.
     * Many branches cast it to BaseActivity, so an activity of any other type makes those tender
     * paths throw ClassCastException.
     */
    private final Activity activity;

    /**
     * Keeps the activity for the life of this object; nothing else is set up here, and the
     * scanner, drawer and printer are each opened only when their method is called.
     */
    public PAXDevice(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the POSLink scanner on the given port and starts a single read. The listener receives
     * the barcode, or an empty string when the scanner cannot be opened or any exception is
     * thrown. The scanner is closed after the first read or when the scan finishes.
     */
    private static void paxScanner(String port, OnScannerListener onScannerListener) {
        try {
            final POSLinkScanner poslinkScanner = POSLinkScanner.getPOSLinkScanner(AlbeZoApp.getAppContext(), port);
            ProcessResult result = poslinkScanner.open();
            // Only the result code "000000" lets the scan start; any other code is handled as a
            // failure and its message is shown to the user.
            if (result.getCode().equals("000000")) {
                poslinkScanner.start(new POSLinkScanner.IScanListener() {
                    @Override
                    public void onRead(ScanResult scanResult) {
                        Timber.i("paxScanner upc content :: %s", scanResult.getContent());
                        String barcode = scanResult.getContent();
                        // With embedded barcodes on, the raw content is rewritten by
                        // BaseActivity.validateEmbeddedBarcode before the listener sees it, so
                        // callers get the processed value, not the scanned text.
                        if (CacheMemory.isEmbeddedBarcodeEnabled()) {
                            barcode = BaseActivity.validateEmbeddedBarcode(barcode);
                        }
                        onScannerListener.barcodeDataRead(barcode);
                        // Closing right after the first read means each call to scanner delivers
                        // at most one barcode; a new read needs a new call.
                        poslinkScanner.close();
                    }

                    @Override
                    public void onFinish() {
                        poslinkScanner.close();
                    }
                });
            } else {
                // The empty string is sent only after the error dialog is dismissed, so a caller
                // waiting on the listener is released once the user closes the message.
                DialogUtils.showErrMessage(AlbeZoApp.getAppContext(), result.getMessage(), dialogInterface -> onScannerListener.barcodeDataRead(""));
            }
        } catch (Exception e) {
            Timber.e(e, "pax scanner error" + e.getMessage());
            // An exception from getting, opening or starting the scanner also ends with an empty
            // barcode, so callers must treat an empty string as "no scan", not as a valid code.
            onScannerListener.barcodeDataRead("");
        }
    }

    @Override
    public void scanner(OnScannerListener onScannerListener) {
        // This device always reads from the scanner port named "REAR".
        paxScanner("REAR", onScannerListener);
    }

    @Override
    public void openCashDrawer() {
        // On models whose name starts with "A9" the drawer is not opened and nothing is shown;
        // every other model tries to open it.
        if (!Build.MODEL.startsWith("A9")) {
            ProcessResult result = POSLinkCashDrawer.getInstance(activity).open();
            // A failed open shows the device's message as a toast, posted through runOnUiThread so
            // it is shown on the UI thread whichever thread called this method.
            if (!result.getCode().equals("000000"))
                activity.runOnUiThread(() -> Util.showToast(result.getMessage()));
        }
    }

    @Override
    public void print(String txnNumber, boolean addReprintFooter, PrinterCallback printerCallback) {
        // initData prepares the receipt for the given transaction number and only then prints it
        // through the lambda; the printer callback is handed on unchanged, so print results reach
        // the caller from printTransactionReceipt.
        RcReceipt.getInstance(activity, txnNumber).initData(rcReceipt -> rcReceipt.printTransactionReceipt(addReprintFooter, printerCallback));
    }

    @Override
    public void pay(long amountInCents, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        // A sale is submitPayment with type SALE, so the tenders it accepts are exactly those
        // submitPayment routes.
        submitPayment(amountInCents, TransactionType.SALE, paymentMode, transactionCallback);
    }

    @Override
    public void unverifiedReturnTxn(long amountInCents, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        // Cash, check, store credit and custom tenders need no card step, so the refund is entered
        // on the cash tender screen; every other tender goes through submitPayment with type
        // REFUND, the same routing as a sale.
        if (paymentMode.getCode() == PaymentMode.CASH.getCode() || paymentMode.getCode() == PaymentMode.CHECK.getCode() ||
                paymentMode.getCode() == PaymentMode.STORE_CREDIT.getCode() || paymentMode.isCustom()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            b.putSerializable("PAY_MODE", paymentMode);
            // The tender screen reports back through this static callback, so it is set before the
            // screen starts; setting it later would leave the screen with an older callback or
            // none.
            CashTenderActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, b);
        } else {
            submitPayment(amountInCents, TransactionType.REFUND, paymentMode, transactionCallback);
        }
    }

    /**
     * Dispatches a charge or refund by tender: credit and debit go to PayAnywhere or POSLink, gift
     * and Givex open their own screens, EBT first checks eligibility, and split tender opens the
     * split screen. A null type or mode, or any other mode, fails at once with the invalid tender
     * message and PAYMENT_ERROR_CODE.
     */
    private void submitPayment(long checkAmt, TransactionType paymentType, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        if (paymentType != null && paymentMode != null) {
            if (paymentMode.getCode() == PaymentMode.CREDIT.getCode() || paymentMode.getCode() == PaymentMode.DEBIT.getCode()) {
                // In PayAnywhere mode transactionCallback is never called on success; the result
                // comes back to the activity's onActivityResult under request code 123.
                if(CommonPreferences.isPayAnyWhere()) {
                    try {
                        // Cents become dollars for the link, and %1$s writes the double with
                        // Double.toString: 1250 cents gives chargeAmount=12.5 and 1200 cents gives
                        // chargeAmount=12.0.
                        double amount = (double) checkAmt / 100;
                        String paymentMsg = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amount);
                        Timber.d("PayAnyWhere Sale Uri  :" + paymentMsg, toString());
                        Intent paIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentMsg));
                        // Launching only when some app resolves the link avoids starting an intent
                        // nobody handles; the ActivityNotFoundException catch below shows the same
                        // message if the launch still fails.
                        if(isPayAnywhereSdkInstalled(paIntent)){
                            // The exact request URI is kept in TempTxnData.hostRequest before
                            // launch, and only when the app is present, so a later step can read
                            // what was sent.
                            TempTxnData.hostRequest = paymentMsg;
                            activity.startActivityForResult(paIntent, 123);
                        }else{
                            DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } catch (ActivityNotFoundException e) {
                        DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                }else {
                    // The POSLink process gets a wrapping callback rather than transactionCallback
                    // itself, so success can clear TempTxnData.paymentRequestId first and failures
                    // can be checked for a possible retrieve.
                    new PaxPosLinkTransactionProcess(activity, paymentType, paymentMode, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse callbackValue) {
                            TempTxnData.paymentRequestId = null;
                            transactionCallback.onSuccess(callbackValue);
                        }

                        @Override
                        public void onFailure(int errCode, String errMessage) {
                            // Only PAYMENT_ERROR_CODE failures are examined; any other code passes
                            // straight to the caller.
                            if( errCode == RcApiResponseCodes.PAYMENT_ERROR_CODE){
                                String dialogMessage = "";
                                boolean canShowDialog = false;
                                // A duplicate-transaction message means the card may already have
                                // been charged, so the user is offered a retrieve instead of a
                                // plain failure.
                                if(Util.validateNull(errMessage).contains("DUP TRANSACTION")){
                                    dialogMessage = "The payment might have been processed from the card. Please click \"Retrieve\" to check the payment status before you proceed. \n";
                                    canShowDialog = true;
                                }
                                else if(Util.validateNull(errMessage).contains("RECV DATA ERROR") || Util.validateNull(errMessage).contains("TIME OUT") ||
                                        Util.validateNull(errMessage).contains("CONNECT ERROR") || Util.validateNull(errMessage).contains("TIMEOUT")) {
                                    canShowDialog = true;
                                    dialogMessage = "An error occurred while processing the transaction.\n The payment might have been processed from the card. " +
                                            "Please click \"Retrieve\" to check the payment status before you proceed \n\n";
                                }

                                if(canShowDialog){

                                    // The dialog is shown only while the activity is alive;
                                    // otherwise the failure goes straight to the caller, so
                                    // transactionCallback still hears back when no dialog can be
                                    // shown.
                                    if(PAXDevice.this.activity != null && !PAXDevice.this.activity.isFinishing() && !PAXDevice.this.activity.isDestroyed()) {
                                        DialogUtils.showErrMessageWithCustomButton(PAXDevice.this.activity, errMessage, dialogMessage, "Retrieve", "Cancel", dialogInterface -> {
                                            // Retrieve reruns POSLink for this same type and mode
                                            // with the caller's callback; Cancel hands the
                                            // original code and message to the caller unchanged.
                                            retrieveTransaction(transactionCallback, paymentType, paymentMode);
                                        }, dialogInterface -> transactionCallback.onFailure(errCode,errMessage));
                                    }else{
                                        Timber.e("Activity is destroyed Not showing the dialog with the message : %s", dialogMessage);
                                        transactionCallback.onFailure(errCode,errMessage);
                                    }
                                }else{
                                    transactionCallback.onFailure(errCode,errMessage);
                                }
                            }else{
                                transactionCallback.onFailure(errCode,errMessage);
                            }
                        }
                    });
                }
            } else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // The gift screen gets the transaction type and mode in a Bundle under the keys
                // "TRANS_TYPE" and "PAY_MODE", and its result comes back through the static
                // callback set next.
                Bundle b = new Bundle();
                b.putSerializable("TRANS_TYPE", paymentType);
                b.putSerializable("PAY_MODE", paymentMode);
                GiftPaymentActivity.setCallback(transactionCallback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, b);
            } else if (paymentMode.getCode() == PaymentMode.EBT.getCode()) {
                // EBT is not charged at once: the cart is first sent for eligibility, and the
                // charge starts only from that response.
                validateEatEligibleAmount(checkAmt, paymentType, transactionCallback);
            } else if (paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle b = new Bundle();
                b.putSerializable("TRANS_TYPE", paymentType);
                b.putSerializable("PAY_MODE", paymentMode);
                // As with gift, the Givex screen reports through its static callback, which must
                // be set before startNewActivity.
                GivexPaymentActivity.setCallback(transactionCallback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, b);
            } else if (paymentMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                // Split tender only marks the sale as split and opens the split screen; no
                // callback is registered on this path, so the split screen drives the rest of the
                // payment.
                TempTxnData.isSplitTxn = true;
                Bundle b = new Bundle();
                b.putSerializable("TRANS_TYPE", paymentType);
                b.putSerializable("PAY_MODE", paymentMode);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, b);
            } else {
                transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
            }
        } else {
            // Reached when either the transaction type or the payment mode is null.
            transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Starts a new POSLink process for the same type and mode, passing 3 as its extra argument and
     * the caller's callback directly. Since there is no wrapper, a retrieve does not clear
     * paymentRequestId here and a failed retrieve is not offered another retrieve.
     */
    private void retrieveTransaction(Callback<RcResponse> transactionCallback, TransactionType paymentType, PaymentMode paymentMode){
        new PaxPosLinkTransactionProcess(activity,paymentType,paymentMode, 3, transactionCallback);
    }

    @Override
    public void returnTransaction(String txnNumber, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        // Loads the original transaction by number, then posts the decision to the main thread
        // through the controller's executor, since it may show dialogs or launch screens.
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                // The stored mode id is mapped back to a PaymentMode; an id with no matching mode
                // gives null, which is handled below.
                PaymentMode origTxnPayMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    if (origTxnPayMode != null) {
                        // Same tender as the original goes straight on. A different tender on a
                        // non-split original asks the user first: one choice fails with
                        // invalid_pay_mode, the other goes on. A split original goes on with no
                        // warning, since it had more than one tender.
                        if (paymentMode.getCode() == origTxnPayMode.getCode()) {
                            processReturnTransaction(txnNumber, paymentMode, transactionCallback);
                        } else {
                            if (origTxnPayMode.getCode() != PaymentMode.SPLIT_TENDER.getCode()) {
                                DialogUtils.showWarnYesOrNoDialog(activity,
                                        String.format(activity.getString(R.string.pay_mode_validation_msg), origTxnPayMode, paymentMode),
                                        dialog -> transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)),
                                        dialog -> processReturnTransaction(txnNumber, paymentMode, transactionCallback));
                            } else {
                                processReturnTransaction(txnNumber, paymentMode, transactionCallback);
                            }
                        }
                    } else if (paymentMode != null) {
                        // The original's mode could not be mapped, so the requested mode is
                        // trusted as long as one was given.
                        processReturnTransaction(txnNumber, paymentMode, transactionCallback);
                    } else {
                        transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                    }
                });
            } else {
                // No stored transaction with this number: the caller gets something_went_wrong,
                // also posted to the main thread.
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong)));
            }
        });
    }

    /**
     * Dispatches a refund for one tender of a return. Card and EBT refunds go to PayAnywhere or
     * POSLink; cash-like tenders use CashTransactionProcess; gift, store credit, Givex and split
     * open screens; Lava, Fortress, Venuetize and FanMaker first look up the original tender's
     * card and reference in stored data. Any other mode fails with the invalid tender message.
     */
    private void processReturnTransaction(String txnNumber, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        if (paymentMode.getCode() == PaymentMode.CASH.getCode() || paymentMode.getCode() == PaymentMode.CHECK.getCode() || paymentMode.isCustom()) {
            // Cash, check and custom tenders refund through CashTransactionProcess with type
            // REFUND, which then reports to transactionCallback.
            new CashTransactionProcess(activity, TransactionType.REFUND, paymentMode, transactionCallback);
        } else if (paymentMode.getCode() == PaymentMode.CREDIT.getCode() || paymentMode.getCode() == PaymentMode.DEBIT.getCode() || paymentMode.getCode() == PaymentMode.EBT.getCode()) {
            if(CommonPreferences.isPayAnyWhere()) {
                // For PayAnywhere the refund needs the original authorisation, looked up by
                // transaction number and mode code; when several rows come back only the first is
                // used.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, paymentMode.getCode(), posAuthDotNetTxnsEntities -> {
                    if (posAuthDotNetTxnsEntities != null && posAuthDotNetTxnsEntities.size() > 0) {
                        PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntities.get(0);
                        // The refund amount is the stored authorisation amount, not a caller
                        // value, so the refund covers that authorisation; for example a stored
                        // 12.5 gives refundAmount=12.5 in the link.
                        double refundAmt = posAuthDotNetTxnsEntity.getAmount();
                        // The link carries the stored reference number as transactionUniqueId and
                        // the stored transaction key as receiptId, in that order of the format
                        // arguments.
                        String refundMsg = String.format("payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", posAuthDotNetTxnsEntity.getReferenceNumber(), posAuthDotNetTxnsEntity.getTxnKey(),  refundAmt);
                        Timber.d("PayAnyWhere Refund Uri: %s" ,refundMsg);
                        try {
                            Intent prIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(refundMsg));
                            if(isPayAnywhereSdkInstalled(prIntent)) {
                                TempTxnData.hostRequest = refundMsg;
                                // Request code 369, not the sale's 123, lets onActivityResult tell
                                // a PayAnywhere refund result from a sale result.
                                activity.startActivityForResult(prIntent, 369);
                            }else{
                                DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                            }
                        } catch (ActivityNotFoundException e) {
                            // A failed launch here is reported through transactionCallback, while
                            // the not-installed check just above only shows a dialog.
                            transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } else {
                        // No stored authorisation for this transaction and mode means there is
                        // nothing to refund against, so the caller gets something_went_wrong.
                        transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                    }
                });
            }else {
                // The POSLink refund is tied to the original by txnNumber; its failure handling
                // matches the sale path, and a retrieve is run with type REFUND.
                new PaxPosLinkTransactionProcess(activity, TransactionType.REFUND, paymentMode, txnNumber, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse responseData) {
                        TempTxnData.paymentRequestId = null;
                        transactionCallback.onSuccess(responseData);
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        if(errCode == RcApiResponseCodes.PAYMENT_ERROR_CODE){
                            String dialogMessage = "";
                            boolean canShowDialog = false;
                            if(Util.validateNull(errMessage).contains("DUP TRANSACTION")){
                                dialogMessage = "The payment might have been processed from the card. Please click \"Retrieve\" to check the payment status before you proceed. \n";
                                canShowDialog = true;
                            }
                            else if(Util.validateNull(errMessage).contains("RECV DATA ERROR") || Util.validateNull(errMessage).contains("TIME OUT") ||
                                    Util.validateNull(errMessage).contains("CONNECT ERROR") || Util.validateNull(errMessage).contains("TIMEOUT")) {
                                canShowDialog = true;
                                dialogMessage = "An error occurred while processing the transaction.\n The payment might have been processed from the card. " +
                                        "Please click \"Retrieve\" to check the payment status before you proceed \n\n";
                            }

                            if(canShowDialog){
                                if(PAXDevice.this.activity != null && !PAXDevice.this.activity.isFinishing() && !PAXDevice.this.activity.isDestroyed()){
                                    DialogUtils.showErrMessageWithCustomButton(PAXDevice.this.activity, errMessage, dialogMessage, "Retrieve", "Cancel", dialogInterface -> {
                                        retrieveTransaction(transactionCallback, TransactionType.REFUND, paymentMode);
                                    }, dialogInterface -> transactionCallback.onFailure(errCode,errMessage));
                                }else{
                                    Timber.e("Activity is destroyed Not showing the dialog with the message : %s", dialogMessage);
                                    transactionCallback.onFailure(errCode,errMessage);
                                }

                            }else{
                                transactionCallback.onFailure(errCode,errMessage);
                            }
                        }else{
                            transactionCallback.onFailure(errCode,errMessage);
                        }
                    }
                });
            }
        } else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("PAY_MODE", paymentMode);
            // A positive amount still to pay means the customer owes money, so the gift screen
            // runs as an exchange; for example 5.00 gives EXCHANGE, while 0 or -5.00 gives REFUND.
            if (TempTxnData.txnAmountToPay > 0) {
                b.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            } else {
                b.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            }
            GiftPaymentActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, b);
        } else if (paymentMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // The refund is marked as split and the split screen takes over; as with sales, no
            // callback is registered here.
            TempTxnData.isSplitTxn = true;
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, b);
        } else if (paymentMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            b.putSerializable("PAY_MODE", paymentMode);
            CashTenderActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, b);
        } else if (paymentMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // Court cash refunds go through VenueNextTransactionProcess with type REFUND; the
            // wrapper forwards success and failure unchanged.
            new VenueNextTransactionProcess(activity, TransactionType.REFUND, paymentMode, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse responseData) {
                    transactionCallback.onSuccess(responseData);
                }

                @Override
                public void onFailure(int errCode, String errMessage) {
                    transactionCallback.onFailure(errCode, errMessage);
                }
            });
        } else if (paymentMode.getCode() == PaymentMode.LAVA.getCode()) {
            // Looks up the Lava tender row of the original transaction by
            // TempTxnData.returnRefTxnNumber, not by txnNumber, so that field must already name
            // the transaction being returned.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.LAVA.getCode(), splitTenderEntity -> {
                if (splitTenderEntity == null) {
                    transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Lava reference number for this transaction is missing");
                } else {
                    // The stored card number and reference number of the Lava tender identify what
                    // is refunded.
                    new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), transactionCallback);
                }
            });
        } else if(paymentMode.getCode() == PaymentMode.FORTRESS.getCode()){
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                } else {
                    String txnCardType = "";
                    // The stored card type is turned into the value Fortress receives: "1" stays
                    // "1", "3" becomes "2", and any other value is sent as an empty string.
                    // getCardType must be non-null here.
                    if(posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("1")){
                        txnCardType = "1";
                    }
                    else if (posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("3")){
                        txnCardType = "2";
                    }
                    new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS, posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(), txnCardType, AlbeZoApp.getDataServices(), transactionCallback);
                }
            });
        } else if(paymentMode.getCode() == PaymentMode.VENUETIZE.getCode()){
            // Venuetize refunds use the stored Venuetize tender row of the original transaction
            // and run through WalletIntegrationTransactionProcess with its card and reference
            // numbers.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                } else {
                    new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND,
                            PaymentMode.VENUETIZE, posTxnSplitTenderEntity.getCardNumber(),
                            posTxnSplitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), transactionCallback);
                }
            });
        } else if(paymentMode.getCode() == PaymentMode.FANMAKER.getCode()){
            // In a split return the FanMaker tender row is found by
            // TempTxnData.referenceNumberForSplitRefund within the original transaction; otherwise
            // the whole original transaction's card and reference numbers are used.
            if(TempTxnData.isSplitTxn) {
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber, posTxnSplitTenderEntity -> {
                    if (posTxnSplitTenderEntity == null) {
                        transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND,
                                PaymentMode.FANMAKER, posTxnSplitTenderEntity.getCardNumber(),
                                posTxnSplitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), transactionCallback);
                    }
                });
            } else  {
                // A non-split original has a single tender, so the transaction row itself holds
                // the FanMaker card and reference numbers.
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, posTxnsEntity -> {
                    if (posTxnsEntity == null) {
                        transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND,
                                PaymentMode.FANMAKER, posTxnsEntity.getCardNumber(),
                                posTxnsEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), transactionCallback);
                    }
                });
            }
        }else if(paymentMode.getCode() == PaymentMode.GIVEX.getCode()){
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            b.putSerializable("PAY_MODE", paymentMode);
            // Givex refunds run on the Givex screen with type REFUND, reporting through its static
            // callback.
            GivexPaymentActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, b);
        } else {
            transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    @Override
    public void verifiedExchangeTxn(long checkAmt, String txnNumber, Callback<RcResponse> transactionCallback) {
        // The original transaction fixes the tender: its stored mode, not one chosen by the
        // caller, is passed to unverifiedExchangeTxn along with checkAmt.
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    PaymentMode paymentMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    if (paymentMode != null) {
                        unverifiedExchangeTxn(checkAmt, paymentMode, transactionCallback);
                    } else {
                        // The stored mode id does not map to a PaymentMode, so the exchange cannot
                        // be routed and fails with verified_exchange_missing_error.
                        transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                });
            } else {
                transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
            }
        });
    }

    @Override
    public void unverifiedExchangeTxn(long checkAmt, PaymentMode paymentMode, Callback<RcResponse> transactionCallback) {
        // Dispatches an exchange by tender. Cash-like tenders use CashTransactionProcess; card
        // tenders go to PayAnywhere or POSLink; split, gift, store credit and Givex open screens;
        // court cash, Fortress, Venuetize and FanMaker show a payment dialog or are blocked. Any
        // other mode shows the invalid tender message without calling transactionCallback.
        if (paymentMode.getCode() == PaymentMode.CASH.getCode() || paymentMode.getCode() == PaymentMode.CHECK.getCode() || paymentMode.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, transactionCallback);
        } else if (paymentMode.getCode() == PaymentMode.CREDIT.getCode() || paymentMode.getCode() == PaymentMode.DEBIT.getCode()) {
            if(CommonPreferences.isPayAnyWhere()) {
                try {
                    // Same conversion as a sale: for example 2500 cents becomes chargeAmount=25.0;
                    // on PayAnywhere an exchange is sent as a payment link, not a refund.
                    double amount = (double) checkAmt / 100;
                    String paymentMsg = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amount);
                    Intent prIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentMsg));
                    if(isPayAnywhereSdkInstalled(prIntent)){
                        TempTxnData.hostRequest = paymentMsg;
                        activity.startActivityForResult(prIntent, 123);
                    }else{
                        DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } catch (ActivityNotFoundException e) {
                    DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            }else {
                // The POSLink exchange is tied to the original through
                // TempTxnData.returnRefTxnNumber, and a retrieve is run with type EXCHANGE.
                new PaxPosLinkTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, TempTxnData.returnRefTxnNumber, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse responseData) {
                        TempTxnData.paymentRequestId = null;
                        transactionCallback.onSuccess(responseData);
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        if(errCode == RcApiResponseCodes.PAYMENT_ERROR_CODE){
                            String dialogMessage = "";
                            boolean canShowDialog = false;
                            if (Util.validateNull(errMessage).contains("DUP TRANSACTION")) {
                                dialogMessage = "It looks like the transaction may have been already approved in your previous attempt. " +
                                        "If you are trying to resubmit the same transaction using same card please click \"Retrieve\" to continue  and link to the approval. " +
                                        " \n\n If you haven't tried this transaction using the same card, click cancel and check with your payment processor on the reason for \"Duplicate\" Error.";
                                canShowDialog = true;
                            } else if (Util.validateNull(errMessage).contains("RECV DATA ERROR") ||
                                    Util.validateNull(errMessage).contains("TIME OUT") || Util.validateNull(errMessage).contains("TIMEOUT")) {
                                canShowDialog = true;
                                dialogMessage = "An error occurred while processing the transaction. If you want to check transaction status using same card please click \"Retrieve\" to continue " +
                                        "and link to the approval. \n\n" +
                                        "If you haven't tried this transaction using the same card , click \"Cancel\" and try again.";
                            }
                            if(canShowDialog) {
                                if(PAXDevice.this.activity != null && !PAXDevice.this.activity.isFinishing() && !PAXDevice.this.activity.isDestroyed()){
                                    DialogUtils.showErrMessageWithCustomButton(PAXDevice.this.activity, errMessage, dialogMessage,
                                            "Retrieve", "Cancel",
                                            dialogInterface -> {
                                        retrieveTransaction(transactionCallback, TransactionType.EXCHANGE, paymentMode);
                                    }, dialogInterface -> transactionCallback.onFailure(errCode,errMessage));
                                }else{
                                    Timber.e("Activity is destroyed Not showing the dialog with the message : %s", dialogMessage);
                                    transactionCallback.onFailure(errCode,errMessage);
                                }
                            }else{
                                transactionCallback.onFailure(errCode,errMessage);
                            }
                        }else{
                            transactionCallback.onFailure(errCode,errMessage);
                        }
                    }
                });
            }
        } else if (paymentMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            TempTxnData.isSplitTxn = true;
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, b);
        } else if (paymentMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // A positive amount still owed is collected through the VenueNext payment dialog; zero
            // or less runs VenueNextTransactionProcess as an exchange.
            if (TempTxnData.txnAmountToPay > 0) {
                VenueNextPaymentDialog venueNextPaymentDialog = VenueNextPaymentDialog.newInstance();
                venueNextPaymentDialog.setTransactionCallBack(transactionCallback);
                venueNextPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else {
                new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse responseData) {
                        transactionCallback.onSuccess(responseData);
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        transactionCallback.onFailure(errCode, errMessage);
                    }
                });
            }
        } else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            // Only the transaction type is put in the Bundle for the gift exchange; the gift
            // screen's result comes back through the static callback.
            b.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            GiftPaymentActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, b);
        } else if (paymentMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            b.putSerializable("PAY_MODE", paymentMode);
            CashTenderActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, b);
        } else if(paymentMode.getCode() == PaymentMode.FORTRESS.getCode()){
            ((BaseActivity) activity).showProgressDialog(false);
            // Fortress is blocked when returnTxnMode is 3 and money is owed back; for example
            // -4.00 with mode 3 shows unverified_transaction_is_not_supported, while 4.00 opens
            // the Fortress dialog.
            if(TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0d ){
                DialogUtils.showErrMessage(activity,activity.getString(R.string.unverified_transaction_is_not_supported));
            }else {
                FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                fortressPaymentDialog.setTransactionCallBack(transactionCallback);
                fortressPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if(paymentMode.getCode() == PaymentMode.VENUETIZE.getCode()){
            ((BaseActivity) activity).showProgressDialog(false);
            // Same rule as Fortress: with returnTxnMode 3 and a negative amount to pay the
            // Venuetize dialog is not shown.
            if(TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0d ){
                DialogUtils.showErrMessage(activity,activity.getString(R.string.unverified_transaction_is_not_supported));
            }else {
                WalletIntegrationPaymentDialog paymentDialog = WalletIntegrationPaymentDialog.newInstance();
                paymentDialog.setTransactionCallBack(transactionCallback);
                paymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            }
        }else if(paymentMode.getCode() == PaymentMode.FANMAKER.getCode()){
            ((BaseActivity) activity).showProgressDialog(false);
            // FanMaker checks TempTxnData.isExchangeTxn rather than returnTxnMode: any exchange
            // with a negative amount to pay is refused.
            if(TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0d ){
                DialogUtils.showErrMessage(activity,activity.getString(R.string.unverified_transaction_is_not_supported));
            }else {
                FanMakerIntegrationPaymentDialog fanMakerIntegrationPaymentDialog = FanMakerIntegrationPaymentDialog.newInstance();
                fanMakerIntegrationPaymentDialog.setTransactionCallBack(transactionCallback);
                fanMakerIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        }else if(paymentMode.getCode() == PaymentMode.GIVEX.getCode()){
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle b = new Bundle();
            b.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            b.putSerializable("PAY_MODE", paymentMode);
            GivexPaymentActivity.setCallback(transactionCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, b);
        } else {
            ((BaseActivity) activity).showProgressDialog(false);
            // This branch only shows a dialog; transactionCallback is not called.
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Asks the server how much of the cart EBT may pay before charging. Each temp sale item
     * becomes an EbtItem with its id, quantity and selling price, and the requested amount is
     * TempTxnData.txnAmountToPay, not amountInCents.
     */
    private void validateEatEligibleAmount(long amountInCents, TransactionType transactionType, Callback<RcResponse> transactionCallback) {
        EbtRequest ebtRequest = new EbtRequest();
        List<EbtItem> ebtItemList = new ArrayList<>();
        for (RcSaleItem rcSaleItem : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(rcSaleItem.itemId);
            ebtItem.setQuantity(rcSaleItem.quantity);
            ebtItem.setTotalAmount(rcSaleItem.sellingPrice);
            ebtItemList.add(ebtItem);
        }
        ebtRequest.setRequestedAmount(TempTxnData.txnAmountToPay);
        ebtRequest.setItems(ebtItemList);
        // The answer arrives in the anonymous callback below, which either starts
        // processEbtPayment or reports a failure to transactionCallback.
        RcWebServices.getInstance(activity).ebtAuthorization(ebtRequest, new Callback<EbtEligibleResponse>() {
            @Override
            public void onSuccess(EbtEligibleResponse callbackValue) {
                // The request counts as answered only when the response, its result, its status
                // and status code are all present and the code is 0.
                if (callbackValue != null && callbackValue.getResult() != null && callbackValue.getStatus() != null && callbackValue.getStatus().getCode() != null && callbackValue.getStatus().getCode() == 0) {
                    // Missing amounts, or a requested amount equal to the eligible amount, mean
                    // the whole charge is eligible, so the original amountInCents is charged
                    // unchanged.
                    if (callbackValue.getResult().getRequestedAmount() == null || callbackValue.getResult().getEligibleAmount() == null || Double.parseDouble(callbackValue.getResult().getRequestedAmount()) == Double.parseDouble(callbackValue.getResult().getEligibleAmount())) {
                        processEbtPayment(amountInCents, transactionType, transactionCallback);
                    } else {
                        // When only part is eligible, the amount to pay shrinks to the eligible
                        // part and the sale becomes split, so the rest is collected with another
                        // tender. For example, 20.00 requested with 12.50 eligible leaves 12.50 to
                        // pay with EBT. The amount passed on to processEbtPayment is the eligible
                        // amount in cents.
                        if (callbackValue.getResult().getEligibleAmount() != null && Double.parseDouble(callbackValue.getResult().getEligibleAmount()) > 0d) {
                            TempTxnData.txnAmountToPay = Double.parseDouble(callbackValue.getResult().getEligibleAmount());
                            TempTxnData.isSplitTxn = true;
                            // Math.round corrects binary rounding when going back to cents: an
                            // eligible 0.29 times 100 gives 28.999999999999996, which rounds to
                            // 29.
                            processEbtPayment(Math.round(TempTxnData.txnAmountToPay * 100), transactionType, transactionCallback);
                        } else {
                            // These onFailure calls go to this anonymous callback, which passes
                            // the failure to transactionCallback with code 4000.
                            onFailure(1, "Please select different tender");
                        }
                    }
                } else if (callbackValue != null) {
                    // A response with a non-zero or missing code sends the server's status message
                    // on as the failure text.
                    onFailure(1, callbackValue.getStatus().getMessage());
                } else {
                    // A null response falls back to the generic something_went_wrong message.
                    onFailure(1, activity.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                // The incoming errCode is dropped, so the caller sees every EBT check failure
                // under the same code, with only the message differing.
                transactionCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errMessage);
            }
        });
    }

    /**
     * Charges EBT on whichever processor is set up. PayAnywhere gets the same payment link as a
     * card sale, with showEbtSnap=true and request code 123, so its result also comes back through
     * onActivityResult; otherwise POSLink runs with mode EBT and the caller's callback.
     */
    private void processEbtPayment(long amountInCents, TransactionType transactionType, Callback<RcResponse> transactionCallback){
        if(CommonPreferences.isPayAnyWhere()) {
            try {
                // For example 1250 cents becomes chargeAmount=12.5 in the link.
                double amount = (double) amountInCents / 100;
                String paymentMsg = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amount);
                Timber.d("PayAnyWhere Sale Uri  :"+paymentMsg);
                Intent paIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paymentMsg));
                if(isPayAnywhereSdkInstalled(paIntent)){
                    TempTxnData.hostRequest = paymentMsg;
                    activity.startActivityForResult(paIntent, 123);
                }else{
                    DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } catch (ActivityNotFoundException e) {
                DialogUtils.showErrMessage(activity,activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            }
        }else {
            // transactionCallback is handed over directly here, so unlike card sales there is no
            // retrieve offer and paymentRequestId is not cleared on success.
            new PaxPosLinkTransactionProcess(activity, transactionType, PaymentMode.EBT, transactionCallback);
        }
    }

    /**
     * Returns true only for a non-null intent that the package manager can resolve to an activity,
     * which is used to decide whether the PayAnywhere link can be launched.
     */
    private boolean isPayAnywhereSdkInstalled(Intent intent){
        PackageManager packageManager = activity.getPackageManager();
        return intent != null && intent.resolveActivity(packageManager) != null;
    }
}
