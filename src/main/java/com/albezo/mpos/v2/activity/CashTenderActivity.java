/*
 * Builds its layout in code and reads the transaction type and payment mode from the intent
 * extras, defaulting to SALE and CASH. A TextWatcher keeps the change label in step with the
 * entered amount. Confirming writes the tendered and change amounts to TempTxnData and then starts
 * CashTransactionProcess, which answers through txnCallback. With no parent callback set, a zero
 * response code closes the screen; when nothing is left due, it also saves the transaction numbers
 * and opens the final checkout.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.transaction.CashTransactionProcess;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;
import com.albezo.webservice.util.RcTxnNumberGenerator;

import timber.log.Timber;

/**
 * The tender screen of cash, check, store credit and custom tenders: it shows the amount to pay,
 * takes the amount tendered, shows the change and posts the tender through
 * CashTransactionProcess. The result goes to the callback that the payment device set before
 * starting the screen; back reports "User Aborted" (4000) to it.
 */
public class CashTenderActivity extends BaseActivity {
    public static final String TRANS_TYPE = "TRANS_TYPE";
    public static final String PAY_MODE = "PAY_MODE";

    /**
     * Static, so the caller can set it before the screen exists; nothing here clears it, so it
     * stays set for later instances until it is replaced.
     */
    private static Callback<RcResponse> parentCallback;

    private TransactionType transType;
    private PaymentMode payMode;
    private EditText tenderedAmountEt;
    private TextView changeTv;

    /**
     * Must be called before the screen starts. Passing null makes the screen handle the results
     * itself.
     */
    public static void setCallback(Callback<RcResponse> callback) {
        parentCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        transType = intent != null && intent.hasExtra(TRANS_TYPE)
                ? (TransactionType) intent.getSerializableExtra(TRANS_TYPE) : TransactionType.SALE;
        payMode = intent != null && intent.hasExtra(PAY_MODE)
                ? (PaymentMode) intent.getSerializableExtra(PAY_MODE) : PaymentMode.CASH;

        initViews();
        displayBackButton();
        setTitle(R.string.tender_cash);
    }

    private void initViews() {
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView amountTv = new TextView(this);
        amountTv.setTextSize(24);
        amountTv.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(TempTxnData.txnAmountToPay)));
        root.addView(amountTv);

        tenderedAmountEt = new EditText(this);
        tenderedAmountEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Pre-filled with the amount to pay, so an exact tender needs no typing and the change
        // starts at zero.
        tenderedAmountEt.setText(CurrencyUtil.toTwoDecimals(TempTxnData.txnAmountToPay));
        tenderedAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showChange();
            }
        });
        root.addView(tenderedAmountEt);

        changeTv = new TextView(this);
        changeTv.setTextSize(18);
        root.addView(changeTv);
        // Called once here because the text was set before the watcher was added, so the watcher
        // only fires on later edits.
        showChange();

        Button transactionBtn = new Button(this);
        transactionBtn.setText(R.string.tender_cash);
        transactionBtn.setOnClickListener(v -> doTransaction());
        root.addView(transactionBtn);

        setContentView(root);
    }

    private double tenderedAmount() {
        try {
            // Blank or non-numeric input, such as "" or ".", counts as 0 instead of throwing.
            return Double.parseDouble(tenderedAmountEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showChange() {
        // Example: 20.00 tendered against 12.50 to pay shows 7.50. Tendering less shows 0, never a
        // negative change.
        double change = Math.max(0, tenderedAmount() - TempTxnData.txnAmountToPay);
        changeTv.setText(getString(R.string.price_with_currency_str, CurrencyUtil.toTwoDecimals(change)));
    }

    /**
     * The tendered amount must cover the amount to pay; the change is what is over it.
     */
    private void doTransaction() {
        double tendered = tenderedAmount();
        // Only an amount below the amount to pay is refused; an exact amount is accepted.
        if (tendered < TempTxnData.txnAmountToPay) {
            DialogUtils.showErrMessage(context, getString(R.string.please_provide_a_valid_amount));
            return;
        }
        TempTxnData.tenderedAmount = tendered;
        // Example: 20 tendered against 12.5 to pay stores a change of 7.5.
        TempTxnData.changeAmount = tendered - TempTxnData.txnAmountToPay;
        showProgressDialog(true);
        // No reference to the process is kept; the result arrives only through txnCallback.
        new CashTransactionProcess(this, transType, payMode, txnCallback);
    }

    private final Callback<RcResponse> txnCallback = new Callback<RcResponse>() {
        @Override
        public void onSuccess(RcResponse response) {
            showProgressDialog(false);
            if (parentCallback != null) {
                // The screen finishes before the result is forwarded, so the caller receives it
                // with this screen already closing.
                finish();
                parentCallback.onSuccess(response);
            } else if (response.getResponseCode() == 0) {
                finish();
                // The numbers are saved and the final checkout opens only when exactly 0 is left
                // due; otherwise the screen just closes.
                if (TempTxnData.txnTotalDue == 0) {
                    RcTxnNumberGenerator.saveTransactionNumbers();
                    startNewActivity(FinalCheckoutActivity.class, true);
                }
            } else {
                // A non-zero response code keeps the screen open and shows the server's message.
                DialogUtils.showErrMessage(context, response.getResponseMessage());
            }
        }

        @Override
        public void onFailure(int responseCode, String message) {
            Timber.e("Cash transaction onFailure - %s : %s", responseCode, message);
            showProgressDialog(false);
            if (parentCallback != null) {
                finish();
                parentCallback.onFailure(responseCode, message);
            } else {
                DialogUtils.showErrMessage(context, message);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen first; the parent then receives the abort as a
        // failure with PAYMENT_ERROR_CODE.
        super.onBackPressed();
        if (parentCallback != null) {
            parentCallback.onFailure(RcApiResponseCodes.PAYMENT_ERROR_CODE, "User Aborted");
        }
    }
}
