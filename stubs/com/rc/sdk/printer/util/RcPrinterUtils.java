// Stand-in for the printer module's helpers (com.rc.sdk.printer.util.RcPrinterUtils).
package com.rc.sdk.printer.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class RcPrinterUtils {
    private static ProgressDialog progressDialog;

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context, boolean show) {
        if (show) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
