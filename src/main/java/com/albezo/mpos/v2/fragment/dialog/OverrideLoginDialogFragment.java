/*
 * newInstance puts the permission key in the arguments. onCreate reads it back and fixes the login
 * mode for the dialog's life, and onCreateDialog builds the fields for that mode. OK runs onLogin,
 * which checks the input and looks the employee up asynchronously. checkOverridePermission then
 * asks PermissionRepository, also asynchronously, for that employee's access to the key. Success
 * dismisses the dialog and calls the listener; a bad login or a refused permission shows an error
 * and leaves the dialog open for another try. Each callback first checks isAdded, since the
 * fragment may be gone by the time the reply arrives.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.response.LoggedInEmp;

/**
 * Manager override for a feature the logged-in employee has no access to. Another employee signs
 * in here (by PIN when the register uses PIN login, else by username and password) and the
 * listener runs only when that employee's own permission for the key is not NOACCESS. Cancelling
 * runs the cancel listener.
 */
public class OverrideLoginDialogFragment extends BaseDialogFragment {

    public static final String TAG = "OverrideLoginDialogFragment";
    /**
     * Bundle key for the permission key, which survives recreation because it lives in the
     * arguments.
     */
    private static final String ARG_PERMISSION_KEY = "ARG_PERMISSION_KEY";

    private String permissionKey;
    /**
     * The listeners are plain fields, not arguments, so a recreated fragment has none until they
     * are set again; both are null-checked before use.
     */
    private OverrideLoginListener listener;
    private OverrideCancelListener cancelListener;

    private TextInputLayout usernameLayout, secretLayout;
    private TextInputEditText usernameEt, secretEt;
    /**
     * Read once in onCreate, so onCreateDialog and onLogin always agree on the mode.
     */
    private boolean isPinBased;

    public static OverrideLoginDialogFragment newInstance(String permissionKey) {
        OverrideLoginDialogFragment fragment = new OverrideLoginDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PERMISSION_KEY, permissionKey);
        fragment.setArguments(args);
        return fragment;
    }

    public OverrideLoginDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            permissionKey = getArguments().getString(ARG_PERMISSION_KEY);
        }
        isPinBased = CommonPreferences.isPinLogin();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout container = new LinearLayout(requireContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // 20dp converted to pixels (for example 40 px at density 2.0), applied on every side but
        // the bottom.
        int padding = Math.round(20 * getResources().getDisplayMetrics().density);
        container.setPadding(padding, padding, padding, 0);

        // The username field is built in both modes so onLogin can always clear its error, but it
        // is added to the layout only for password login.
        usernameLayout = new TextInputLayout(requireContext());
        usernameEt = new TextInputEditText(usernameLayout.getContext());
        usernameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        usernameLayout.addView(usernameEt);
        usernameLayout.setHint(getString(R.string.authorizedUserName));

        secretLayout = new TextInputLayout(requireContext());
        secretEt = new TextInputEditText(secretLayout.getContext());
        if (isPinBased) {
            // PIN mode accepts masked digits only.
            secretEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            secretLayout.setHint(getString(R.string.authoruizedEmployeePin));
        } else {
            secretEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            secretLayout.setHint("Password");
            container.addView(usernameLayout);
        }
        secretLayout.addView(secretEt);
        container.addView(secretLayout);

        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setView(container)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, (d, which) -> onCancelled())
                .create();
        // The OK button is wired after show, so a failed login keeps the dialog open.
        alertDialog.setOnShowListener(d -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> onLogin()));
        return alertDialog;
    }

    /**
     * A cancel by back press or outside touch arrives here, while the Cancel button calls
     * onCancelled directly; both paths reach the cancel listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onCancelled();
    }

    private void onCancelled() {
        if (cancelListener != null) {
            cancelListener.onOverrideCancel();
        }
    }

    private void onLogin() {
        // Old errors are cleared first so that only the current attempt's problem shows.
        usernameLayout.setError(null);
        secretLayout.setError(null);
        String secret = Util.validateNull(secretEt.getText());
        // An empty secret is flagged without any lookup; in password mode the username is checked
        // after it.
        if (Util.isEmpty(secret)) {
            secretLayout.setError(getString(R.string.field_should_not_be_empty));
            return;
        }
        if (isPinBased) {
            ControllerDataSync.getInstance().getEmployeeByPin(secret, employee -> {
                // getString and requireContext need an attached fragment, so a reply that arrives
                // after dismissal is dropped.
                if (!isAdded()) {
                    return;
                }
                if (employee == null) {
                    secretLayout.setError(getString(R.string.invalid_emp_pin));
                } else {
                    checkOverridePermission(employee);
                }
            });
        } else {
            String username = Util.validateNull(usernameEt.getText());
            if (Util.isEmpty(username)) {
                usernameLayout.setError(getString(R.string.field_should_not_be_empty));
                return;
            }
            ControllerDataSync.getInstance().getEmployeeByCredentials(username, secret, employee -> {
                if (!isAdded()) {
                    return;
                }
                // A null result shows a single invalid-credentials error on the password field,
                // whatever the cause.
                if (employee == null) {
                    secretLayout.setError(getString(R.string.invalid_credentials));
                } else {
                    checkOverridePermission(employee);
                }
            });
        }
    }

    /**
     * The authorizing employee's own access to the key decides, as for a forced clock-in.
     */
    private void checkOverridePermission(EmployeeEntity employee) {
        // The entity is copied into the LoggedInEmp shape that the repository takes: the username,
        // the user id narrowed to int, and getUserRoll as the role id.
        LoggedInEmp emp = new LoggedInEmp();
        emp.setUsername(employee.getUsername());
        emp.setUserId((int) employee.getUserId());
        emp.setRoleId(employee.getUserRoll());
        PermissionRepository.getInstance().getPermission(permissionKey, emp, data -> {
            if (!isAdded()) {
                return;
            }
            // A null permission counts as refused; any access value other than NOACCESS allows the
            // override.
            if (data != null && !Util.validateNull(data.getAccess()).equals("NOACCESS")) {
                // The dialog is dismissed before the listener runs; allowing state loss lets the
                // dismiss go through even after the host has saved its state.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onOverrideLogin();
                }
            } else {
                // On refusal the dialog stays open so that another employee can sign in.
                DialogUtils.showErrMessage(requireContext(), getString(R.string.no_permission_override_message));
            }
        });
    }

    public void setListener(OverrideLoginListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(OverrideCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OverrideLoginListener {
        void onOverrideLogin();
    }

    public interface OverrideCancelListener {
        void onOverrideCancel();
    }
}
