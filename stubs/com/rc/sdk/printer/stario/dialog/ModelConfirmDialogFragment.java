// Stand-in for the printer module's found-model confirmation (com.rc.sdk.printer.stario.dialog.ModelConfirmDialogFragment):
// "Yes" answers "bundle_label_positive" with "bundle_key_model_index"; "No" answers without it.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;
import android.content.Intent;

import com.rc.sdk.printer.CommonAlertDialogFragment;
import com.rc.sdk.printer.stario.StarModelCapability;

public class ModelConfirmDialogFragment extends CommonAlertDialogFragment {
    public static ModelConfirmDialogFragment newInstance(String dialogName, int modelIndex) {
        ModelConfirmDialogFragment fragment = new ModelConfirmDialogFragment();
        android.os.Bundle bundle = arguments(dialogName);
        bundle.putInt("bundle_key_model_index", modelIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        int modelIndex = getArguments().getInt("bundle_key_model_index");
        builder.setTitle("Confirm model")
                .setMessage("Is your printer " + StarModelCapability.getModelTitle(modelIndex) + "?")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> deliver(positive().putExtra("bundle_key_model_index", modelIndex)))
                .setNeutralButton(android.R.string.no, (dialog, which) -> deliver(new Intent()));
    }
}
