/*
 * Takes a Givex card number, either typed or filled in by a card tap, plus a security value, and
 * runs a Givex transaction for the amount in TempTxnData. A void transaction also carries an
 * authorization reference from the intent. The Givex payment setup is fetched when the screen is
 * created, and no transaction starts until it has arrived. Results go through one shared callback.
 * That callback forwards to a statically registered parent, opens SplitTenderActivity when a
 * partial approval leaves an amount due, or completes checkout itself. Offline failures are queued
 * for a periodic background worker and then handled as a success.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.CustomAlertDialog;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.transaction.PaxPosLinkTransactionProcess;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.PaymentSetupRepository;
import com.albezo.webservice.db.entity.PaymentSetupEntity;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.GivexTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class GivexPaymentActivity extends BaseActivity {
    /**
     * Intent extra keys for the transaction type and for the authorization reference read on
     * voids.
     */
    public static final String TRANS_TYPE = "TRANS_TYPE";
    public static final String AUTH_REFERENCE = "AUTH_REFERENCE";

    private static final String TAG = GivexPaymentActivity.class.getSimpleName();

    private TransactionType transType;
    /**
     * Set only for VOID transactions, and a non-empty value selects the constructor that takes a
     * reference in doTransaction.
     */
    private String authReference;

    private TextInputLayout cardLayout;
    private TextInputEditText cardNoEt;

    private TextInputEditText securityEt;

    /**
     * Remains null until the setup lookup delivers a result, and transactions are refused while it
     * is null.
     */
    private PaymentSetupEntity paymentSetupEntity;

    /**
     * Static and set through setCallback before the screen starts. When it is null, results are
     * handled on this screen.
     */
    private static Callback<RcResponse> parentCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_givex_payment);
        displayBackButton();
        setTitle(R.string.givex_payment);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(TRANS_TYPE)) {
            transType = (TransactionType) intent.getSerializableExtra(TRANS_TYPE);
        } else {
            transType = TransactionType.SALE; // default when no type is given
        }

        if (transType == TransactionType.VOID) {
            authReference = intent.getStringExtra(AUTH_REFERENCE);
        }

        // The entity is stored whenever the lookup's callback delivers it. A transaction attempted
        // before then fails validation.
        PaymentSetupRepository.getInstance().getSetup("GIVEX", setupEntity ->{
            paymentSetupEntity = setupEntity;
        });

        initViews();
    }

    public static void setCallback(Callback<RcResponse> callback) {
        parentCallback = callback;
    }

    private void initViews() {
        cardLayout = findViewById(R.id.giftCardLayout);
        cardNoEt = findViewById(R.id.cardNoEt);

        securityEt = findViewById(R.id.securityEt);

        AppCompatTextView amountTv = findViewById(R.id.amountTv);
        amountTv.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnAmountToPay));

        MaterialButton transactionBtn = findViewById(R.id.transactionBtn);
        transactionBtn.setOnClickListener(v -> {
            if (isValid()) {
                if (paymentSetupEntity != null) {
                    doTransaction();
                } else {
                    DialogUtils.showErrMessage(context,
                            "Host is not configured in the merchant");
                }
            }
        });

        MaterialButton cardTapButton = findViewById(R.id.btn_card_tap);
        cardTapButton.setOnClickListener(this::onCardTap);
    }


    /**
     * Requires a non-empty card number and a loaded payment setup. A missing setup makes
     * validation fail without placing any error on the card field.
     */
    private boolean isValid() {
        boolean valid = true;
        if (Util.isEmpty(cardNoEt.getText())) {
            valid = false;
            cardLayout.setError(getText(R.string.empty_input_error_msg));
        } else {
            cardLayout.setError(null);
        }
        if (valid && paymentSetupEntity == null) {
            valid = false;
        }
        return valid;
    }

    /**
     * The two GivexTransactionProcess constructors take their arguments in different orders. The
     * first passes the security value before the type and mode and adds authReference. The second
     * passes the type and mode first.
     */
    private void doTransaction() {
        showProgressDialog(true);
        if (!Util.isEmpty(authReference)) {
            new GivexTransactionProcess(this, Util.validateNull(cardNoEt.getText()),
                    securityEt.getText().toString().trim(), transType,
                    PaymentMode.GIVEX, paymentSetupEntity, authReference, txnCallback);
        } else {
            new GivexTransactionProcess(this, Util.validateNull(cardNoEt.getText()),
                    transType, PaymentMode.GIVEX,
                    securityEt.getText().toString().trim(),
                    paymentSetupEntity, txnCallback);
        }
    }


    /**
     * Shared by typed entry and by the failure path of a card read, so both end in the same
     * handling.
     */
    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            if (parentCallback != null) {
                showProgressDialog(false);
                // clear split data
                TempTxnData.splitAmount = 0;
                // If the host approved only part of the amount and a balance remains, the flag is
                // cleared so the next result does not reuse it, and SplitTenderActivity opens. In
                // this branch the parent callback is not called and this screen is not finished.
                if (GivexTransactionProcess.Companion.isPartialApproved() && TempTxnData.txnTotalDue > 0) {
                    GivexTransactionProcess.Companion.setPartialApproved(false);
                    startNewActivity(SplitTenderActivity.class, false);
                } else {
                    finish();
                    parentCallback.onSuccess(response);
                }
            } else if (response.getResponseCode() == 0) {
                // Zero due completes checkout after saving the transaction numbers. Any remaining
                // balance, for example 3.50, only finishes this screen.
                if (TempTxnData.txnTotalDue == 0) {
                    RcTxnNumberGenerator.saveTransactionNumbers();
                    showProgressDialog(false);
                    finish();
                    startNewActivity(FinalCheckoutActivity.class, true);
                } else {
                    showProgressDialog(false);
                    finish();
                }
            } else {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, response.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int responseCode, String message) {

            Timber.e("Transaction onFailure - " + responseCode + " : " + message);

            // Offline codes store the last request for replay rather than showing an error.
            if (RcApiResponseCodes.isOfflineCodes(responseCode)) {
                Constraints constraints = new Constraints.Builder().
                        setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();

                // Falls back to an ID generated from the register id when no transaction number
                // has been set yet.
                String txnNumber = TempTxnData.txnNumber;
                if (Util.isEmpty(txnNumber)) {
                    String rcId =
                            RCIDGenerator.generate32BitIDAsString(Long.valueOf(ApiPreferences.getRegisterId(context)));
                    txnNumber = rcId;
                }

                insertOfflineTxnRequest(txnNumber, "Transaction",
                        BaseTransactionProcess.LAST_REQUEST_OBJ.toString());

                // Runs every fifteen minutes, which is WorkManager's minimum, and only while a
                // network is connected.
                PeriodicWorkRequest.Builder uBuilder = new PeriodicWorkRequest.Builder
                        (TransactionWorker.class, 15, TimeUnit.MINUTES);
                uBuilder.addTag(TransactionWorker.class.getSimpleName());
                uBuilder.setConstraints(constraints);
                PeriodicWorkRequest req = uBuilder.build();

                // KEEP leaves an already queued worker under this unique name untouched rather
                // than restarting it.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(TransactionWorker.class.getSimpleName(),
                        ExistingPeriodicWorkPolicy.KEEP, req);
                // Reports the queued request as code 0 so it goes through the normal success flow.
                this.onSuccess(new RcResponse(0, getString(R.string.success)));
            } else {
                showProgressDialog(false);
                Timber.i("Transaction onFailure");
                // A registered parent receives the original code and message after the screen
                // finishes.
                if (parentCallback != null) {
                    finish();
                    parentCallback.onFailure(responseCode, message);
                } else {
                    DialogUtils.showErrMessage(context, message);
                }
            }
        }
    };


    /**
     * The tap always reads in GIVEX mode and only fills the card field. The user still enters the
     * security value and presses the transaction button.
     */
    public void onCardTap(View view) {
        showProgressDialog(true);
        new PaxPosLinkTransactionProcess(activity, transType, PaymentMode.GIVEX,
                new Callback<RcResponse>() {
                    @Override
                    public void onSuccess(RcResponse response) {
                        showProgressDialog(false);
                        // On a zero code the response message holds the card number, and it
                        // replaces whatever was typed.
                        if (response.getResponseCode() == 0) {
                            String cardNo = response.getResponseMessage();
                            cardNoEt.setText(cardNo);
                        } else {
                            // The confirm action routes the read failure through
                            // txnCallback.onFailure, while cancel keeps the screen open.
                            DialogUtils.showWarnDialog(activity,
                                    activity.getString(R.string.failed_to_retrieve_gift_card),
                                    alertDialog -> {
                                        txnCallback.onFailure(response.getResponseCode(), response.getResponseMessage());
                                        alertDialog.cancel();
                                    }, CustomAlertDialog::cancel);
                        }
                    }

                    @Override
                    public void onFailure(int responseCode, String message) {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(activity, message,
                                activity.getString(R.string.failed_to_read_gift_card));
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The screen is finished first, and then a registered parent receives PAYMENT_ERROR_CODE
        // with an abort message.
        super.onBackPressed();
        if (parentCallback != null) {
            parentCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE,
                    "User Aborted");
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back handling so that the parent is told about the abort, and
        // returning true marks it handled.
        onBackPressed();
        return true;
    }
}
