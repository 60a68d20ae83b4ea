// Stand-in for the printer module's printer interface chooser (com.rc.sdk.printer.stario.dialog.InterfaceSelectDialogFragment):
// answers "bundle_key_interface" with the port prefixes chosen ("TCP:", "BT:", "USB:", or "Manual:").
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.rc.sdk.printer.CommonAlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class InterfaceSelectDialogFragment extends CommonAlertDialogFragment {
    private static final String[] LABELS = {"LAN", "Bluetooth", "USB", "Manual"};
    private static final String[] PREFIXES = {"TCP:", "BT:", "USB:", "Manual:"};

    public static InterfaceSelectDialogFragment newInstance(String dialogName, Context context) {
        InterfaceSelectDialogFragment fragment = new InterfaceSelectDialogFragment();
        fragment.setArguments(arguments(dialogName));
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        boolean[] checked = new boolean[LABELS.length];
        builder.setTitle("Select interface")
                .setMultiChoiceItems(LABELS, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) if (checked[i]) chosen.add(PREFIXES[i]);
                    deliver(chosen.isEmpty() ? positive() : positive().putExtra("bundle_key_interface", chosen.toArray(new String[0])));
                });
    }
}
