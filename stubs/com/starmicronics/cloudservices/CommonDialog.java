// Stand-in for the Star cloud-services library's CommonDialog: a message dialog with optional positive and negative
// buttons; with a listener it reports which button was pressed ("IsPressedPositive") and its value ("String") under
// its dialog id.
package com.starmicronics.cloudservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CommonDialog extends DialogFragment {
    private String dialogId;
    private String title;
    private String message;
    private String positiveButton = "OK";
    private String negativeButton;
    private String value;
    private DialogResultListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(positiveButton, (d, which) -> report(true));
        if (negativeButton != null) builder.setNegativeButton(negativeButton, (d, which) -> report(false));
        return builder.create();
    }

    private void report(boolean positive) {
        if (listener == null) return;
        Bundle result = new Bundle();
        result.putBoolean("IsPressedPositive", positive);
        result.putString("String", value);
        listener.onDialogResult(dialogId, result);
    }

    public void show(FragmentManager manager) {
        show(manager, dialogId);
    }

    public static class AlertBuilder {
        private final CommonDialog dialog = new CommonDialog();

        public AlertBuilder(Context context, int dialogIdRes) {
            dialog.dialogId = context.getString(dialogIdRes);
        }

        public AlertBuilder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public AlertBuilder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public AlertBuilder setPositiveButton(String label) {
            dialog.positiveButton = label;
            return this;
        }

        public AlertBuilder setNegativeButton(String label) {
            dialog.negativeButton = label;
            return this;
        }

        public AlertBuilder setValue(String value) {
            dialog.value = value;
            return this;
        }

        public AlertBuilder setListener(DialogResultListener listener) {
            dialog.listener = listener;
            return this;
        }

        public CommonDialog build() {
            return dialog;
        }
    }
}
