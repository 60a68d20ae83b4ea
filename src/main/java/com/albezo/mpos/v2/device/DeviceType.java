/*
 * Defines the operations every payment terminal implementation must provide (printing, charging,
 * returns, exchanges, cash drawer, scanning) and a shared submitPayment router that all
 * implementations inherit. submitPayment looks at the tender's code and sends the transaction to
 * one of four places: the cash tender screen, an integration payment dialog, the Givex activity,
 * or the pay method of the device chosen by DeviceTypeFactory. Store credit sales may first need a
 * server authorization through validateStoreCreditAuthorization, depending on a POS config flag
 * and an attached customer. Outcomes are reported through the caller's txnCallback, and most
 * branches cast the given activity to BaseActivity, so callers must pass one.
 */
package com.albezo.mpos.v2.device;

import android.app.Activity;
import android.os.Bundle;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.activity.CashTenderActivity;
import com.albezo.mpos.v2.activity.GivexPaymentActivity;
import com.albezo.mpos.v2.fragment.dialog.FanMakerIntegrationPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.FortressPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.LavaPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.SKIDataPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.VenueNextPaymentDialog;
import com.albezo.mpos.v2.fragment.dialog.WalletIntegrationPaymentDialog;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.Limit;
import com.albezo.webservice.model.request.StoreCreditAuthorizeRequest;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.StoreCreditAuthorizeResponse;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.List;

public abstract class DeviceType {

    public abstract void print(String data, boolean openCashDrawer, PrinterCallback callback);

    /**
     * submitPayment calls this with the amount in cents, rounded from TempTxnData.txnAmountToPay.
     */
    public abstract void pay(long amount, PaymentMode paymentMode, Callback<RcResponse> callback);

    public abstract void returnTransaction(String vsnRefNum, PaymentMode paymentMode, Callback<RcResponse> callback);

    public abstract void unverifiedExchangeTxn(long exchangeAmt, PaymentMode paymentMode, Callback<RcResponse> callback);
    public abstract void unverifiedReturnTxn(long returnAmt, PaymentMode paymentMode, Callback<RcResponse> callback);

    public abstract void verifiedExchangeTxn(long amount, String vsnRefNum, Callback<RcResponse> callback);

    public abstract void openCashDrawer();

    public abstract void scanner(OnScannerListener listener);

    /**
     * Static and not final, so any assignment changes the request code for every user of this
     * class.
     */
    public static int SUNMI_SCANNER_REQUEST_CODE = 367;

