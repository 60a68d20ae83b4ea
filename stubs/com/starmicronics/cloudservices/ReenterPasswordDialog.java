// Stand-in for the Star cloud-services library's ReenterPasswordDialog: asks for the password again and reports
// "IsPressedOk" and the "Password" typed under its dialog id.
package com.starmicronics.cloudservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public class ReenterPasswordDialog extends DialogFragment {
    public DialogResultListener resultListener;

    private String dialogId;
    private boolean isRetry;

    public static ReenterPasswordDialog newInstance(Context context, int dialogIdRes, boolean isRetry) {
        ReenterPasswordDialog dialog = new ReenterPasswordDialog();
        dialog.dialogId = context.getString(dialogIdRes);
        dialog.isRetry = isRetry;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText password = new EditText(getActivity());
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.title_star_cloud_service).setView(password)
                .setPositiveButton(android.R.string.ok, (d, which) -> report(true, password.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> report(false, null))
                .create();
    }

    private void report(boolean ok, String password) {
        if (resultListener == null) return;
        Bundle result = new Bundle();
        result.putBoolean("IsPressedOk", ok);
        result.putString("Password", password);
        resultListener.onDialogResult(dialogId, result);
    }
}
