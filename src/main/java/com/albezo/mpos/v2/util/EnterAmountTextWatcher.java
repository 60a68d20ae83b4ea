/*
 * Rewrites an amount field after each edit so that all entered digits count as cents with two
 * implied decimals, limited to a maximum digit count.
 */
package com.albezo.mpos.v2.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigInteger;

import timber.log.Timber;

public class EnterAmountTextWatcher implements TextWatcher {
    private String strPre = "";
    private final int MAX_DIGITS = 8;
    private String preStr = "";
    /**
     * Set while this method replaces the text, so the afterTextChanged call triggered by that
     * replace returns without doing anything.
     */
    private boolean mEditing = false;

    /**
     * Maximum number of digits accepted; non-positive constructor values fall back to 8.
     */
    private int mMaxSize = 8;

    public EnterAmountTextWatcher() {
        this.mMaxSize = 8;
    }

    public EnterAmountTextWatcher(int maxSize) {
        if (maxSize > 0) {
            this.mMaxSize = maxSize;
        } else {
            this.mMaxSize = 8;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!mEditing) {
            mEditing = true;

            String digits = s.toString().replace(".", "").trim();
            // Only the digits 0-9 are kept.
            digits = digits.replaceAll("[^0-9]", "");
            if (!TextUtils.isEmpty(digits)) {
                // The round trip through BigInteger removes leading zeros for any number of digits.
                BigInteger temp = new BigInteger(digits);
                digits = String.valueOf(temp);
            }

            String text = "0.00";
            // Input with too many digits reverts to the last accepted text. For example, with the
            // maximum of 8, typing a ninth digit after 123456.78 keeps 123456.78.
            if (digits.length() > mMaxSize) {
                //ignore this input.
                text = strPre;
            } else if (digits == null || digits.length() == 0) {
                text = "0.00";
            } else {
                try {
                    // Digits 12345 give 123.45, and a single 7 gives 0.07.
                    text = String.format("%d.%02d", (Long.valueOf(digits) / 100), (Long.valueOf(digits) % 100));
                } catch (Exception e) {
                    Timber.e(e, "Error while formatting text");
                }
            }
            try {
                s.replace(0, s.length(), text);
                // strPre is updated only after the text has been written, so a later over-long
                // input reverts to this value.
                strPre = text;
            } catch (NumberFormatException nfe) {
                s.clear();
            }
            mEditing = false;
        }
    }
}