    public void submitPayment(Activity activity, TransactionType type, PaymentMode paymentMode, Callback<RcResponse> txnCallback) {
        // A null type or payment mode skips all routing and goes straight to the invalid-tender
        // failure at the bottom.
        if(type != null && paymentMode != null){
            // Modes are matched by code, not by identity, and this test runs first, so a custom
            // mode is handled like cash even if its code also matches a later branch.
            if (paymentMode.getCode() == PaymentMode.CASH.getCode() || paymentMode.getCode() == PaymentMode.CHECK.getCode() ||paymentMode.isCustom()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", type);
                bundle.putSerializable("PAY_MODE", paymentMode);
                // The callback is registered on the activity class before it starts, because the
                // bundle carries only the transaction type and payment mode.
                CashTenderActivity.setCallback(txnCallback);
                ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, bundle);
            } else if (paymentMode.getCode() == PaymentMode.STORE_CREDIT.getCode()) {
                // Only sales can need authorization; store credit on any other transaction type
                // opens the cash tender screen directly.
                if (type == TransactionType.SALE) {
                    // The config lookup is asynchronous, so submitPayment returns before any
                    // screen opens and the decision is made in onResponse.
                    ControllerDataSync.getInstance().isPosConfigEnabled(PosConfigType.AUTHORIZE_STORE_CREDITS.getName(), new DbCallback<Boolean>() {
                        @Override
                        public void onResponse(Boolean enabled) {
                            if (enabled) {
                                if (TempTxnData.customer != null) {
                                    validateStoreCreditAuthorization(activity, txnCallback, type, paymentMode);
                                } else {
                                    // The authorization request needs the customer's number, so
                                    // without an attached customer the tender fails here instead
                                    // of calling the server.
                                    txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.store_credit_customer_not_attached_warning));
                                }
                            } else {
                                ((BaseActivity)activity).showProgressDialog(false);
                                // Same hand-off as the cash path, with the progress dialog hidden
                                // first.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("TRANS_TYPE", type);
                                bundle.putSerializable("PAY_MODE", paymentMode);
                                CashTenderActivity.setCallback(txnCallback);
                                ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, bundle);
                            }
                        }
                    });
                } else {
                    ((BaseActivity)activity).showProgressDialog(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TRANS_TYPE", type);
                    bundle.putSerializable("PAY_MODE", paymentMode);
                    CashTenderActivity.setCallback(txnCallback);
                    ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, bundle);
                }
            } else if (paymentMode.getCode() == PaymentMode.LAVA.getCode()) {
                // Each integration dialog gets the callback before it is shown and is tagged in
                // the fragment manager by its class name.
                LavaPaymentDialog dialog = LavaPaymentDialog.newInstance();
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity)activity).getSupportFragmentManager(), LavaPaymentDialog.class.getName());
            } else if (paymentMode.getCode() == PaymentMode.SKIDATA.getCode()
                    || paymentMode.getCode() == PaymentMode.SKIDATA_SV.getCode()
                    || paymentMode.getCode() == PaymentMode.SKIDATA_LV.getCode()
                    || paymentMode.getCode() == PaymentMode.SKIDATA_DIRECT.getCode()
            ) {
                // All four SKIDATA modes share one dialog.
                SKIDataPaymentDialog dialog = SKIDataPaymentDialog.newInstance(false);
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), SKIDataPaymentDialog.class.getName());
            } else if (paymentMode.getCode() == PaymentMode.COURT_CASH.getCode()) {
                VenueNextPaymentDialog dialog = VenueNextPaymentDialog.newInstance();
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), VenueNextPaymentDialog.class.getName());
            } else if(paymentMode.getCode() == PaymentMode.FORTRESS.getCode()) {
                FortressPaymentDialog dialog = FortressPaymentDialog.newInstance();
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), FortressPaymentDialog.class.getName());
            } else if(paymentMode.getCode() == PaymentMode.VENUETIZE.getCode()) {
                WalletIntegrationPaymentDialog dialog = WalletIntegrationPaymentDialog.newInstance();
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), WalletIntegrationPaymentDialog.class.getName());
            } else if(paymentMode.getCode() == PaymentMode.FANMAKER.getCode()) {
                FanMakerIntegrationPaymentDialog dialog = FanMakerIntegrationPaymentDialog.newInstance();
                dialog.setTransactionCallBack(txnCallback);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), FanMakerIntegrationPaymentDialog.class.getName());
            } else if(paymentMode.getCode() == PaymentMode.GIVEX.getCode()) {
                ((BaseActivity)activity).showProgressDialog(false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TRANS_TYPE", type);
                bundle.putSerializable("PAY_MODE", paymentMode);
                // Givex keeps its own static callback slot, separate from CashTenderActivity's.
                GivexPaymentActivity.setCallback(txnCallback);
                ((BaseActivity)activity).startNewActivity(GivexPaymentActivity.class, true, bundle);
            } else {
                // The device comes from the factory's current setting, not necessarily this
                // instance, so the charge goes to whatever terminal is configured.
                DeviceType device = DeviceTypeFactory.getDevice(activity);
                // amount in cents
                long finalAmount = Math.round(TempTxnData.txnAmountToPay * 100.0);
                device.pay(finalAmount, paymentMode, txnCallback);
            }
        } else {
            // The failure text is read from the activity's resources, so the activity is needed
            // even on this path.
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getResources().getString(R.string.invalid_tender_selection_msg));
        }
    }

    /**
     * Callers must ensure TempTxnData.customer is non-null; submitPayment checks this before
     * calling. The amount is sent as TempTxnData.txnAmountToPay unchanged, not converted to cents
     * as on the device pay path.
     */
    public void validateStoreCreditAuthorization(Activity activity, Callback<RcResponse> txnCallback, TransactionType type, PaymentMode paymentMode) {
        StoreCreditAuthorizeRequest request = new StoreCreditAuthorizeRequest();
        // The auth type is taken from PaymentMode.getCodeById using the mode's code.
        request.setAuthType(PaymentMode.getCodeById(paymentMode.getCode()));
        request.setCustomerID(TempTxnData.customer.getCustomerNumber());
        request.setAmount(TempTxnData.txnAmountToPay);
        RcWebServices.getInstance(activity).getStoreCreditAuthoriseResponse(request, new Callback<StoreCreditAuthorizeResponse>() {
            @Override
            public void onSuccess(StoreCreditAuthorizeResponse response) {
                ((BaseActivity)activity).showProgressDialog(false);
                if (response != null) {
                    // Status matching ignores case, so "APPROVED" and "approved" both open the
                    // tender screen.
                    if (response.getStatus().equalsIgnoreCase("Approved")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TRANS_TYPE", type);
                        bundle.putSerializable("PAY_MODE", paymentMode);
                        CashTenderActivity.setCallback(txnCallback);
                        ((BaseActivity)activity).startNewActivity(CashTenderActivity.class, true, bundle);
                    } else if (response.getStatus().equalsIgnoreCase("Declined")) {
                        // Only the first limit entry is used to explain a decline.
                        List<Limit> listLimit = response.getLimits();
                        if (listLimit != null && !listLimit.isEmpty()) {
                            // The transaction limit is checked before the credit balance. Example:
                            // requested 50, transaction limit 40, credit 100 gives the
                            // transaction-limit message; requested 50, transaction limit 60,
                            // credit 30 gives the credit-limit message.
                            if (Double.parseDouble(listLimit.get(0).getRequestedAmount()) > Double.parseDouble(listLimit.get(0).getTransactionLimit())) {
                                String error = activity.getString(R.string.transaction_limit_exceeded);
                                String availableLimit = CurrencyUtil.toTwoDecimals(listLimit.get(0).getTransactionLimit());
                                String requestedAmount = CurrencyUtil.toTwoDecimals(listLimit.get(0).getRequestedAmount());
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error + "\n\n\nAvailable Transaction Limit: $ " + availableLimit + "\nRequested Amount: $ " + requestedAmount);
                            } else if (Double.parseDouble(listLimit.get(0).getRequestedAmount()) > Double.parseDouble(listLimit.get(0).getCreditLimitAvailable())) {
                                String error = activity.getString(R.string.store_credit_limit_exceeded);
                                String availableLimit = CurrencyUtil.toTwoDecimals(listLimit.get(0).getCreditLimitAvailable());
                                String requestedAmount = CurrencyUtil.toTwoDecimals(listLimit.get(0).getRequestedAmount());
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, error + "\n\n\nAvailable Credit Limit: $ " + availableLimit + "\nRequested Amount: $ " + requestedAmount);
                            } else {
                                // Declined although the request is within both limits, so the
                                // server's own message is shown.
                                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, response.getMessage());
                            }
                        } else {
                            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, response.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The server's failure code is replaced by PAYMENT_ERROR_CODE, while its message
                // is passed through.
                txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, message);
            }
        });
    }
}
