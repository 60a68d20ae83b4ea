package com.albezo.mpos.v2.device.valrefen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.ValrefenTransactionProcess;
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
import com.albezo.webservice.model.response.EbtItem;
import com.albezo.webservice.model.response.EbtResponse;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.transaction.CashTransactionProcess;
import com.albezo.webservice.transaction.GiftTransactionProcess;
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
 * One instance is bound to the Activity passed to the constructor, and every method that shows UI
 * or launches an intent goes through it.
 */
public class ValrefenDevice extends DeviceType implements PayAnyWhereConstants {

    private static final String TAG = ValrefenDevice.class.getSimpleName();
    /**
     * Host for dialogs, intents and startActivityForResult calls. Several tender branches cast it
     * to BaseActivity, so those paths need a BaseActivity and would throw ClassCastException with
     * any other Activity.
     */
    private final Activity activity;

    public ValrefenDevice(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the POSLink scanner on the given camera facing and reports at most one reading. The
     * listener gets the scanned text on a read. It gets an empty string when open returns a code
     * other than "000000", once the error dialog is dismissed, or when any exception is thrown.
     * onFinish only closes the scanner, so a session that ends without a read never calls the
     * listener.
     */
    private static void paxScanner(String facing, OnScannerListener listener) {
        try {
            POSLinkScanner scanner = POSLinkScanner.getPOSLinkScanner(AlbeZoApp.getAppContext(),facing);
            ProcessResult result = scanner.open();
            if (result.getCode().equals("000000")) {
                scanner.start(new POSLinkScanner.ScannerListener() {
                    @Override
                    public void onRead(String scanData) {
                        Timber.i("paxScanner UPC :: "+scanData);
                        listener.barcodeDataRead(scanData);
                        // Closing right after the first read makes each call a one-shot scan, so a
                        // new scan needs another call to this method.
                        scanner.close();
                    }

                    @Override
                    public void onFinish() {
                        scanner.close();
                    }
                });
            } else {
                // The error dialog is built on the application context rather than the activity,
                // and the empty result is handed back from its dismiss callback, not immediately.
                DialogUtils.showErrMessage(AlbeZoApp.getAppContext(), result.getMessage(), dialog -> listener.barcodeDataRead(""));
            }
        } catch (Exception e) {
            Timber.e(e, "Pax scanner error");
            listener.barcodeDataRead("");
        }
    }

    /**
     * Picks the scanner by device. The first manufacturer check launches a dedicated scan activity
     * for a result, a PAX manufacturer or brand uses the POSLink scanner, and any other device
     * launches the ZXing SCAN intent with request code 0. Only the PAX branch calls the listener;
     * the two intent branches deliver their scan data to the hosting activity's onActivityResult
     * instead.
     */
    @Override
    public void scanner(OnScannerListener listener) {
        if(android.os.Build.MANUFACTURER.equalsIgnoreCase("SUNMI")) {
            try {
                Intent intent = new Intent("com.summi.scan");
                intent.setClassName("com.sunmi.sunmiqrcodescanner", "com.sunmi.sunmiqrcodescanner.activity.ScanActivity");
                intent.putExtra("CURRENT_PPI", 3);
                intent.putExtra("PLAY_SOUND", true);
                intent.putExtra("IDENTIFY_INVERSE_QR_CODE", true);
                intent.putExtra("IDENTIFY_MORE_CODE", false);
                intent.putExtra("IS_SHOW_SETTING", true);
                activity.startActivityForResult(intent, SUNMI_SCANNER_REQUEST_CODE);
            } catch (ActivityNotFoundException anfe) {
                // When the dedicated scan activity is missing, this branch only shows a dialog
                // whose OK button dismisses it; it offers no store link.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle(activity.getString(R.string.scanner_not_found));
                alertDialog.setMessage(activity.getString(R.string.do_you_want_to_install_scanner_from_google_play));
                alertDialog.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        } else if (Build.MANUFACTURER.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()) || Build.BRAND.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString())) {
            paxScanner("REAR", listener);
        } else {
            try {
                // Request code 0 tells this result apart in onActivityResult from the dedicated
                // scan activity's request code.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                activity.startActivityForResult(intent, 0);
            } catch (ActivityNotFoundException anfe) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle(activity.getString(R.string.scanner_not_found));
                alertDialog.setMessage(activity.getString(R.string.do_you_want_to_install_scanner_from_google_play));
                alertDialog.setPositiveButton(activity.getString(R.string.yes), (dialog, which) -> {
                    try {
                        Uri marketUri = Uri.parse("market://search?q=pname:com.google.zxing.client.android");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException anfea) {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        activity.startActivity(marketIntent);
                    }
                });
                // A null listener means No only closes the dialog, and the scan is abandoned
                // without calling anything.
                alertDialog.setNegativeButton(activity.getString(R.string.no), null);
                alertDialog.create().show();
            }
        }
    }

    /**
     * Opens the drawer through POSLinkCashDrawer unless Build.MODEL starts with "A9", in which
     * case it does nothing at all. Any result code other than "000000" shows the result message as
     * a toast.
     */
    @Override
    public void openCashDrawer() {
        if (!Build.MODEL.startsWith("A9")) {
            ProcessResult processResult = POSLinkCashDrawer.getInstance(activity).open();
            if (!processResult.getCode().equals("000000")) {
                // The toast is posted with runOnUiThread so it shows on the main thread whatever
                // thread called this method.
                activity.runOnUiThread(() -> Util.showToast(processResult.getMessage()));
            }
        }
    }

    /**
     * Loads the receipt data for transNumber through initData and prints only once that data is
     * ready. voidTxn and the PrinterCallback are passed unchanged to printTransactionReceipt.
     */
    @Override
    public void print(String transNumber, boolean voidTxn, PrinterCallback printerCallback) {
        RcReceipt.getInstance(activity, transNumber).initData(rcReceipt -> rcReceipt.printTransactionReceipt(voidTxn, printerCallback));
    }

    /**
     * Every sale goes through submitPayment as TransactionType.SALE, so tender routing for sales
     * lives there.
     */
    @Override
    public void pay(long amount, PaymentMode mode, Callback<RcResponse> txnCallback) {
        submitPayment(amount, TransactionType.SALE, mode, txnCallback);
    }

    /**
     * Handles a return with no original transaction. Cash, check, store credit and custom tenders
     * open CashTenderActivity as a REFUND, and the amount is not handed on for them. All other
     * tenders go through submitPayment as a REFUND, so credit or debit starts a new card refund
     * there.
     */
    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode mode, Callback<RcResponse> txnCallback) {
        if(mode.getCode() == PaymentMode.CASH.getCode() || mode.getCode() == PaymentMode.CHECK.getCode() || mode.getCode() == PaymentMode.STORE_CREDIT.getCode() || mode.isCustom()) {
            ((BaseActivity)activity).showProgressDialog(false);
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            args.putSerializable("PAY_MODE", mode);
            // The callback is stored on the activity class before the launch, since the Bundle
            // carries only TRANS_TYPE and PAY_MODE.
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, args);
        } else {
            submitPayment(amount, TransactionType.REFUND, mode, txnCallback);
        }
    }

    private void submitPayment(long amount, TransactionType transactionType, PaymentMode payMode, Callback<RcResponse> txnCallback) {

        if(transactionType == null || payMode == null) {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
            return;
        }

       if (payMode.getCode() == PaymentMode.CREDIT.getCode() || payMode.getCode() == PaymentMode.DEBIT.getCode()) {
            // credit card
           if(CommonPreferences.isPayAnyWhere()){

               try {
                   // amount is in cents and is divided by 100.0, and %s formats the boxed Double
                   // with Double.toString, so the text does not depend on locale and keeps at
                   // least one decimal: 1250 gives chargeAmount=12.5 and 1000 gives
                   // chargeAmount=10.0.
                   String area = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", (((double) amount/100.0)));
                   Timber.d("PayAnyWhere Sale Uri  :" + area);

                   Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(area));

                   // The launch goes ahead only if some installed activity resolves this VIEW
                   // intent; otherwise an error dialog is shown and txnCallback is not called.
                   if (isPayAnywhereSdkInstalled(intent)) {
                       // The request URI is stored in TempTxnData.hostRequest just before the
                       // launch, so it is set only when the app was found.
                       TempTxnData.hostRequest = area;
                       // Request code 123 marks a payanywhere payment result for the activity's
                       // onActivityResult, while refunds below use 369; txnCallback is not called
                       // on this path.
                       activity.startActivityForResult(intent, 123);
                   } else {
                       DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                   }
               } catch (ActivityNotFoundException e) {
                   DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
               }

           }else{
               // The Valrefen process starts from its constructor. Successes pass straight to
               // txnCallback, and failures are checked for a possibly hidden approval before they
               // reach it.
               ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(this.activity, transactionType, payMode, new Callback<RcResponse>() {
                   @Override public void onSuccess(RcResponse response) {
                       txnCallback.onSuccess(response);
                   }

                   @Override public void onFailure(int errCode, String errMsg) {

                       // Only PAYMENT_ERROR_CODE failures can lead to the retrieve dialog; every
                       // other code is passed through unchanged.
                       if(errCode == RcApiResponseCodes.PAYMENT_ERROR_CODE) {

                           // duplicate or lost responses may hide an approval, so offer to retrieve it
                           String message = "";
                           boolean isRetrieve = false;
                           // Matching is a case-sensitive substring test on the message. "DUP
                           // TRANSACTION" gets the duplicate wording, and "RECV DATA ERROR" or
                           // "TIME OUT" get the communication wording. For example, a message
                           // containing "TIME OUT" sets isRetrieve and leads to the
                           // Retrieve/Cancel dialog, while a message with neither pattern goes
                           // straight to onFailure.
                           if (Util.validateNull(errMsg).contains("DUP TRANSACTION")) {
                               message = "It looks like the transaction may have been already approved in your previous attempt. If you are trying to resubmit the same transaction using same card please click \"Retrieve\" to continue  and link to the approval.  \n\n If you haven't tried this transaction using the same card, click cancel and check with your payment processor on the reason for \"Duplicate\" Error.";
                               isRetrieve = true;
                           } else if (Util.validateNull(errMsg).contains("RECV DATA ERROR") || Util.validateNull(errMsg).contains("TIME OUT")) {
                               message = "An error occurred while processing the transaction. If you want to check transaction status using same card please click \"Retrieve\" to continue and link to the approval. \n\nIf you haven't tried this transaction using the same card , click \"Cancel\" and try again.";
                               isRetrieve = true;
                           }if(isRetrieve) {

                               // A finishing or destroyed activity cannot host the dialog, so then
                               // the original failure is reported directly and retrieve is not
                               // offered.
                               if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                   String finalMessage = message;
                                   // Retrieve hands the original callback, type and mode to
                                   // retrieveTransaction. Cancel reports the original error code
                                   // and message.
                                   DialogUtils.showErrMessageWithCustomButton(activity, errMsg, finalMessage, "Retrieve", "Cancel",
                                           dialog -> retrieveTransaction(txnCallback, transactionType, payMode), dialog -> txnCallback.onFailure(errCode, errMsg));
                               } else {
                                   Timber.e("Activity is destroyed Not showing the dialog with the message : %s", message);
                                   txnCallback.onFailure(errCode, errMsg);
                               }

                           } else {
                               txnCallback.onFailure(errCode, errMsg);
                           }
                       } else {
                           txnCallback.onFailure(errCode, errMsg);
                       }
                   }
               });
           }

        } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
            // gift card
            ((BaseActivity)activity).showProgressDialog(false);
            // The gift tender hides the progress dialog and passes control to GiftPaymentActivity,
            // with its callback set on the class before the launch. Givex below follows the same
            // pattern.
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", transactionType);
            args.putSerializable("PAY_MODE", payMode);
            GiftPaymentActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(GiftPaymentActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.EBT.getCode()) {
            // EBT
            validateEatEligibleAmount(amount, transactionType, txnCallback);

        } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
            // givex
            ((BaseActivity)activity).showProgressDialog(false);
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", transactionType);
            args.putSerializable("PAY_MODE", payMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(GivexPaymentActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // split tender
            TempTxnData.isSplitTxn = true;
            // Split tender sets TempTxnData.isSplitTxn before the launch and registers no
            // callback, so this branch never calls txnCallback itself.
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", transactionType);
            args.putSerializable("PAY_MODE", payMode);
            ((BaseActivity)activity).startNewActivity(SplitTenderActivity.class, true, args);
        } else {
            // Any tender code not matched above fails with the invalid-tender message.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Builds a ValrefenTransactionProcess with the extra argument 3, which selects the retrieve
     * flow instead of a new charge; the process starts from its constructor.
     */
    private void retrieveTransaction(Callback<RcResponse> txnCallback, TransactionType transactionType, PaymentMode payMode) {
        ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(this.activity, transactionType, payMode, 3, txnCallback);
    }

    /**
     * Verified return. It loads the stored transaction for refTxnNo and resolves its recorded
     * payment mode. Then, on the main-thread executor, it compares that mode with the requested
     * one before calling processReturnTransaction. A missing transaction fails with the
     * something-went-wrong message, and that failure is not posted through the main-thread
     * executor.
     */
    @Override
    public void returnTransaction(String refTxnNo, PaymentMode mode, Callback<RcResponse> txnCallback) {
        ControllerTxns.getInstance().getTxnsByTxnNumber(refTxnNo, posTxnsEntity -> {
            // If the original transaction is not found, the return fails with 4000.
            if (posTxnsEntity != null) {
                // getPaymentModeById may yield null for a stored id it does not know; that case is
                // allowed below and defers to the requested mode.
                PaymentMode payMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {

                    if (payMode != null) {
                        // With a known recorded mode, a null requested mode fails, and a requested
                        // mode with the same code proceeds directly.
                        if (mode == null) {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                        } else if(mode.getCode() == payMode.getCode()) {
                            processReturnTransaction(refTxnNo, mode, txnCallback);
                        } else {
                            // A mismatch asks the user to confirm unless the original was split
                            // tender, which is refunded with the requested mode without asking.
                            // The recorded and requested modes are formatted into
                            // pay_mode_validation_msg in that order; one dialog action fails with
                            // the invalid pay mode message, the other proceeds with the requested
                            // mode.
                            if(payMode.getCode() != PaymentMode.SPLIT_TENDER.getCode()) {
                                DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), payMode, mode), dialog -> {
                                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                                }, dialog -> {
                                    processReturnTransaction(refTxnNo, mode, txnCallback);
                                });
                            } else {
                                processReturnTransaction(refTxnNo, mode, txnCallback);
                            }
                        }
                    } else {
                        // When the recorded mode is unknown, a given requested mode is used as is,
                        // and a null one fails.
                        if (mode != null) {
                            processReturnTransaction(refTxnNo, mode, txnCallback);
                        } else {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                        }
                    }

                });
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Runs the refund for one tender. The card and EBT branches use refTxnNo, while the Lava,
     * Venuetize and FanMaker branches read TempTxnData.returnRefTxnNumber, so that field must
     * already hold the original transaction number on those paths. Unmatched tenders fail with the
     * invalid-tender message.
     */
    private void processReturnTransaction(String refTxnNo, PaymentMode payMode, Callback<RcResponse> txnCallback) {

        // Cash, check and custom tenders refund through CashTransactionProcess, which starts from
        // its constructor. Store credit is handled separately below through CashTenderActivity.
        if (payMode.getCode() == PaymentMode.CASH.getCode() || payMode.getCode() == PaymentMode.CHECK.getCode() || payMode.isCustom()) {
            // cash
            CashTransactionProcess transactionProcess = new CashTransactionProcess(activity, TransactionType.REFUND, payMode, txnCallback);
        } else if (payMode.getCode() == PaymentMode.CREDIT.getCode() || payMode.getCode() == PaymentMode.DEBIT.getCode() || payMode.getCode() == PaymentMode.EBT.getCode()) {
            // credit card
            if(CommonPreferences.isPayAnyWhere()){

                // Card and EBT refunds through payanywhere need the stored auth record for this
                // transaction and tender code.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(refTxnNo, payMode.getCode(), entityList -> {
                    // A null or empty result fails the return with the something-went-wrong
                    // message.
                    if (entityList != null && entityList.size() > 0) {

                        // Only the first matching record is used; any later records for the same
                        // transaction and tender are ignored.
                        PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = entityList.get(0);

                        double dollarAmt = posAuthDotNetTxnsEntity.getAmount();
                        // refundAmount is the stored dollar amount, not cents, formatted with
                        // Double.toString, so 12.5 gives refundAmount=12.5. The record's reference
                        // number fills transactionUniqueId and its txn key fills receiptId.
                        String area = String.format("payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false",
                                posAuthDotNetTxnsEntity.getReferenceNumber(), posAuthDotNetTxnsEntity.getTxnKey(), dollarAmt);

                        Timber.d("PayAnyWhere Refund Uri  :" + area);
                        try {

                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(area));

                            if (isPayAnywhereSdkInstalled(intent)) {
                                TempTxnData.hostRequest = area;
                                // Request code 369 marks a payanywhere refund result for the
                                // activity's onActivityResult.
                                activity.startActivityForResult(intent, 369);
                            } else {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                            }
                        } catch (ActivityNotFoundException e) {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                    }
                });

            }else{

                // Without payanywhere, the refund goes to ValrefenTransactionProcess with the
                // first record's reference number when such a record exists.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(refTxnNo, payMode.getCode(), entityList -> {
                    if (entityList != null && entityList.size() > 0) {
                        // get Ref Num
                        String refNum = entityList.get(0).getReferenceNumber();
                        ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(activity, TransactionType.REFUND, payMode, refTxnNo, refNum, txnCallback);
                    } else {
                        // With no stored auth record, the refund still goes to Valrefen, with a
                        // null reference number.
                        ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(activity, TransactionType.REFUND, payMode, refTxnNo, null, txnCallback);
                    }
                });

            }

        } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
            // gift card
            ((BaseActivity)activity).showProgressDialog(true, activity.getString(R.string.transaction_progress_msg));
            // A gift return first runs a Valrefen step; on response code 0 the response message
            // carries the reference number used for the gift refund.
            ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(activity, TransactionType.REFUND, payMode, new Callback<RcResponse>() {
                @Override public void onSuccess(RcResponse response) {
                    if (response.getResponseCode() == 0) {
                        String refNumber = response.getResponseMessage();
                        GiftTransactionProcess giftTransactionProcess = new GiftTransactionProcess(activity, Util.validateNull(refNumber), TransactionType.REFUND, payMode, txnCallback);
                    } else {
                        // A non-zero code from the first step ends the return with that code and
                        // message, and the gift refund is never started.
                        txnCallback.onFailure(response.getResponseCode(), response.getResponseMessage());
                    }
                }

                @Override public void onFailure(int errorCode, String errorMessage) {
                    txnCallback.onFailure(errorCode, errorMessage);
                }
            });
        } else if (payMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            // store credit
            Bundle args = new Bundle();
            // Store credit refunds open CashTenderActivity as a REFUND, with the callback set on
            // the class before the launch.
            args.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            args.putSerializable("PAY_MODE", payMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // split tender
            TempTxnData.isSplitTxn = true;
            // Split tender refunds set TempTxnData.isSplitTxn and pass only TRANS_TYPE; neither
            // PAY_MODE nor a callback is handed over on this path.
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity)activity).startNewActivity(SplitTenderActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // venuenext
            VenueNextTransactionProcess transactionProcess = new VenueNextTransactionProcess(activity, TransactionType.REFUND, payMode, null, new Callback<RcResponse>() {
                // The VenueNext refund is built with a null fourth argument and forwards both
                // outcomes unchanged to txnCallback.
                @Override public void onSuccess(RcResponse response) {
                    txnCallback.onSuccess(response);
                }

                @Override public void onFailure(int errorCode, String errorMessage) {
                    txnCallback.onFailure(errorCode, errorMessage);
                }
            });
        } else if(payMode.getCode() == PaymentMode.LAVA.getCode()) {
            // Lava refunds look up the Lava split-tender row of TempTxnData.returnRefTxnNumber.
            // Its card and reference numbers drive LavaTransactionProcess, and a missing row fails
            // with a fixed message.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.LAVA.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity==null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,"Lava reference number for this transaction is missing");
                } else {
                    LavaTransactionProcess lavaProcess = new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA, posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(), txnCallback);
                }
            });
        } else if (payMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ((BaseActivity)activity).showProgressDialog(false);
            // Fortress refunds show an error dialog instead of proceeding when
            // TempTxnData.returnTxnMode is 3 and the amount to pay is negative; otherwise
            // FortressPaymentDialog takes over with txnCallback.
            if(TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                fortressPaymentDialog.setTransactionCallBack(txnCallback);
                fortressPaymentDialog.show(((BaseActivity)activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if (payMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // Venuetize refunds follow the Lava pattern, but they go through
            // WalletIntegrationTransactionProcess together with the app's data services.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity==null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,"Venuetize reference number for this transaction is missing");
                } else {
                    WalletIntegrationTransactionProcess walletProcess = new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE, posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                }
            });
        }else if (payMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            // FanMaker picks its source by TempTxnData.isSplitTxn. A split sale is found by
            // TempTxnData.referenceNumberForSplitRefund within the original transaction, and a
            // single-tender sale is found by the original transaction row itself. Both paths fail
            // with the same message when nothing is found.
            if(TempTxnData.isSplitTxn) {
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber, entity -> {
                    if (entity==null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,"FanMaker reference number for this transaction is missing");
                    } else {
                        WalletIntegrationTransactionProcess walletProcess = new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, entity.getCardNumber(), entity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            } else {
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, posTxnsEntity -> {
                    if (posTxnsEntity==null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,"FanMaker reference number for this transaction is missing");
                    } else {
                        WalletIntegrationTransactionProcess walletProcess = new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, posTxnsEntity.getCardNumber(), posTxnsEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            }
        } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
            // givex
            ((BaseActivity)activity).showProgressDialog(false);
            // Givex refunds open GivexPaymentActivity as a REFUND, with the callback set on the
            // class first.
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            args.putSerializable("PAY_MODE", payMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(GivexPaymentActivity.class, true, args);
        } else {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Exchange against a stored sale. It resolves the original transaction's payment mode and
     * reuses unverifiedExchangeTxn with it, so the exchange tender always matches the original. A
     * missing transaction or an unknown stored mode fails with the verified-exchange-missing
     * message.
     */
    @Override
    public void verifiedExchangeTxn(long amount, String refTxnNo, Callback<RcResponse> txnCallback) {
        ControllerTxns.getInstance().getTxnsByTxnNumber(refTxnNo, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                // The mode lookup and the delegation run on the main-thread executor, since the
                // chosen branch may show dialogs or start activities.
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    PaymentMode payMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    if (payMode != null) {
                        unverifiedExchangeTxn(amount, payMode, txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                });
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
            }
        });
    }

    /**
     * Settles an exchange with the given tender. amount is used only in the payanywhere card URI;
     * other branches either read TempTxnData.txnAmountToPay directly or launch screens and
     * processes that take no amount. Unmatched tenders show an error dialog and do not call
     * txnCallback.
     */
    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        if (payMode.getCode() == PaymentMode.CASH.getCode() || payMode.getCode() == PaymentMode.CHECK.getCode() || payMode.isCustom()) {
            CashTransactionProcess transactionProcess = new CashTransactionProcess(activity, TransactionType.EXCHANGE, payMode, txnCallback);
        } else if (payMode.getCode() == PaymentMode.CREDIT.getCode() || payMode.getCode() == PaymentMode.DEBIT.getCode()) {
            // credit card
            if(CommonPreferences.isPayAnyWhere()){

                try {
                    // Same chargeAmount format as a sale, so 2599 cents becomes
                    // chargeAmount=25.99.
                    String area = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", (((double) amount/100.0)));

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(area));

                    if (isPayAnywhereSdkInstalled(intent)) {
                        TempTxnData.hostRequest = area;
                        activity.startActivityForResult(intent, 123);
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } catch (ActivityNotFoundException e) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }

            }else{
                // Exchanges through Valrefen refer to the original transaction by
                // TempTxnData.returnRefTxnNumber with no stored reference number.
                ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(activity, TransactionType.EXCHANGE, payMode, TempTxnData.returnRefTxnNumber, null, txnCallback);
            }
        } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // split tender
            TempTxnData.isSplitTxn = true;
            // Split-tender exchanges set the split flag and start SplitTenderActivity with only
            // TRANS_TYPE.
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity)activity).startNewActivity(SplitTenderActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // venuenext
            if(TempTxnData.txnAmountToPay > 0) {
                // A positive TempTxnData.txnAmountToPay opens VenueNextPaymentDialog with
                // txnCallback. Zero or a negative balance instead runs VenueNextTransactionProcess
                // as an EXCHANGE, forwarding both outcomes.
                VenueNextPaymentDialog payDialog = VenueNextPaymentDialog.newInstance();
                payDialog.setTransactionCallBack(txnCallback);
                payDialog.show(((BaseActivity)activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else {
                VenueNextTransactionProcess transactionProcess = new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, payMode, null, new Callback<RcResponse>() {
                    @Override public void onSuccess(RcResponse response) {
                        txnCallback.onSuccess(response);
                    }

                    @Override public void onFailure(int errorCode, String errorMessage) {
                        txnCallback.onFailure(errorCode, errorMessage);
                    }
                });
            }
        } else if (payMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            // store credit
            ((BaseActivity)activity).showProgressDialog(false);
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            args.putSerializable("PAY_MODE", payMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, args);
        } else if (payMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ((BaseActivity)activity).showProgressDialog(false);
            // Fortress and Venuetize exchanges show an error dialog instead of proceeding when
            // returnTxnMode is 3 and the balance is negative.
            if(TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                fortressPaymentDialog.setTransactionCallBack(txnCallback);
                fortressPaymentDialog.show(((BaseActivity)activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        }  else if (payMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            ((BaseActivity)activity).showProgressDialog(false);
            if(TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                WalletIntegrationPaymentDialog payDialog = WalletIntegrationPaymentDialog.newInstance();
                payDialog.setTransactionCallBack(txnCallback);
                payDialog.show(((BaseActivity)activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            }
        } else if (payMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            ((BaseActivity)activity).showProgressDialog(false);
            // FanMaker checks TempTxnData.isExchangeTxn here rather than returnTxnMode before
            // refusing a negative balance.
            if(TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FanMakerIntegrationPaymentDialog payDialog = FanMakerIntegrationPaymentDialog.newInstance();
                payDialog.setTransactionCallBack(txnCallback);
                payDialog.show(((BaseActivity)activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity)activity).showProgressDialog(false);
            Bundle args = new Bundle();
            args.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            args.putSerializable("PAY_MODE", payMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity)activity).startNewActivity(GivexPaymentActivity.class, true, args);
        } else {
            ((BaseActivity)activity).showProgressDialog(false);
            // Unmatched exchange tenders hide the progress dialog and show the invalid-tender
            // message.
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Asks the server how much of the basket is EBT eligible before charging. An exact match
     * charges the amount parameter. A different positive eligible amount charges just that part as
     * a split payment. Zero eligible, a non-zero status or a null response fails through
     * txnCallback.
     */
    private void validateEatEligibleAmount(long amount, TransactionType transactionType, Callback<RcResponse> txnCallback) {

        EbtRequest ebtRequest = new EbtRequest();
        List<EbtItem> ebtItemList = new ArrayList<>();

        // Each item in TempSaleItems becomes one EbtItem carrying its id, its quantity and its
        // purchaseCost as the total.
        for (RcSaleItem saleItem : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(saleItem.itemId);
            ebtItem.setQuantity(saleItem.quantity);
            ebtItem.setTotalAmount(saleItem.purchaseCost);
            ebtItemList.add(ebtItem);
        }
        // The requested amount comes from TempTxnData.txnAmountToPay, not from the amount
        // parameter.
        ebtRequest.setRequestedAmount(TempTxnData.txnAmountToPay);
        ebtRequest.setItems(ebtItemList);

        RcWebServices.getInstance(activity).ebtAuthorize(ebtRequest, new Callback<EbtResponse>() {
            @Override public void onSuccess(EbtResponse response) {
                if (response != null) {
                    if (response.getStatus().getCode() == 0) {
                        // The two amounts are compared exactly, so any difference with a positive
                        // eligible amount, even a larger one, takes the split path. Example:
                        // requested 20.00 and eligible 8.50 set txnAmountToPay to 8.50, mark the
                        // sale split and charge 850 cents.
                        if (response.getRequestedAmount() != response.getEligibileAmount()) {
                            if(response.getEligibileAmount() > 0) {
                                /* if partial ebt payment, initiate split tender */
                                TempTxnData.txnAmountToPay = response.getEligibileAmount();
                                // Math.round turns dollars into whole cents and rounds rather than
                                // truncates, so a product that lands just under a whole cent still
                                // gives that cent.
                                TempTxnData.isSplitTxn = true;
                                // The PayAnywhere path formats the reduced eligible amount, in cents.
                                processEbtPayment(Math.round(TempTxnData.txnAmountToPay * 100), transactionType, txnCallback);
                            } else {
                                // This routes through this callback's own onFailure, which passes
                                // the failure to txnCallback.
                                onFailure(1, "Please select different tender");
                            }
                        } else {
                            // On an exact match, the cents amount passed in by the caller is
                            // charged unchanged.
                            processEbtPayment(amount, transactionType, txnCallback);
                        }
                    } else {
                        // A non-zero status fails with the server's status message.
                        onFailure(1, response.getStatus().getMessage());
                    }

                } else {
                    onFailure(1, activity.getString(R.string.something_went_wrong));
                }
            }

            // Failures are passed to txnCallback with code 4000.
            @Override public void onFailure(int errorCode, String errorMessage) {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, errorMessage);
            }
        });
    }

    /**
     * Charges EBT either through the payanywhere app, using the same cents-to-dollars chargeAmount
     * and request code 123 as card sales, or through a ValrefenTransactionProcess fixed to
     * PaymentMode.EBT. That constructor takes no amount, so the Valrefen path does not use the
     * amount parameter.
     */
    private void processEbtPayment(long amount, TransactionType transactionType, Callback<RcResponse> txnCallback) {

        if(CommonPreferences.isPayAnyWhere()){

            try {
                String area = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", (((double) amount/100.0)));
                Timber.d("PayAnyWhere Sale Uri  :" + area);

                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(area));

                if (isPayAnywhereSdkInstalled(intent)) {
                    TempTxnData.hostRequest = area;
                    activity.startActivityForResult(intent, 123);
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } catch (ActivityNotFoundException e) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            }

        }else{

            ValrefenTransactionProcess transactionProcess = new ValrefenTransactionProcess(
                    activity, transactionType, PaymentMode.EBT, txnCallback);
        }
    }

    private boolean isPayAnywhereSdkInstalled(Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        return intent != null && intent.resolveActivity(packageManager) != null;
    }

}
