/*
 * Lets the cashier choose how to pay for the current cart. It shows the amount due, and a separate
 * card total when the edge config is on. It then adds any tender fee or rebate lines to the cart
 * and hands the payment to the current device. Amounts, cart lines and fee flags live in the
 * static TempTxnData and TempSaleItems state, which this screen reads and writes. Every payment
 * path ends in txnCallback, which either moves to checkout, queues the request for a later offline
 * retry, or undoes the fee lines.
 */
package com.albezo.mpos.v2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.albezo.data.local.db.entity.AccountSettingsEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.AppExecutors;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.PayAnyWhereTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Each tender button leads through validateFeesAndProcess to a device call that reports back
 * through the shared txnCallback.
 */
public class TenderSelectionActivity extends BaseActivity implements PayAnyWhereConstants {

    private static final String TAG = TenderSelectionActivity.class.getSimpleName();
    private RelativeLayout relLayPrice, relLayEdgePrice;
    private AppCompatTextView txtTotalAmount, cashTotal, cardTotal;
    /**
     * Copy of TempTxnData.txnAmountToPay taken in setData; each tender click writes it back before
     * fees are added, so fee lines from an earlier attempt do not raise the amount the next click
     * starts from.
     */
    private double amountToPay = 0;
    /**
     * Last chosen mode, kept so the external payment result in onActivityResult can be processed
     * with the same tender.
     */
    private PaymentMode payMode;
    private final boolean isPoyntSplitCallback = false;
    private boolean isEdgeFeeEnabled;
    /**
     * Filled by the fee lookup in validateFeesAndProcess and handed to TempSaleItems as cart
     * lines; edgeFeeDetails is also set from CacheMemory for exchanges and split tender.
     */
    private FeeDetailsItem tenderFeeDetails = null, rebateFeeDetails = null;
    private FeeDetailsItem edgeFeeDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_selection);

        displayBackButton();
        initViews();
    }

    /**
     * Coming back to this screen with an empty cart, for example after a finished sale cleared it,
     * closes the screen instead of offering tenders for nothing.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (TempSaleItems.getTempSaleItemsCount() <= 0)
            finish();
    }

    /**
     * Binds the views, sends all nine tender buttons to one click handler, and picks which button
     * rows to show for the device type before loading amounts.
     */
    private void initViews() {

        relLayPrice = findViewById(R.id.relLayPrice);
        relLayEdgePrice = findViewById(R.id.relLayEdgePrice);
        txtTotalAmount = findViewById(R.id.txtTotalAmount);

        cashTotal = findViewById(R.id.cashTotal);
        cardTotal = findViewById(R.id.cardTotal);

        findViewById(R.id.tenderCash).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderCredit).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderDebit).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderGift).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderCheck).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderStoreCredit).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderHouse).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderEbt).setOnClickListener(this::onTenderButtonClick);
        findViewById(R.id.tenderSplit).setOnClickListener(this::onTenderButtonClick);

        // On this device type only the single tenderPoynt button is shown and the three tender
        // rows are hidden; on other devices rows 2 and 3 are shown and row 1 keeps its layout
        // visibility.
        if (DeviceTypeFactory.getDeviceType() == DeviceTypeFactory.EcrDeviceType.POYNT) {
            findViewById(R.id.tenderPoynt).setVisibility(View.VISIBLE);
            findViewById(R.id.tenderRow3).setVisibility(View.GONE);
            findViewById(R.id.tenderRow2).setVisibility(View.GONE);
            findViewById(R.id.tenderRow1).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tenderRow3).setVisibility(View.VISIBLE);
            findViewById(R.id.tenderRow2).setVisibility(View.VISIBLE);
            findViewById(R.id.tenderPoynt).setVisibility(View.GONE);
        }

        setData();
    }

    /**
     * amountToPay is copied at once, but which price panel shows is decided only when the
     * asynchronous config lookup calls back.
     */
    private void setData() {
        amountToPay = TempTxnData.txnAmountToPay;

        // With the edge config on, the screen shows two totals: the plain total due for cash and
        // the edge total for card. Otherwise it shows one price.
        ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.ENABLE_EDGE.getName(), isEdgeFeeEnabled -> {
            this.isEdgeFeeEnabled = isEdgeFeeEnabled;
            if (this.isEdgeFeeEnabled){
                relLayPrice.setVisibility(View.GONE);
                relLayEdgePrice.setVisibility(View.VISIBLE);
                cashTotal.setText(getString(R.string.cash_total, CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));

                // A card total of zero or less means no edge amount was computed, so the card line
                // shows the plain total due instead.
                if (TempTxnData.txnEdgeTotal > 0)
                    cardTotal.setText(getString(R.string.card_total, CurrencyUtil.toTwoDecimals(TempTxnData.txnEdgeTotal)));
                else
                    cardTotal.setText(getString(R.string.card_total, CurrencyUtil.toTwoDecimals(TempTxnData.txnTotalDue)));
            } else {
                relLayPrice.setVisibility(View.VISIBLE);
                relLayEdgePrice.setVisibility(View.GONE);
                txtTotalAmount.setText(getString(R.string.price_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnAmountToPay)));
            }
        });
    }

    /**
     * A progress dialog opens first. Cash, check, split and unsupported tenders close it at once;
     * for the other tenders it stays open until txnCallback closes it.
     */
    public void onTenderButtonClick(View view) {
        showProgressDialog(true, getString(R.string.transaction_progress_msg));

        // Resets the shared amounts so each attempt starts from the amount shown, with no tip and
        // the full amount tendered.
        TempTxnData.txnAmountToPay = amountToPay;
        TempTxnData.tenderedAmount = amountToPay;
        TempTxnData.tenderTipAmount = 0d;

        switch (view.getId()) {
            case R.id.tenderCash:
                showProgressDialog(false);
                validateFeesAndProcess(PaymentMode.CASH);
                break;
            case R.id.tenderCheck:
                showProgressDialog(false);
                validateFeesAndProcess(PaymentMode.CHECK);
                break;
            case R.id.tenderCredit:
                onTenderCreditButtonClick();
                break;
            case R.id.tenderDebit:
                validateFeesAndProcess(PaymentMode.DEBIT);
                break;
            case R.id.tenderEbt:
                validateFeesAndProcess(PaymentMode.EBT);
                break;
            case R.id.tenderGift:
                validateFeesAndProcess(PaymentMode.GIFT);
                break;
            // House and store credit only show a message; no fee lookup or payment is started.
            case R.id.tenderHouse:
            case R.id.tenderStoreCredit:
                showProgressDialog(false);
                showToast(getString(R.string.not_supported));
                break;
            case R.id.tenderPoynt:
                validateFeesAndProcess(PaymentMode.CASH);
                break;
            case R.id.tenderSplit:
                showProgressDialog(false);
                validateFeesAndProcess(PaymentMode.SPLIT_TENDER);
                break;
        }

    }

    /**
     * Commercial card flow: reads the 'payment.commercialcards.enabled' account setting. If it is "true",
     * an edit text dialog asks for the PO number before the credit payment is processed;
     * otherwise the credit payment is processed directly.
     */
    private void onTenderCreditButtonClick() {
        // Without cart lines there is nothing to charge, so an error is shown and the account
        // setting is not read.
        if (TempSaleItems.getTempSaleItemsCount() > 0) {
            // The settings lookup runs on the disk executor, and every path back to the UI goes
            // through the main-thread executor, because dialogs and payment calls must run on the
            // UI thread.
            new AppExecutors().diskIO().execute(() -> {

                // Reads the setting by hierarchy for this register and store. The store id must be
                // present and numeric, or requireNonNull or parseInt throws on the disk thread.
                AccountSettingsEntity accountSettingsEntity = AlbeZoApp.getDataServices().getAccountSettingsByHierarchy("payment.commercialcards.enabled",
                        (int) ApiPreferences.getRegisterId(activity),
                        Integer.parseInt(Objects.requireNonNull(AlbeZoApp.getDataServices().getStorageModule().getLibraryPreference().getStoreId())));

                // A missing setting or a null value is treated like "false": credit is processed
                // without asking for a PO number.
                if (accountSettingsEntity != null && accountSettingsEntity.getValue() != null) {
                    if (accountSettingsEntity.getValue().equalsIgnoreCase("true"))
                        new AppExecutors().mainThread().execute(() -> DialogUtils.showEditTextDialogView(activity,
                                activity,
                                "Commercial Card",
                                "",
                                2,
                                "Enter PONumber",
                                new DialogUtils.EditTextDialogCallback() {
                                    @Override
                                    public void onOK(Dialog dialog, EditText editText) {
                                        TempTxnData.poNumber = editText.getText().toString();
                                        dialog.dismiss();
                                        validateFeesAndProcess(PaymentMode.CREDIT);
                                    }

                                    @Override
                                    public void onCancel(EditText editText) {
                                        validateFeesAndProcess(PaymentMode.CREDIT);
                                    }
                                }));
                    else
                        new AppExecutors().mainThread().execute(() -> validateFeesAndProcess(PaymentMode.CREDIT));
                } else
                    new AppExecutors().mainThread().execute(() -> validateFeesAndProcess(PaymentMode.CREDIT));
            });
        } else {
            DialogUtils.showErrMessage(activity, activity.getString(R.string.no_item_found_in_cart_msg));
        }
    }


    /**
     * Exchange and return transactions go straight to the device's unverified calls and skip the
     * fee lookup. Sales look up fees for the tender and add them to the cart before paying.
     */
    private void validateFeesAndProcess(PaymentMode paymentMode) {
        this.payMode = paymentMode;
        if (TempTxnData.isExchangeTxn) {

            // For an exchange with edge fees on, the cached edge fee for this tender is stored,
            // and the cart is updated only when one exists.
            if (ApiPreferences.isEdgeFeeEnabled() && (edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(paymentMode.getCode())) != null)
                TempSaleItems.cartUpdateOnEdgeTenderSelect();

            // Sends the amount in cents, rounded: 12.50 becomes 1250.
            DeviceTypeFactory.getDevice(this).unverifiedExchangeTxn(Math.round(amountToPay * 100), paymentMode, txnCallback);
        } else if (TempTxnData.isReturnTxn) {
            // Returns send amountToPay with no fee or edge adjustment.
            DeviceTypeFactory.getDevice(this).unverifiedReturnTxn(Math.round(amountToPay * 100), paymentMode, txnCallback);
        } else {
            // The tender type is looked up by the upper-cased enum name; the result comes back
            // through a callback.
            ControllerDataSync.getInstance().getFeeDetailsByTenderType(paymentMode.toString().toUpperCase(), feeDetailsItems -> {

                boolean isTenderFeeFound = false, isRebateFound = false, isEdgeFeeFound = false;
                // A null or empty list means no fees apply, so payment goes ahead without an edge
                // update.
                if (feeDetailsItems != null && feeDetailsItems.size() > 0) {

                    //Get the tender level items
                    for (FeeDetailsItem feeDetailsItem : feeDetailsItems) {
                        //Only the first item of each fee type is used; any further ones are ignored
                        if (!isTenderFeeFound && feeDetailsItem.getReasonCode() == FeeReasonCode.TENDER_BASED_FEE.getCodeId()) {
                            isTenderFeeFound = true;
                            tenderFeeDetails = feeDetailsItem;
                        }

                        if (!isRebateFound && feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId()) {
                            isRebateFound = true;
                            rebateFeeDetails = feeDetailsItem;
                        }

                        if (!isEdgeFeeFound && ApiPreferences.isEdgeFeeEnabled() && feeDetailsItem.getReasonCode() == FeeReasonCode.EDGE_FEE.getCodeId()) {
                            isEdgeFeeFound = true;
                            edgeFeeDetails = feeDetailsItem;
                        }

                        // Stops early only once all three kinds are found; with edge fees off,
                        // isEdgeFeeFound stays false and the whole list is scanned.
                        if (isTenderFeeFound && isRebateFound && isEdgeFeeFound)
                            break;
                    }

                    // The lambdas below need an effectively final copy of the loop flag.
                    final boolean edgeFeeFound = isEdgeFeeFound;
                    // Fee lines are added one after another through completion callbacks, tender
                    // fee first, then rebate. Payment starts only after the last line is in the
                    // cart, so the amount read in processTenderPayment includes them.
                    if (isTenderFeeFound && isRebateFound) {

                        TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails, () ->
                                TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails, () -> processTenderPayment(paymentMode, edgeFeeFound)));

                    } else if (isTenderFeeFound) {

                        TempSaleItems.addFeeItemTempSaleItems(tenderFeeDetails, () -> processTenderPayment(paymentMode, edgeFeeFound));

                    } else if (isRebateFound) {

                        TempSaleItems.addFeeItemTempSaleItems(rebateFeeDetails, () -> processTenderPayment(paymentMode, edgeFeeFound));

                    } else {
                        processTenderPayment(paymentMode, edgeFeeFound);
                    }

                } else {
                    processTenderPayment(paymentMode, false);
                }
            });
        }
    }

    /**
     * Updates the cart for edge pricing when an edge fee applies, then charges whatever
     * TempTxnData.txnAmountToPay holds at that moment.
     */
    private void processTenderPayment(PaymentMode payMode, boolean isEdgeFeeFound) {

        // A split tender has no edge fee of its own in the lookup, so it borrows the cached card
        // fee below.
        if (isEdgeFeeFound)
            TempSaleItems.cartUpdateOnEdgeTenderSelect();
        else if(ApiPreferences.isEdgeFeeEnabled() && payMode == PaymentMode.SPLIT_TENDER) {

            //Use the credit edge fee, falling back to the debit one
            if ((edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(PaymentMode.CREDIT.getCode())) == null)
                edgeFeeDetails = CacheMemory.getEdgeFeeByPayMode(PaymentMode.DEBIT.getCode());

            if (edgeFeeDetails != null)
                TempSaleItems.cartUpdateOnEdgeTenderSelect();
        }

        // The amount is read from the shared transaction state after the fee items were added, so
        // it includes fee lines added to the cart in this flow.
        DeviceTypeFactory.getDevice(this).pay(Math.round(TempTxnData.txnAmountToPay * 100), payMode, txnCallback);
    }

    /**
     * One shared callback for sale, exchange, return and external-app results: response code 0
     * completes checkout, any other code shows the host message, and onFailure either queues the
     * request offline or undoes the fee lines.
     */
    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse rcResponse) {
            Timber.i("Transaction Success");

            // Only code 0 counts as approved; the drawer opens and transaction numbers are saved
            // before moving to checkout.
            if (rcResponse.getResponseCode() == 0) {
                DeviceTypeFactory.getDevice(activity).openCashDrawer();
                RcTxnNumberGenerator.saveTransactionNumbers();
                showProgressDialog(false);
                // The false argument is passed through to startNewActivity unchanged; its meaning
                // is set there.
                startNewActivity(FinalCheckoutActivity.class, false);
            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, rcResponse.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            Timber.i("Transaction onFailure");
            // Offline error codes are not shown as failures. The last request is saved with the
            // transaction number, or a newly generated id when there is none, and a background
            // retry is scheduled.
            if (RcApiResponseCodes.isOfflineCodes(errorCode)) {
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                //insert into db
                insertOfflineTxnRequest(Util.isEmpty(TempTxnData.txnNumber) ?
                        RCIDGenerator.generate32BitIDAsString(ApiPreferences.getRegisterId(context)) : TempTxnData.txnNumber,
                        "Transaction", BaseTransactionProcess.LAST_REQUEST_OBJ.toString());
                // Fifteen minutes is the shortest interval WorkManager allows for periodic work,
                // and the network constraint keeps the worker from running while offline.
                PeriodicWorkRequest.Builder mWorkBuilder = new PeriodicWorkRequest.Builder(TransactionWorker.class, 15, TimeUnit.MINUTES);
                mWorkBuilder.addTag(TransactionWorker.class.getSimpleName());
                mWorkBuilder.setConstraints(constraints);
                PeriodicWorkRequest request = mWorkBuilder.build();
                /**
                 * enqueueUniquePeriodicWork with KEEP: if the periodic work is already enqueued, the new one is not added.
                 */
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(), ExistingPeriodicWorkPolicy.KEEP, request);

                // Completes the sale locally as if approved, so the cashier moves on while the
                // queued request waits for the worker.
                onSuccess(new RcResponse(0, "Success"));

            } else {
                // Other failures show the message and take the fee and edge changes out of the
                // cart, so a retry with another tender starts from the original lines.
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
                //In case of transaction failure, remove fee items from TempSaleItems
                TempSaleItems.removeFeeItems();

                //In case of transaction failure with the EDGE fee applied, set the flag to false and reUpdate the TempSaleItems
                if(ApiPreferences.isEdgeFeeEnabled() && TempTxnData.isEdgeFeeApplied) {
                    TempTxnData.isEdgeFeeApplied = false;
                    TempSaleItems.reUpdateTempSaleItems(true);
                }
            }
        }
    };

    /**
     * Receives the result of the external payment app, started elsewhere with request code 123 or
     * 369.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //123: PayAnywhere sale, 369: PayAnywhere refund
        if (requestCode == 123 || requestCode == 369) {
            // Request code 123 maps to SALE, and any other handled code, which can only be 369
            // here, maps to REFUND.
            TransactionType type = (requestCode == 123) ? TransactionType.SALE : TransactionType.REFUND;
            // OK and cancelled results are parsed the same way; the returned data decides the
            // outcome, and other result codes are ignored.
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("payanywhere " + "result ok");
                parsePayAnyWherePaymentResponse(data, type);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("payanywhere" + " result cancelled");
                parsePayAnyWherePaymentResponse(data, type);
            }
        }
    }

    /**
     * Hands the returned intent to the transaction processor with the tender chosen earlier; a
     * null intent is reported through txnCallback as a payment error.
     */
    private void parsePayAnyWherePaymentResponse(Intent data, TransactionType type) {
        if (data != null) {
            Timber.d("payanywhere response data");
            // The intent contents are saved in the shared state as the host response before
            // processing.
            TempTxnData.hostResponse = Util.dumpIntent(data);
            new PayAnyWhereTransactionProcess(activity, type, payMode, data, txnCallback);
        } else {
            Timber.e("payAnyWhere transaction responses data is empty ");
            //In case of transaction failure, remove fee items from TempSaleItems
            TempSaleItems.removeFeeItems();
            // Routed through onFailure so the message, fee cleanup and edge reset follow the same
            // path as a device failure.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

}
