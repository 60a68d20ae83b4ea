package com.albezo.mpos.v2.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CashTenderActivity;
import com.albezo.mpos.v2.activity.GiftPaymentActivity;
import com.albezo.mpos.v2.activity.GivexPaymentActivity;
import com.albezo.mpos.v2.activity.SplitTenderActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.CloverTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.rc_mobile_peripherals.payment.clover.CloverExtra;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.PaymentMetadata;
import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;
import com.albezo.webservice.db.entity.PosPaymentsEntity;
import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.PosPaymentsDataModel;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.request.EbtRequest;
import com.albezo.webservice.model.response.EbtItem;
import com.albezo.webservice.model.response.EbtResponse;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.CashTransactionProcess;
import com.albezo.webservice.transaction.FortressTransactionProcess;
import com.albezo.webservice.transaction.LavaTransactionProcess;
import com.albezo.webservice.transaction.VenueNextTransactionProcess;
import com.albezo.webservice.transaction.WalletIntegrationTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements DeviceType for this terminal. Hardware actions are passed to CloverExtra, and each
 * payment request is routed by comparing PaymentMode codes. Many branches report an outcome only
 * through a launched screen or dialog, and some report nothing to the caller at all.
 */
public class CloverDevice extends DeviceType implements PayAnyWhereConstants {

    private final static String TAG = "CloverDevice";

    /**
     * The host screen for every dialog, string lookup, launched activity and activity result. Many
     * branches cast it to BaseActivity, so passing any other Activity type throws
     * ClassCastException on those paths.
     */
    private final Activity activity;

