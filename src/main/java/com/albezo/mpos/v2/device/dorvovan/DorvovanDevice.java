/*
 * Routes point-of-sale tenders for sales, refunds, returns and exchanges to the handler each
 * payment mode needs, and reads barcodes with the terminal's built-in scanner. For credit, debit
 * and EBT it builds a nested JSON request with an "action" and a "payment" object, checks that
 * some app resolves the Integrator intent, and launches it with startActivityForResult under a
 * request code. The outcome of those requests therefore comes back through the host activity's
 * result, not through the callback passed in. Other tenders start in-app activities, handing over
 * a Bundle plus a static callback, or show dialogs, or construct transaction processes that report
 * to the callback. Much of the shared state lives in static TempTxnData and TempSaleItems fields,
 * which must describe the current sale before the EBT, split tender and stored-return paths run.
 */
package com.albezo.mpos.v2.device.dorvovan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.dorvovan.oaf.apiv3.APIProxy;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner;
import com.dorvovan.oaf.apiv3.device.scanner.ScannerCfgEntity;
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
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.PrinterCallback;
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
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.VenueNextTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Dorvovan terminal implementation of DeviceType. It drives the built-in scanner through the Dorvovan
 * DeviceEngine, and hands card and EBT tenders to an external payment app through the
 * "android.intent.action.Integrator" intent. The other tenders go to in-app activities, dialogs or
 * transaction processes.
 */
public class DorvovanDevice extends DeviceType {

    /**
     * Request codes passed to startActivityForResult with the Integrator intent, so the receiving
     * onActivityResult can tell which kind of request produced a result. Within this class only
     * EXADIGM_PAYMENT_REQUEST_CODE, EVO_PAYMENT_REQUEST_CODE and EVO_REFUND_REQUEST_CODE are ever
     * launched.
     */
    public static final int EXADIGM_PAYMENT_REQUEST_CODE = 1;
    public static final int EXADIGM_TIPS_REQUEST_CODE = 2;
    public static final int EXADIGM_BATCH_CLOSE_REQUEST_CODE = 3;
    public static final int EVO_PAYMENT_REQUEST_CODE = 4;
    public static final int EVO_BATCH_CLOSE_REQUEST_CODE = 5;
    public static final int EVO_VOID_REQUEST_CODE = 6;
    public static final int EVO_REFUND_REQUEST_CODE = 7;
    private static final String TAG = DorvovanDevice.class.getSimpleName();

    /**
     * Host activity, used as the Context for strings, the package manager and activity launches.
     * Several tender branches cast it to BaseActivity, so those branches throw ClassCastException
     * unless it is a BaseActivity.
     */
    private final Activity activity;
    /**
     * Obtained once from APIProxy in the constructor and reused by every scanner call.
     */
    private final DeviceEngine deviceEngine;


    public DorvovanDevice(Activity activity) {
        this.activity = activity;
        this.deviceEngine = APIProxy.getDeviceEngine(activity);
    }

    /**
     * Configures the back camera for single autofocus scans and initialises the scanner. It starts
     * a 60-second scan only when initialisation reports 0. Only a scan result code of 0 reaches
     * listener.barcodeDataRead. Cancel, timeout, start failure and init failure just log and show
     * a toast, so the caller's listener hears nothing on those paths.
     */
    @Override
    public void scanner(OnScannerListener listener) {
        Scanner scanner = deviceEngine.getScanner();
        ScannerCfgEntity scannerCfgEntity = new ScannerCfgEntity();

        scannerCfgEntity.setAutoFocus(true);

        /* back camera*/
        scannerCfgEntity.setUsedFrontCcd(false);
        // use single scanning
        scannerCfgEntity.setBulkMode(false);
        // interval time for continue scanning
        scannerCfgEntity.setInterval(1000);

        // Initialisation reports back asynchronously, so the scan is started from inside
        // onInitResult. That way it can only begin after a successful init result.
        scanner.initScanner(scannerCfgEntity, new com.dorvovan.oaf.apiv3.device.scanner.OnScannerListener() {
            @Override
            public void onInitResult(int i) {
                // 0 is the only init result treated as success; any other value shows the init
                // error and no scan starts.
                if (i == 0) {
                    /* start scan 60s */
                    int ret = scanner.startScan(/*timeoutInSecond*/60, new com.dorvovan.oaf.apiv3.device.scanner.OnScannerListener() {
                        @Override
                        public void onInitResult(int i) {
                            // The inner listener's init callback only logs and toasts the code;
                            // scanning continues to be driven by onScannerResult below.
                            Timber.i("result code : " + i);
                            Util.showToastOnUI("onInitResult : " + i);
                        }

                        @Override
                        public void onScannerResult(int resultCode, String resultData) {
                            switch (resultCode) {
                                case -2001:
                                    /* quit scan */
                                    Timber.i(activity.getString(R.string.scanner_customer_exit));
                                    Util.showToastOnUI(activity.getString(R.string.scanner_customer_exit));
                                    break;
                                case -3:
                                    /* time out  */
                                    Timber.i(activity.getString(R.string.scanner_timeout));
                                    Util.showToastOnUI(activity.getString(R.string.scanner_timeout));
                                    break;
                                case 0:
                                    /* scan result retrieved successfully */
                                    Timber.i("Scanned Code :: " + resultData);
                                    Util.showToastOnUI(activity.getString(R.string.scanner_content) + " :: " + resultData);
                                    // This is the only point where scanned text reaches the
                                    // caller's listener, and it is passed through unchanged.
                                    listener.barcodeDataRead(resultData);
                                    break;
                                default:
                                    Timber.e(activity.getString(R.string.scanner_fail));
                                    Util.showToastOnUI(activity.getString(R.string.scanner_fail));
                                    break;
                            }
                        }
                    });

                    // ret only tells whether the scan started; the scanned data itself arrives
                    // later through the inner onScannerResult.
                    if (ret != 0) {
                        Timber.e(activity.getString(R.string.scanner_start_error));
                        Util.showToastOnUI(activity.getString(R.string.scanner_start_error));
                    }
                } else {
                    Timber.e(activity.getString(R.string.scanner_init_error));
                    Util.showToastOnUI(activity.getString(R.string.scanner_init_error));
                }
            }

            // Results delivered to the init listener are only logged and toasted. They never reach
            // the caller's listener, which is fed only from the listener given to startScan.
            @Override
            public void onScannerResult(int i, String s) {
                if (s != null) {
                    Timber.i("scanner result data : " + s);
                    Util.showToastOnUI("onScannerResult : data : " + s);

                } else {
                    Timber.i("retCode : " + i);
                    Util.showToastOnUI("onScannerResult : retCode : " + i);
                }
            }

        });
    }

