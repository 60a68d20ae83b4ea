/*
 * Gives a device with no dedicated payment hardware its DeviceType behaviour: scanning through an
 * external scanner app, printing through RcReceipt, and routing sales, refunds, returns and
 * exchanges by tender. When the external card-payment preference is off and the PAX TCP processor
 * is selected, sale, return and exchange calls go whole to the PAX device from DeviceTypeFactory;
 * unverifiedReturnTxn does so only for tenders other than cash, check, store credit and custom.
 * Otherwise card tenders launch an external app through a payanywhere URI intent and record that
 * URI in TempTxnData.hostRequest. Other tenders open tender screens or payment dialogs, or start
 * transaction-process objects that report to the given Callback. Several branches read or set
 * static TempTxnData fields (returnRefTxnNumber, isSplitTxn, txnAmountToPay, returnTxnMode,
 * isExchangeTxn), so callers must fill those before calling.
 */
package com.albezo.mpos.v2.device.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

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
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.VenueNextTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.List;

import timber.log.Timber;

/**
 * Every branch that shows progress or opens a screen or dialog casts the activity to BaseActivity,
 * so the Activity passed in must be one for those tenders to work.
 */
public class GeneralDevice extends DeviceType implements PayAnyWhereConstants {

    private static final String TAG = GeneralDevice.class.getSimpleName();
    /**
     * Used to launch intents, read strings and host dialogs. Results of startActivityForResult
     * calls come back to this activity, not to this class.
     */
    private final Activity activity;

    public GeneralDevice(Activity activity) {
        this.activity = activity;
    }

    /**
     * Request code for the generic ZXing scan intent. The vendor scanner path instead uses
     * SUNMI_SCANNER_REQUEST_CODE, which is inherited rather than declared here.
     */
    public static final int SCAN_REQUEST_CODE = 0;

