/*
 * Collects a licence count and an optional partner code for a signup request, then opens
 * AccountSignupActivity with them as Intent extras once they validate. The sign-up button first
 * runs isValidFields, which marks each failing field with an error and clears the error on each
 * passing field. Only after that does it build the Bundle.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.util.Util;

public class AccountSignupRequestActivity extends BaseActivity {
    private TextInputLayout inputLayoutPartnerCode, inputLayoutLicense;
    private TextInputEditText inputLicense, inputPartnerCode;
    private AppCompatCheckBox partnerCodeCheck;
    private MaterialButton btnSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_request);

        displayBackButton();
        setTitle(R.string.label_account_registration);

        initViews();
    }

    private void initViews() {
        inputLayoutPartnerCode = findViewById(R.id.input_layout_partner_code);
        inputLayoutLicense = findViewById(R.id.input_layout_license);
        inputLicense = findViewById(R.id.input_license);
        inputPartnerCode = findViewById(R.id.input_partner_code);
        partnerCodeCheck = findViewById(R.id.partner_code_check);
        btnSignUp = findViewById(R.id.btn_sign_up);

        btnSignUp.setOnClickListener(v -> {
            if (isValidFields()) {
                Bundle bundle = new Bundle();
                // Both values are passed even when the partner code is empty;
                // AccountSignupActivity skips empty values when building its address.
                bundle.putString(AccountSignupActivity.LICENSE_COUNT, Util.validateNull(inputLicense.getText()));
                bundle.putString(AccountSignupActivity.PARTNER_CODE, Util.validateNull(inputPartnerCode.getText()));
                startNewActivity(AccountSignupActivity.class, false, bundle);
            }
        });

        // Hidden at start; its listener shows the partner code field only while the box is
        // checked.
        partnerCodeCheck.setVisibility(View.GONE);
        partnerCodeCheck.setOnClickListener(v -> {
            if (partnerCodeCheck.isChecked()) {
                inputLayoutPartnerCode.setVisibility(View.VISIBLE);
            } else {
                inputLayoutPartnerCode.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear at once;
     * returns true only when none failed.
     */
    private boolean isValidFields() {
        boolean isValid = true;

        if (Util.isEmpty(Util.validateNull(inputLicense.getText()))) {
            inputLayoutLicense.setError(getString(R.string.err_msg_licenses));
            isValid = false;
        } else {
            inputLayoutLicense.setErrorEnabled(false);
        }

        // The partner code is required only while the checkbox is checked; otherwise any earlier
        // error on that field is cleared.
        if (partnerCodeCheck.isChecked() && Util.isEmpty(Util.validateNull(inputPartnerCode.getText()))) {
            inputLayoutPartnerCode.setError(getString(R.string.err_msg_partner_code));
            isValid = false;
        } else {
            inputLayoutPartnerCode.setErrorEnabled(false);
        }

        return isValid;
    }
}
