// Stand-in for the printer module's port settings input (com.rc.sdk.printer.stario.dialog.PortSettingsDialogFragment): a text field, filled with
// the value given, that answers "intent_key_port_settings" with what was typed.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.rc.sdk.printer.CommonAlertDialogFragment;

public class PortSettingsDialogFragment extends CommonAlertDialogFragment {
    public static PortSettingsDialogFragment newInstance(String dialogName, String value, Context context) {
        PortSettingsDialogFragment fragment = new PortSettingsDialogFragment();
        android.os.Bundle bundle = arguments(dialogName);
        bundle.putString("intent_key_port_settings", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        EditText input = new EditText(requireActivity());
        input.setText(getArguments().getString("intent_key_port_settings"));
        builder.setTitle("Port settings")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(positive().putExtra("intent_key_port_settings", input.getText().toString())));
    }
}