    /**
     * Only starts a scan. The scanned value reaches the hosting activity's onActivityResult under
     * the request code used, not through this method's return.
     */
    @Override
    public void scanner(OnScannerListener scannerListener) {
        // The manufacturer check ignores case. A match targets the vendor's own scanner app by
        // explicit package and class name, so no other app can answer that intent.
        if (Build.MANUFACTURER.equalsIgnoreCase("SUNMI")) {
            try {
                Intent intent = new Intent("com.summi.scan");
                intent.setClassName("com.sunmi.sunmiqrcodescanner", "com.sunmi.sunmiqrcodescanner.activity.ScanActivity");
                intent.putExtra("CURRENT_PPI", 0X0003);//双屏异显副屏的分辨率
                intent.putExtra("PLAY_SOUND", true);// 扫描完成声音提示
                intent.putExtra("IDENTIFY_INVERSE_QR_CODE", true);//识别反色二维码
                intent.putExtra("IDENTIFY_MORE_CODE", false);//识别画面中多个二维码
                intent.putExtra("IS_SHOW_SETTING", true);//是否显示右上角设置按钮
                activity.startActivityForResult(intent, SUNMI_SCANNER_REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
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
        } else {
            try {
                // Any installed app that handles this action can answer. ActivityNotFoundException
                // means none can.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                activity.startActivityForResult(intent, SCAN_REQUEST_CODE);
            } catch (ActivityNotFoundException ex) {
                AlertDialog.Builder downloadDialog = new AlertDialog.Builder(activity);
                downloadDialog.setTitle(activity.getString(R.string.scanner_not_found));
                downloadDialog.setMessage(activity.getString(R.string.do_you_want_to_install_scanner_from_google_play));
                downloadDialog.setPositiveButton(activity.getString(R.string.yes), (dialog, which) -> {
                    // Opens the store app through the market scheme first. If no app handles that
                    // scheme, the nested catch opens the same listing as a web page instead.
                    try {
                        Uri uri = Uri.parse("market://search?q=pname:com.google.zxing.client.android");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.google.zxing.client.android");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }
                });
                // A null listener still closes the dialog, because Android dismisses an
                // AlertDialog on any button press.
                downloadDialog.setNegativeButton(activity.getString(R.string.no), null);
                downloadDialog.create().show();
            }
        }
    }

    /**
     * Not routed to the PAX device. initData loads the receipt data for txnNumber, and printing
     * runs only inside its callback, so the data is in place before printing starts.
     */
    @Override
    public void print(String txnNumber, boolean isReprint, PrinterCallback printerCallback) {
        RcReceipt.getInstance(activity, txnNumber).initData(rcReceipt -> {
            rcReceipt.printTransactionReceipt(isReprint, printerCallback);
        });
    }

    /**
     * amount is in minor units (cents), because submitPayment divides it by 100 before building
     * the charge URI.
     */
    @Override
    public void pay(long amount, PaymentMode payMode, Callback<RcResponse> callback) {
        if (!CommonPreferences.isPayAnyWhere() && CommonPreferences.isPaxTCPProcessor()) {
            DeviceTypeFactory.getPAXDevice(activity).pay(amount, payMode, callback);
        } else {
            submitPayment(amount, TransactionType.SALE, payMode, callback);
        }
    }

    /**
     * Cash, check, store credit and custom tenders always go to CashTenderActivity as a REFUND.
     * Only the other tenders consider the PAX processor.
     */
    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode payMode, Callback<RcResponse> callback) {
        if ((payMode.getCode() == PaymentMode.CASH.getCode()) || (payMode.getCode() == PaymentMode.CHECK.getCode()) || (payMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) || payMode.isCustom()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", payMode);
            // The callback reaches the tender screen through a static setter rather than the
            // bundle, and it is set before the screen starts so it is already in place then.
            CashTenderActivity.setCallback(callback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else {
            if (!CommonPreferences.isPayAnyWhere() && CommonPreferences.isPaxTCPProcessor()) {
                DeviceTypeFactory.getPAXDevice(activity).unverifiedReturnTxn(amount, payMode, callback);
            } else {
                submitPayment(amount, TransactionType.REFUND, payMode, callback);
            }
        }
    }

    /**
     * Dispatches on getCode() rather than enum identity. Only CREDIT, DEBIT, GIFT, GIVEX and
     * SPLIT_TENDER are handled; any other tender, cash included, fails with
     * general_device_invalid_tender_msg. A null txnType or payMode fails with a different message.
     */
    private void submitPayment(long amountToPay, TransactionType txnType, PaymentMode payMode, Callback<RcResponse> callback) {
        if (txnType != null && payMode != null) {
            if (payMode.getCode() == PaymentMode.CREDIT.getCode() || payMode.getCode() == PaymentMode.DEBIT.getCode()) {
                // A card tender needs the external-app preference. Without it, the card is
                // refused.
                if (CommonPreferences.isPayAnyWhere()) {
                    try {
                        // Converts cents to a decimal amount. For example, 1250 becomes 12.5, and
                        // %1$s renders it as "12.5" in chargeAmount.
                        double amountToPayUSDWithDecimal = amountToPay / 100.00;
                        String saleUri = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amountToPayUSDWithDecimal);
                        Timber.d("PayAnyWhere Sale Uri  :" + saleUri.toString());
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(saleUri));
                        // The intent is checked for a handler before launch. The catch below still
                        // covers the launch throwing after that check has passed.
                        if (isPayAnywhereSdkInstalled(intent)) {
                            // Recorded only once a handler exists, just before launch, so
                            // hostRequest always holds the URI of the request that was actually
                            // sent.
                            TempTxnData.hostRequest = saleUri;
                            // The external app's outcome comes back to the activity's
                            // onActivityResult with request code 123, not to the callback here.
                            activity.startActivityForResult(intent, 123);
                        } else {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } catch (ActivityNotFoundException e) {
                        callback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }

                } else {
                    callback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.general_device_invalid_tender_msg));
                }
            } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", txnType);
                bundle.putSerializable("PAY_MODE", payMode);
                GiftPaymentActivity.setCallback(callback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
            } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", txnType);
                bundle.putSerializable("PAY_MODE", payMode);
                GivexPaymentActivity.setCallback(callback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                // Sets the shared split flag that the FANMAKER refund branch later reads.
                // SplitTenderActivity receives only the transaction type: no PAY_MODE and no
                // callback.
                TempTxnData.isSplitTxn = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", txnType);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
            } else {
                callback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.general_device_invalid_tender_msg));
            }
        } else {
            // Covers the null txnType or payMode case.
            callback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Checks the return tender against the original transaction's tender before refunding. A
     * mismatch asks the user to confirm. The original tender is always accepted when it was split.
     * If no transaction is found for txnNumber, the callback fails with code 4000.
     */
    @Override
    public void returnTransaction(String txnNumber, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        Timber.i("returnTransaction: General Device");

        // The same PAX preference test as in pay. In that case the PAX device does the whole
        // return, including any tender check.
        if (!CommonPreferences.isPayAnyWhere() && CommonPreferences.isPaxTCPProcessor()) {
            DeviceTypeFactory.getPAXDevice(activity).returnTransaction(txnNumber, payMode, txnCallback);
        } else {
            // The lookup answers asynchronously. Both outcomes are posted to the main thread
            // before any dialog or callback runs, because dialogs need the UI thread.
            ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
                if (posTxnsEntity != null) {
                    // getPaymentModeById returns null for an unknown stored id. That case is
                    // handled below by trusting the tender the user chose.
                    PaymentMode txnMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                        if (txnMode != null) {
                            // When the chosen tender's code equals the original's, the return
                            // proceeds with no prompt.
                            if (payMode.getCode() == txnMode.getCode()) {
                                processReturnTransaction(txnNumber, payMode, txnCallback);
                            } else if (txnMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                                processReturnTransaction(txnNumber, payMode, txnCallback);
                            } else {
                                // The message is formatted with the original tender first and the
                                // chosen tender second. One dialog choice fails the callback with
                                // invalid_pay_mode; the other proceeds with the chosen tender
                                // anyway.
                                DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), txnMode, payMode), dialog -> {
                                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                                }, dialog -> {
                                    processReturnTransaction(txnNumber, payMode, txnCallback);
                                });
                            }
                        } else if (payMode != null) {
                            processReturnTransaction(txnNumber, payMode, txnCallback);
                        } else {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                        }
                    });
                } else {
                    // A missing original transaction fails with the something_went_wrong message.
                    ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() ->
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong)));
                }
            });
        }
    }

    /**
     * Runs the refund for one tender. Several branches take the original transaction from
     * TempTxnData.returnRefTxnNumber rather than from txnNumber, so that field must already point
     * at the transaction being returned.
     */
    private void processReturnTransaction(String txnNumber, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        // The process object is created and not kept, so its constructor is what starts the
        // cash-like refund.
        if ((payMode.getCode() == PaymentMode.CASH.getCode()) || (payMode.getCode() == PaymentMode.CHECK.getCode()) || payMode.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.REFUND, payMode, txnCallback);
        } else if (payMode.getCode() == PaymentMode.CREDIT.getCode() || payMode.getCode() == PaymentMode.DEBIT.getCode()) {
            if (CommonPreferences.isPayAnyWhere()) {
                // Fetches the stored authorization rows for this transaction and tender code. Only
                // the first row is used, and an empty or null list fails with
                // something_went_wrong.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, payMode.getCode(), (List<PosAuthDotNetTxnsEntity> posAuthDotNetTxnsEntity) -> {
                    if (posAuthDotNetTxnsEntity != null && posAuthDotNetTxnsEntity.size() > 0) {
                        PosAuthDotNetTxnsEntity authDotNetTxnsEntity = posAuthDotNetTxnsEntity.get(0);
                        double amount = authDotNetTxnsEntity.getAmount();
                        // The stored reference number becomes transactionUniqueId and the
                        // transaction key becomes receiptId. The stored amount is inserted as is,
                        // with no division by 100, unlike the sale URI.
                        String refundUri = String.format("payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", authDotNetTxnsEntity.getReferenceNumber(), authDotNetTxnsEntity.getTxnKey(), amount);
                        Timber.d("PayAnyWhere Refund Uri  :" + refundUri);
                        try {
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(refundUri));
                            if (isPayAnywhereSdkInstalled(intent)) {
                                TempTxnData.hostRequest = refundUri;
                                // The refund outcome returns to the activity's onActivityResult
                                // under request code 369, separate from the sale code 123.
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
            } else {
                ((BaseActivity) activity).showProgressDialog(false);
                DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.general_device_invalid_tender_msg));
            }
        } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", payMode);
            GiftPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
        } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (payMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", payMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (payMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // The process gets null for its fourth argument. The anonymous callback simply
            // forwards success and failure to txnCallback.
            new VenueNextTransactionProcess(activity, TransactionType.REFUND, payMode, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse rcResponse) {
                    txnCallback.onSuccess(rcResponse);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    txnCallback.onFailure(errorCode, errorMessage);
                }
            });
        } else if (payMode.getCode() == PaymentMode.LAVA.getCode()) {
            // The Lava reference and card number come from the original's split-tender row for
            // LAVA. Without that row, the refund cannot be built and fails with a fixed message.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.LAVA.getCode(), txnSplitTenderEntity -> {
                if (txnSplitTenderEntity != null) {
                    String lavaReferenceNumber = txnSplitTenderEntity.getReferenceNumber();
                    String cardNumber = txnSplitTenderEntity.getCardNumber();
                    new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA, cardNumber, lavaReferenceNumber, txnCallback);
                } else {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Lava reference number for this transaction is missing");
                }
            });
        } else if (payMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            // The same lookup, done for the FORTRESS tender. The stored card type is then
            // translated before the process is created.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(), txnSplitTenderEntity -> {
                if (txnSplitTenderEntity != null) {
                    String fortressReferenceNumber = txnSplitTenderEntity.getReferenceNumber();
                    String cardNumber = txnSplitTenderEntity.getCardNumber();
                    // stored card type "1" maps to "1", "3" maps to "2", anything else to ""
                    String cardTypeEmpty = "";
                    if (txnSplitTenderEntity.getCardType().equalsIgnoreCase("1")) {
                        cardTypeEmpty = "1";
                    } else if (txnSplitTenderEntity.getCardType().equalsIgnoreCase("3")) {
                        cardTypeEmpty = "2";
                    }
                    new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS, cardNumber, fortressReferenceNumber, cardTypeEmpty, AlbeZoApp.getDataServices(), txnCallback);
                } else {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                }
            });
        } else if (payMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // The same lookup, done for the VENUETIZE tender. The stored reference and card number
            // are handed to WalletIntegrationTransactionProcess.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), txnSplitTenderEntity -> {
                if (txnSplitTenderEntity != null) {
                    String referenceNumber = txnSplitTenderEntity.getReferenceNumber();
                    String cardNumber = txnSplitTenderEntity.getCardNumber();
                    new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE, cardNumber, referenceNumber, AlbeZoApp.getDataServices(), txnCallback);
                } else {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                }
            });
        } else if (payMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            // The isSplitTxn flag chooses the source. A split return finds its row by
            // TempTxnData.referenceNumberForSplitRefund; otherwise the original transaction row
            // itself supplies the values.
            if (TempTxnData.isSplitTxn) {
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber, txnSplitTenderEntity -> {
                    if (txnSplitTenderEntity != null) {
                        String rcKeyNumber = txnSplitTenderEntity.getReferenceNumber();
                        // The card-number column is read as the site id, and the reference number
                        // is passed as the key.
                        String siteId = txnSplitTenderEntity.getCardNumber();
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, siteId, rcKeyNumber, AlbeZoApp.getDataServices(), txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    }
                });
            } else {
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, posTxnsEntity -> {
                    if (posTxnsEntity != null) {
                        String rcKeyNumber = posTxnsEntity.getReferenceNumber();
                        String siteId = posTxnsEntity.getCardNumber();
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, siteId, rcKeyNumber, AlbeZoApp.getDataServices(), txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    }
                });
            }
        } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", payMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            // Covers any tender code not matched above.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.general_device_invalid_tender_msg));
        }
    }

    /**
     * Reuses the original transaction's tender. The stored tender id is resolved, then the
     * exchange runs through unverifiedExchangeTxn with that tender. A missing row or an unknown
     * tender id both fail with verified_exchange_missing_error.
     */
    @Override
    public void verifiedExchangeTxn(long amount, String txnRefNo, Callback<RcResponse> txnCallback) {
        if (!CommonPreferences.isPayAnyWhere() && CommonPreferences.isPaxTCPProcessor()) {
            DeviceTypeFactory.getPAXDevice(activity).verifiedExchangeTxn(amount, txnRefNo, txnCallback);
        } else {
            ControllerTxns.getInstance().getTxnsByTxnNumber(txnRefNo, posTxnsEntity -> {
                if (posTxnsEntity != null) {
                    PaymentMode txnMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    if (txnMode != null) {
                        unverifiedExchangeTxn(amount, txnMode, txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                } else {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                }
            });
        }
    }

    /**
     * Outside the PAX path, amount is not used. Branches that depend on the balance read
     * TempTxnData.txnAmountToPay instead.
     */
    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode payMode, Callback<RcResponse> txnCallback) {
        if (!CommonPreferences.isPayAnyWhere() && CommonPreferences.isPaxTCPProcessor()) {
            DeviceTypeFactory.getPAXDevice(activity).unverifiedExchangeTxn(amount, payMode, txnCallback);
        } else {
            // Cash, check and custom tenders start a CashTransactionProcess for EXCHANGE directly.
            // Store credit is handled separately, through CashTenderActivity.
            if ((payMode.getCode() == PaymentMode.CASH.getCode()) || (payMode.getCode() == PaymentMode.CHECK.getCode()) || payMode.isCustom()) {
                new CashTransactionProcess(activity, TransactionType.EXCHANGE, payMode, txnCallback);
            } else if (payMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                TempTxnData.isSplitTxn = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
            } else if (payMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
                // When nothing is owed, the exchange runs directly; a positive balance opens the
                // payment dialog to collect it. For example, 0.00 or -5.00 runs directly, while
                // 5.00 opens the dialog.
                if (TempTxnData.txnAmountToPay <= 0.00) {
                    new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, payMode, null, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse rcResponse) {
                            txnCallback.onSuccess(rcResponse);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            txnCallback.onFailure(errorCode, errorMessage);
                        }
                    });
                } else {
                    VenueNextPaymentDialog venueNextPaymentDialog = VenueNextPaymentDialog.newInstance();
                    venueNextPaymentDialog.setTransactionCallBack(txnCallback);
                    venueNextPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
                }
            } else if (payMode.getCode() == PaymentMode.FORTRESS.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // A negative balance is refused with unverified_transaction_is_not_supported when
                // returnTxnMode equals 3. Any other case opens the Fortress payment dialog with
                // the callback attached.
                if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0.00) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                    fortressPaymentDialog.setTransactionCallBack(txnCallback);
                    fortressPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
                }
            } else if (payMode.getCode() == PaymentMode.GIFT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
                bundle.putSerializable("PAY_MODE", payMode);
                GiftPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
            } else if (payMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
                bundle.putSerializable("PAY_MODE", payMode);
                CashTenderActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
            } else if (payMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // The same refusal rule as the FORTRESS branch, applied before the wallet dialog
                // opens.
                if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0.00) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    WalletIntegrationPaymentDialog walletIntegrationPaymentDialog = WalletIntegrationPaymentDialog.newInstance();
                    walletIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
                    walletIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
                }
            } else if (payMode.getCode() == PaymentMode.FANMAKER.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // Unlike the FORTRESS and VENUETIZE branches, this refusal is keyed on
                // TempTxnData.isExchangeTxn rather than returnTxnMode.
                if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.00) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    FanMakerIntegrationPaymentDialog fanMakerIntegrationPaymentDialog = FanMakerIntegrationPaymentDialog.newInstance();
                    fanMakerIntegrationPaymentDialog.setTransactionCallBack(txnCallback);
                    fanMakerIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
                }
            } else if (payMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
                bundle.putSerializable("PAY_MODE", payMode);
                GivexPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else {
                ((BaseActivity) activity).showProgressDialog(false);
                DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.general_device_invalid_tender_msg));
            }
        }
    }

    /**
     * Does nothing, so this device type never opens a cash drawer.
     */
    @Override
    public void openCashDrawer() {

    }

    /**
     * Returns true only for a non-null intent that some installed activity can resolve. It checks
     * for any handler of the URI, not for one specific package.
     */
    private boolean isPayAnywhereSdkInstalled(Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        if (intent != null && intent.resolveActivity(packageManager) != null) {
            return true;
        }
        return false;
    }
}
