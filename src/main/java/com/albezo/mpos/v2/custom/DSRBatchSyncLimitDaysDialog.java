/*
 * Asks for the DSR batch sync transaction limit in an AlertDialog whose number field is prefilled
 * from ApiPreferences. The positive button's listener is replaced after show(), so an invalid
 * entry keeps the dialog open with an error on the field. A valid entry is saved, the dialog is
 * closed, and the optional callback runs.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.storage.ApiPreferences;

/**
 * Dialog for the DSR batch sync limit. A saved value is kept in ApiPreferences and then the
 * callback runs (the settings screen sends it to the server); cancelling changes nothing.
 */
public class DSRBatchSyncLimitDaysDialog {
    private final Activity activity;

    private DSRBatchSyncLimitDaysDialog(Activity activity) {
        this.activity = activity;
    }

    public static DSRBatchSyncLimitDaysDialog getInstance(Activity activity) {
        return new DSRBatchSyncLimitDaysDialog(activity);
    }

    public void show(JobCallback callback) {
        EditText limitEt = new EditText(activity);
        limitEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        limitEt.setText(String.valueOf(ApiPreferences.getDsrBatchSyncTxnLimit()));
        // The positive button gets a null listener here and is rewired below; getButton only
        // returns it once the dialog has been shown.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("DSR Batch Sync Limit")
                .setView(limitEt)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
        // The dialog stays open until a whole number above 0 is entered.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The value goes through Util.getDouble and is cast to int, which drops any fraction.
            // So 2.9 would become 2, and 0.5 would become 0 and be rejected.
            int limit = (int) Util.getDouble(Util.validateNull(limitEt.getText()));
            if (limit <= 0) {
                limitEt.setError("Invalid value");
                return;
            }
            ApiPreferences.setDsrBatchSyncTxnLimit(limit);
            dialog.dismiss();
            // The callback runs only after the value has been saved, and it may be null.
            if (callback != null) callback.onJobFinished();
        });
    }
}
