/*
 * Drives the tender step of a checkout. A tap on a tender view becomes a PaymentMode, goes through
 * loyalty redemption, fee and donation steps, and is handed with txnCallback to the device object
 * from DeviceTypeFactory. Exchanges and returns branch off early and check the tender against the
 * referenced transaction before an exchange call, a return call or a refund dialog. Results from
 * external payment activities come back through onActivityResult, are parsed by request code and
 * also end in txnCallback. That callback opens the cash drawer, saves transaction numbers and
 * moves to the split or final checkout screen, or on failure strips fee items and refreshes the
 * cart. Most state lives in the static TempTxnData and TempSaleItems holders, while the instance
 * keeps the chosen pay mode, the amount and the matched fee records between asynchronous steps.
 */
package com.albezo.mpos.v2.transaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.pax.unifiedsdk.message.BaseResponse;
import com.pax.unifiedsdk.message.CommConnectMsg;
import com.pax.unifiedsdk.message.SettleMsg;
import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CartItemsActivity;
import com.albezo.mpos.v2.activity.FinalCheckoutActivity;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.device.pax.PaxTrustSLCommunicator;
import com.albezo.mpos.v2.fragment.CustomPaymentModeDialog;
import com.albezo.mpos.v2.fragment.dialog.DonationDialog;
import com.albezo.mpos.v2.fragment.dialog.RefundSplitTransactionDialog;
import com.albezo.mpos.v2.fragment.dialog.SKIDataPaymentDialog;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.util.Util;
import com.albezo.services.DataServices;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.EbtRequest;
import com.albezo.webservice.model.response.EbtEligibleResponse;
import com.albezo.webservice.model.response.EbtItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.LoyaltyServices;
import com.albezo.webservice.transaction.PayAnyWhereTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TenderPaymentProcess implements PayAnyWhereConstants {
    private static final String TAG = "TenderPaymentProcess";

    /**
     * Host screen, used to read strings and preferences and as the context for device and
     * WorkManager calls.
     */
    private Activity activity;
    /**
     * Same object as activity, cast once in getInstance and used for progress dialogs, navigation
     * and fragment managers.
     */
    private BaseActivity baseActivity;
    private boolean isBackStock;// to handle is invoked from home/cart page

    /**
     * Tender currently chosen. setTenderMode and validateFeesAndProcess set it, and txnCallback
     * (for the cash drawer check) and the result parsers read it later, so it must be set before a
     * device result comes back.
     */
    private PaymentMode payMode;

    /**
     * Default shared preferences, fetched again on each successful transaction to read the set of
     * tenders that open the cash drawer.
     */
    SharedPreferences cashDrawerPref;
    /**
     * Amount due, captured when a sale-path tender is tapped; the exchange and return calls in
     * validateFeesAndProcess charge it in cents, and processTenderFeePayment refreshes it after
     * fees are added.
     */
    private double amountToPay = 0.0d;

    /**
     * Fee records matched by reason code in validateFeesAndProcess; they stay on the instance
     * after the asynchronous lookup returns, and processTenderFeePayment may replace the edge fee
     * for split tenders.
     */
    private FeeDetailsItem tenderFeeDetails = null;
    private FeeDetailsItem rebateFeeDetails = null;
    private FeeDetailsItem edgeFeeDetails = null;
    /**
     * Set to true whenever splitTxnCallback gets a response, whether it succeeded or not.
     */
    private boolean isPoyntSplitCallback = false;

    /**
     * Request code that onActivityResult routes to parsePAXTrustResponse, provided the result data
     * is not null.
     */
    public static final int TRUST_PREDEFINED_REQUEST_CODE = 100;

    /**
     * Common end point of the payment paths here: device calls, dialogs and the result parsers all
     * report to it, so its success and failure steps apply to every tender.
     */
    public final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            Timber.i("Transaction Success");
            // A response code of 0 marks success; any other code is handled as a declined payment
            // in the else branch.
            if (response.getResponseCode() == 0) {
                TempSaleItems.updateFeeAppliedStatus();
                cashDrawerPref = PreferenceManager.getDefaultSharedPreferences(activity);
                // Tenders that open the drawer are stored as a string set and compared with
                // payMode.toString(); a missing set or a null pay mode leaves the drawer closed.
                // For example, with the set holding only the cash entry, a cash sale opens the
                // drawer and a credit sale does not.
                Set<String> tenderOpenCashDrawerList = cashDrawerPref.getStringSet(activity.getString(R.string.cashDrawertenderItems), null);
                if (tenderOpenCashDrawerList != null && payMode != null && tenderOpenCashDrawerList.contains(payMode.toString())) {
                    DeviceTypeFactory.getDevice(activity).openCashDrawer();
                }
                // A split sale with money still due goes back to the split screen, for example
                // txnTotalDue 30 opens SplitTenderActivity. An invoice payment goes to final
                // checkout without saving transaction numbers, and any other sale saves them
                // first.
                if (TempTxnData.txnTotalDue != 0 && TempTxnData.isSplitTxn) {
                    baseActivity.startNewActivity(SplitTenderActivity.class, true);
                } else if (TempTxnData.invoiceId != null) {
                    baseActivity.startNewActivity(FinalCheckoutActivity.class, isBackStock);
                } else {
                    RcTxnNumberGenerator.saveTransactionNumbers();
                    baseActivity.startNewActivity(FinalCheckoutActivity.class, isBackStock);
                }
                // The progress dialog is hidden after navigation starts, and any exception while
                // hiding it is only logged so the successful result still stands.
                try {
                    baseActivity.showProgressDialog(false);
                } catch (Exception e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
            } else {
                // On a decline, the fee lines added for this tender are removed. An applied edge
                // fee is cleared and the cart recomputed, so the totals on screen match the cart
                // without fees.
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                    reSetTenderPaymentDetails();
                }

                try {
                    baseActivity.showProgressDialog(false);
                    DialogUtils.showErrMessage(activity, response.getResponseMessage());
                } catch (Exception e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
            }
        }

        @Override
        public void onFailure(int statusCode, String message) {
            if (payMode != null) {
                Timber.i("The last clicked " + PaymentMode.getCodeById(payMode.getCode()) + " cash tender is cancelled");
            }
            Timber.i("Transaction onFailure");
            // Offline-type status codes do not fail the sale: the last request is stored for later
            // sending and the flow continues as a success.
            if (RcApiResponseCodes.isOfflineCodes(statusCode)) {
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                // The stored request is keyed by the current transaction number, or by an ID
                // generated from the register ID when that number is empty.
                String txnNumber = TempTxnData.txnNumber;
                if (Util.isEmpty(txnNumber)) {
                    txnNumber = RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(AlbeZoApp.getAppContext()));
                }
                insertOfflineTxnRequest(txnNumber, "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());
                // 15 minutes is the shortest interval WorkManager allows for periodic work. The
                // KEEP policy leaves an already scheduled unique worker in place, so repeated
                // offline sales add stored rows but never a second schedule, and the CONNECTED
                // constraint holds the worker until a network is available.
                PeriodicWorkRequest.Builder periodicWorkRequest = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                periodicWorkRequest.addTag(TransactionWorker.class.getSimpleName());
                periodicWorkRequest.setConstraints(constraints);
                PeriodicWorkRequest transactionWorker = periodicWorkRequest.build();
                WorkManager.getInstance(activity).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, transactionWorker);
                // Feeds a made-up success with code 0 into onSuccess, so the cash drawer,
                // transaction number saving and navigation run as they would for an online
                // approval.
                this.onSuccess(new RcResponse(0, "Success"));
            } else {
                // For any other failure, the fee lines are dropped before the error is shown.
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    // With an edge fee applied, the cart is recomputed asynchronously, and the
                    // totals refresh and error message wait for its completion callback, so the
                    // message appears over totals that are already corrected.
                    TempSaleItems.reUpdateTempSaleItems(true, false, false, () -> {
                        reSetTenderPaymentDetails();
                        try {
                            baseActivity.showProgressDialog(false);
                            DialogUtils.showErrMessage(activity, message);
                        } catch (Exception e) {
                            Timber.e(e, "Error %s", e.getMessage());
                        }
                    });
                } else {
                    reSetTenderPaymentDetails();
                    try {
                        baseActivity.showProgressDialog(false);
                        DialogUtils.showErrMessage(activity, message);
                    } catch (Exception e) {
                        Timber.e(e, "Error %s", e.getMessage());
                    }
                }
            }
        }
    };

    /**
     * Builds a fresh object on each call, so pay mode and fee state are not shared between
     * callers. The activity must be a BaseActivity or the cast throws ClassCastException, and
     * isBackStock is true only for HomeActivity and is passed on when final checkout opens.
     */
    public static TenderPaymentProcess getInstance(Activity activity) {
        TenderPaymentProcess process = new TenderPaymentProcess();
        process.activity = activity;
        process.baseActivity = (BaseActivity) activity;
        process.isBackStock = activity instanceof HomeActivity;
        return process;
    }

    /**
     * Entry point for a tender tap, where the view ID selects the tender. Three paths are tried in
     * order: exchanges, returns whose returnTxnMode is not 3, and everything else, which covers
     * sales and returns with mode 3. A progress dialog is shown first, and most branches hide it
     * again before opening their own dialogs.
     */
    public void startPaymentProcess(View view) {
        Timber.i("payment process started");

        Timber.i("isExchange: %s", TempTxnData.isExchangeTxn);
        Timber.i("amountToPay: %s", TempTxnData.txnAmountToPay);

        // Logging only: records whether the exchange amount is negative or not.
        if (TempTxnData.isExchangeTxn) {
            if (TempTxnData.txnAmountToPay < 0) {
                Timber.i("NEG EXG");
            } else {
                Timber.i("POS EXG");
            }
        }

        baseActivity.showProgressDialog(true, activity.getString(R.string.transaction_progress_msg));

        // Exchanges go to the device's unverifiedExchangeTxn with the whole transaction total in
        // cents. For example, txnTotal 19.99 gives Math.round(1998.9999999999998) = 1999, where a
        // plain cast would give 1998.
        if (TempTxnData.isExchangeTxn) {
            setTenderMode(view);
            // When setTenderMode leaves payMode null (the tenderHouse view, or an unknown ID on a
            // fresh instance), the pay mode held in TempTxnData is used.
            if (payMode == null) {
                payMode = TempTxnData.payMode;
            }

            if (TempTxnData.txnAmountToPay < 0) { // negative exchange: check the pay mode of the referenced transaction
                // Loads the referenced transaction and compares its stored tender with the chosen
                // one, posting to the main thread because dialogs may follow. A match or a missing
                // record goes straight to the device. On a mismatch the user is asked: the first
                // handler fails the payment with PAYMENT_ERROR_CODE and the second continues
                // anyway.
                ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber, txnEntity ->
                        ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                            if (txnEntity != null) {
                                PaymentMode paymentModeById = PaymentMode.getPaymentModeById(txnEntity.getPaymentMode());
                                if (payMode == paymentModeById) {
                                    DeviceTypeFactory.getDevice(activity)
                                            .unverifiedExchangeTxn(Math.round(TempTxnData.txnTotal * 100), payMode, txnCallback);
                                } else {
                                    DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), paymentModeById, payMode),
                                            dialog -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)),
                                            dialog -> DeviceTypeFactory.getDevice(activity)
                                                    .unverifiedExchangeTxn(Math.round(TempTxnData.txnTotal * 100), payMode, txnCallback));
                                }
                            } else {
                                DeviceTypeFactory.getDevice(activity)
                                        .unverifiedExchangeTxn(Math.round(TempTxnData.txnTotal * 100), payMode, txnCallback);
                            }
                        }));
            } else {
                DeviceTypeFactory.getDevice(activity)
                        .unverifiedExchangeTxn(Math.round(TempTxnData.txnTotal * 100), payMode, txnCallback);
            }

        } else if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode != 3) {
            // Verified returns take the tender from the tapped view and fall back to
            // TempTxnData.payMode, the same way the exchange path does.
            setTenderMode(view);
            if (payMode == null) {
                payMode = TempTxnData.payMode;
            }

            Timber.i("PAYMODE: %s", payMode.toString());

            // A split-tender refund, unless returnTxnMode is 2, opens a non-cancelable
            // RefundSplitTransactionDialog after the same tender comparison as exchanges; with
            // mode 2 a split refund falls through to the checks below.
            if (PaymentMode.SPLIT_TENDER == payMode && TempTxnData.returnTxnMode != 2) {
                ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber, txnEntity ->
                        ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                            if (txnEntity != null) {
                                PaymentMode paymentModeById = PaymentMode.getPaymentModeById(txnEntity.getPaymentMode());
                                if (payMode == paymentModeById) {
                                    RefundSplitTransactionDialog refundSplitTransactionDialog = RefundSplitTransactionDialog.newInstance();
                                    refundSplitTransactionDialog.setCancelable(false);
                                    refundSplitTransactionDialog.show(((BaseActivity) activity).getSupportFragmentManager(), RefundSplitTransactionDialog.class.getSimpleName());
                                } else {
                                    DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg), paymentModeById, payMode),
                                            dialog -> txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode)),
                                            dialog -> {
                                                RefundSplitTransactionDialog refundSplitTransactionDialog = RefundSplitTransactionDialog.newInstance();
                                                refundSplitTransactionDialog.setCancelable(false);
                                                refundSplitTransactionDialog.show(((BaseActivity) activity).getSupportFragmentManager(), RefundSplitTransactionDialog.class.getSimpleName());
                                            });
                                }
                            } else {
                                RefundSplitTransactionDialog refundSplitTransactionDialog = RefundSplitTransactionDialog.newInstance();
                                refundSplitTransactionDialog.setCancelable(false);
                                refundSplitTransactionDialog.show(((BaseActivity) activity).getSupportFragmentManager(), RefundSplitTransactionDialog.class.getSimpleName());
                            }

                        }));
            } else if (view.getId() == R.id.llSkidata) {
                // setTenderMode maps this view to SKIDATA, and the check also accepts the
                // SKIDATA_LV and SKIDATA_DIRECT codes. SKIDATA_DIRECT refunds are refused. With no
                // reference transaction number the payment dialog opens directly; otherwise the
                // stored tender is compared first.
                if (payMode.getCode() == PaymentMode.SKIDATA.getCode() || payMode.getCode() == PaymentMode.SKIDATA_LV.getCode()
                        || payMode.getCode() == PaymentMode.SKIDATA_DIRECT.getCode()) {
                    if (TempTxnData.isExchangeTxn && TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                    } else if (payMode == PaymentMode.SKIDATA_DIRECT) {
                        DialogUtils.showErrMessage(activity, "Refund for SKIDATA DIRECT payment is not supported");
                    } else if (TempTxnData.returnRefTxnNumber == null) {
                        SKIDataPaymentDialog payDialog = SKIDataPaymentDialog.newInstance(false);
                        payDialog.setTransactionCallBack(txnCallback);
                        payDialog.show(baseActivity.getSupportFragmentManager(), SKIDataPaymentDialog.class.getName());
                    } else {
                        // The lookup calls back on the main thread. A missing entity skips the
                        // tender check.
                        ControllerTxns.getInstance().getTxnsByTxnNumber(TempTxnData.returnRefTxnNumber,
                                entity -> {
                                    // A missing record or an equal tender code opens the payment
                                    // dialog. On a mismatch, the first handler only hides the
                                    // progress dialog and the second opens the dialog anyway.
                                    if (entity == null || entity.getPaymentMode() == payMode.getCode()) {
                                        SKIDataPaymentDialog payDialog = SKIDataPaymentDialog.newInstance(false);
                                        payDialog.setTransactionCallBack(txnCallback);
                                        payDialog.show(baseActivity.getSupportFragmentManager(), SKIDataPaymentDialog.class.getName());
                                    } else {
                                        DialogUtils.showWarnYesOrNoDialog(activity, String.format(activity.getString(R.string.pay_mode_validation_msg),
                                                PaymentMode.getPaymentModeById(entity.getPaymentMode()), payMode), dialog -> baseActivity.showProgressDialog(false),
                                                dialog -> {
                                                    SKIDataPaymentDialog payDialog = SKIDataPaymentDialog.newInstance(false);
                                                    payDialog.setTransactionCallBack(txnCallback);
                                                    payDialog.show(baseActivity.getSupportFragmentManager(), SKIDataPaymentDialog.class.getName());
                                                });
                                    }
                                });
                    }
                }
            } else {
                // All other verified returns are refunded by the device against the referenced
                // transaction number, so no amount is passed here.
                DeviceTypeFactory.getDevice(activity)
                        .returnTransaction(TempTxnData.returnRefTxnNumber, payMode, txnCallback);
            }
        } else {
            // Sale path: the amount due is copied into amountToPay and recorded as the tendered
            // amount before any fee line is added; processTenderFeePayment reads txnAmountToPay
            // again afterwards.
            TempTxnData.txnAmountToPay = amountToPay = TempTxnData.txnAmountToPay;
            TempTxnData.tenderedAmount = amountToPay;
            int id = view.getId();
            // Cash, check, split and the tenders that open their own dialogs hide the progress
            // dialog at once. Credit, debit, gift and store credit keep it up while the later
            // steps run, and EBT keeps it through the eligibility request.
            if (id == R.id.llTenderCash) {
                baseActivity.showProgressDialog(false);
                validateLoyaltyPromotionsAndProcess(PaymentMode.CASH);
            } else if (id == R.id.llTenderCheck) {
                baseActivity.showProgressDialog(false);
                validateLoyaltyPromotionsAndProcess(PaymentMode.CHECK);
            } else if (id == R.id.llTenderCredit) {
                validateLoyaltyPromotionsAndProcess(PaymentMode.CREDIT);
            } else if (id == R.id.llTenderDebit) {
                validateLoyaltyPromotionsAndProcess(PaymentMode.DEBIT);
            } else if (id == R.id.llTenderGift) {
                validateLoyaltyPromotionsAndProcess(PaymentMode.GIFT);
            } else if (id == R.id.llTenderEbt) {
                // EBT first needs an eligibility check with the server, and only then reaches the
                // usual loyalty and fee steps.
                validateEbtItems();
            } else if (id == R.id.llTenderStoreCredit) {
                validateLoyaltyPromotionsAndProcess(PaymentMode.STORE_CREDIT);
            } else if (id == R.id.tenderHouse) {
                baseActivity.showProgressDialog(false);
                baseActivity.showToast(activity.getString(R.string.not_supported));
            } else if (id == R.id.llTenderSplit) {
                baseActivity.showProgressDialog(false);
                validateLoyaltyPromotionsAndProcess(PaymentMode.SPLIT_TENDER);
            } else if (id == R.id.llMore) {
                baseActivity.showProgressDialog(false);
                // Opens the list of extra tenders, and the dialog is given txnCallback to report
                // its result.
                CustomPaymentModeDialog paymentModeDialog = CustomPaymentModeDialog.newInstance();
                paymentModeDialog.setTxnCallBack(txnCallback);
                paymentModeDialog.show(((BaseActivity) activity).getSupportFragmentManager(), CustomPaymentModeDialog.class.getSimpleName());
            } else if (id == R.id.llLava) {
                baseActivity.showProgressDialog(false);
                // Negative exchanges are refused. In this branch a return always has returnTxnMode
                // 3, so a return gets an error, and dismissing it stores LAVA as the pay mode.
                if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.lava_tender_payment_is_not_supported_for_negative_exchange_transaction));
                } else if (!TempTxnData.isReturnTxn) {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.LAVA);
                } else if (TempTxnData.returnTxnMode == 3) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported),
                            dialog -> TempTxnData.payMode = PaymentMode.LAVA);
                }
            } else if (id == R.id.llSkidata) {
                baseActivity.showProgressDialog(false);
                // Any request with returnTxnMode 3 is refused; otherwise it goes ahead as a
                // SKIDATA sale.
                if (TempTxnData.isExchangeTxn && TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else if (TempTxnData.returnTxnMode == 3) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.SKIDATA);
                }
            } else if (id == R.id.llVenuenext) {
                baseActivity.showProgressDialog(false);
                // Negative amounts on exchanges or mode-3 returns are refused, and only non-return
                // requests continue, charged as COURT_CASH.
                if ((TempTxnData.isExchangeTxn || TempTxnData.returnTxnMode == 3) && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else if (!TempTxnData.isReturnTxn) {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.COURT_CASH);
                }
            } else if (id == R.id.llFortress) {
                baseActivity.showProgressDialog(false);
                // These three tenders share one rule: a mode-3 return with a negative amount is
                // refused, and anything else continues under that tender.
                if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.FORTRESS);
                }
            } else if (id == R.id.llVenuetize) {
                baseActivity.showProgressDialog(false);
                if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.VENUETIZE);
                }
            } else if (id == R.id.llFanMaker) {
                baseActivity.showProgressDialog(false);
                if (TempTxnData.returnTxnMode == 3 && TempTxnData.txnAmountToPay < 0) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.unverified_transaction_is_not_supported));
                } else {
                    validateLoyaltyPromotionsAndProcess(PaymentMode.FANMAKER);
                }
            } else if (id == R.id.llGivex) {
                baseActivity.showProgressDialog(false);
                validateLoyaltyPromotionsAndProcess(PaymentMode.GIVEX);
            } else {
//                custom tender
                PaymentMode paymentMode = PaymentMode.getPaymentModeById(id);
                if (paymentMode != null) {
                    baseActivity.showProgressDialog(false);
                    validateLoyaltyPromotionsAndProcess(paymentMode);
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.not_supported));
                    baseActivity.showProgressDialog(false);
                }
            }
        }
    }

    /**
     * Credit tender with an optional purchase order number. The commercial cards account setting
     * for the current register and store is read on a disk thread, and only the value "true", in
     * any case, shows the PO prompt on the main thread. Entering a number stores it in
     * TempTxnData.poNumber; cancelling, a missing setting or any other value goes straight to the
     * credit flow. The store ID must be set and numeric, or requireNonNull or parseInt throws on
     * the disk thread. An empty cart shows an error instead.
     */
    private void onTenderCreditButtonClick() {
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            new AppExecutors().diskIO().execute(() -> {
                DataServices dataServices = AlbeZoApp.getDataServices();
                AccountSettingsEntity settingsByName = dataServices.getAccountSettingsByHierarchy("payment.commercialcards.enabled",
                        (int) ApiPreferences.getRegisterId(activity),
                        Integer.parseInt(Objects.requireNonNull(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId())));
                if (settingsByName != null && settingsByName.getValue() != null) {
                    if (settingsByName.getValue().equalsIgnoreCase("true")) {
                        new AppExecutors().mainThread().execute(() -> DialogUtils.showEditTextDialogView(activity, activity,
                                "Commercial Card", "", InputType.TYPE_CLASS_NUMBER, "Enter PONumber", new DialogUtils.EditTextDialogCallback() {
                                    @Override
                                    public void onOK(Dialog dialog, EditText editText) {
                                        TempTxnData.poNumber = editText.getText().toString();
                                        dialog.dismiss();
                                        validateLoyaltyPromotionsAndProcess(PaymentMode.CREDIT);
                                    }

                                    @Override
                                    public void onCancel(EditText editText) {
                                        validateLoyaltyPromotionsAndProcess(PaymentMode.CREDIT);
                                    }
                                }));
                    } else {
                        new AppExecutors().mainThread().execute(() -> validateLoyaltyPromotionsAndProcess(PaymentMode.CREDIT));
                    }
                } else {
                    new AppExecutors().mainThread().execute(() -> validateLoyaltyPromotionsAndProcess(PaymentMode.CREDIT));
                }
            });
        } else {
            DialogUtils.showErrMessage(activity, activity.getString(R.string.no_item_found_in_cart_msg));
        }
    }

    /**
     * Asks the server how much of the cart EBT can cover. Each cart line is sent with its item ID,
     * its quantity and its selling price as the total amount, and the request asks for the full
     * txnAmountToPay. The tender goes ahead only when the status code is 0 and the eligible amount
     * parses above 0; for example, "0.00" or a missing amount is refused with a message.
     */
    private void validateEbtItems() {
        EbtRequest request = new EbtRequest();
        List<EbtItem> ebtItemList = new ArrayList<>();
        for (RcSaleItem rcItem : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(rcItem.itemId);
            ebtItem.setQuantity(rcItem.quantity);
            ebtItem.setTotalAmount(rcItem.sellingPrice);
            ebtItemList.add(ebtItem);
        }
        request.setRequestedAmount(TempTxnData.txnAmountToPay);
        request.setItems(ebtItemList);
        RcWebServices.getInstance(activity).ebtAuthorization(request, new Callback<EbtEligibleResponse>() {
            @Override
            public void onSuccess(EbtEligibleResponse eligibleResponse) {
                if (eligibleResponse != null) {
                    // The status code is compared with 0 only after its null check, because it is
                    // an object and unboxing null would throw.
                    if (eligibleResponse.getResult() != null && eligibleResponse.getStatus() != null && null != eligibleResponse.getStatus().getCode() && eligibleResponse.getStatus().getCode() == 0) {
                        if (eligibleResponse.getResult().getEligibleAmount() != null && Double.parseDouble(eligibleResponse.getResult().getEligibleAmount()) > 0.00) {
                            validateLoyaltyPromotionsAndProcess(PaymentMode.EBT);
                        } else {
                            // Rejections go through this callback's own onFailure, so the progress
                            // dialog is hidden and the message shown the same way as for request
                            // errors.
                            onFailure(1, "EBT transaction is not allowed for selected items, please select different payment method to process");
                        }
                    } else {
                        if (eligibleResponse.getStatus() != null) {
                            onFailure(1, eligibleResponse.getStatus().getMessage());
                        } else {
                            onFailure(1, activity.getString(R.string.something_went_wrong));
                        }
                    }
                } else {
                    onFailure(1, activity.getString(R.string.something_went_wrong));
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                baseActivity.showProgressDialog(false);
                DialogUtils.showErrMessage(activity, errorMessage);
            }
        });
    }

    /**
     * Maps a tender view ID to payMode without touching the cart. tenderHouse leaves payMode as it
     * was, and the split view also hides the progress dialog. Unknown IDs are tried as custom
     * tender IDs and show the progress dialog, keeping the old payMode when nothing matches.
     */
    private void setTenderMode(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.llFanMaker:
                payMode = PaymentMode.FANMAKER;
                break;
            case R.id.llFortress:
                payMode = PaymentMode.FORTRESS;
                break;
            case R.id.llGivex:
                payMode = PaymentMode.GIVEX;
                break;
            case R.id.llLava:
                payMode = PaymentMode.LAVA;
                break;
            case R.id.llSkidata:
                payMode = PaymentMode.SKIDATA;
                break;
            case R.id.llTenderCash:
                payMode = PaymentMode.CASH;
                break;
            case R.id.llTenderCheck:
                payMode = PaymentMode.CHECK;
                break;
            case R.id.llTenderCredit:
                payMode = PaymentMode.CREDIT;
                break;
            case R.id.llTenderDebit:
                payMode = PaymentMode.DEBIT;
                break;
            case R.id.llTenderEbt:
                payMode = PaymentMode.EBT;
                break;
            case R.id.llTenderGift:
                payMode = PaymentMode.GIFT;
                break;
            case R.id.llTenderSplit:
                baseActivity.showProgressDialog(false);
                payMode = PaymentMode.SPLIT_TENDER;
                break;
            case R.id.llTenderStoreCredit:
                payMode = PaymentMode.STORE_CREDIT;
                break;
            case R.id.llVenuenext:
                payMode = PaymentMode.COURT_CASH;
                break;
            case R.id.llVenuetize:
                payMode = PaymentMode.VENUETIZE;
                break;
            case R.id.tenderHouse:
                break;
            default:
                PaymentMode paymentMode = PaymentMode.getPaymentModeById(viewId);
                baseActivity.showProgressDialog(true);
                if (paymentMode != null)
                    payMode = paymentMode;
                break;
        }
    }

    /**
     * First gate after the tender is known. A sale tied to an invoice goes to the device at once,
     * skipping loyalty, fees and the donation prompt. Otherwise, loyalty points are offered when
     * loyalty is enabled, no promotion is applied yet, and the customer is enrolled with a
     * positive balance. Every other case goes on to the fee step.
     */
    private void validateLoyaltyPromotionsAndProcess(PaymentMode payMode) {
        if (payMode != null)
            Timber.e("%s Tender Clicked", payMode.toString());
        if (TempTxnData.invoiceId != null && TempTxnData.getTransType() == TransactionType.SALE) {
            DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, payMode, txnCallback);
        } else if (ApiPreferences.isLoyaltyEnabled(activity) && !TempTxnData.isLoyaltyPromotionApplied && TempTxnData.customer != null && TempTxnData.customer.getLoyaltyProgramEnrolled() && TempTxnData.customer.getLoyaltyPoints() > 0) {
            // A null redeem result means no reward applies. Otherwise the prompt shows a dollar
            // amount for the "Amount" redeem type and a two-decimal percentage for any other type.
            // The first handler continues without redeeming, and the second applies the promotion
            // before continuing.
            LoyaltyServices.getInstance(activity).calculateRedeemPoints(TempTxnData.customer, loyaltyRedeemData -> {
                if (loyaltyRedeemData == null) {
                    validateFeesAndProcess(payMode);
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("This customer is eligible for a reward.\nWould you like to redeem points on this transaction?\n\n");
                    builder.append("Amount".equals(loyaltyRedeemData.getRedeemType()) ? "$" + loyaltyRedeemData.getRedeemRate() : CurrencyUtil.toTwoDecimalsDouble(loyaltyRedeemData.getRedeemRate()) + "%");
                    builder.append(" off for ").append(loyaltyRedeemData.getPoints()).append(" points out of the total  ")
                            .append(TempTxnData.customer.getLoyaltyPoints()).append(" points");
                    DialogUtils.showWarnYesOrNoDialog(activity, "Awards Available", builder.toString(), dialog -> validateFeesAndProcess(payMode),
                            dialog -> {
                                LoyaltyServices.getInstance(activity).updateLoyaltyPromotion(TempTxnData.customer, loyaltyRedeemData);
                                validateFeesAndProcess(payMode);
                            });
                }
            });
        } else {
            validateFeesAndProcess(payMode);
        }
    }

    /*
           This method is used to check applicable fees for paymode (tender based fee, rebate) and add the fee to sale item and proceed tender payment
        */
    private void validateFeesAndProcess(PaymentMode payment) {
        if (payment != null)
            Timber.i("Tender clicked %s", PaymentMode.getPaymentModeById(payment.getCode()));
        // Stored both on the instance and in TempTxnData, so txnCallback, the result parsers and
        // later screens see the same tender.
        payMode = payment;
        TempTxnData.payMode = payment;
        // Exchanges and returns skip the fee lookup and go straight to the device with amountToPay
        // in cents. An exchange first adds a cached edge fee for this tender when the feature is
        // on and one exists.
        if (TempTxnData.isExchangeTxn) {
            if (ApiPreferences.isEdgeFeeEnabled()) {
                edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(payment.getCode());
                if (edgeFeeDetails != null) {
                    TempSaleItems.cartUpdateOnEdgeTenderSelect();
                }
            }
            DeviceTypeFactory.getDevice(activity)
                    .unverifiedExchangeTxn(Math.round(amountToPay * 100), payment, txnCallback);
        } else if (TempTxnData.isReturnTxn) {
            DeviceTypeFactory.getDevice(activity)
                    .unverifiedReturnTxn(Math.round(amountToPay * 100), payment, txnCallback);
        } else {
            // Sales look up fee records by the upper-cased tender name and keep the first record
            // of each reason code, and the loop stops once all three are found. Edge fee records
            // count only while the edge fee feature is on.
            ControllerDataSync.getInstance().getFeeDetailsByTenderType(payment.toString().toUpperCase(),
                    feeDetailsList -> {
                        boolean isTenderFeeExist = false;
                        boolean isRebateFeeExist = false;
                        boolean isEdgeFeeExist = false;

                        if (feeDetailsList != null && feeDetailsList.size() > 0) {
                            for (FeeDetailsItem feeDetailsItem : feeDetailsList) {
                                if (!isTenderFeeExist && feeDetailsItem.getReasonCode() == FeeReasonCode.TENDER_BASED_FEE.getCodeId()) {
                                    isTenderFeeExist = true;
                                    tenderFeeDetails = feeDetailsItem;
                                }
                                if (!isRebateFeeExist && feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId()) {
                                    isRebateFeeExist = true;
                                    rebateFeeDetails = feeDetailsItem;
                                }
                                if (!isEdgeFeeExist && ApiPreferences.isEdgeFeeEnabled() && feeDetailsItem.getReasonCode() == FeeReasonCode.EDGE_FEE.getCodeId()) { // Edge fee
                                    isEdgeFeeExist = true;
                                    edgeFeeDetails = feeDetailsItem;
                                }
                                if (isTenderFeeExist && isRebateFeeExist && isEdgeFeeExist) {
                                    break;
                                }
                            }

                            // Fee lines are added one at a time through completion callbacks,
                            // tender fee before rebate, so payment starts only after the cart
                            // holds both. The flag is copied into a new local because
                            // isEdgeFeeExist is reassigned in the loop, and a lambda may capture
                            // only effectively final variables.
                            if (isTenderFeeExist && isRebateFeeExist) {
                                boolean isEdgeFeeExists = isEdgeFeeExist;
                                TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails,
                                        () -> TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails,
                                                () -> processTenderFeePayment(payment, isEdgeFeeExists)));
                            } else if (isTenderFeeExist) {
                                boolean isEdgeFeeExists = isEdgeFeeExist;
                                TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails,
                                        () -> processTenderFeePayment(payment, isEdgeFeeExists));
                            } else if (isRebateFeeExist) {
                                // A rebate on its own is not added when nothing is due; for
                                // example, txnAmountToPay 0 goes straight to payment.
                                if (TempTxnData.txnAmountToPay == 0) {
                                    processTenderFeePayment(payment, isEdgeFeeExist);
                                } else {
                                    boolean isEdgeFeeExists = isEdgeFeeExist;
                                    TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails, () -> processTenderFeePayment(payment, isEdgeFeeExists));
                                }
                            } else {
                                processTenderFeePayment(payment, isEdgeFeeExist);
                            }
                        } else {
                            processTenderFeePayment(payment, false);
                        }
                    });
        }
    }

    /**
     * Applies the edge fee to the cart, offers a donation when allowed, then submits the sale. A
     * split tender with no edge fee of its own uses the cached credit edge fee, or the debit one
     * when credit has none.
     */
    private void processTenderFeePayment(PaymentMode paymentMode, boolean isEdgeFeeExists) {
        if (isEdgeFeeExists) {
            TempSaleItems.cartUpdateOnEdgeTenderSelect();
        } else if (ApiPreferences.isEdgeFeeEnabled() && paymentMode == PaymentMode.SPLIT_TENDER) {
            edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(PaymentMode.CREDIT.getCode());
            if (edgeFeeDetails == null) {
                edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(PaymentMode.DEBIT.getCode());
            }
            if (edgeFeeDetails != null) {
                TempSaleItems.cartUpdateOnEdgeTenderSelect();
            }
        }
        // An order counts as a store order only when an order object exists and its type equals
        // "STORE", ignoring case.
        boolean orderTypeIsStore = TempTxnData.orderObject != null && TempTxnData.orderObject.getType().equalsIgnoreCase("STORE");

        // The donation prompt is considered only for a single-tender sale or exchange that is
        // neither a return nor a store order, with a positive amount due. amountToPay is refreshed
        // here because fee lines added earlier may have changed the due amount.
        if (!TempTxnData.isSplitTxn && !TempTxnData.isReturnTxn && !orderTypeIsStore
                && (TempTxnData.getTransType() == TransactionType.EXCHANGE || TempTxnData.getTransType() == TransactionType.SALE)
                && TempTxnData.txnAmountToPay > 0) {
            amountToPay = TempTxnData.txnAmountToPay;
            // The DONATION_ENABLED setting must be true and a product with ID "DONATE" must exist,
            // otherwise the payment is submitted at once. A null setting counts as disabled. When
            // the dialog is shown, its listener submits the payment.
            ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.DONATION_ENABLED.getName(), isDonationEnable -> {
                ControllerItem.getInstance().getProductById("DONATE", new DbCallback<ProductEntity>() {
                    @Override
                    public void onResponse(ProductEntity data) {
                        if (isDonationEnable != null && isDonationEnable && data != null) {
                            DonationDialog donationDialog = DonationDialog.newInstance();
                            donationDialog.setListener(() ->
                                    DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, paymentMode, txnCallback));
                            donationDialog.show(((BaseActivity) activity).getSupportFragmentManager(), DonationDialog.class.getName());
                        } else {
                            DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, paymentMode, txnCallback);
                        }
                    }
                });
            });
        } else {
            DeviceTypeFactory.getDevice(activity).submitPayment(activity, TransactionType.SALE, paymentMode, txnCallback);
        }

    }

    /**
     * Routes results from external payment activities by request code. 123 is parsed as SALE and
     * 369 as REFUND by parsePayAnyWherePaymentResponse, 1 as a sale by
     * parseExadigmPaymentResponse, and 4 and 7 as sale and refund by parseEVOPaymentResponse.
     * RESULT_OK and RESULT_CANCELED are parsed the same way, so a cancel also reaches txnCallback,
     * and other result codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123 || requestCode == 369) {
            TransactionType transactionType = requestCode == 123 ? TransactionType.SALE : TransactionType.REFUND;
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("payanywhere result ok");
                parsePayAnyWherePaymentResponse(data, transactionType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("payanywhere result cancelled");
                parsePayAnyWherePaymentResponse(data, transactionType);
            }
        } else if (requestCode == 1) {
            TransactionType transactionType = TransactionType.SALE;
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("Exadigm result ok");
                parseExadigmPaymentResponse(data, transactionType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("Exadigm result cancelled");
                parseExadigmPaymentResponse(data, transactionType);
            }
        } else if (requestCode == 4) {
            TransactionType transactionType = TransactionType.SALE;
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("Evo result ok");
                parseEVOPaymentResponse(data, transactionType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("Evo result cancelled");
                parseEVOPaymentResponse(data, transactionType);
            }
        } else if (requestCode == 7) {
            TransactionType transactionType = TransactionType.REFUND;
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("Evo result ok");
                parseEVOPaymentResponse(data, transactionType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("Evo result cancelled");
                parseEVOPaymentResponse(data, transactionType);
            }
        } else if (data != null) {
            // The type is SALE only when the current transaction is a sale, and REFUND for every
            // other type.
            if (requestCode == TRUST_PREDEFINED_REQUEST_CODE) {
                TransactionType transactionType = TempTxnData.getTransType() == TransactionType.SALE ? TransactionType.SALE : TransactionType.REFUND;
                parsePAXTrustResponse(transactionType, requestCode, resultCode, data);
            }
        }
    }

    /**
     * Does nothing unless PaxTrustSLCommunicator.transAPI has been set. Connection and settlement
     * responses from that API end here. Any other result is handed, with payMode and txnCallback,
     * to a new PaxTrustTransactionProcess.
     */
    public void parsePAXTrustResponse(TransactionType transactionType, int requestCode, int resultCode, Intent data) {
        Timber.d(" onActivityResult requestCode " + requestCode + " resultCode " + resultCode);
        if (PaxTrustSLCommunicator.transAPI != null) {
            BaseResponse result = PaxTrustSLCommunicator.transAPI.onResult(requestCode, resultCode, data);
            if (result instanceof CommConnectMsg.Response) {
                return;
            }
            if (result instanceof SettleMsg.Response) {
                return;
            }
            new PaxTrustTransactionProcess(activity, transactionType, payMode, result, null, null, txnCallback);
        }
    }

    /**
     * A null intent counts as a failed payment: fee lines are removed and txnCallback fails with
     * PAYMENT_ERROR_CODE. Otherwise the whole intent is dumped into hostResponse and handed to
     * PayAnyWhereTransactionProcess.
     */
    private void parsePayAnyWherePaymentResponse(final Intent data, TransactionType transactionType) {
        if (data != null) {
            Timber.d("payanywhere response data");
            TempTxnData.hostResponse = Util.dumpIntent(data);
            new PayAnyWhereTransactionProcess(activity, transactionType, payMode, data, txnCallback);
        } else {
            Timber.e("payanywhere transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /**
     * Reads the JSON in the "transdata" extra, keeps it raw in hostResponse and parses it with
     * Gson. Gson returns null for a null or empty string, and that case fails the payment through
     * txnCallback.
     */
    private void parseExadigmPaymentResponse(final Intent data, TransactionType transactionType) {
        if (data != null) {
            Timber.d("Exadigm response data");
            Util.dumpIntent(data);
            String transData = data.getStringExtra("transdata");
            System.out.println("EXADIGM RESPONSE ====> " + transData);
            TempTxnData.hostResponse = transData;
            DorvovanTransResponse dorvovanTransResponse = new Gson().fromJson(transData, DorvovanTransResponse.class);
            if (dorvovanTransResponse != null) {
                new DorvovanExadigmTransProcess(activity, transactionType, payMode, dorvovanTransResponse, txnCallback);
            } else {
                Timber.e("Exadigm transaction failed, response is null");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Exadigm transaction failed, response is null");
            }
        } else {
            Timber.e("Exadigm transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /**
     * Same parsing steps as parseExadigmPaymentResponse, but a parsed response goes to
     * DorvovanEvoTransProcess.
     */
    private void parseEVOPaymentResponse(Intent data, TransactionType transactionType) {
        if (data != null) {
            Timber.d("EVO response data");
            Util.dumpIntent(data);
            String transData = data.getStringExtra("transdata");
            System.out.println("EVO RESPONSE ====> " + transData);
            TempTxnData.hostResponse = transData;
            DorvovanTransResponse dorvovanTransResponse = new Gson().fromJson(transData, DorvovanTransResponse.class);
            if (dorvovanTransResponse != null) {
                new DorvovanEvoTransProcess(activity, transactionType, payMode, dorvovanTransResponse, txnCallback);
            } else {
                Timber.e("Exadigm transaction failed, response is null");
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Exadigm transaction failed, response is null");
            }
        } else {
            Timber.e("Exadigm transaction responses data is empty ");
            TempSaleItems.removeFeeItems();
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /*
        This method is used to reset cart details on transaction failed cases
     */
    private void reSetTenderPaymentDetails() {
        // Totals are refreshed only for HomeActivity and CartItemsActivity; from any other screen
        // the call does nothing.
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateCartItemDetails(false);
        } else if (activity instanceof CartItemsActivity) {
            ((CartItemsActivity) activity).cartFragment.setCartTotals();
        }
    }

    /**
     * Stores a request for the background worker to send later. An empty request string is
     * skipped, and the result of the insert is ignored.
     */
    private void insertOfflineTxnRequest(String refID, String type, String request) {
        if (!Util.isEmpty(request)) {
            OfflineTxnRequestEntity offlineTxnRequestEntity = new OfflineTxnRequestEntity();
            offlineTxnRequestEntity.setReferenceID(refID);
            offlineTxnRequestEntity.setType(type);
            offlineTxnRequestEntity.setRequest(request);
            ControllerTxns.getInstance().insertOfflineTxnRequest(offlineTxnRequestEntity, txnEntity -> {
            });
        }
    }

    /**
     * Result handler for split tender payments that stays on the current screen, opening checkout
     * only once nothing is due. On a decline or failure it removes the fee lines, undoes an
     * applied edge fee, refreshes the totals and deletes the transaction stored under
     * TempTxnData.txnNumber.
     */
    private final Callback<RcResponse> splitTxnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            Timber.i("Transaction Success");
            // The progress dialog is hidden before branching, so every outcome clears it.
            baseActivity.showProgressDialog(false);
            if (response.getResponseCode() == 0) {
                if (TempTxnData.txnTotalDue == 0) {
                    RcTxnNumberGenerator.saveTransactionNumbers();
                    baseActivity.startNewActivity(FinalCheckoutActivity.class, isBackStock);
                }
                isPoyntSplitCallback = true;
            } else {
                isPoyntSplitCallback = true;
                DialogUtils.showErrMessage(activity, response.getResponseMessage());
                TempSaleItems.removeFeeItems();
                if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                }
                reSetTenderPaymentDetails();
                ControllerTxns.getInstance().deleteTxnsByTxnNumber(TempTxnData.txnNumber);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            Timber.i("Transaction onFailure");
            baseActivity.showProgressDialog(false);
            DialogUtils.showErrMessage(activity, errorMessage);
            TempSaleItems.removeFeeItems();
            if (ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                TempTxnData.isEdgeFeeApplied = false;
                TempSaleItems.reUpdateTempSaleItems(true);
            }
            reSetTenderPaymentDetails();
            ControllerTxns.getInstance().deleteTxnsByTxnNumber(TempTxnData.txnNumber);
        }
    };
}
