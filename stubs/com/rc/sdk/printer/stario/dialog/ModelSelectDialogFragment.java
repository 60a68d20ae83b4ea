// Stand-in for the printer module's printer model chooser (com.rc.sdk.printer.stario.dialog.ModelSelectDialogFragment):
// answers "bundle_key_model_index" with the index of the model chosen in the module's model table.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;

import com.rc.sdk.printer.CommonAlertDialogFragment;
import com.rc.sdk.printer.stario.StarModelCapability;

import java.util.ArrayList;
import java.util.List;

public class ModelSelectDialogFragment extends CommonAlertDialogFragment {
    public static ModelSelectDialogFragment newInstance(String dialogName) {
        ModelSelectDialogFragment fragment = new ModelSelectDialogFragment();
        fragment.setArguments(arguments(dialogName));
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; !StarModelCapability.getModelTitle(i).isEmpty(); i++) titles.add(StarModelCapability.getModelTitle(i));
        builder.setTitle("Select model")
                .setItems(titles.toArray(new String[0]), (dialog, which) -> deliver(positive().putExtra("bundle_key_model_index", which)));
    }
}