    public CloverDevice(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void scanner(OnScannerListener onScanning) {
        // Each decoded barcode is logged and then passed unchanged to onScanning. The lambda
        // returns null only because the callback type requires a returned value.
        new CloverExtra(activity).scanner(barcode -> {
            Timber.d("scanner: " + barcode);
            onScanning.barcodeDataRead(barcode);
            return null;
        });
    }

    @Override
    public void openCashDrawer() {
        // A new CloverExtra is made for each call. This class keeps no peripheral handle between
        // calls.
        new CloverExtra(activity).openCashDrawer();
    }

    @Override
    public void print(String txnNumber, boolean isStoreCopy, PrinterCallback printerCallback) {
        // Printing runs only inside the initData callback, so it never starts before the receipt
        // for txnNumber is prepared. printerCallback receives the print outcome.
        RcReceipt.getInstance(activity, txnNumber).initData(rcReceipt -> {
            rcReceipt.printTransactionReceipt(isStoreCopy, printerCallback);
        });
    }

    @Override
    public void pay(long amount, PaymentMode paymentMode, final Callback<RcResponse> txnCallback) {
        // amount is in cents. The sale shares the same tender routing as unverified refunds.
        submitPayment(amount, TransactionType.SALE, paymentMode, txnCallback);
    }

    @Override
    public void returnTransaction(String txnNumber, PaymentMode paymentMode, final Callback<RcResponse> txnCallback) {
        // Return mode 2 skips the lookup of the original transaction and refunds the shared
        // balance in cents. Math.round is needed because, for example, 19.99 * 100 is
        // 1998.9999999999998 as a double; rounding gives 1999, while a plain cast would give 1998.
        if (TempTxnData.returnTxnMode == 2) {
            unverifiedReturnTxn(Math.round(TempTxnData.txnAmountToPay * 100), paymentMode, txnCallback);
        } else {
            // The lookup answers off the main thread, so all dialog and activity work below is
            // posted to the main thread. If no transaction is found, the return fails with 4000.
            ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
                if (posTxnsEntity != null) {
                    // Resolved on the lookup thread before the post. A null result, meaning an
                    // unrecognised id, is handled in the else branch below.
                    PaymentMode storedPaymentMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                        if (storedPaymentMode != null) {
                            // The chosen tender matches the original sale, so the refund proceeds
                            // with no prompt.
                            if (paymentMode.getCode() == storedPaymentMode.getCode()) {
                                processReturnTransaction(txnNumber, paymentMode, txnCallback);
                            } else if (storedPaymentMode.getCode() != PaymentMode.SPLIT_TENDER.getCode()) {
                                // The tender differs from a non-split original, so the cashier is
                                // asked to confirm. The first handler fails the return with the
                                // invalid pay mode message; the second continues with the chosen
                                // tender anyway.
                                String payModeValidationMsg = String.format(activity.getString(R.string.pay_mode_validation_msg), storedPaymentMode, paymentMode);
                                DialogUtils.showWarnYesOrNoDialog(activity, payModeValidationMsg, d -> {
                                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.invalid_pay_mode));
                                }, d -> {
                                    processReturnTransaction(txnNumber, paymentMode, txnCallback);
                                });
                            } else {
                                // When the original sale was split tender, any chosen tender is
                                // accepted without a prompt.
                                processReturnTransaction(txnNumber, paymentMode, txnCallback);
                            }
                        } else {
                            // No stored tender could be resolved, so the chosen one is used if
                            // present. Otherwise the return fails.
                            if (paymentMode != null) {
                                processReturnTransaction(txnNumber, paymentMode, txnCallback);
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
    }

    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode paymentMode, final Callback<RcResponse> txnCallback) {
        // Cash, check and store credit refunds without a verified original go to the tender entry
        // screen instead of a card flow.
        if (PaymentMode.CASH.getCode() == paymentMode.getCode() || PaymentMode.CHECK.getCode() == paymentMode.getCode() || PaymentMode.STORE_CREDIT.getCode() == paymentMode.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // start cash or check tender
            Bundle bundle = new Bundle();
            // The tender screen reads the TRANS_TYPE and PAY_MODE keys. The callback is stored
            // through a static setter, so it must be set before the activity starts.
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else {
            // Every other tender, including credit, debit, EBT and gift, goes through
            // submitPayment as a REFUND with the same cent amount.
            submitPayment(amount, TransactionType.REFUND, paymentMode, txnCallback);
        }

    }

    @Override
    public void verifiedExchangeTxn(long amount, String txnNumber, Callback<RcResponse> txnCallback) {
        // A verified exchange always uses the tender stored on the original transaction and
        // ignores any tender the cashier picks. A missing transaction and a missing tender both
        // fail with the same message.
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, posTxnsEntity -> {
            if (posTxnsEntity != null) {
                ControllerTxns.getInstance().getThreadExecutor().mainThread().execute(() -> {
                    // Utilize UI thread here
                    PaymentMode storedPaymentMode = PaymentMode.getPaymentModeById(posTxnsEntity.getPaymentMode());
                    if (storedPaymentMode != null) {
                        // Reuses the unverified path with the stored tender, so both exchange
                        // kinds share one routing table.
                        unverifiedExchangeTxn(amount, storedPaymentMode, txnCallback);
                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
                    }
                });
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.verified_exchange_missing_error));
            }
        });
    }

    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode paymentMode, Callback<RcResponse> txnCallback) {
        // Cash and check exchanges settle through CashTransactionProcess. The instance is not
        // kept, so constructing it is the whole call.
        if (PaymentMode.CASH.getCode() == paymentMode.getCode() || PaymentMode.CHECK.getCode() == paymentMode.getCode()) {
            new CashTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, txnCallback);
        } else if (PaymentMode.CREDIT.getCode() == paymentMode.getCode() || PaymentMode.DEBIT.getCode() == paymentMode.getCode()) {
            // With the external app preference on, the card charge is handed to that app by URI
            // instead of the terminal's card flow.
            if (CommonPreferences.isPayAnyWhere()) {
                try {
                    double amountDob = amount;
                    // Converts cents to units for the URI. For example, 1250 becomes 12.5 and %1$s
                    // prints it as "12.5", while 1200 prints as "12.0".
                    amountDob = (amountDob / 100.0);
                    String payAnyWhereUri = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false",
                            amountDob);

                    Intent saleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnyWhereUri));

                    // resolveActivity checks that an installed app handles the URI.
                    // ActivityNotFoundException is still caught, because the launch itself can
                    // fail.
                    boolean isPayAnywhereSdkInstalled = isPayAnywhereSdkInstalled(saleIntent);
                    if (isPayAnywhereSdkInstalled) {
                        TempTxnData.hostRequest = payAnyWhereUri;
                        // The outcome returns to the activity under request code 123, the same
                        // code that sale and EBT launches use. The URI sent is kept in
                        // TempTxnData.hostRequest just before the launch.
                        activity.startActivityForResult(saleIntent, 123);
                    } else {
                        // Only a dialog is shown on this path; txnCallback is not called.
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } catch (ActivityNotFoundException e) {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } else {
                // Without the external app, the exchange runs on the terminal against
                // TempTxnData.returnRefTxnNumber, with null as the following argument.
                new CloverTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, TempTxnData.returnRefTxnNumber, null, txnCallback);
            }
        } else if (PaymentMode.SPLIT_TENDER.getCode() == paymentMode.getCode()) {
            // Sets the shared split flag before the split screen opens. Later refund steps in
            // processReturnTransaction read this flag. No callback is passed to the split screen.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (PaymentMode.COURT_CASH.getCode() == paymentMode.getCode()) {
            // A positive balance opens the payment dialog to collect more. A zero or negative
            // balance goes straight to VenueNextTransactionProcess as an EXCHANGE.
            if (TempTxnData.txnAmountToPay > 0) {
                VenueNextPaymentDialog fragment = VenueNextPaymentDialog.newInstance();
                fragment.setTransactionCallBack(txnCallback);
                fragment.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else {
                // The anonymous callback only forwards both outcomes to txnCallback unchanged.
                new VenueNextTransactionProcess(activity, TransactionType.EXCHANGE, paymentMode, null, new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse response) {
                        txnCallback.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {
                        txnCallback.onFailure(statusCode, error);
                    }
                });
            }
        } else if (paymentMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Return mode 3 with a negative balance, where money is owed back, is refused with a
            // message. txnCallback is not called on that refusal.
            if (TempTxnData.returnTxnMode == 3 &&
                    TempTxnData.txnAmountToPay < 0.00) {
                String message = activity.getString(R.string.unverified_transaction_is_not_supported);
                DialogUtils.showErrMessage(activity, message);

            } else {
                // The dialog receives the callback and reports the tender's outcome itself.
                FortressPaymentDialog fragment = FortressPaymentDialog.newInstance();
                fragment.setTransactionCallBack(txnCallback);
                fragment.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            }
        } else if (paymentMode.getCode() == PaymentMode.GIFT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);

            // Only TRANS_TYPE is passed here; unlike the store credit and Givex branches, no
            // PAY_MODE key is set.
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            GiftPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
        } else if (paymentMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);

            // start cash or check tender
            Bundle bundle = new Bundle();
            // Store credit exchanges reuse the cash tender screen, with the tender passed so the
            // screen can tell it apart from cash.
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", paymentMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (paymentMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // Uses the same refusal rule as the Fortress branch: return mode 3 together with a
            // negative balance.
            if (TempTxnData.returnTxnMode == 3 &&
                    TempTxnData.txnAmountToPay < 0.00) {
                String message = activity.getString(R.string.unverified_transaction_is_not_supported);
                DialogUtils.showErrMessage(activity, message);

            } else {
                // The wallet dialog handles the tender and reports its outcome through the
                // callback.
                WalletIntegrationPaymentDialog fragment = WalletIntegrationPaymentDialog.newInstance();
                fragment.setTransactionCallBack(txnCallback);
                fragment.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            }
        } else if (paymentMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            // This branch tests TempTxnData.isExchangeTxn instead of the return mode used by the
            // Fortress and Venuetize branches.
            if (TempTxnData.isExchangeTxn && TempTxnData.txnAmountToPay < 0.00) {
                String message = activity.getString(R.string.unverified_transaction_is_not_supported);
                DialogUtils.showErrMessage(activity, message);
            } else {
                FanMakerIntegrationPaymentDialog fragment = FanMakerIntegrationPaymentDialog.newInstance();
                fragment.setTransactionCallBack(txnCallback);
                fragment.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            }
        } else if (paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            // Givex gets both keys and its own statically held callback, set before the launch.
            bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            bundle.putSerializable("PAY_MODE", paymentMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            ((BaseActivity) activity).showProgressDialog(false);
            // Any unmatched tender only shows an invalid tender dialog; txnCallback is not called.
            DialogUtils.showErrMessage(activity, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Returns true only when some activity resolves for the intent. A null intent returns false.
     */
    private boolean isPayAnywhereSdkInstalled(Intent saleIntent) {
        PackageManager packageManager = activity.getPackageManager();
        return saleIntent != null && saleIntent.resolveActivity(packageManager) != null;
    }

    /**
     * Lists every temporary sale item with its id, quantity and purchase cost, and asks the server
     * how much of the balance is eligible. It then charges either the full amount or only the
     * eligible part through processEbtPayment.
     */
    private void validateEatEligibleAmount(final long amount, final TransactionType transactionType, final Callback<RcResponse> txnCallback) {
        EbtRequest ebtRequest = new EbtRequest();
        List<EbtItem> items = new ArrayList<>();
        for (RcSaleItem saleItemEntity : TempSaleItems.getTempSaleItemsList()) {
            EbtItem ebtItem = new EbtItem();
            ebtItem.setItemID(saleItemEntity.itemId);
            ebtItem.setQuantity(saleItemEntity.quantity);
            ebtItem.setTotalAmount(saleItemEntity.purchaseCost);
            items.add(ebtItem);
        }
        // The requested amount is the shared balance in units, not the cent amount passed in. The
        // cent amount is used only when the whole request is eligible.
        ebtRequest.setRequestedAmount(TempTxnData.txnAmountToPay);
        ebtRequest.setItems(items);
        RcWebServices.getInstance(activity).ebtAuthorize(ebtRequest, new Callback<EbtResponse>() {
            @Override
            public void onSuccess(EbtResponse response) {
                if (response != null) {
                    // Only status code 0 continues. Any other code fails with the server's status
                    // message.
                    if (response.getStatus().getCode() == 0) {
                        // For example, with 20.00 requested and 12.50 eligible, the balance
                        // becomes 12.50, the sale is flagged as split, and 1250 cents are charged.
                        if (response.getRequestedAmount() != response.getEligibileAmount()) {
                            if (response.getEligibileAmount() > 0.00) {
                                TempTxnData.txnAmountToPay = response.getEligibileAmount();
                                TempTxnData.isSplitTxn = true;
                                processEbtPayment(Math.round(response.getEligibileAmount() * 100), transactionType, txnCallback);
                            } else {
                                // No eligible amount goes through the local onFailure, which
                                // passes it to txnCallback.
                                this.onFailure(1, "Please select different tender");
                            }
                        } else {
                            // The whole request is eligible, so the original cent amount is
                            // charged unchanged.
                            processEbtPayment(amount, transactionType, txnCallback);
                        }
                    } else {
                        this.onFailure(1, response.getStatus().getMessage());
                    }
                } else {
                    this.onFailure(1, activity.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures are logged and passed to txnCallback with code 4000.
                Timber.e("Error on Eby authorization, : message : " + message + ", code : " + code);
                // Every failure here, including the local ones raised in onSuccess, reaches the
                // caller with the same payment error code and the original message.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message);
            }
        });
    }

    /**
     * Charges an EBT amount given in cents. It uses the external app by URI when the preference is
     * on, and otherwise the terminal flow in EBT mode.
     */
    private void processEbtPayment(long amount, TransactionType transactionType, Callback<RcResponse> txnCallback) {
        if (CommonPreferences.isPayAnyWhere()) {
            try {
                double amountDob = amount;
                // Gives units from cents. For example, 1250 becomes 12.5, which is formatted as
                // "12.5" in chargeAmount.
                amountDob = amountDob / 100;
                String payAnyWhereUri = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false", amountDob);
                Timber.d("PayAnyWhere Sale Uri  :" + payAnyWhereUri.toString());

                Intent saleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnyWhereUri));
                boolean isPayAnywhereSdkInstalled = isPayAnywhereSdkInstalled(saleIntent);
                if (isPayAnywhereSdkInstalled) {
                    TempTxnData.hostRequest = payAnyWhereUri;
                    // Launched under request code 123, so the result is handled like a card sale
                    // from submitPayment.
                    activity.startActivityForResult(saleIntent, 123);
                } else {
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                }
            } catch (ActivityNotFoundException e) {
                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
            }
        } else {
            // The amount is not passed to the terminal flow here. Only the transaction type and
            // the EBT tender are given.
            new CloverTransactionProcess(activity, transactionType, PaymentMode.EBT, txnCallback);
        }
    }

    /**
     * Dispatches a sale or refund by tender. Card tenders go to the external app or the terminal
     * flow; gift, Givex and split tender open their screens; EBT first checks eligibility. Any
     * other tender, or a null type or tender, fails with the invalid tender message.
     */
    private void submitPayment(long amount, TransactionType type, PaymentMode paymentMode, final Callback<RcResponse> txnCallback) {
        if (type != null && paymentMode != null) {
            if (PaymentMode.CREDIT.getCode() == paymentMode.getCode() || PaymentMode.DEBIT.getCode() == paymentMode.getCode()) {
                if (CommonPreferences.isPayAnyWhere()) {
                    try {
                        double amountDob = amount;
                        // Cents to units, as in the exchange path. For example, 999 becomes 9.99.
                        amountDob = (amountDob / 100.0);
                        String payAnyWhereUri = String.format("payanywhere://payment/?chargeAmount=%1$s&showEbtSnap=true&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false",
                                amountDob);
                        Timber.d("PayAnyWhere Sale Uri  :" + payAnyWhereUri.toString());
                        Intent saleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnyWhereUri));

                        boolean isPayAnywhereSdkInstalled = isPayAnywhereSdkInstalled(saleIntent);
                        if (isPayAnywhereSdkInstalled) {
                            TempTxnData.hostRequest = payAnyWhereUri;
                            // Request code 123 ties this launch to the same result handling as
                            // exchange and EBT charges.
                            activity.startActivityForResult(saleIntent, 123);
                        } else {
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }

                    } catch (ActivityNotFoundException e) {
                        DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                    }
                } else {
                    // The terminal flow's failures are screened for messages suggesting that the
                    // host may already hold an approval for this card.
                    new CloverTransactionProcess(activity, type, paymentMode, new Callback<RcResponse>() {
                        @Override
                        public void onSuccess(RcResponse rcResponse) {
                            txnCallback.onSuccess(rcResponse);
                        }

                        @Override
                        public void onFailure(int statusCode, String error) {
                            Timber.e("Error on Clover Transaction Process , : message : " + error + ", code : " + statusCode);
                            // The error text is normalised by Util.validateNull before the
                            // substring checks below.
                            String receivedError = Util.validateNull(error);
                            int checkTransOption = 0;
                            String message = "";
                            // Duplicate, receive data error and time out messages offer a Retrieve
                            // choice. Every other error goes straight to txnCallback.
                            if (receivedError.contains("DUP TRANSACTION")) {
                                checkTransOption = 1;
                                message = "It looks like the transaction may have been already approved in your previous attempt. If you are trying to resubmit the same transaction using same card please click \"Retrieve\" to continue  and link to the approval.  \n\n If you haven't tried this transaction using the same card, click cancel and check with your payment processor on the reason for \"Duplicate\" Error.";
                            } else if (receivedError.contains("RECV DATA ERROR") || receivedError.contains("TIME OUT")) {
                                checkTransOption = 1;
                                message = "An error occurred while processing the transaction. If you want to check transaction status using same card please click \"Retrieve\" to continue and link to the approval. \n\nIf you haven't tried this transaction using the same card , click \"Cancel\" and try again.";
                            }

                            if (checkTransOption == 1) {
                                // The dialog is shown only while the activity is neither finishing
                                // nor destroyed. Otherwise the failure is reported directly, so
                                // the caller still gets an outcome.
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    // Retrieve starts retrieveTransaction with the same type and
                                    // tender. Cancel reports the original status code and error.
                                    DialogUtils.showErrMessageWithCustomButton(activity, error, message, "Retrieve", "Cancel",
                                            dialog -> retrieveTransaction(txnCallback, type, paymentMode),
                                            dialog -> {
                                                txnCallback.onFailure(statusCode, error);
                                            });
                                } else {
                                    Timber.e("Activity is destroyed Not showing the dialog with the message : %s", message);
                                    txnCallback.onFailure(statusCode, error);
                                }
                            } else {
                                txnCallback.onFailure(statusCode, error);
                            }
                        }
                    });
                    ((BaseActivity) activity).showProgressDialog(false);
                }
            } else if (PaymentMode.GIFT.getCode() == paymentMode.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);

                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", type);
                bundle.putSerializable("PAY_MODE", paymentMode);
                GiftPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
            } else if (PaymentMode.EBT.getCode() == paymentMode.getCode()) {
                // EBT goes through the eligibility check first. The charge itself happens in
                // processEbtPayment with either the full or the eligible amount.
                validateEatEligibleAmount(amount, type, txnCallback);
            } else if (paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity) activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", type);
                bundle.putSerializable("PAY_MODE", paymentMode);
                GivexPaymentActivity.setCallback(txnCallback);
                ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else if (PaymentMode.SPLIT_TENDER.getCode() == paymentMode.getCode()) {
                // Marks the shared state as split before the split screen opens, so refunds and
                // EBT handling later treat this sale as split.
                TempTxnData.isSplitTxn = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", type);
                bundle.putSerializable("PAY_MODE", paymentMode);
                ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
            } else {
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
            }
        } else {
            // A null type or tender lands here with the same invalid tender message as an unknown
            // tender.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Starts a new terminal process with the type and tender of the failed attempt. The extra
     * argument 3 is passed in place of the reference arguments.
     */
    private void retrieveTransaction(Callback<RcResponse> callback, TransactionType type, PaymentMode paymentMode) {
        new CloverTransactionProcess(activity, type, paymentMode, 3, callback);
    }

    /**
     * Refunds an earlier transaction with the given tender. Where the tender needs one, it first
     * looks up the stored card or wallet reference, and it reads TempTxnData for the split flag,
     * split reference and referenced transaction number.
     */
    private void processReturnTransaction(String txnNumber, PaymentMode paymentMode, final Callback<RcResponse> txnCallback) {
        if (PaymentMode.CASH.getCode() == paymentMode.getCode() || PaymentMode.CHECK.getCode() == paymentMode.getCode()) {
            new CashTransactionProcess(activity, TransactionType.REFUND, paymentMode, txnCallback);
        } else if (PaymentMode.CREDIT.getCode() == paymentMode.getCode() || PaymentMode.DEBIT.getCode() == paymentMode.getCode() || PaymentMode.EBT.getCode() == paymentMode.getCode()) {
            if (CommonPreferences.isPayAnyWhere()) {
                // The stored authorization records for this transaction and tender supply the host
                // reference number and key that the refund URI needs.
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, paymentMode.getCode(),
                        posAuthDotNetTxnsEntityList -> {
                    if (posAuthDotNetTxnsEntityList != null && posAuthDotNetTxnsEntityList.size() > 0) {
                        // Defaults to the first record. In a split with a reference number set, a
                        // record with a matching reference replaces it; if none matches, the first
                        // record is kept.
                        PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity = posAuthDotNetTxnsEntityList.get(0);
                        // In a split, the record matching the split reference is used.
                        if (TempTxnData.isSplitTxn && !Util.isEmpty(TempTxnData.referenceNumberForSplitRefund)) {
                            for (PosAuthDotNetTxnsEntity entity : posAuthDotNetTxnsEntityList) {
                                if (Util.validateNull(TempTxnData.referenceNumberForSplitRefund).equals(entity.getReferenceNumber())) {
                                    posAuthDotNetTxnsEntity = entity;
                                    break;
                                }
                            }
                        }
                        // The refund amount is the record's full stored amount, not the shared
                        // balance. For example, a record of 15.0 sends refundAmount=15.0.
                        double amount = posAuthDotNetTxnsEntity.getAmount();
                        String payAnyWhereUri = String.format("payanywhere://refund/?transactionUniqueId=%1$s&receiptId=%2$s&refundAmount=%3$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true&showSignatureScreen=true&receiptScreen=false",
                                posAuthDotNetTxnsEntity.getReferenceNumber(), posAuthDotNetTxnsEntity.getTxnKey(), amount);
                        Timber.d("PayAnyWhere Refund Uri  :" + payAnyWhereUri);
                        try {

                            Intent saleIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(payAnyWhereUri));
                            boolean isPayAnywhereSdkInstalled = isPayAnywhereSdkInstalled(saleIntent);
                            if (isPayAnywhereSdkInstalled) {
                                TempTxnData.hostRequest = payAnyWhereUri;
                                // Refunds return under request code 369, which keeps them apart
                                // from the 123 used for charges.
                                activity.startActivityForResult(saleIntent, 369);
                            } else {
                                DialogUtils.showErrMessage(activity, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                            }
                        } catch (ActivityNotFoundException e) {
                            // Here a failed launch is reported through txnCallback, while an app
                            // that does not resolve only shows a dialog.
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }

                    } else {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.something_went_wrong));
                    }
                });
            } else {
                ControllerTxns.getInstance().getAuthDotNetTxnsListByTxnNoAndPayMode(txnNumber, paymentMode.getCode(),
                        posAuthDotNetTxnsEntityList -> {
                    if (posAuthDotNetTxnsEntityList != null && posAuthDotNetTxnsEntityList.size() > 0) {
                        // Without a split, the first record is refunded and the loop stops. With a
                        // split, only a record whose reference equals
                        // referenceNumberForSplitRefund is refunded; if none matches, nothing runs
                        // and txnCallback is not called.
                        for (PosAuthDotNetTxnsEntity posAuthDotNetTxnsEntity : posAuthDotNetTxnsEntityList) {
                            // Handling Split Payment in Clover Refund
                            if (!TempTxnData.isSplitTxn) {
                                // Process for Normal Refund
                                new CloverTransactionProcess(activity, TransactionType.REFUND, paymentMode,
                                        posAuthDotNetTxnsEntity.getReferenceNumber(), posAuthDotNetTxnsEntity.getTxnKey(), txnCallback);
                                break;
                            } else {
                                // Process for Split Tender Refund: only the entry matching the split reference number
                                if (!Util.isEmpty(TempTxnData.referenceNumberForSplitRefund) &&
                                        Util.validateNull(TempTxnData.referenceNumberForSplitRefund).equals(posAuthDotNetTxnsEntity.getReferenceNumber())) {
                                    String referenceNumber = posAuthDotNetTxnsEntity.getReferenceNumber();
                                    new CloverTransactionProcess(activity, TransactionType.REFUND, paymentMode, referenceNumber,
                                            posAuthDotNetTxnsEntity.getTxnKey(), txnCallback);
                                    break;
                                }
                            }
                        }
                    } else {
                        // With no stored records, the transaction number is used in place of a
                        // host reference and the key is null.
                        new CloverTransactionProcess(activity, TransactionType.REFUND, paymentMode, txnNumber, null, txnCallback);
                    }
                });
            }
        } else if (PaymentMode.GIFT.getCode() == paymentMode.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PAY_MODE", paymentMode);
            // A positive balance opens the gift screen as an EXCHANGE. A zero or negative balance
            // opens it as a REFUND.
            if (TempTxnData.txnAmountToPay > 0.0) {
                bundle.putSerializable("TRANS_TYPE", TransactionType.EXCHANGE);
            } else {
                bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            }
            GiftPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GiftPaymentActivity.class, true, bundle);
        } else if (PaymentMode.STORE_CREDIT.getCode() == paymentMode.getCode()) {
            // start cash or check tender
            Bundle bundle = new Bundle();
            // Store credit refunds reuse the cash tender screen, with the tender passed along.
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentMode);
            CashTenderActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(CashTenderActivity.class, true, bundle);
        } else if (PaymentMode.SPLIT_TENDER.getCode() == paymentMode.getCode()) {
            // Sets the split flag before the split screen opens. Each split line refunded from
            // that screen is then routed through the split-aware branches above.
            TempTxnData.isSplitTxn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            ((BaseActivity) activity).startNewActivity(SplitTenderActivity.class, true, bundle);
        } else if (PaymentMode.COURT_CASH.getCode() == paymentMode.getCode()) {
            // The anonymous callback only forwards both outcomes to txnCallback.
            new VenueNextTransactionProcess(activity, TransactionType.REFUND, paymentMode, null, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse response) {
                    txnCallback.onSuccess(response);
                }

                @Override
                public void onFailure(int statusCode, String error) {
                    txnCallback.onFailure(statusCode, error);
                }
            });
        } else if (PaymentMode.LAVA.getCode() == paymentMode.getCode()) {
            // Reads the split tender row of the referenced transaction for this tender to get the
            // card number and reference number. A missing row fails with a tender-specific
            // message.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.LAVA.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Lava reference number for this transaction is missing");
                } else {
                    new LavaTransactionProcess(activity, TransactionType.REFUND, PaymentMode.LAVA,
                            posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(), txnCallback);
                }
            });
        } else if (paymentMode.getCode() == PaymentMode.FORTRESS.getCode()) {
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.FORTRESS.getCode(),
                    posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Fortress reference number for this transaction is missing");
                } else {
                    String cardType = "";
                    // Stored card type "1" is sent as "1", "3" is sent as "2", and any other value
                    // is sent as an empty string.
                    if (posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("1")) {
                        cardType = "1";
                    } else if (posTxnSplitTenderEntity.getCardType().equalsIgnoreCase("3")) {
                        cardType = "2";
                    }
                    new FortressTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FORTRESS,
                            posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(),
                            cardType, AlbeZoApp.getDataServices(), txnCallback);
                }
            });
        } else if (paymentMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
            // Same lookup as Lava and Fortress, keyed by the Venuetize tender, and the refund goes
            // through the wallet integration process.
            ControllerTxns.getInstance().getTxnSplitTenderByPayMode(TempTxnData.returnRefTxnNumber, PaymentMode.VENUETIZE.getCode(), posTxnSplitTenderEntity -> {
                if (posTxnSplitTenderEntity == null) {
                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "Venuetize reference number for this transaction is missing");
                } else {
                    new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.VENUETIZE,
                            posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(),
                            AlbeZoApp.getDataServices(), txnCallback);
                }
            });
        } else if (paymentMode.getCode() == PaymentMode.FANMAKER.getCode()) {
            // In a split, the row is found by the split reference number within the referenced
            // transaction. Otherwise the card number and reference come from the transaction
            // record itself.
            if (TempTxnData.isSplitTxn) {
                ControllerTxns.getInstance().getTxnSplitByReferenceNumber(TempTxnData.referenceNumberForSplitRefund, TempTxnData.returnRefTxnNumber,
                        (posTxnSplitTenderEntity) -> {
                    if (posTxnSplitTenderEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER,
                                posTxnSplitTenderEntity.getCardNumber(), posTxnSplitTenderEntity.getReferenceNumber(),
                                AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            } else {
                ControllerTxns.getInstance().getTxnByTxnNumber(TempTxnData.returnRefTxnNumber, (posTxnsEntity) -> {
                    if (posTxnsEntity == null) {
                        txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "FanMaker reference number for this transaction is missing");
                    } else {
                        new WalletIntegrationTransactionProcess(activity, TransactionType.REFUND, PaymentMode.FANMAKER,
                                posTxnsEntity.getCardNumber(), posTxnsEntity.getReferenceNumber(),
                                AlbeZoApp.getDataServices(), txnCallback);
                    }
                });
            }
        } else if (paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
            ((BaseActivity) activity).showProgressDialog(false);
            Bundle bundle = new Bundle();
            // Givex refunds always open the screen as a REFUND, whatever the balance, unlike the
            // gift branch.
            bundle.putSerializable("TRANS_TYPE", TransactionType.REFUND);
            bundle.putSerializable("PAY_MODE", paymentMode);
            GivexPaymentActivity.setCallback(txnCallback);
            ((BaseActivity) activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
        } else {
            // Any tender not matched above fails with the invalid tender message through
            // txnCallback.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Queues a request body for later sending under a reference id and a type label. An empty body
     * stores nothing, and the id returned by the insert is ignored.
     */
    protected static void insertOfflineTxnRequest(String referenceID, String type, String requestJSon) {
        if (!com.albezo.webservice.util.Util.isEmpty(requestJSon)) {
            OfflineTxnRequestEntity offlineTxnRequestEntity = new OfflineTxnRequestEntity();
            offlineTxnRequestEntity.setReferenceID(referenceID);
            offlineTxnRequestEntity.setType(type);
            offlineTxnRequestEntity.setRequest(requestJSon);
            ControllerTxns.getInstance().insertOfflineTxnRequest(offlineTxnRequestEntity, id -> {});
        }
    }

    /**
     * Posts a single negative payment line for a voided split tender, built from the stored
     * payment setup, the shared transaction number and the current split list. It queues the
     * payload for later when the failure code counts as offline.
     */
    public static void postPosPaymentMetadataToServerForVoidInSplit(final Activity activity, PosTxnSplitTenderEntity posTxnSplitTenderEntity, String requestJSon, String responseJSon, final boolean enabledCloudService) {
        try {
            ((BaseActivity) activity).showProgressDialog(true);
            // The setup stored under the "CLOVER" key supplies the processor id. All remaining
            // work, including hiding the progress dialog shown above, runs inside this callback.
            PaymentSetupRepository.getInstance().getSetup("CLOVER", paymentSetupEntity -> {
                String txnNumber = TempTxnData.txnNumber;
                // The sequence is the current size of the shared split list. For example, three
                // split entries give sequence 3.
                int totalPayments = BaseTransactionProcess.getPosTxnSplitTenderList().size();
                int payModeId = posTxnSplitTenderEntity.getPayModeId();
                // The tender amount is negated to record the reversal. For example, a 10.00 tender
                // is posted as -10.0.
                double amount = -(posTxnSplitTenderEntity.getTenderAmount());
                String cardNumber = posTxnSplitTenderEntity.getCardNumber();
                // The invoice number comes from the epoch-time id generator, seeded with this
                // register's id.
                String invoiceNumber = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(activity));

                PosPaymentsEntity posPaymentsEntity = new PosPaymentsEntity();

                // The approved flag simply mirrors the enabledCloudService argument.
                posPaymentsEntity.setApproved(enabledCloudService);
                posPaymentsEntity.setTransactionNumber(txnNumber);
                posPaymentsEntity.setSequence(totalPayments);
                posPaymentsEntity.setPayModeID(payModeId);
                posPaymentsEntity.setAmount(amount);
                posPaymentsEntity.setCardNumber(cardNumber);
                // The processor id is set only when the setup, its processor and the id are all
                // present; otherwise it stays unset.
                if (paymentSetupEntity != null && paymentSetupEntity.getProcessor() != null &&
                        paymentSetupEntity.getProcessor().getProcessorID() != null) {
                    posPaymentsEntity.setProcessorID(paymentSetupEntity.getProcessor().getProcessorID());
                }
                posPaymentsEntity.setInvoiceNumber(invoiceNumber);
                PaymentMetadata paymentMetadata = new PaymentMetadata();
                if (!com.albezo.webservice.util.Util.isEmpty("Clover")) {
                    paymentMetadata.setProcessor("Clover");
                }
                // The request and response JSON are stored as given, tagged with the processor
                // name.
                paymentMetadata.setRequest(requestJSon);
                paymentMetadata.setResponse(responseJSon);
                posPaymentsEntity.setPaymentMetadata(paymentMetadata);

                PosPaymentsDataModel posPaymentModel = new PosPaymentsDataModel();
                posPaymentModel.setTransactionNumber(txnNumber);
                List<PosPaymentsEntity> posPaymentsEntityList = new ArrayList<>();
                posPaymentsEntityList.add(posPaymentsEntity);
                posPaymentModel.setPayments(posPaymentsEntityList);
                // Success is only logged. Nothing is queued or updated locally on that path.
                RcWebServices.getInstance(activity).postPosPaymentsData(posPaymentModel, new Callback<PosPaymentsDataModel>() {
                    @Override
                    public void onSuccess(PosPaymentsDataModel response) {
                        Timber.d("postPosPaymentMetadataToServer Post PosPayments Data onSuccess");
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {
                        Timber.e("Post PosPayments Data Failure");
                        // Only failure codes that RcApiResponseCodes treats as offline queue the
                        // payload. It is serialised with @Expose fields only and stored under the
                        // transaction number with type "PosPayments".
                        if (RcApiResponseCodes.isOfflineCodes(statusCode)) {
                            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                            Gson postPosPayments = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                            CloverDevice.insertOfflineTxnRequest(txnNumber, "PosPayments",
                                    postPosPayments.toJson(posPaymentModel));
                        }
                    }
                });
                ((BaseActivity) activity).showProgressDialog(false);
            });
        } catch (Exception e) {
            Timber.e(e, "post PosPayment Metadata ToServer : Exception :: " + e.getMessage());
            ((BaseActivity) activity).showProgressDialog(true);
        }
    }

}