    /**
     * Loads the receipt data for txnNumber through RcReceipt and prints only once initData hands
     * back the loaded receipt. isCopy and callback pass straight through to
     * printTransactionReceipt.
     */
    @Override
    public void print(String txnNumber, boolean isCopy, PrinterCallback callback) {
        RcReceipt.getInstance(activity, txnNumber)
                .initData(receipt ->
                        receipt.printTransactionReceipt(isCopy, callback));
    }

    /**
     * Every pay call is a SALE; refunds and exchanges enter through their own methods. payAmt is
     * in cents, since submitPayment divides by 100 when building card requests.
     */
    @Override
    public void pay(long payAmt, PaymentMode paymentMode, Callback<RcResponse> txnCallback) {
        submitPayment(payAmt, TransactionType.SALE, paymentMode, txnCallback);
    }

    /**
     * Has no body on this device, so a call returns at once without touching any hardware.
     */
    @Override
    public void openCashDrawer() {

    }


    /**
     * Cash, check, store credit and custom modes go to CashTenderActivity as a REFUND, with the
     * mode in PAY_MODE. Every other mode goes to submitPayment with the refund amount. refundMode
     * must be non-null, because getCode is called on it before any check.
     */
    @Override
    public void unverifiedReturnTxn(long refundAmt,
                                    PaymentMode refundMode, Callback<RcResponse> txnCallback) {
        if (refundMode.getCode() == PaymentMode.CASH.getCode() || refundMode.getCode() == PaymentMode.CHECK.getCode() || refundMode.getCode() == PaymentMode.STORE_CREDIT.getCode() || refundMode.isCustom()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", refundMode);
            // The callback cannot travel in the Bundle, which carries only the serializable type
            // and mode. It is therefore set through the static setter before startNewActivity, so
            // it is in place when the activity starts.
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else {
            submitPayment(refundAmt, TransactionType.REFUND, refundMode, txnCallback);
        }
    }

    /**
     * Dispatches one tender by payment mode. Credit and debit build a JSON request for the
     * external app. Gift, Givex and split tender start in-app activities. EBT first checks
     * eligibility with the web service. A null type or mode, or a mode not listed here, fails
     * txnCallback with PAYMENT_ERROR_CODE and the invalid tender message.
     */
    private void submitPayment(long amountToPay, TransactionType transactionType, PaymentMode paymentMode, Callback<RcResponse> txnCallback) {
        if (transactionType != null && paymentMode != null) {
            if (paymentMode.getCode() == PaymentMode.CREDIT.getCode() || paymentMode.getCode() == PaymentMode.DEBIT.getCode()) {
                try {
                    JSONObject input;
                    if (transactionType == TransactionType.REFUND) {
                        // Amounts arrive in cents, and the return request takes dollars. For
                        // example, -1250 cents becomes -12.5 and, after Math.abs, 12.5. A negative
                        // refund total therefore still sends a positive return amount.
                        double refundAmt = ((double) amountToPay / 100);
                        // With a null transaction id the return has no reference to an earlier
                        // charge. When isNexegoEvoProcessor() is false, the builder then writes
                        // the amount in place of a transaction_id.
                        input = getCreditReturnJSONRequest(null, Math.abs(refundAmt));
                    } else {
                        input = getCreditSaleJSONRequest(amountToPay);
                    }
                    // Each builder returns null when any JSON put fails. Only an error dialog is
                    // shown here, and txnCallback is not invoked.
                    if (input == null) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_payment_request_error));
                        return;
                    }
                    Intent intent = new Intent();
                    // The external app is reached only through this implicit action. The request
                    // travels as a JSON string in the "Input" extra.
                    intent.setAction("android.intent.action.Integrator");
                    intent.putExtra("Input", input.toString());
                    // Resolving the intent first avoids launching when no app handles the action.
                    // The catch below still covers a launch that fails after this check.
                    if (isActivityAvailable(intent)) {
                        // Stored before the launch, so TempTxnData.hostRequest holds the exact
                        // request text that was sent when the result comes back.
                        TempTxnData.hostRequest = input.toString();
                        // The request code records the processor flag and, when
                        // isNexegoEvoProcessor() is true, whether this is a refund. Otherwise
                        // sales and refunds share EXADIGM_PAYMENT_REQUEST_CODE.
                        if (CommonPreferences.isNexegoEvoProcessor()) {
                            if (transactionType == TransactionType.REFUND) {
                                activity.startActivityForResult(intent, EVO_REFUND_REQUEST_CODE);
                            } else {
                                activity.startActivityForResult(intent, EVO_PAYMENT_REQUEST_CODE);
                            }
                        } else {
                            activity.startActivityForResult(intent, EXADIGM_PAYMENT_REQUEST_CODE);
                        }
                    } else {
                        if (CommonPreferences.isNexegoEvoProcessor()) {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                        } else {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    if (CommonPreferences.isNexegoEvoProcessor()) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                    }
                }
            } else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                // GiftPaymentActivity receives the transaction type and mode through the Bundle
                // and the callback through its static setter.
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentMode);
                GiftPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
            } else if (paymentMode.getCode() == PaymentMode.EBT.getCode()) {
                // EBT is not launched directly. validateEatEligibleAmount asks the web service
                // which part of the basket is eligible and launches the request from its callback.
                // There, the sign of amountToPay, not transactionType, decides between sale and
                // return.
                validateEatEligibleAmount(amountToPay, txnCallback);
            } else if (paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentMode);
                GivexPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else if (paymentMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                // Split tender sets the shared isSplitTxn flag and starts SplitTenderActivity.
                // Unlike the other activity branches, it does not register txnCallback.
                TempTxnData.isSplitTxn = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", transactionType);
                bundle.putSerializable("PAY_MODE", paymentMode);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
            }
        } else {
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Looks up the original transaction by number, then compares its stored payment mode with the
     * requested refund mode. A match, or an original split-tender sale, goes straight to
     * processReturnTransaction. A mismatch asks the user to confirm, and cancel fails the callback
     * as an invalid pay mode. A stored mode id that does not resolve falls back to the requested
     * refund mode.
     */
    @Override
    public void returnTransaction(String txnNumber, PaymentMode refundPayMode,
                                  Callback<RcResponse> txnCallback) {
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posUserTxnsEntity -> {
            // When no transaction matches txnNumber, the return fails with 4000.
            if (posUserTxnsEntity != null) {
                PaymentMode paymentMode = PaymentMode.getPaymentModeById(posUserTxnsEntity.getPaymentMode());
                // The branching is posted to the main-thread executor because it shows dialogs and
                // starts activities.
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    if (paymentMode != null) {
                        // Modes are compared by code, not by identity, so two PaymentMode values
                        // with the same code count as a match.
                        if (refundPayMode.getCode() == paymentMode.getCode()) {
                            processReturnTransaction(txnNumber, refundPayMode, txnCallback);
                        } else if (paymentMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
                            // An original split-tender sale can be refunded in any requested mode
                            // without a confirmation dialog.
                            processReturnTransaction(txnNumber, refundPayMode, txnCallback);
                        } else {
                            // The format string receives the original mode first and the requested
                            // refund mode second, both through their toString.
                            DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), paymentMode, refundPayMode),
                                    cancel -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)), confirm -> processReturnTransaction(txnNumber, refundPayMode, txnCallback));
                        }
                    } else if (refundPayMode != null) {
                        // When the stored mode id does not resolve, the requested mode is used as
                        // is and no confirmation is shown.
                        processReturnTransaction(txnNumber, refundPayMode, txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                    }
                });
            } else {
                // This failure is reported from inside the lookup callback itself, without
                // switching to the main thread.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Performs a refund in refundPayMode. Credit, debit and EBT reload the stored authorization
     * for transactionId. LAVA, FORTRESS, VENUETIZE and FANMAKER reload split tender details keyed
     * by TempTxnData.returnRefTxnNumber instead. The remaining modes start activities or
     * transaction processes, and an unlisted mode only shows an error dialog.
     */
    private void processReturnTransaction(String transactionId, PaymentMode refundPayMode, Callback<RcResponse> refundCallback) {
        if (refundPayMode.getCode() == PaymentMode.CASH.getCode() || refundPayMode.getCode() == PaymentMode.CHECK.getCode() || refundPayMode.isCustom()) {
            // Cash, check and custom refunds are handed to a CashTransactionProcess. It is only
            // constructed here, gets refundCallback, and the instance is not kept.
            new CashTransactionProcess(activity, TransactionType.REFUND, refundPayMode, refundCallback);
        } else if (refundPayMode.getCode() == PaymentMode.CREDIT.getCode() || refundPayMode.getCode() == PaymentMode.DEBIT.getCode()) {
            // Only the first stored authorization for this transaction number and mode is used.
            // Its txnKey identifies the original charge, and its stored amount, in dollars, is the
            // refund amount.
            ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(transactionId, refundPayMode.getCode(), posAuthDotNetTxnsEntityList -> {
                if (posAuthDotNetTxnsEntityList != null && posAuthDotNetTxnsEntityList.size() > 0) {
                    PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntityList.get(0);
                    double amount = posAuthDotNetTxnsEntity.getAmount();
                    String referenceNumber = posAuthDotNetTxnsEntity.getReferenceNumber();
                    String txnKey = posAuthDotNetTxnsEntity.getTxnKey();
                    try {
                        // When isNexegoEvoProcessor() is true, the request carries the stored
                        // amount. Otherwise txnKey is sent as transaction_id and the amount is
                        // left out, as long as txnKey is non-null.
                        JSONObject input = getCreditReturnJSONRequest(txnKey, amount);
                        if (input == null) {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_payment_request_error));
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.Integrator");
                        intent.putExtra("Input", input.toString());
                        if (isActivityAvailable(intent)) {
                            TempTxnData.hostRequest = input.toString();
                            if (CommonPreferences.isNexegoEvoProcessor()) {
                                activity.startActivityForResult(intent, EVO_REFUND_REQUEST_CODE);
                            } else {
                                activity.startActivityForResult(intent, EXADIGM_PAYMENT_REQUEST_CODE);
                            }
                        } else {
                            if (CommonPreferences.isNexegoEvoProcessor()) {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                            } else {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                            }
                        }
                    } catch (ActivityNotFoundException e) {
                        if (CommonPreferences.isNexegoEvoProcessor()) {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                        } else {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                        }
                    }
                } else {
                    // With no stored authorization there is nothing to return against, so
                    // refundCallback fails with the generic error message.
                    refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                }
            });
        } else if (refundPayMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            GiftPaymentActivity.setCallback(refundCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
        } else if (refundPayMode.getCode() == PaymentMode.EBT.getCode()) {
            // An EBT refund goes through the same eligibility check as a sale, run against the
            // current TempSaleItems basket, before the return request is launched.
            ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(transactionId, refundPayMode.getCode(), posAuthDotNetTxnsEntityList -> {
                if (posAuthDotNetTxnsEntityList != null && posAuthDotNetTxnsEntityList.size() > 0) {
                    PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntityList.get(0);
                    double amount = posAuthDotNetTxnsEntity.getAmount();
                    String referenceNumber = posAuthDotNetTxnsEntity.getReferenceNumber();
                    String txnKey = posAuthDotNetTxnsEntity.getTxnKey();
                    // The stored amount is in dollars and is converted back to cents. Math.round
                    // absorbs double error: 12.34 * 100 evaluates to 1233.9999…, which rounds to
                    // 1234. It is negated so processEbtPayment builds a return, not a sale.
                    validateEatEligibleAmount(-Math.round(amount * 100), refundCallback);
                } else {
                    refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                }
            });
        } else if (refundPayMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Store credit refunds use CashTenderActivity, the same screen that
            // unverifiedReturnTxn uses for cash, with REFUND and the mode in the Bundle.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", refundPayMode);
            CashTenderActivity.setCallback(refundCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (refundPayMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // The fourth argument is null, and the wrapper callback forwards both success and
            // failure to refundCallback unchanged.
            VenueNextTransactionProcess transactionProcess = new VenueNextTransactionProcess(activity, TransactionType.REFUND, refundPayMode, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse posResponse) {
                    refundCallback.onSuccess(posResponse);
                }

                @Override
                public void onFailure(int code, String message) {
                    refundCallback.onFailure(code, message);
                }
            });

        } else if (refundPayMode.getCode() == PaymentMode.LAVA.getCode()) {
            // The lookup uses TempTxnData.returnRefTxnNumber, not transactionId, so that field
            // must hold the original transaction number. When no record is found, the callback
            // fails with a fixed message.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber,
                    PaymentMode.LAVA.getCode(), splitTenderEntity -> {
                        if (splitTenderEntity == null) {
                            refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Lava reference number for this transaction is missing");
                        } else {
                            // The stored card number and reference number identify the original
                            // tender for LavaTransactionProcess.
                            new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), refundCallback);
                        }
                    });
        } else if (refundPayMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber,
                    PaymentMode.FORTRESS.getCode(), splitTenderEntity -> {
                        if (splitTenderEntity == null) {
                            refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                        } else {
                            String cardType = "";
                            // The stored card type is remapped before it is passed on: "1" stays
                            // "1", "3" becomes "2", and any other value leaves cardType as its
                            // initial value.
                            if (splitTenderEntity.getCardType().equalsIgnoreCase("1")) {
                                cardType = "1";
                            } else if (splitTenderEntity.getCardType().equalsIgnoreCase("3")) {
                                cardType = "2";
                            }
                            new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), cardType, AlbeZoApp.getDataServices(), refundCallback);
                        }
                    });
        } else if (refundPayMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // As on the sale path, this sets isSplitTxn and starts SplitTenderActivity with only
            // the REFUND type. refundCallback is not handed to the activity.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (refundPayMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // VENUETIZE and FANMAKER both refund through WalletIntegrationTransactionProcess. They
            // differ only in the mode passed and in which stored split tender record is read.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber,
                    PaymentMode.VENUETIZE.getCode(), splitTenderEntity -> {
                        if (splitTenderEntity == null) {
                            refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                        } else {
                            new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), refundCallback);
                        }
                    });
        } else if (refundPayMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber,
                    PaymentMode.FANMAKER.getCode(), splitTenderEntity -> {
                        if (splitTenderEntity == null) {
                            refundCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                        } else {
                            new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER, splitTenderEntity.getCardNumber(), splitTenderEntity.getReferenceNumber(), AlbeZoApp.getDataServices(), refundCallback);
                        }
                    });
        } else if (refundPayMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", refundPayMode);
            GivexPaymentActivity.setCallback(refundCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Runs an exchange in the mode of the original sale. The stored mode id is resolved on the
     * main thread and passed to unverifiedExchangeTxn together with exchangeAmt. A missing
     * transaction or an unresolvable mode id fails with the verified-exchange error.
     */
    @Override
    public void verifiedExchangeTxn(long exchangeAmt, String transactionId, Callback<RcResponse> exchTxnCallback) {
        ControllerTxns.getInstance().getTxnsByTxnNumber(transactionId, posUserTxnsEntity -> {
            if (posUserTxnsEntity != null) {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    PaymentMode paymentModeById = PaymentMode.getPaymentModeById(posUserTxnsEntity.getPaymentMode());
                    if (paymentModeById != null) {
                        unverifiedExchangeTxn(exchangeAmt, paymentModeById, exchTxnCallback);
                    } else {
                        exchTxnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                });
            } else {
                exchTxnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
            }
        });
    }

    /**
     * Handles an exchange in exchPayMode, with exchangeAmt in cents. For credit and debit, a
     * negative exchangeAmt builds a return request and any other value a sale. Several other
     * branches decide the direction from TempTxnData.txnAmountToPay or the return flags instead of
     * exchangeAmt.
     */
    @Override
    public void unverifiedExchangeTxn(long exchangeAmt, PaymentMode exchPayMode, Callback<RcResponse> exchTxnCallback) {
        if (exchPayMode.getCode() == PaymentMode.CASH.getCode() || exchPayMode.getCode() == PaymentMode.CHECK.getCode() || exchPayMode.isCustom()) {
            new CashTransactionProcess(activity, TransactionType.EXCHANGE, exchPayMode, exchTxnCallback);
        } else if (exchPayMode.getCode() == PaymentMode.CREDIT.getCode() || exchPayMode.getCode() == PaymentMode.DEBIT.getCode()) {
            JSONObject input = null;
            if (exchangeAmt < 0) {
                double refundAmt = ((double) exchangeAmt / 100);
                // As in the refund branch of submitPayment, Math.abs is applied here. An
                // exchange of -500 cents reaches the return request as 5.0.
                input = getCreditReturnJSONRequest(null, Math.abs(refundAmt));
            } else {
                // Zero also lands here, so an even exchange is sent as a sale with amount "0.0".
                input = getCreditSaleJSONRequest(exchangeAmt);
            }
            try {
                if (input == null) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_payment_request_error));
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.Integrator");
                intent.putExtra("Input", input.toString());
                if (isActivityAvailable(intent)) {
                    TempTxnData.hostRequest = input.toString();
                    // Both directions launch with a payment code. Unlike submitPayment, a negative
                    // exchange is not given EVO_REFUND_REQUEST_CODE.
                    if (CommonPreferences.isNexegoEvoProcessor()) {
                        activity.startActivityForResult(intent, EVO_PAYMENT_REQUEST_CODE);
                    } else {
                        activity.startActivityForResult(intent, EXADIGM_PAYMENT_REQUEST_CODE);
                    }
                } else {
                    if (CommonPreferences.isNexegoEvoProcessor()) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                    } else {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                    }
                }
            } catch (ActivityNotFoundException e) {
                if (CommonPreferences.isNexegoEvoProcessor()) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                }
            }
        } else if (exchPayMode.getCode() == PaymentMode.SPLIT_TENDER.getCode()) {
            // Split exchange sets the shared isSplitTxn flag and starts SplitTenderActivity with
            // only the EXCHANGE type; exchTxnCallback is not passed on.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (exchPayMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
            // A positive amount due opens VenueNextPaymentDialog to collect payment. Zero or a
            // negative amount runs VenueNextTransactionProcess directly as an EXCHANGE, forwarding
            // both outcomes.
            if (TempTxnData.txnAmountToPay > 0) {
                VenueNextPaymentDialog venueNextPaymentDialog = VenueNextPaymentDialog.newInstance();
                venueNextPaymentDialog.setTransactionCallBack(exchTxnCallback);
                venueNextPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else {
                VenueNextTransactionProcess transactionProcess = new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, exchPayMode, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse posResponse) {
                        exchTxnCallback.onSuccess(posResponse);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        exchTxnCallback.onFailure(code, message);
                    }
                });
            }
        } else if (exchPayMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", exchPayMode);
            CashTenderActivity.setCallback(exchTxnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (exchPayMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // The exchange is refused only when returnTxnMode is 3 and the amount due is negative.
            // Every other case opens the payment dialog with exchTxnCallback.
            if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0.00) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FortressPaymentDialog fortressPaymentDialog = FortressPaymentDialog.newInstance();
                fortressPaymentDialog.setTransactionCallBack(exchTxnCallback);
                fortressPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if (exchPayMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Same rule as the FORTRESS branch, but the wallet integration dialog is opened when
            // the exchange is allowed.
            if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0.00) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                WalletIntegrationPaymentDialog walletIntegrationPaymentDialog = WalletIntegrationPaymentDialog.newInstance();
                walletIntegrationPaymentDialog.setTransactionCallBack(exchTxnCallback);
                walletIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            }
        } else if (exchPayMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // This check uses isExchangeTxn rather than returnTxnMode, so any exchange with a
            // negative amount due is refused for this mode.
            if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.00) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
            } else {
                FanMakerIntegrationPaymentDialog fanMakerIntegrationPaymentDialog = FanMakerIntegrationPaymentDialog.newInstance();
                fanMakerIntegrationPaymentDialog.setTransactionCallBack(exchTxnCallback);
                fanMakerIntegrationPaymentDialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        } else if (exchPayMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", exchPayMode);
            GivexPaymentActivity.setCallback(exchTxnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            ((BaseActivity) activity).showProgressDialog(false);
            // Every unmatched mode hides the progress dialog before showing the error, and
            // exchTxnCallback is not called.
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Asks the web service how much of the current basket is EBT-eligible, then launches the EBT
     * request for that amount. Each TempSaleItems entry is sent with its id, quantity and
     * purchaseCost. The requested amount comes from TempTxnData.txnAmountToPay, not amountToPay.
     * amountToPay only supplies the sign and, when the whole request is eligible, the value that
     * is sent.
     */
    private void validateEatEligibleAmount(long amountToPay, Callback<RcResponse> txnCallback) {
        EbtRequest ebtRequest = new EbtRequest();
        List<EbtItem> ebtItemList = new ArrayList<>();
        for (RcSaleItem rcSaleItem : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(rcSaleItem.itemId);
            ebtItem.setQuantity(rcSaleItem.quantity);
            ebtItem.setTotalAmount(rcSaleItem.purchaseCost);
            ebtItemList.add(ebtItem);
        }
        // txnAmountToPay is a dollar value here, in contrast to the cent value carried by
        // amountToPay.
        ebtRequest.setRequestedAmount(TempTxnData.txnAmountToPay);
        ebtRequest.setItems(ebtItemList);
        RcWebServices.getInstance(activity).ebtAuthorize(ebtRequest, new Callback<EbtResponse>() {
            @Override
            public void onSuccess(EbtResponse ebtResponse) {
                if (ebtResponse != null) {
                    // A status code of 0 is the only success. Any other code fails txnCallback
                    // with the message from the response status.
                    if (ebtResponse.getStatus().getCode().intValue() == 0) {
                        // A partially eligible basket lowers the amount due to the eligible part
                        // and marks the sale as split, so the rest can be paid with another
                        // tender. For example, with 20.00 requested and 12.00 eligible,
                        // txnAmountToPay becomes 12.00. The eligible amount, in cents and with the
                        // sign of amountToPay, is what is sent to the card app.
                        if (ebtResponse.getRequestedAmount() != ebtResponse.getEligibileAmount()) {
                            if (ebtResponse.getEligibileAmount() > 0) {
                                TempTxnData.txnAmountToPay = ebtResponse.getEligibileAmount();
                                TempTxnData.isSplitTxn = true;
                                long eligibleAmt = Math.round(ebtResponse.getEligibileAmount() * 100);
                                processEbtPayment(amountToPay < 0 ? -eligibleAmt : eligibleAmt, txnCallback);
                            } else {
                                // This calls the anonymous callback's own onFailure, which
                                // passes every EBT authorization failure to txnCallback.
                                onFailure(1, "Please select different tender");
                            }
                        } else {
                            // When the requested and eligible amounts are equal, the caller's
                            // amountToPay is sent unchanged. For example, 1500 cents stays 1500
                            // and goes out as "15.0".
                            processEbtPayment(amountToPay, txnCallback);
                        }
                    } else {
                        onFailure(1, ebtResponse.getStatus().getMessage());
                    }
                } else {
                    // A null response is treated like a failed authorization and surfaces the
                    // generic error through txnCallback.
                    onFailure(1, activity.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int i, String error) {
                // The incoming code is replaced with PAYMENT_ERROR_CODE, and only the message is
                // kept.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error);
            }
        });
    }

    /**
     * Sends an EBT request to the external app. A negative amountToPay builds a return for its
     * absolute value, and anything else builds a sale. For example, -1234 becomes a return of 1234
     * cents, written as "12.34". The outcome arrives through the activity result under the chosen
     * request code.
     */
    private void processEbtPayment(long amountToPay, Callback<RcResponse> refundCallback) {
        try {
            JSONObject input = null;
            if (amountToPay < 0) {
                input = getEBTReturnJSONRequest(Math.abs(amountToPay));
            } else {
                input = getEBTSaleJSONRequest(amountToPay);
            }
            if (input == null) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_payment_request_error));
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.Integrator");
            intent.putExtra("Input", input.toString());
            if (isActivityAvailable(intent)) {
                TempTxnData.hostRequest = input.toString();
                // When isNexegoEvoProcessor() is true, the sign of the amount picks the refund or
                // payment code. Otherwise both directions share EXADIGM_PAYMENT_REQUEST_CODE.
                if (CommonPreferences.isNexegoEvoProcessor()) {
                    if (amountToPay < 0) {
                        activity.startActivityForResult(intent, EVO_REFUND_REQUEST_CODE);
                    } else {
                        activity.startActivityForResult(intent, EVO_PAYMENT_REQUEST_CODE);
                    }
                } else {
                    activity.startActivityForResult(intent, EXADIGM_PAYMENT_REQUEST_CODE);
                }
            } else {
                if (CommonPreferences.isNexegoEvoProcessor()) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                }
            }
        } catch (ActivityNotFoundException e) {
            if (CommonPreferences.isNexegoEvoProcessor()) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.evo_app_not_installed_please_install_and_try_again));
            } else {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
            }
        }
    }

    /**
     * Returns true when the package manager resolves at least one activity for the intent. The
     * query passes 0 as flags, so no extra match filtering is requested.
     */
    public boolean isActivityAvailable(Intent intent) {
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> availableActivities = pm.queryIntentActivities(intent, 0);
        return availableActivities.size() > 0;
    }

    /**
     * Builds {"action": {...}, "payment": {...}} for a sale of transactionAmount cents. The amount
     * is converted to dollars and written by String.valueOf, so 1999 cents becomes "19.99" and
     * 1000 cents becomes "10.0", not "10.00". Any JSONException makes the method return null.
     */
    private JSONObject getCreditSaleJSONRequest(long transactionAmount) {
        JSONObject input = new JSONObject();
        JSONObject action = new JSONObject();
        JSONObject payment = new JSONObject();
        double txnAmount = (double) transactionAmount / 100;
        String amount = String.valueOf(txnAmount);
        try {
            // When isNexegoEvoProcessor() is true, the action names the processor and requests a
            // receipt. Otherwise it enables signature, manual entry and quick chip and turns off
            // receipts and the camera.
            if (CommonPreferences.isNexegoEvoProcessor()) {
                action.put("processor", "EVO");
                action.put("receipt", true);
            } else {
                action.put("signature", true);
                action.put("receipt", false);
                action.put("processor_receipt", false);
                action.put("camera", false);
                action.put("manual", true);
                action.put("quick_chip", true);
            }
        } catch (JSONException e) {
            Timber.e(e, "Error building ACTION JSON...");
            return null;
        }
        try {
            // Tip is always the fixed string "0.00". cash_back is added only when
            // isNexegoEvoProcessor() is false.
            payment.put("type", "Sale");
            payment.put("amount", amount);
            payment.put("tip_amount", "0.00");
            if (!CommonPreferences.isNexegoEvoProcessor())
                payment.put("cash_back", "0.00");
        } catch (JSONException e) {
            Timber.e(e, "Error building PAYMENT JSON...");
            return null;
        }
        try {
            input.put("action", action);
            input.put("payment", payment);
            // The full request is printed to standard output in addition to being returned.
            System.out.println("Params:"+input);
            return input;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON...");
            return null;
        }
    }

    /**
     * Builds the EBT sale request in the same action and payment shape as card sales. The payment
     * type string and the extra fields depend on isNexegoEvoProcessor(). processEbtPayment passes
     * non-negative cents, so 1234 becomes "12.34".
     */
    private JSONObject getEBTSaleJSONRequest(long transactionAmount) {
        JSONObject input1 = new JSONObject();
        JSONObject action1 = new JSONObject();
        JSONObject payment1 = new JSONObject();
        double amount = (double) transactionAmount / 100;
        String txnAmount = String.valueOf(amount);
        // With the flag set, only the processor and receipt go into the action and only type and
        // amount into the payment. The other branch adds signature, manual, quick chip, tip and
        // fixed identifiers.
        if (CommonPreferences.isNexegoEvoProcessor()) {
            try {
                action1.put("processor", "EVO");
                action1.put("receipt", true);
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on EBT sale request :" + e.getMessage());
                return null;
            }
            try {
                payment1.put("type", "EBTFSPurchase");
                payment1.put("amount", txnAmount);
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on EBT sale request :" + e.getMessage());
                return null;
            }
        } else {
            try {
                action1.put("signature", true);
                action1.put("receipt", false);
                action1.put("manual", true);
                action1.put("quick_chip", true);
                action1.put("processor", "TSYS");
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on EBT sale request :" + e.getMessage());
                return null;
            }
            try {
                payment1.put("type", "Ebt Food Stamp Purchase");
                // String.valueOf is applied to the same dollar value again, so this equals
                // txnAmount.
                payment1.put("amount", String.valueOf(amount));
                payment1.put("tip_amount", "0.00");
                payment1.put("ticket_Id", "");
                // fcs_id is a constant written into every request on this branch; nothing from the
                // sale supplies it.
                payment1.put("fcs_id", "1234567");
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on EBT sale request :" + e.getMessage());
                return null;
            }
        }
        try {
            input1.put("action", action1);
            input1.put("payment", payment1);
            Timber.i("EBT sale json request : " + input1);
            return input1;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON on EBT sale request :" + e.getMessage());
            return null;
        }
    }

    /**
     * Mirrors getEBTSaleJSONRequest and receives the absolute amount from processEbtPayment. When
     * isNexegoEvoProcessor() is true, the payment type marks the request as a return.
     */
    private JSONObject getEBTReturnJSONRequest(long transactionAmount) {
        JSONObject input1 = new JSONObject();
        JSONObject action1 = new JSONObject();
        JSONObject payment1 = new JSONObject();
        double amount = (double) transactionAmount / 100;
        String txnAmount = String.valueOf(amount);
        if (CommonPreferences.isNexegoEvoProcessor()) {
            try {
                action1.put("processor", "EVO");
                action1.put("receipt", true);
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on EBT return request :" + e.getMessage());
                return null;
            }
            try {
                payment1.put("type", "EBTFSReturn");
                payment1.put("amount", txnAmount);
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on EBT return request : " + e.getMessage());
                return null;
            }
        } else {
            try {
                action1.put("signature", true);
                action1.put("receipt", false);
                action1.put("manual", true);
                action1.put("quick_chip", true);
                action1.put("processor", "TSYS");
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on EBT return request : " + e.getMessage());
                return null;
            }
            try {
                payment1.put("type", "Ebt Food Stamp Purchase");
                payment1.put("amount", String.valueOf(amount));
                payment1.put("tip_amount", "0.00");
                payment1.put("ticket_Id", "");
                payment1.put("fcs_id", "1234567");
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on EBT return request on EBT return request :" + e.getMessage());
                return null;
            }
        }
        try {
            input1.put("action", action1);
            input1.put("payment", payment1);
            Timber.i("EBT sale json request : " + input1);
            return input1;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON  on EBT return request :" + e.getMessage());
            return null;
        }
    }

    /**
     * Builds a card return. transactionAmount is in dollars, unlike the cents taken by the sale
     * builders. When isNexegoEvoProcessor() is true, the payment holds the type and the amount as
     * a string, such as "12.5". Otherwise tip and cash back are "0.00", and the payment holds
     * either transaction_id, when transactionId is non-null, or the amount, never both.
     */
    private JSONObject getCreditReturnJSONRequest(String transactionId, double transactionAmount) {
        JSONObject input = new JSONObject();
        JSONObject action = new JSONObject();
        JSONObject payment = new JSONObject();
        // The action and the payment are chosen in two separate checks of isNexegoEvoProcessor().
        // Each check can end the method with null on a JSONException.
        if (CommonPreferences.isNexegoEvoProcessor()) {
            try {
                action.put("processor", "EVO");
                action.put("receipt", true);
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on credit return");
                return null;
            }
        } else {
            try {
                action.put("signature", true);
                action.put("receipt", false);
                action.put("manual", true);
                action.put("processor", "TSYS");
            } catch (JSONException e) {
                Timber.e(e, "Error building ACTION JSON on credit return");
                return null;
            }
        }
        if (CommonPreferences.isNexegoEvoProcessor()) {
            try {
                payment.put("type", "Return");
                payment.put("amount", String.valueOf(transactionAmount));
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on credit return");
                return null;
            }
        } else {
            try {
                payment.put("type", "Return");
                payment.put("tip_amount", "0.00");
                payment.put("cash_back", "0.00");
                if (transactionId != null) {
                    payment.put("transaction_id", transactionId);
                } else {
                    // The double is put directly, so here the amount is a JSON number, while every
                    // other request in this class writes it as a string.
                    payment.put("amount", transactionAmount);
                }
            } catch (JSONException e) {
                Timber.e(e, "Error building PAYMENT JSON on credit return");
                return null;
            }
        }
        try {
            input.put("action", action);
            input.put("payment", payment);
            Timber.i("credit return input Params:" + input);
            return input;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON on credit return");
            return null;
        }
    }
}
