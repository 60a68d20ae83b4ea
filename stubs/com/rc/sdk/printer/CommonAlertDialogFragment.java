// Stand-in for the printer module's dialog base (com.rc.sdk.printer.CommonAlertDialogFragment): an alert dialog named
// by its tag that reports its answer to a callback as an Intent: "bundle_label_positive" or "bundle_label_negative"
// marks the button pressed, and the dialog's own extras carry what was chosen or typed.
package com.rc.sdk.printer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class CommonAlertDialogFragment extends DialogFragment {
    public static final String LABEL_POSITIVE = "bundle_label_positive";
    public static final String LABEL_NEGATIVE = "bundle_label_negative";
    protected static final String DIALOG_NAME = "dialog_name";

    public interface Callback {
        void onDialogResult(String dialogName, Intent resultIntent);
    }

    private Callback callback;

    protected static Bundle arguments(String dialogName) {
        Bundle bundle = new Bundle();
        bundle.putString(DIALOG_NAME, dialogName);
        return bundle;
    }

    public void setDialogResultCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(FragmentManager manager) {
        show(manager, getArguments().getString(DIALOG_NAME));
    }

    /** Fills in the title, content and buttons of the dialog. */
    protected abstract void build(AlertDialog.Builder builder);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        build(builder);
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(new Intent().putExtra(LABEL_NEGATIVE, true)));
        return builder.create();
    }

    protected void deliver(Intent result) {
        if (callback != null) callback.onDialogResult(getArguments().getString(DIALOG_NAME), result);
        dismissAllowingStateLoss();
    }

    protected Intent positive() {
        return new Intent().putExtra(LABEL_POSITIVE, true);
    }
}
