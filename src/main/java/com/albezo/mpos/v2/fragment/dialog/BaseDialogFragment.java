/*
 * Base dialog fragment that, once the host activity exists, caches the host, the app's data
 * services, a landscape flag, and the dialog with its window, so subclasses can use them in shared
 * helpers. The helpers start another screen, hide the keyboard, place an EditText cursor, size the
 * dialog window as a fraction of the screen, and toggle one progress spinner shared by every
 * instance. Helpers that use activity, context or dialogWindow only work after onActivityCreated
 * has run. Before that, these fields are null.
 */
package com.albezo.mpos.v2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.services.DataServices;

import timber.log.Timber;

public class BaseDialogFragment extends AppCompatDialogFragment {


    /**
     * Filled in onActivityCreated. dialogWindow stays null when getDialog returns null, and then
     * setDialogWindowSize has no effect.
     */
    protected Dialog dialog;
    protected Window dialogWindow;

    /**
     * Set from the is_landscape boolean resource, so its value follows the resource qualifiers of
     * the current configuration.
     */
    protected boolean isLandscapeMode = false;

    /**
     * Static, so one spinner is shared by every dialog fragment; a second show request while it
     * shows dismisses it instead of stacking another.
     */
    protected static ProgressDialog progressDialog;
    /**
     * Both refer to the same host activity, captured in onActivityCreated. startNewActivity
     * refreshes activity from getActivity before it uses it.
     */
    protected Context context;
    protected Activity activity;
    protected DataServices dataServices;

    public static BaseDialogFragment newInstance() {
        return new BaseDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        context = getActivity();
        // Data services come from the application object, so every dialog shares the same
        // instance.
        dataServices = AlbeZoApp.getDataServices();

        isLandscapeMode = getResources().getBoolean(R.bool.is_landscape);

        // The window is read here rather than in onCreateDialog so that subclasses calling
        // setDialogWindowSize after super.onActivityCreated find it set.
        dialog = getDialog();
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        }
    }


    @Override
    public void onDestroy() {
        // The shared spinner lives on the host's window, so it goes with a host that is destroyed
        // (rotation or navigation) instead of keeping it and being dismissed later on its dead
        // window.
        if (progressDialog != null && getActivity() != null && getActivity().isDestroyed()
                && progressDialog.getOwnerActivity() == getActivity()) {
            progressDialog.dismiss();
            // Clearing the static field means the next show request creates a new spinner instead
            // of falling into the dismiss branch.
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Dismisses through the cached dialog. Before onActivityCreated, or when there is no dialog,
     * it does nothing.
     */
    public void dismissDialogFragment() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void startNewActivity(Class<?> activity) {
        startNewActivity(activity, false);
    }

    /**
     * With a live, attached host, the intent is built from the host. A non-modal launch adds
     * NEW_TASK and CLEAR_TOP and finishes the host. Otherwise the intent is built from the
     * application context. Any exception is logged with the target class name.
     */
    protected void startNewActivity(Class<?> activity, boolean isModalDialog) {

        Intent intent;
        try {
            this.activity = getActivity();
            if (this.activity != null && !this.activity.isDestroyed() && !this.activity.isFinishing() && isAdded()) {

                intent = new Intent(this.activity, activity);
                if (!isModalDialog) {

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The host is finished so the new screen replaces it instead of stacking above
                    // it. A modal launch leaves the host open underneath.
                    this.activity.finish();
                }
            } else {
                intent = new Intent(AlbeZoApp.getAppContext(), activity);
                if (!isModalDialog) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
            // Fragment.startActivity needs the fragment attached. When it is not, the exception is
            // caught below and only logged.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(
                    " startNewActivity ERROR : " + activity.getName() + " : " + e.getMessage()
            );
        }
    }

    /**
     * Hides the soft keyboard through the view that has focus in the host. If nothing has focus,
     * nothing happens.
     */
    protected void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusView = activity.getCurrentFocus();
            if (inputManager != null && focusView != null) {
                inputManager.hideSoftInputFromWindow(focusView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    // Steps the cursor back one position at a time until it fits the text
    public void setEditTextSelection(int len, int decreaseLen, EditText editText) {
        if (editText != null) {
            len = len - decreaseLen;
            try {
                editText.setSelection(len);
            } catch (IndexOutOfBoundsException e) {
                // Retries from the original length with one more step back. Example: len 10 and
                // decreaseLen 0 on 8 characters tries 10, then 9, then 8, which succeeds.
                setEditTextSelection(len + decreaseLen, decreaseLen + 1, editText);
            } catch (Exception e) {
                Timber.e(e, "Exception for productPrice Cursor : " + e);
            }
        }
    }

    // Values of -1 and -2 are passed through as layout constants, others are fractions of the screen size
    public void setDialogWindowSize(double widthPercentage, double heightPercentage) {
        try {
            int width, height;

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Example: on a 1080-pixel-wide screen, 0.7 gives 756 pixels. The values -1 and -2
            // equal MATCH_PARENT and WRAP_CONTENT, so they pass through unchanged.
            if (widthPercentage != -1.0 && widthPercentage != -2.0) {
                double widthPixels = displayMetrics.widthPixels;
                width = (int) (widthPixels * widthPercentage);
            } else {
                width = (int) widthPercentage;
            }

            if (heightPercentage != -1.0 && heightPercentage != -2.0) {
                double heightPixels = displayMetrics.heightPixels;
                height = (int) (heightPixels * heightPercentage);
            } else {
                height = (int) heightPercentage;
            }

            if (dialogWindow != null) {
                dialogWindow.setLayout(width, height);
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    protected void showProgressDialog(boolean show) {
        showProgressDialog(show, false);
    }

    protected void showProgressDialog(boolean show, String message) {
        showProgressDialog(show, false, message);
    }

    protected void showProgressDialog(boolean show, boolean cancelable) {
        // Reads activity directly outside any try block, so this overload needs onActivityCreated
        // to have run.
        showProgressDialog(show, cancelable, activity.getResources().getString(R.string.processing_please_wait));
    }

    protected void showProgressDialog(boolean show, boolean cancelable, String message) {
        try {
            // Toggles rather than strictly following show: show true while a spinner shows falls
            // to the else branch and dismisses it. Show false with none showing does nothing. A
            // spinner no longer showing, such as one the user cancelled, is replaced by a new one.
            if ((BaseDialogFragment.progressDialog == null || !BaseDialogFragment.progressDialog.isShowing()) && show) {
                // The spinner is bound to the host activity. Setting it as owner lets onDestroy
                // match it to the host being destroyed.
                BaseDialogFragment.progressDialog = new ProgressDialog(activity);
                BaseDialogFragment.progressDialog.setOwnerActivity(activity);
                BaseDialogFragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                BaseDialogFragment.progressDialog.setMessage(message);
                BaseDialogFragment.progressDialog.setCancelable(cancelable);
                // The same flag controls both the back button and touches outside the spinner.
                BaseDialogFragment.progressDialog.setCanceledOnTouchOutside(cancelable);
                BaseDialogFragment.progressDialog.show();
            } else if (BaseDialogFragment.progressDialog != null && BaseDialogFragment.progressDialog.isShowing()) {
                BaseDialogFragment.progressDialog.dismiss();
                BaseDialogFragment.progressDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }
}
