/*
 * Static helpers for toasts, number formatting with grouping separators, and blank-string and
 * email checks.
 */
package com.albezo.sdk.cds.util;

import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    private static final String TAG = "CDS_Util";

    /**
     * Constant true, so both showToast overloads always display a short toast.
     */
    private static final Boolean DEBUG = true;


    public static void showToast(Context context, String message) {
        if (DEBUG) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (DEBUG) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static final String ALERT = "Alert";

    public static String getFormattedQuantity(double quantity) {
        // DecimalFormat uses only the last grouping interval, so this groups by threes with no
        // decimals: 1234567.6 becomes 1,234,568 under its default half-even rounding.
        DecimalFormat df = new DecimalFormat("#,##,##0");
        return df.format(quantity);
    }

    public static String getDecimals(double value) {
        // Always two decimals with a dollar prefix: 1234.5 becomes "$ 1,234.50".
        DecimalFormat df = new DecimalFormat("#,##,##0.00");
        return "$ " + df.format(value);
    }

    public static boolean isEmpty(CharSequence str) {
        // Whitespace-only text counts as empty: "  " returns true.
        if (str == null || str.toString().trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        if (matcher.matches())
            return true;
        else
            return false;
    }
}
