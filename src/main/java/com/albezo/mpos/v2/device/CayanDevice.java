/*
 * Carries out point-of-sale sales, returns, exchanges, barcode scans and receipt printing for one
 * Android activity. Each tender is routed by its PaymentMode code to one of several handlers: a
 * Cayan transaction process, a PayAnywhere deep link, an in-app tender screen, a payment dialog,
 * or another provider's transaction process. Results normally go back through the caller's
 * Callback. On the deep-link, scanner-intent and split-tender paths the outcome instead returns to
 * the activity or the opened screen. State is shared through the static TempTxnData and
 * TempSaleItems holders and through the dialog field. Returns and verified exchanges first look up
 * the original transaction asynchronously through ControllerTxns, then switch to the main thread
 * before showing UI.
 */
package com.albezo.mpos.v2.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.pax.poslink.peripheries.POSLinkScanner;
import com.pax.poslink.peripheries.ProcessResult;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CashTenderActivity;
import com.albezo.mpos.v2.activity.GiftPaymentActivity;
import com.albezo.mpos.v2.activity.GivexPaymentActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.pax.PAXDevice;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.CayanTransactionProcess;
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
import com.albezo.webservice.util.XmlParser;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CayanDevice extends DeviceType implements PayAnyWhereConstants {

    private static final String TAG = PAXDevice.class.getSimpleName();
    /**
     * Host for every intent, dialog and result request made here. Most tender paths cast it to
     * BaseActivity, so passing any other Activity fails with a ClassCastException on those paths.
     * Results of startActivityForResult arrive at this activity, not at this object.
     */
    private final Activity activity;

    public CayanDevice(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the PAX scanner at the given position and starts reading. The listener always hears
     * back once through barcodeDataRead: either the scanned code, or an empty string when the
     * scanner cannot be opened or throws. Callers must treat an empty string as no scan.
     */
    private static void paxScanner(String position, OnScannerListener listener) {
        try {
            // Uses the application context rather than the activity, so the scanner is not tied to
            // the activity instance that asked for it.
            POSLinkScanner scanner = POSLinkScanner.getPOSLinkScanner(AlbeZoApp.getAppContext(), position);
            ProcessResult processResult = scanner.open();
            // The scanner is started only when open() returns the code "000000". Any other code
            // skips reading and goes to the error dialog below.
            if (processResult.getCode().equals("000000")) {
                scanner.start(new POSLinkScanner.ScannerListener() {

                    @Override
                    public void onRead(String code) {
                        // The scanner is closed right after the first read, so only one code is
                        // delivered per call to paxScanner.
                        Timber.i("paxScanner UPC :: " + code);
                        listener.barcodeDataRead(code);
                        scanner.close();
                    }


                    @Override
                    public void onFinish() {
                        // Also closes on finish, so the scanner is released even if nothing was
                        // read.
                        scanner.close();

                    }
                });
            } else {
                // The empty result is sent only after the error dialog is dismissed. Until then
                // the listener waits.
                DialogUtils.showErrMessage(AlbeZoApp.getAppContext(), processResult.getMessage(), dialogInterface -> {
                    listener.barcodeDataRead("");
                });
            }
        } catch (Exception e) {
            Timber.e(e, "pax scanner error ");
            // Any exception while getting, opening or starting the scanner ends the scan with an
            // empty result right away, without a dialog.
            listener.barcodeDataRead("");
        }

    }

    /**
     * Holds the processing dialog of the running Cayan card payment. It is a field, not a local,
     * so the Cayan callbacks and the manual-entry listener can dismiss whichever dialog is current
     * when they run. A later payment replaces it.
     */
    CustomAlertDialog dialog = null;

    /**
     * Picks a scanner by device make. SUNMI devices and the generic path launch an external scan
     * activity whose result returns to the activity, and the listener is not called on those
     * paths. On PAX hardware, detected by manufacturer or brand, the listener receives the code.
     */
    @Override
    public void scanner(OnScannerListener listener) {

        if (Build.MANUFACTURER.equalsIgnoreCase("SUNMI")) {
            try {
                // Explicit class name targets the SUNMI scanner app. The scanned value comes back
                // through the activity's result handler under SUNMI_SCANNER_REQUEST_CODE.
                Intent intent = new Intent("com.summi.scan");
                intent.setClassName("com.sunmi.sunmiqrcodescanner", "com.sunmi.sunmiqrcodescanner.activity.ScanActivity");
                intent.putExtra("CURRENT_PPI", 3);  // 设置当前相机的采集像素
                intent.putExtra("PLAY_SOUND", true);
                intent.putExtra("IDENTIFY_INVERSE_QR_CODE", true);  // 识别反色二维码
                intent.putExtra("IDENTIFY_MORE_CODE", false);  // 识别画面中多个二维码
                intent.putExtra("IS_SHOW_SETTING", true);
                activity.startActivityForResult(intent, SUNMI_SCANNER_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // When the SUNMI scanner app is missing, this dialog only informs: its single
                // button dismisses and no store page is opened.
                AlertDialog.Builder downloadDialog = new AlertDialog.Builder(activity);
                downloadDialog.setTitle(activity.getString(R.string.scanner_not_found));
                downloadDialog.setMessage(activity.getString(R.string.do_you_want_to_install_scanner_from_google_play));
                downloadDialog.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                downloadDialog.create().show();
            }
        } else if (Build.MANUFACTURER.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString()) || Build.BRAND.equalsIgnoreCase(DeviceTypeFactory.EcrDeviceType.PAX.toString())) {
            paxScanner("REAR", listener);
        } else {
            try {
                // Fallback for all other devices: the ZXing scan intent. Its result arrives in the
                // activity under request code 0.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                activity.startActivityForResult(intent, 0);
            } catch (ActivityNotFoundException e) {
                AlertDialog.Builder downloadDialog = new AlertDialog.Builder(activity);
                downloadDialog.setTitle(activity.getString(R.string.scanner_not_found));
                downloadDialog.setMessage(activity.getString(R.string.do_you_want_to_install_scanner_from_google_play));
                // Yes opens the scanner's store listing. The market: scheme is tried first, and if
                // no app handles it the same listing is opened as a web page.
                downloadDialog.setPositiveButton(activity.getString(R.string.yes), (dialogInterface, i) -> {
                    try {
                        Uri marketUri = Uri.parse("market://search?q=pname:" + "com.google.zxing.client.android");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException e2) {
                        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.zxing.client.android");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        activity.startActivity(marketIntent);
                    }
                });
                // No just closes the dialog, so the scan ends without any listener call.
                downloadDialog.setNegativeButton(activity.getString(R.string.no), null);
                downloadDialog.create().show();
            }
        }
    }

    /**
     * Empty for this device, so a drawer request here has no effect and reports nothing.
     */
    @Override
    public void openCashDrawer() {
    }

    @Override
    public void print(String orderId, boolean openCashDrawer, PrinterCallback mCallback) {
        // Receipt data is loaded asynchronously for the order. Printing, and the optional drawer
        // opening, happen only once initData calls back, and mCallback gets the print result.
        RcReceipt.getInstance(activity, orderId).initData(rcReceipt -> rcReceipt.printTransactionReceipt(openCashDrawer, mCallback));
    }

    @Override
    public void pay(long amount, PaymentMode mode, Callback<RcResponse> txnCallback) {
        // A sale is submitPayment with type SALE, so every tender rule of submitPayment applies.
        submitPayment(amount, TransactionType.SALE, mode, txnCallback);
    }

    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode mode, Callback<RcResponse> txnCallback) {
        // Cash, check, store credit and custom tenders are refunded through the in-app cash tender
        // screen. Every other mode goes through submitPayment as a REFUND, so an EBT refund still
        // runs the eligibility check first.
        if (mode.getCode() == PaymentMode.CASH.getCode() ||
                mode.getCode() == PaymentMode.CHECK.getCode() ||
                mode.getCode() == PaymentMode.STORE_CREDIT.getCode() ||
                mode.isCustom()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", mode);
            // The callback is handed over through a static setter rather than the Bundle. It must
            // therefore be set before the screen starts, and it is shared by whichever instance
            // reads it.
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else {
            submitPayment(amount, TransactionType.REFUND, mode, txnCallback);
        }
    }

    /**
     * Routes one payment by tender. A null type or mode, or an unlisted mode, fails at once with
     * PAYMENT_ERROR_CODE. Credit and debit go to PayAnywhere or Cayan depending on the stored
     * preference. Gift and Givex open their own screens, EBT is checked for eligibility first, and
     * split tender opens the split screen.
     */
    private void submitPayment(long amount, TransactionType transType, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        if (transType == null || payMode == null) {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        } else if (payMode.getCode() == PaymentMode.CREDIT.getCode() ||
                payMode.getCode() == PaymentMode.DEBIT.getCode()) {
            // With PayAnywhere enabled the charge leaves the app by deep link. The outcome returns
            // to the activity under request code 123, and txnCallback is not called on this path.
            if (CommonPreferences.isPayAnyWhere()) {
                // PAYANYWHERE ADDED
                String payAnywhereUriString = "";
                try {
                    // Converts the long amount by dividing by 100, so 1250 becomes 12.5 and 1200
                    // becomes 12.0. The %1$s format writes that double into chargeAmount as text.
                    double payAnywhereAmount = amount / 100.0;
                    payAnywhereUriString = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", payAnywhereAmount);
                    Timber.d("PayAnyWhere Sale Uri  :" + payAnywhereUriString);
                    Intent sIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnywhereUriString));
                    // The intent is launched only if some installed app can resolve it. Otherwise
                    // an error dialog is shown and txnCallback is not called.
                    if (isPayAnywhereSdkInstalled(sIntent)) {
                        // The exact URI is kept in TempTxnData so the result handler can read what
                        // was sent.
                        TempTxnData.hostRequest = payAnywhereUriString;
                        activity.startActivityForResult(sIntent, 123);
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } catch (ActivityNotFoundException ignored) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } else {
                ((BaseActivity) activity).showProgressDialog(false);

                // The Cayan process is created before the processing dialog below is assigned. Its
                // callbacks read the dialog field at the time they run and dismiss it when it is
                // set.
                CayanTransactionProcess process = new CayanTransactionProcess(activity, transType, payMode, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        txnCallback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(final int responseCode, final String error) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String message = "";
                        boolean isRetrieveEnabled = false;
                        // Errors are sorted in a fixed order. DECLINED_DUPLICATE is tested first.
                        // Then FAILED or UNKNOWN in the text, or a timeout or network response
                        // code, also offers Retrieve. All other errors go straight to the failure
                        // branch below. A null error is read as text through validateNull, so it
                        // matches none of the substrings.
                        if (Util.validateNull(error).contains("DECLINED_DUPLICATE")) {
                            message = "It looks like the transaction may have been already approved in your previous attempt. " +
                                    "If you are trying to resubmit the same transaction using same card please click \"Retrieve\" to continue " +
                                    " and link to the approval.  \n\n " +
                                    "If you haven't tried this transaction using the same card, click cancel and check with your payment processor " +
                                    "on the reason for \"Duplicate\" Error.";
                            isRetrieveEnabled = true;
                        } else if (Util.validateNull(error).contains("FAILED") ||
                                Util.validateNull(error).contains("UNKNOWN") ||
                                RcApiResponseCodes.isTimeoutOrNetworkErrorCodes(responseCode)) {
                            message = "An error occurred while processing the transaction. " +
                                    "If you want to check transaction status using same card please click \"Retrieve\" to continue " +
                                    "and link to the approval. \n\n" +
                                    "If you haven't tried this transaction using the same card , click \"Cancel\" and try again.";
                            isRetrieveEnabled = true;
                        }
                        if (isRetrieveEnabled) {
                            // The retrieve dialog needs a live activity. If the activity is
                            // finishing or destroyed, the caller gets the original code and error
                            // unchanged instead of the retry choice.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                // Captured into a separate local so the Cancel lambda reports the
                                // raw error text, not the explanatory message.
                                String finalMessage = error;
                                // The raw error is the title and the built message is the body.
                                // Retrieve starts a lookup of the same transaction type and mode
                                // with txnCallback, so the caller's callback fires from that
                                // lookup instead.
                                DialogUtils.showErrMessageWithCustomButton(activity, error, message, "Retrieve",
                                        "Cancel", dsd -> retrieveTransaction(txnCallback, transType, payMode),
                                        nsd -> {
                                            // Cancel reports the original error under
                                            // PAYMENT_ERROR_CODE, then dismisses the processing
                                            // dialog 300 ms later on the UI thread.
                                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, finalMessage);
                                            //Handling the dialog is presented on top of the error dialog
                                            AlbeZoApp.getAppInstance().runOnUiThreadDelay(() -> {
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            }, 300L);
                                        });
                            } else {
                                Timber.e("Activity is destroyed Not showing the dialog with the message : %s", message);
                                txnCallback.onFailure(responseCode, error);
                            }
                        } else {
                            // Reached only when no retrieve case matched. On 408, a new process is
                            // built just to send a cancel, unless the error is POSCancelled or
                            // UserCancelled, since those already ended the transaction.
                            if (responseCode == 408) {
                                if (!error.equals("POSCancelled") && !error.equals("UserCancelled")) {
                                    CayanTransactionProcess cayanTransactionProcess = new CayanTransactionProcess(activity);
                                    cayanTransactionProcess.cancel();
                                }
                            }

                            // For 503 the error text is parsed as a SOAP fault and its English
                            // soap:Text element is reported. If that element is empty, the whole
                            // raw error is passed on instead.
                            if (responseCode == 503) {
                                XmlParser parser = XmlParser.newInstance(error);
                                String errorMsg = parser.getData("soap:Text xml:lang=\"en\"", "soap:Text");
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, !Util.isEmpty(errorMsg) ? errorMsg : error);
                            } else {
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error);
                            }
                        }
                    }
                });

                // The first processing dialog passes null as the second button label, while the
                // manual-entry variant below labels it Manual Entry. Its first button cancels the
                // running process.
                dialog = DialogUtils.showMessageWithCustomButtonWandReturn(activity,
                        "Processing",
                        "Payment is in progress",
                        "Cancel", null,
                        shareFeedBackDialog -> process.cancel(),
                        feedbackDialog -> process.manualEntry());

                // When the process signals that manual entry is allowed, the current processing
                // dialog is dismissed and replaced by one that offers Manual Entry. The field then
                // points at the new dialog.
                process.setShowManuelEntryLister(() -> {
                    if(dialog!=null){
                        dialog.dismiss();
                    }
                    dialog = DialogUtils.showMessageWithCustomButtonWandReturn(activity,
                            "Processing",
                            "Payment is in progress",
                            "Cancel","Manual Entry",
                            shareFeedBackDialog -> process.cancel(),
                            feedbackDialog -> process.manualEntry());
                });

            }
        } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", transType);
            bundle.putSerializable("PAY_MODE", payMode);
            // Gift payments are completed on GiftPaymentActivity, which receives the callback
            // through its static setter before launch.
            GiftPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
        } else if (payMode.getCode() == PaymentMode.EBT.getCode()) {
            // EBT skips the card branch and first asks the web service how much of the cart is
            // eligible.
            validateEatEligibleAmount(amount, transType, txnCallback);
        } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {//split payment
            // Marks the running transaction as split in shared state before opening the split
            // screen. No callback is passed, so txnCallback is not called from this path.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", transType);
            bundle.putSerializable("PAY_MODE", payMode);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", transType);
            bundle.putSerializable("PAY_MODE", payMode);
            // Givex follows the same hand-off as gift: static callback first, then the screen with
            // type and mode in the Bundle.
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    private void retrieveTransaction(Callback<RcResponse> txnCallback, TransactionType transactionType, PaymentMode paymentMode) {
        // The extra argument 3 selects a different constructor of CayanTransactionProcess from the
        // one used for a normal payment. The same transaction type, mode and caller callback are
        // reused.
        new CayanTransactionProcess(activity, transactionType, paymentMode, 3, txnCallback);
    }

    /**
     * Looks up the original transaction and compares its stored mode with the mode chosen for the
     * refund before refunding. The lookup callback may run off the main thread, so mode checks and
     * dialogs are posted to the main thread.
     */
    @Override
    public void returnTransaction(String prevTxnReferenceId, PaymentMode mode, Callback<RcResponse> txnCallback) {
        // If no transaction matches the reference, the return fails with an invalid pay mode
        // message.
        ControllerTxns.getInstance().getTxnsByTxnNumber(prevTxnReferenceId, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                // Resolved from the stored numeric mode. Null means the stored id matches no known
                // PaymentMode.
                PaymentMode paymentModeById = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    if (paymentModeById != null) {
                        // A matching mode refunds directly. A split-tender original also refunds
                        // directly with the chosen mode, because its parts may use several
                        // tenders.
                        if (mode.getCode() == paymentModeById.getCode()) {
                            processReturnTransaction(prevTxnReferenceId, mode, txnCallback);
                        } else {
                            if (paymentModeById.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                                processReturnTransaction(prevTxnReferenceId, mode, txnCallback);
                            } else {
                                // On a mismatch the user decides through a warning that names both
                                // modes. One choice fails with invalid_pay_mode and the other
                                // refunds anyway with the chosen mode.
                                DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), paymentModeById, mode),
                                        dialogInterface -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)),
                                        dialogInterface -> processReturnTransaction(prevTxnReferenceId, mode, txnCallback));
                            }
                        }
                    } else {
                        // When the stored mode is unknown, the chosen mode is trusted if present.
                        // Otherwise the return fails.
                        if (mode != null) {
                            processReturnTransaction(prevTxnReferenceId, mode, txnCallback);
                        } else {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                        }
                    }
                });
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
            }
        });
    }

    /**
     * Performs the refund for the resolved mode. Each tender has its own path: cash-like tenders
     * use a cash process, and cards use PayAnywhere or Cayan. Gift refunds run Cayan and then a
     * gift process, and several wallet or venue tenders first look up stored split-tender
     * references. Unlisted modes fail with invalid_tender_selection_msg.
     */
    private void processReturnTransaction(String prevTxnReferenceId, PaymentMode mode, Callback<RcResponse> txnCallback) {
        if (mode.getCode() == PaymentMode.CASH.getCode() ||
                mode.getCode() == PaymentMode.CHECK.getCode() ||
                mode.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.REFUND, mode, txnCallback);
        } else if (mode.getCode() == PaymentMode.CREDIT.getCode() ||
                mode.getCode() == PaymentMode.DEBIT.getCode() ||
                mode.getCode() == PaymentMode.EBT.getCode()) {
            if (CommonPreferences.isPayAnyWhere()) {
                // PayAnywhere refunds need the stored card record for this transaction number and
                // mode. The first match supplies the unique id, receipt key and amount for the
                // refund link.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(prevTxnReferenceId, mode.getCode(), posAuthDotNetTxnsEntities -> {
                    if (posAuthDotNetTxnsEntities != null && posAuthDotNetTxnsEntities.size() > 0) {
                        PosAuthDotNetTxnsEntity entity = posAuthDotNetTxnsEntities.get(0);
                        double chargeAmount = entity.getAmount();
                        // Unlike the sale link, the refund amount is the stored entity amount,
                        // written as it is without dividing by 100.
                        String payAnywhereUriString = String.format("payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", entity.getReferenceNumber(), entity.getTxnKey(), chargeAmount);
                        Timber.d("PayAnyWhere Refund Uri  :" + payAnywhereUriString);
                        try {
                            Intent sIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnywhereUriString));
                            if (isPayAnywhereSdkInstalled(sIntent)) {
                                TempTxnData.hostRequest = payAnywhereUriString;
                                // Launched under request code 369, so the activity can tell refund
                                // results from sale results, which use 123.
                                activity.startActivityForResult(sIntent, 369);
                            } else {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                            }
                        } catch (ActivityNotFoundException ex) {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } else {
                        // No stored card record means the refund cannot be built, and the caller
                        // gets a generic failure.
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                    }
                });
            } else {
                // The Cayan refund is tied to the original through prevTxnReferenceId.
                new CayanTransactionProcess(activity, TransactionType.REFUND, mode, prevTxnReferenceId, null, txnCallback);
            }
        } else if (mode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(true, activity.getString(R.string.transaction_progress_msg));
            // Two steps: a Cayan refund runs first. On response code 0 its response message is
            // used as card data for GiftTransactionProcess, which completes the refund with
            // txnCallback. Any other code or failure ends the return with that code and message.
            new CayanTransactionProcess(activity, TransactionType.REFUND, mode, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse body) {
                    if (body.getResponseCode() == 0) {
                        String gcData = body.getResponseMessage();
                        new GiftTransactionProcess(activity,
                                Util.validateNull(gcData), TransactionType.REFUND, mode, txnCallback);
                    } else {
                        txnCallback.onFailure(body.getResponseCode(), body.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int rspCode, String rspMsg) {
                    txnCallback.onFailure(rspCode, rspMsg);
                }
            });
        } else if (mode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            // Store credit refunds go back through the cash tender screen with REFUND and the mode
            // in the Bundle.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", mode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (mode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // The split refund screen gets only the transaction type. Unlike the payment path, no
            // PAY_MODE is put in the Bundle.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (mode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // Court cash refunds go through VenueNextTransactionProcess with null for its fourth
            // argument. Both outcomes are forwarded unchanged to the caller.
            new VenueNextTransactionProcess(activity, TransactionType.REFUND, mode, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse body) {
                    txnCallback.onSuccess(body);

                }

                @Override
                public void onFailure(int rspCode, String rspMsg) {
                    txnCallback.onFailure(rspCode, rspMsg);
                }
            });
        } else if (mode.getCode() == PaymentMode.LAVA.getCode()) {
            // LAVA refunds look up the split tender by TempTxnData.returnRefTxnNumber rather than
            // the prevTxnReferenceId argument. The stored card and reference numbers are passed to
            // the Lava process.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.LAVA.getCode(), splitTenderEntity -> {
                if (splitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Lava reference number for this transaction is missing");
                } else {
                    new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), txnCallback);
                }
            });
        } else if (mode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Blocks a Fortress refund when the shared return mode is 3 and the amount to pay is
            // negative. In that case only an error dialog is shown and txnCallback is not called.
            if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay<0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                fortressPaymentDialog.setTransactionCallBack(txnCallback);
                fortressPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if (mode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // Venuetize refunds use the stored split-tender card and reference numbers, with the
            // app's data services passed through to the wallet process.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), splitTenderEntity -> {
                if (splitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                } else {
                    new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                }
            });
        } else if (mode.getCode() == PaymentMode.FANMAKER.getCode()) {
            // FanMaker picks its source record by the split flag. A split transaction is matched
            // by its split refund reference number together with the return transaction number,
            // and a plain one by the transaction number alone.
            if (TempTxnData.isSplitTxn) {
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber, splitTenderEntity -> {
                    if (splitTenderEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            } else {
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, posTxnsEntity -> {
                    if (posTxnsEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, posTxnsEntity.getCardNumber(), posTxnsEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            }
        } else if (mode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", mode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Verifies the original transaction exists, then runs an unverified exchange using the mode
     * stored on it instead of any mode chosen by the caller. A missing transaction or unknown mode
     * fails with verified_exchange_missing_error.
     */
    @Override
    public void verifiedExchangeTxn(long amount, String prevReferenceId, Callback<RcResponse> txnCallback) {
        ControllerTxns.getInstance().getTxnsByTxnNumber(prevReferenceId, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    // Resolved inside the main-thread task, so the mode check and the following
                    // exchange UI both run on the main thread.
                    PaymentMode paymentModeById = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    if(paymentModeById!=null){
                        unverifiedExchangeTxn(amount, paymentModeById, txnCallback);
                    }else{
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                });
            }else{
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
            }
        });
    }

    /**
     * Runs an exchange with the given mode. Cash-like tenders use the cash process, and cards use
     * PayAnywhere or a Cayan exchange tied to TempTxnData.returnRefTxnNumber. Other tenders open
     * their own screens or dialogs. An unlisted mode shows an error dialog and does not call
     * txnCallback.
     */
    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode mode, Callback<RcResponse> txnCallback) {
        if (mode.getCode() == PaymentMode.CASH.getCode() ||
                mode.getCode() == PaymentMode.CHECK.getCode() ||
                mode.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.EXCHANGE, mode, txnCallback);
        } else if (mode.getCode() == PaymentMode.CREDIT.getCode() ||
                mode.getCode() == PaymentMode.DEBIT.getCode()) {
            if (CommonPreferences.isPayAnyWhere()) {
                // PAYANYWHERE ADDED
                String payAnywhereUriString = "";
                try {
                    double payAnywhereAmount = amount / 100.0;
                    // The exchange deep link is the same payment link used for sales, built from
                    // amount divided by 100. The result comes back under request code 123.
                    payAnywhereUriString = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", payAnywhereAmount);
                    Intent sIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnywhereUriString));
                    if (isPayAnywhereSdkInstalled(sIntent)) {
                        TempTxnData.hostRequest = payAnywhereUriString;
                        activity.startActivityForResult(sIntent, 123);
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } catch (ActivityNotFoundException ignored) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } else {
                new CayanTransactionProcess(activity, TransactionType.EXCHANGE, mode, TempTxnData.returnRefTxnNumber, null, txnCallback);
            }
        } else if (mode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // Sets the split flag and opens the split screen with EXCHANGE as its only Bundle
            // value.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (mode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // A positive amount to pay means the customer owes money, so the VenueNext payment
            // dialog collects it. Zero or less runs the VenueNext exchange process directly.
            if (TempTxnData.txnAmountToPay > 0) {
                VenueNextPaymentDialog venueNextPaymentDialog = VenueNextPaymentDialog.newInstance();
                venueNextPaymentDialog.setTransactionCallBack(txnCallback);
                venueNextPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else {
                new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, mode, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse body) {
                        txnCallback.onSuccess(body);
                    }

                    @Override
                    public void onFailure(int rspCode, String rspMsg) {
                        txnCallback.onFailure(rspCode, rspMsg);
                    }
                });
            }
        } else if (mode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", mode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (mode.getCode() == PaymentMode.FORTRESS.getCode()) {
            // Fortress and Venuetize exchanges are collected by their payment dialogs, which
            // receive the callback before being shown.
            FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
            fortressPaymentDialog.setTransactionCallBack(txnCallback);
            fortressPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
        } else if (mode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            WalletIntegrationPaymentDialog walletIntegrationPaymentDialog = WalletIntegrationPaymentDialog.newInstance();
            walletIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
            walletIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
        } else if (mode.getCode() == PaymentMode.FANMAKER.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // FanMaker rejects an exchange that would pay money back, that is, when the exchange
            // flag is set and the amount to pay is negative.
            if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay<0) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FanMakerIntegrationPaymentDialog fanMakerIntegrationPaymentDialog = FanMakerIntegrationPaymentDialog.newInstance();
                fanMakerIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
                fanMakerIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        } else if (mode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", mode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            ((BaseActivity) activity).showProgressDialog(false);
            // Unlike submitPayment, an unknown tender here only shows a dialog, and the caller's
            // callback never fires.
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Asks the web service which part of the current cart EBT may pay for. If all of it is
     * eligible the full amount is charged. If part of it is eligible, the shared amount to pay is
     * lowered, the transaction is marked split, and the amount is scaled down. If none is eligible
     * the payment fails.
     */
    private void validateEatEligibleAmount(long amount, TransactionType transType, Callback<RcResponse> txnCallback) {
        EbtRequest ebtRequest = new EbtRequest();
        List<EbtItem> ebtItems = new ArrayList<>();
        // Every item in the shared sale list is sent with its id, quantity and purchase cost. An
        // empty list sends no items.
        for (RcSaleItem saleItem : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(saleItem.itemId);
            ebtItem.setQuantity(saleItem.quantity);
            ebtItem.setTotalAmount(saleItem.purchaseCost);
            ebtItems.add(ebtItem);
        }
        // The requested amount is the shared amount to pay, not the amount argument. The scaling
        // below relates the two.
        ebtRequest.setRequestedAmount(TempTxnData.txnAmountToPay);
        ebtRequest.setItems(ebtItems);
        RcWebServices.getInstance(activity).ebtAuthorize(ebtRequest, new Callback<EbtResponse>() {
            @Override
            public void onSuccess(EbtResponse response) {
                if (response != null) {
                    // A non-zero status code fails with the service's message, and a null response
                    // fails with a generic message.
                    if (response.getStatus().getCode() == 0) {
                        if (response.getRequestedAmount() != response.getEligibileAmount()) {
                            if (response.getEligibileAmount() > 0) {
                                TempTxnData.txnAmountToPay = response.getEligibileAmount();
                                TempTxnData.isSplitTxn = true;
                                // Scales the charge by the eligible share of the requested amount.
                                // For example, amount 1000, requested 2000 and eligible 500 give
                                // round(1000 × 500 / 2000) = 250. With amount 2000, requested 2000
                                // and eligible 1500, the result is 1500.
                                long eligibleAmount = Math.round((double) amount * response.getEligibileAmount() / response.getRequestedAmount());
                                processEbtPayment(eligibleAmount, transType, txnCallback);
                            } else {
                                // Calls this callback's own onFailure, so the message reaches
                                // txnCallback under PAYMENT_ERROR_CODE.
                                onFailure(1, "Please select different tender");
                            }
                        } else {
                            processEbtPayment(amount, transType, txnCallback);
                        }
                    } else {
                        onFailure(1, response.getStatus().getMessage());
                    }
                } else {
                    onFailure(1, activity.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int rspCode, String rspMsg) {
                // All failures, including those raised from onSuccess, go to txnCallback with
                // code 4000.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, rspMsg);
            }
        });
    }

    /**
     * Charges the EBT amount. With PayAnywhere this goes out as the same payment deep link as card
     * sales, under request code 123. Otherwise a Cayan process runs with EBT as its mode and the
     * given transaction type.
     */
    private void processEbtPayment(long amount, TransactionType transType, Callback<RcResponse> txnCallback) {
        if (CommonPreferences.isPayAnyWhere()) {
            // PAYANYWHERE ADDED
            String payAnywhereUriString = "";
            try {
                // The charge uses the amount passed in, which is the eligible part when only part
                // of the cart is EBT-eligible.
                double payAnywhereAmount = amount / 100.0;
                payAnywhereUriString = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", payAnywhereAmount);
                Timber.d("PayAnyWhere Sale Uri  :" + payAnywhereUriString);
                Intent sIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnywhereUriString));
                if (isPayAnywhereSdkInstalled(sIntent)) {
                    TempTxnData.hostRequest = payAnywhereUriString;
                    activity.startActivityForResult(sIntent, 123);
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } catch (ActivityNotFoundException ignored) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            }
        } else {
            // In this branch the amount argument is not passed on. The Cayan process is built only
            // from the type, mode and callback.
            new CayanTransactionProcess(activity, transType, PaymentMode.EBT, txnCallback);
        }
    }


    /**
     * True only when the intent is non-null and the package manager finds an activity to handle
     * it. This is checked before launching so a missing app shows a dialog instead of throwing.
     */
    private boolean isPayAnywhereSdkInstalled(Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        return intent != null && intent.resolveActivity(packageManager) != null;
    }
}
