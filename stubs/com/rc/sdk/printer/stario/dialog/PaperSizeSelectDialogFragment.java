// Stand-in for the printer module's paper width chooser (com.rc.sdk.printer.stario.dialog.PaperSizeSelectDialogFragment):
// answers "bundle_key_paper_size" with the paper width in dots.
package com.rc.sdk.printer.stario.dialog;

import android.app.AlertDialog;

import com.rc.sdk.printer.CommonAlertDialogFragment;

public class PaperSizeSelectDialogFragment extends CommonAlertDialogFragment {
    private static final String[] LABELS = {"2\" (384dots)", "3\" (576dots)", "4\" (832dots)"};
    private static final int[] SIZES = {384, 576, 832};

    public static PaperSizeSelectDialogFragment newInstance(String dialogName) {
        PaperSizeSelectDialogFragment fragment = new PaperSizeSelectDialogFragment();
        fragment.setArguments(arguments(dialogName));
        return fragment;
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        builder.setTitle("Select paper size")
                .setItems(LABELS, (dialog, which) -> deliver(positive().putExtra("bundle_key_paper_size", SIZES[which])));
    }
}
