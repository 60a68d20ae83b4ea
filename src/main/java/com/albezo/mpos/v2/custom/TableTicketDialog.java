/*
 * Edits the current sale's ticket number in an AlertDialog with a text field. The field starts
 * from TempTxnData.ticketNumber, and OK writes the trimmed entry back to that shared static field.
 * Cancel leaves the field unchanged.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.transaction.temp.TempTxnData;

/**
 * Dialog for the ticket (order) number of the current sale, kept in TempTxnData until the sale
 * ends.
 */
public class TableTicketDialog {
    private final Activity activity;

    private TableTicketDialog(Activity activity) {
        this.activity = activity;
    }

    public static TableTicketDialog getInstance(Activity activity) {
        return new TableTicketDialog(activity);
    }

    public void show() {
        EditText numberEt = new EditText(activity);
        // Plain text input, so a ticket number may contain letters as well as digits.
        numberEt.setInputType(InputType.TYPE_CLASS_TEXT);
        numberEt.setText(Util.validateNull(TempTxnData.ticketNumber));
        new AlertDialog.Builder(activity)
                .setTitle("Ticket Number")
                .setView(numberEt)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // An empty entry clears the number.
                    TempTxnData.ticketNumber = Util.isEmpty(numberEt.getText()) ? null : Util.validateNull(numberEt.getText()).trim();
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
