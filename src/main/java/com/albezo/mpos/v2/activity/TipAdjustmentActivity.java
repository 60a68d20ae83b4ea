/*
 * Lets the user change the tip on one earlier card sale and sends that change to whichever payment
 * terminal app the device type selects. The sale arrives as a Serializable extra and fills three
 * read-only-looking fields, while a TextWatcher reformats the tip as it is typed. Pressing Adjust
 * stores the tip in static TempTxnData fields and then starts either a PayAnywhere deep link, a
 * PAX PosLink process or a Dorvovan Integrator intent. Terminal results come back through
 * onActivityResult or straight into txnCallback. That callback prints the tip receipt or shows an
 * error, and both outcomes reset the static temp data.
 */
package com.albezo.mpos.v2.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.device.DeviceTypeFactory;
import com.albezo.mpos.v2.objects.dorvovan.DorvovanTransResponse;
import com.albezo.mpos.v2.objects.dorvovan.PacketData;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.constants.PayAnyWhereConstants;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.object.TransactionData;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.model.response.api.TipPaymentApiResponse;
import com.albezo.webservice.parser.RcResponseParser;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.PayAnyWhereTransactionProcess;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TipAdjustmentActivity extends BaseActivity implements PayAnyWhereConstants {

    private static final String TAG = "TipAdjustmentActivity";

    /**
     * Intent extra key under which the caller passes the sale as a Serializable TransactionData.
     */
    public static final String TRANSACTION_LIST = "TRANSACTION_LIST";

    /**
     * Null when the extra is missing, in which case the Adjust button stays disabled and no
     * handler ever reads it.
     */
    private TransactionData posTxnData;

    private TextInputLayout transactionNoLayout, transactionAmountLayout, tipAmountLayout;
    private TextInputEditText transactionNoEt, transactionAmountEt, tipAmountEt;
    private MaterialButton btnAdjust;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_adjustment);
        displayBackButton();
        setTitle(R.string.label_tip_adjustment);

        Intent intent = getIntent();
        // The extra is optional, so posTxnData is only assigned when the key is present; initViews
        // relies on this null check to decide whether the button is usable.
        if (intent.hasExtra(TRANSACTION_LIST))
            posTxnData = (TransactionData) intent.getSerializableExtra(TRANSACTION_LIST);

        initViews();
    }

    /**
     * <h1>initViews()<br/></h1>
     * This is used to initialise views
     */
    private void initViews() {
        transactionNoLayout = findViewById(R.id.transactionNoLayout);
        transactionAmountLayout = findViewById(R.id.transactionAmountLayout);
        tipAmountLayout = findViewById(R.id.tipAmountLayout);

        transactionNoEt = findViewById(R.id.transactionNoEt);
        transactionAmountEt = findViewById(R.id.transactionAmountEt);
        tipAmountEt = findViewById(R.id.tipAmountEt);

        btnAdjust = findViewById(R.id.btnAdjust);
        // Every branch of the click handler dereferences posTxnData, for example to get the
        // reference number or pay mode, so the button is enabled only when a sale was supplied.
        btnAdjust.setEnabled(posTxnData != null);

        if (posTxnData != null) {
            transactionNoEt.setText(posTxnData.getTxnNumber());
            transactionAmountEt.setText(CurrencyUtil.toTwoDecimals(posTxnData.getTxnAmount()));
            tipAmountEt.setText(CurrencyUtil.toTwoDecimals(posTxnData.getTipAmount()));
        }

        // tempTipAmount must hold a value before the watcher is attached, because onTextChanged
        // calls equalsIgnoreCase on it the first time the user types.
        tempTipAmount = Util.validateNull(tipAmountEt.getText());
        tipAmountEt.addTextChangedListener(sellingPriceChangeWatcher);

        btnAdjust.setOnClickListener(view -> {
            // A tip that is empty or parses to zero, for example "0.00" giving 0, fails the check
            // below and only sets a field error, so no terminal call starts.
            double amount = Util.getValidatedAmount(tipAmountEt.getText());
            if (amount > 0) {
                tipAmountLayout.setError("");
                showProgressDialog(true);

                // set Amount
                TempTxnData.txnAmountToPay = amount;
                // Both static fields hold the tip, not the sale total. The receipt printed on
                // success reads txnAmountToPay, and the Dorvovan result handler reads txnTipAmount.
                // These values are static so that they survive until onActivityResult runs.
                TempTxnData.txnTipAmount = amount;

                // The device type picks the path. On PAX the path is PayAnywhere or PosLink, on
                // DORVOVAN it is the Integrator intent, and any other type is rejected.
                if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.PAX)) {
                    if (CommonPreferences.isPayAnyWhere()) {
                        try {
                            // The first placeholder takes the sale's reference number and the
                            // second takes the tip as a Double, so a tip of 5 is sent as
                            // tipsAmount=5.0.
                            String tipAjustedUri = String.format("payanywhere://tips/?transactionUniqueId=%1$s&tipsAmount=%2$s&closeOnDecline=true&autoCancelTimeout=100&ccDetails=true",
                                    posTxnData.getReferenceNumber(), Double.valueOf(amount));
                            Timber.d("PayAnyWhere Sale Uri  :" + tipAjustedUri);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tipAjustedUri));

                            // resolveActivity confirms that some installed app handles the
                            // payanywhere scheme before launching; the catch below still covers
                            // the launch failing anyway.
                            if (isPayAnywhereSdkInstalled(intent)) {
                                // The request URI is kept in TempTxnData before launching, so it
                                // is available alongside the response that
                                // parsePayAnyWherePaymentResponse later stores as hostResponse.
                                TempTxnData.hostRequest = tipAjustedUri;
                                activity.startActivityForResult(intent, 555);
                            } else {
                                showProgressDialog(false);
                                DialogUtils.showErrMessage(activity,
                                        activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                            }
                        } catch (ActivityNotFoundException ae) {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(activity,
                                    activity.getString(R.string.payanywhere_app_not_installed_please_install_and_try_again));
                        }
                    } else {
                        // No request code is involved on this path; the outcome is reported
                        // through the txnCallback passed in, not through onActivityResult.
                        new PaxPosLinkTransactionProcess(context, TransactionType.TIP_ADJUST,
                                PaymentMode.getPaymentModeById(posTxnData.getPayModeId()), posTxnData.getTxnNumber(),
                                posTxnData.getReferenceNumber(), txnCallback);
                    }
                } else if (DeviceTypeFactory.getDeviceType().equals(DeviceTypeFactory.EcrDeviceType.DORVOVAN)) {
                    try {
                        // A null result means a JSONException occurred while building the request,
                        // which is reported as a request error without starting any activity.
                        JSONObject inputJson = getDorvovanTipAdjustmentRequest(posTxnData, amount);

                        if (inputJson == null) {
                            showProgressDialog(false);
                            DialogUtils.showErrMessage(activity, activity.getString(R.string.tip_adjust_request_error));
                        } else {
                            Intent intent = new Intent();
                            // The Dorvovan app is reached through an implicit action, with the
                            // whole request serialized into the single "Input" string extra.
                            intent.setAction("android.intent.action.Integrator");
                            intent.putExtra("Input", inputJson.toString());

                            if (isActivityAvailable(intent)) {
                                showProgressDialog(true);
                                // Request code 2 is matched in onActivityResult to route the
                                // result to the Dorvovan parser.
                                startActivityForResult(intent, 2);
                            } else {
                                showProgressDialog(false);
                                DialogUtils.showErrMessage(activity,
                                        activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                            }
                        }
                    } catch (ActivityNotFoundException ae) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(activity,
                                activity.getString(R.string.exadigm_app_not_installed_please_install_and_try_again));
                    }
                } else {
                    // Device types other than PAX and DORVOVAN get a not-supported message, and
                    // the progress dialog shown above is closed again.
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(activity, activity.getString(R.string.not_supported));
                }

            } else {
                tipAmountLayout.setError(getString(R.string.valid_amount_error));
            }
        });
    }

    /**
     * Returns false for a null intent; otherwise it reports whether the package manager can
     * resolve an activity for it.
     */
    private boolean isPayAnywhereSdkInstalled(Intent intent) {
        PackageManager packageManager = activity.getPackageManager();
        return intent != null && intent.resolveActivity(packageManager) != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 is the PayAnywhere request code and 2 is the Dorvovan one. For both, OK and CANCELED
        // go to the same parser, which judges success from the returned data rather than from
        // resultCode.
        if (requestCode == 555) {
            TransactionType transactionType = TransactionType.TIP_ADJUST;
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("payanywhere result ok");
                parsePayAnyWherePaymentResponse(data, transactionType);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("payanywhere result cancelled");
                parsePayAnyWherePaymentResponse(data, transactionType);
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("payanywhere result ok");
                parseDorvovanTipAdjustResponse(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Timber.d("payanywhere result cancelled");
                parseDorvovanTipAdjustResponse(data);
            }
        } else {
            // A result for any other request code only dismisses the progress dialog.
            showProgressDialog(false);
        }
    }

    /**
     * <h1>parsePayAnyWherePaymentResponse()<br/></h1>
     * this is used to parse the PayAnyWhere response.
     *
     * @param data              PayanyWhere Intent Data
     * @param transactionType   Transaction Type
     */
    private void parsePayAnyWherePaymentResponse(Intent data, TransactionType transactionType) {
        // Without data there is nothing to parse, so the outcome is reported as a payment failure
        // through txnCallback, which also clears the temp data.
        if (data != null) {
            Timber.d("payanywhere response data");
            // The dumped intent is kept as the host response before PayAnyWhereTransactionProcess
            // interprets the same data and reports to txnCallback.
            TempTxnData.hostResponse = Util.dumpIntent(data);
            new PayAnyWhereTransactionProcess(activity, TransactionType.TIP_ADJUST,
                    PaymentMode.getPaymentModeById(posTxnData.getPayModeId()), data, posTxnData.getTxnNumber(),
                    posTxnData.getReferenceNumber(), txnCallback);
        } else {
            showProgressDialog(false);
            Timber.e("payanywhere transaction responses data is empty ");
            txnCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, activity.getString(R.string.transaction_failed));
        }
    }

    /**
     * <h1>getDorvovanTipAdjustmentRequest()<br/></h1>
     * This is used to generate DORVOVAN tip adjust request
     *
     * @param posTxnData        TxnData
     * @param tipAmount         Tip Amount
     *
     * @return                  request JSON, or null if it could not be built
     */
    private JSONObject getDorvovanTipAdjustmentRequest(TransactionData posTxnData, double tipAmount) {
        // Builds {"action":{...},"payment":{...}}, where amount is the original sale total,
        // tip_amount is the new tip and transaction_id is the sale's reference number. Each part
        // sits in its own try, so a failure in any part returns null.
        JSONObject inputJson = new JSONObject();
        JSONObject actionJson = new JSONObject();
        JSONObject paymentJson = new JSONObject();

        try {
            actionJson.put("signature", false);
            actionJson.put("receipt", false);
            actionJson.put("manual", false);
            actionJson.put("processor", "TSYS");
        } catch (JSONException e) {
            Timber.e(e, "Error building ACTION JSON...");
            return null;
        }

        try {
            paymentJson.put("type", "Tip Adjustment");
            paymentJson.put("amount", posTxnData.getTxnAmount());
            paymentJson.put("tip_amount",tipAmount);
            paymentJson.put("cash_back", "");
            paymentJson.put("transaction_id", posTxnData.getReferenceNumber());
        } catch (JSONException e) {
            Timber.e(e, "Error building PAYMENT JSON...");
            return null;
        }

        try {
            inputJson.put("action", actionJson);
            inputJson.put("payment", paymentJson);

            System.out.println("Params:" + inputJson);
            return inputJson;
        } catch (JSONException e) {
            Timber.e(e, "Error building INPUT JSON...");
            return null;
        }
    }

    /**
     * <h1>parseDorvovanTipAdjustResponse()<br/></h1>
     * this is used to parse the EXADIGM response.
     *
     * @param data  Dorvovan Intent Data
     */
    private void parseDorvovanTipAdjustResponse(Intent data) {
        if (data != null) {
            Timber.d("Exadigm batch close response data");
            Util.dumpIntent(data);

            // The terminal's answer is a JSON string in the "transdata" extra. If that extra is
            // missing, Gson returns null for it, which is caught by the null check below.
            String transData = data.getStringExtra("transdata");
            System.out.println("EXADIGM RESPONSE ====> " + transData);
            DorvovanTransResponse transResponse = new Gson().fromJson(transData, DorvovanTransResponse.class);
            if (transResponse != null) {
                PacketData packetData = transResponse.getPacketData();
                // A result code of "0" is the only value treated as success; any other code clears
                // the temp data and shows an error dialog.
                if (packetData.getResultCode().equalsIgnoreCase("0")) {
                    BaseTransactionProcess.clearPosTxnRequestStaticData();
                    // Transaction date in epoch seconds as text; for example, 1700000000123 ms
                    // becomes "1700000000".
                    String transDate = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
                    TransactionType txnType = TransactionType.TIP_ADJUST;
                    // The tip is read from the static field set when Adjust was pressed, not from
                    // the terminal response.
                    double txnAmount = TempTxnData.txnTipAmount;
                    if (txnAmount > 0) {
                        TipTransactionEntity tipEntity = new TipTransactionEntity();
                        tipEntity.setTransactionNumber(posTxnData.getTxnNumber());
                        tipEntity.setTransactionDate(transDate);
                        tipEntity.setTipAmount(txnAmount);

                        // The tip is recorded with the web service. Only a response code of 0
                        // stores the returned entity locally, updates the matching split-tender
                        // row with its tip and reports code 0 so that txnCallback prints the
                        // receipt.
                        RcWebServices.getInstance(context).tipTransaction(tipEntity, new Callback<TipPaymentApiResponse>() {
                            @Override
                            public void onSuccess(TipPaymentApiResponse response) {
                                if (response.getResponseCode() == 0) {
                                    TipTransactionEntity entity = RcResponseParser.parseTipTransaction(response);
                                    ControllerTxns.getInstance().insertTipTransaction(entity);
                                    // Tip transaction success
                                    ControllerTxns.getInstance().updateTipInSplitTenderTrans(posTxnData.getTxnNumber(),
                                            posTxnData.getReferenceNumber(), entity.getTipAmount());
                                    txnCallback.onSuccess(new RcResponse(response.getResponseCode(), response.getResponseMessage()));
                                } else {
                                    txnCallback.onFailure(response.getResponseCode(), response.getResponseMessage());
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMessage) {
                                txnCallback.onFailure(errorCode, errorMessage);
                            }
                        });

                    } else {
                        Timber.e("Exadigm Failed to adjust tip");
                        // Passing code 1 to onSuccess sends it into that callback's non-zero
                        // branch, which shows the tip-adjust failure message instead of printing.
                        txnCallback.onSuccess(new RcResponse(1, activity.getString(R.string.tip_adjust_fail)));
                    }
                } else {
                    Timber.e("Exadigm batch close failed. error code : " + packetData.getResultCode());
                    TempSaleItems.clearTempSaleItems();
                    TempTxnData.clearTempTxnData();
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
                }
            } else {
                Timber.e("Exadigm batch close failed, response is null");
                TempSaleItems.clearTempSaleItems();
                TempTxnData.clearTempTxnData();
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, getString(R.string.failed_to_close_batch));
            }
        } else {
            Timber.e("Exadigm tip adjustment failed, response is empty");
            // Missing result data is reported the same way as a zero tip: a non-zero code through
            // onSuccess, which ends in an error dialog.
            txnCallback.onSuccess(new RcResponse(1, activity.getString(R.string.tip_adjust_fail)));
        }
    }

    /**
     * Last text the watcher handled. It keeps the watcher from reacting again to a value it has
     * already processed.
     */
    private String tempTipAmount;
    TextWatcher sellingPriceChangeWatcher = new TextWatcher() { // outside onCreate()
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* ignored */ }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // setText below fires onTextChanged again with the formatted text. That nested call
            // only reformats when the text differs from tempTipAmount, which is what ends the
            // chain of calls.
            if (!Util.isEmpty(charSequence) && !tempTipAmount.equalsIgnoreCase(charSequence.toString())) {
                String newValue = charSequence.toString();
                tempTipAmount = newValue;

                // The typed text is replaced by its formatted form, and the cursor is then placed
                // at the end, at the formatted string's length, so typing continues to the right.
                String amountWith2Decimals = CurrencyUtil.toFormattedDecimals(newValue);
                tipAmountEt.setText(amountWith2Decimals);
                int position = amountWith2Decimals.length();
                setEditTextSelection(position, 0, tipAmountEt);
            }
        }

        public void afterTextChanged(Editable s) {}
    };

    /**
     * <h1>txnCallback</h1>
     * This is used for host transactions callback functionality
     */
    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse result) {
            if (result.getResponseCode() == 0) {
                Timber.i("Transaction Success");
                // The receipt is built from the original transaction number, so the tip slip
                // refers to that sale.
                RcReceipt rcReceipt = RcReceipt.getInstance(context, posTxnData.getTxnNumber());
                rcReceipt.initData(receipt -> {
                    // txnAmountToPay was set to the tip on click, so the receipt prints the tip.
                    // Clearing the temp data only runs afterwards, inside this callback, which
                    // keeps the value intact until it has been printed.
                    receipt.printTipAdjustmentReceipt(TempTxnData.txnAmountToPay);
                    TempSaleItems.clearTempSaleItems();
                    TempTxnData.clearTempTxnData();
                    showProgressDialog(false);
                    // After a successful print the screen closes, returning to the caller.
                    onBackPressed();
                });

            } else {
                // A non-zero code still counts as a finished attempt, so the static temp data is
                // reset before the terminal's or server's message is shown.
                TempSaleItems.clearTempSaleItems();
                TempTxnData.clearTempTxnData();
                showProgressDialog(false);
                Timber.e("Transaction onFailure : " + result.getResponseMessage());
                DialogUtils.showErrMessage(context, result.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            // Covers errors raised by the transaction processes, by the web service and by a
            // missing PayAnywhere result; the temp data is reset here too.
            Timber.e("Tip Adjustment onFailure - " + errorCode + " : " + errorMessage);
            TempSaleItems.clearTempSaleItems();
            TempTxnData.clearTempTxnData();
            Timber.e("Transaction onFailure");
            showProgressDialog(false);
            DialogUtils.showErrMessage(context, errorMessage);
        }
    };
}
