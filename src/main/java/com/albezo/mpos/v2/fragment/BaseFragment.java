/*
 * Base for the app's fragments. onCreate caches the host as Activity, Context and BaseActivity and
 * reads the landscape flag from resources; subclasses use these fields for dialogs, toasts,
 * intents and layout choices. Helpers cover launching activities, hiding the keyboard, simple
 * alerts, cursor placement and a progress spinner. The spinner is held in a static field, so all
 * fragments share one dialog, and each show or hide call acts on that shared instance.
 */
package com.albezo.mpos.v2.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;

import timber.log.Timber;

public class BaseFragment extends Fragment {

    public static final String TAG = "BaseFragment";

    protected Activity activity;
    protected Context context;
    protected BaseActivity bActivity;
    /**
     * Static, so a hide call from any fragment dismisses a spinner that a different fragment
     * showed.
     */
    private static ProgressDialog progressDialog;
    protected boolean isLandscapeMode = false;

    public static BaseFragment newInstance(){
        return new BaseFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a BaseActivity. These fields stay
        // null until this runs, so helpers called before onCreate fail.
        this.bActivity = (BaseActivity) getActivity();
        this.activity = getActivity();
        this.context = getActivity();
        isLandscapeMode = getResources().getBoolean(R.bool.is_landscape);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The shared spinner lives on the host's window, so it goes with a host that is destroyed
        // (rotation or navigation) instead of keeping it and being taken as still showing later.
        if (progressDialog != null && progressDialog.getOwnerActivity() == activity && activity.isDestroyed()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    protected void startNewActivity(Class<?> clazz) {
        startNewActivity(clazz, false);
    }

    protected void startNewActivity(Class<?> clazz, boolean clearTask) {
        startNewActivity(clazz, clearTask, null);
    }

    protected void startNewActivity(Class<?> clazz, boolean clearTask, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // CLEAR_TOP is set only when clearTask is false; with true the intent carries no flags.
        if (!clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    protected void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View vCurrentFocus = activity.getCurrentFocus();
            if ((inputManager != null) && (vCurrentFocus != null)) {
                // HIDE_NOT_ALWAYS keeps the keyboard open if it was shown with SHOW_FORCED.
                // Exceptions are logged, not thrown.
                inputManager.hideSoftInputFromWindow(vCurrentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Timber.e(e, "Error %s", e.getMessage());
        }
    }

    protected void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && view != null) {
            // Flag 0 hides the keyboard whether or not it was forced open. A null view, or a
            // missing service, skips the call.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showAlert(String msg) {
        showAlert("Alert", msg);
    }

    protected void showAlert(String title, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.ok,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    protected void showConformationAlert(String msg) {

        showConformationAlert("Alert", msg);
    }

    protected void showConformationAlert(String title, String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.ok,
                (dialog, which) -> dialog.dismiss()
        );
        // The empty handler still closes the dialog, because AlertDialog dismisses itself after a
        // button press.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.create().show();
    }

    /**
     * The cursor goes to cursorPositionFrmLeft minus count, and count grows by one on each retry.
     */
    public void setEditTextSelection(int cursorPositionFrmLeft, int count, EditText edt) {
        if (edt != null) {
            int newCursorPosition = cursorPositionFrmLeft - count;
            try {
                // Retries with the cursor one step further left on each out-of-range failure. For
                // example, a position of 10 on 8 characters tries 10, then 9, then 8. Recursion
                // stops once setSelection accepts a value, throws something other than
                // IndexOutOfBoundsException, or once the position has reached zero.
                edt.setSelection(newCursorPosition);
            } catch (IndexOutOfBoundsException e) {
                if (newCursorPosition > 0) {
                    setEditTextSelection(cursorPositionFrmLeft, count + 1, edt);
                }
            } catch (Exception e) {
                Timber.e(e, "Exception for productPrice Cursor : " + e);
            }
        }
    }

    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, false);
    }

    protected void showProgressDialog(boolean isShow, String msg) {
        showProgressDialog(isShow, false, msg);
    }

    protected void showProgressDialog(boolean isShow, boolean isCancelable) {
        if (isDetached()) return;
        String msg = getResources().getString(R.string.processing_please_wait);
        showProgressDialog(isShow, false, msg);
    }

    protected void showProgressDialog(boolean isShow, boolean isCancelable, String msg) {
        try {
            if (isDetached()) return;
            // Shows only when no dialog is currently showing. A hide call dismisses a showing
            // dialog; a repeated show(true) leaves it up.
            if (isShow && (progressDialog == null || !progressDialog.isShowing())) {
                progressDialog = new ProgressDialog(activity);
                // Recording the owner lets onDestroy tell whether the spinner belongs to the
                // activity being destroyed.
                progressDialog.setOwnerActivity(activity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(isCancelable);
                progressDialog.setCanceledOnTouchOutside(isCancelable);
                progressDialog.show();
            } else if (!isShow && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field makes the next show build a new dialog on whichever activity
                // is current at that time.
                progressDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "Error while show ProgressDialog %s", e.getMessage());
        }
    }
}
