// Stand-in for the printer module's printer name input (com.rc.sdk.printer.stario.dialog.PrinterNameDialogAlert): a text field, filled with
// the value given, that answers "intent_key_printer_name" with what was typed.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;
import android.widget.EditText;

import com.rc.sdk.printer.CommonAlertDialogFragment;

public class PrinterNameDialogAlert extends CommonAlertDialogFragment {
    public static PrinterNameDialogAlert newInstance(String dialogName, String value) {
        PrinterNameDialogAlert fragment = new PrinterNameDialogAlert();
        android.os.Bundle bundle = arguments(dialogName);
        bundle.putString("intent_key_printer_name", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        EditText input = new EditText(requireActivity());
        input.setText(getArguments().getString("intent_key_printer_name"));
        builder.setTitle("Printer name")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(positive().putExtra("intent_key_printer_name", input.getText().toString())));
    }
}
