// Stand-in for the printer module's port name input (com.rc.sdk.printer.stario.dialog.PortNameDialogFragment): a text field, filled with
// the value given, that answers "intent_key_port_name" with what was typed.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;
import android.widget.EditText;

import com.rc.sdk.printer.CommonAlertDialogFragment;

public class PortNameDialogFragment extends CommonAlertDialogFragment {
    public static PortNameDialogFragment newInstance(String dialogName, String value) {
        PortNameDialogFragment fragment = new PortNameDialogFragment();
        android.os.Bundle bundle = arguments(dialogName);
        bundle.putString("intent_key_port_name", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        EditText input = new EditText(requireActivity());
        input.setText(getArguments().getString("intent_key_port_name"));
        builder.setTitle("Port name")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(positive().putExtra("intent_key_port_name", input.getText().toString())));
    }
}
