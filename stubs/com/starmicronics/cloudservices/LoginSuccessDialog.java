// Stand-in for the Star cloud-services library's LoginSuccessDialog: tells the user the login worked and runs the
// task for OK or the one for cancel.
package com.starmicronics.cloudservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class LoginSuccessDialog extends DialogFragment {
    public AsyncTask<Void, Void, ServiceResult> okTask;
    public AsyncTask<Void, Void, ServiceResult> cancelTask;

    private String title;
    private String message;
    private String okLabel;

    public static LoginSuccessDialog newInstance(String title, String message, String okLabel) {
        LoginSuccessDialog dialog = new LoginSuccessDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.okLabel = okLabel;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(okLabel, (d, which) -> { if (okTask != null) okTask.execute(); })
                .setNegativeButton(android.R.string.cancel, (d, which) -> { if (cancelTask != null) cancelTask.execute(); })
                .create();
    }
}
