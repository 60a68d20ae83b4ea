// Stand-in for the printer module's cash drawer signal chooser
// (com.rc.sdk.printer.stario.dialog.DrawerOpenActiveSelectDialogFragment): answers "bundle_key_drawer_open_status",
// true when the drawer reports open on a high signal.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;

import com.rc.sdk.printer.CommonAlertDialogFragment;

public class DrawerOpenActiveSelectDialogFragment extends CommonAlertDialogFragment {
    public static DrawerOpenActiveSelectDialogFragment newInstance(String dialogName) {
        DrawerOpenActiveSelectDialogFragment fragment = new DrawerOpenActiveSelectDialogFragment();
        fragment.setArguments(arguments(dialogName));
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        builder.setTitle("Cash drawer open status")
                .setItems(new String[]{"High when open", "Low when open"},
                        (dialog, which) -> deliver(positive().putExtra("bundle_key_drawer_open_status", which == 0)));
    }
}
