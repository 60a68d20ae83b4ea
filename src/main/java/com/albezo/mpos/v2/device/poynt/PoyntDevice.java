/*
 * Implements the DeviceType operations for a Poynt terminal by delegating to the terminal's own
 * activities and to stored transaction records. Scanning launches the scanner activity, and a
 * broadcast receiver later passes the scanned code to the listener that scanner stored. Returns
 * look up the sale and its split-tender rows through ControllerTxns callbacks, showing error
 * dialogs when either lookup finds nothing. The cash drawer only reports that it is unsupported.
 */
package com.albezo.mpos.v2.device.poynt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceType;
import com.albezo.mpos.v2.listener.OnScannerListener;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.PrinterCallback;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.model.response.RcResponse;

import java.text.NumberFormat;

public class PoyntDevice extends DeviceType {

    private Activity context;
    private static final String TAG = "PoyntDevice";
    /**
     * Request codes let the hosting activity tell Poynt results apart in onActivityResult; scanner
     * uses only the scanner code.
     */
    public static final int POYNT_PAYMENT_REQUEST_CODE = 124;
    public static final int POYNT_SCANNER_REQUEST_CODE = 125;

    private PrintPoyntReceipt printPoyntReceipt;
    public static final int POYNT_RETURN_PAYMENT_REQUEST = 12345;
    /**
     * Set by scanner and cleared after the first delivered result, so later broadcasts are ignored
     * until scanner is called again.
     */
    private OnScannerListener listener;

    // Delivers a scanned code to the waiting listener once
    private BroadcastReceiver scanResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener != null) {
                // A null intent still notifies the listener, with an empty code.
                String code = intent != null ? intent.getStringExtra("CODE") : "";
                listener.barcodeDataRead(code);
                listener = null;
            }
        }
    };


    public PoyntDevice(Activity context) {
        this.context = context;
    }

    public void register() {
    }

    public void unregister() {
    }

    @Override
    public void scanner(OnScannerListener listener) {
        // The listener is stored before the activity is launched so that a result can find it. If
        // no activity handles the action, it stays stored and only a toast is shown.
        this.listener = listener;
        final Intent intent = new Intent("poynt.intent.action.SCANNER");
        intent.putExtra("MODE", "SINGLE");
        final IntentFilter scanResultFilter =  new IntentFilter();
        scanResultFilter.addAction("poynt.intent.action.SCANNER_RESULT");

        try {
            context.startActivityForResult(intent,POYNT_SCANNER_REQUEST_CODE);
        }catch (ActivityNotFoundException exception){
            Toast.makeText(context, context.getString(R.string.cant_open_scanner), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openCashDrawer() {
        // The toast is posted to the UI thread because callers may run this from a background
        // thread.
        context.runOnUiThread(() -> Util.showToast(context, "Cash Drawer not supported"));
    }

    @Override
    public void print(String data, boolean isTestReceipt, PrinterCallback callback) {

    }


    @Override
    public void pay(long amount, PaymentMode payMode, Callback<RcResponse> callback) {
        launchPoyntPayment(amount);
    }


    @Override
    public void returnTransaction(String txnNumber, PaymentMode mode,
                                  Callback<RcResponse> callback) {
        // The lookup is asynchronous; every outcome is handled inside this callback. A null entity
        // means no stored sale matches txnNumber.
        ControllerTxns.getInstance().getTxnsByTxnNumber(txnNumber, txnEntity -> {
            if(txnEntity != null) {

                // Split-tender, cash and check sales take this first branch. Any other payment
                // mode goes on to look up its split-tender rows.
                if(txnEntity.getPaymentMode() == PaymentMode.SPLIT_TENDER.getCode() ||
                        (txnEntity.getPaymentMode() == PaymentMode.CASH.getCode()
                                || txnEntity.getPaymentMode() == PaymentMode.CHECK.getCode())) {

                } else {
                    ControllerTxns.getInstance().getTxnSplitTenderListByTxnNumber(txnNumber,
                            posTxnSplitTenderEntities -> {
                                // A null or empty row list means the sale reference cannot be
                                // found, and the user sees an error dialog.
                                if(posTxnSplitTenderEntities != null
                                        && posTxnSplitTenderEntities.size() > 0) {


                                } else {
                                    DialogUtils.showErrMessage(context,
                                            context.getString(R.string
                                                    .cant_process_return_failed_to_get_sale_transaction_reference));
                                }
                            });
                }

            } else {
                DialogUtils.showErrMessage(context, context.getString(R.string
                        .cannot_process_return_Transaction_details_are_not_found));
            }
        });
    }

    @Override
    public void unverifiedReturnTxn(long amount, PaymentMode payMode, Callback<RcResponse> callback) {

    }

    @Override
    public void unverifiedExchangeTxn(long amount, PaymentMode payMode, Callback<RcResponse> callback) {

    }

    @Override
    public void verifiedExchangeTxn(long amount, String txnNumber, Callback<RcResponse> callback) {

    }

    private void launchPoyntPayment(Long totalAmount) {
        // The currency code comes from the currency formatter of the device's default locale.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        String currencyCode = format.getCurrency().getCurrencyCode();
    }

}
