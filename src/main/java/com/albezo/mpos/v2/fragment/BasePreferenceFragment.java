/*
 * Base class for preference screens that caches the host activity on creation and gives subclasses
 * helpers: activity launching, toasts, alert dialogs, keyboard hiding, cursor placement, one
 * spinner shared by all instances, and a store upload. The spinner lives in a static field, so
 * showProgressDialog from any instance can create or dismiss the same dialog, and onDestroy
 * releases it when its owner activity dies. updateStoreToServer builds its JSON request in three
 * stages. The store row is built synchronously, and the address and tax type are added inside
 * nested database callbacks. Only the innermost callback sends the request and, on success, saves
 * the store locally.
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
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.BaseActivity;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BasePreferenceFragment extends PreferenceFragmentCompat {
    public static final String TAG = BasePreferenceFragment.class.getSimpleName();
    /**
     * The three host references are set together in onCreate and all point to the same activity.
     * They stay null until then, so a helper called before onCreate throws a NullPointerException.
     */
    protected BaseActivity bActivity;
    protected Activity activity;
    protected Context context;
    /**
     * Static, so every instance of this class and its subclasses shares one spinner. Only one can
     * be up at a time, and it may belong to an activity other than this fragment's.
     */
    private static ProgressDialog progressDialog;
    protected boolean isLandscapeMode = false;

    public static BaseFragment newInstance() {
        return new BaseFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the host is not a BaseActivity, so this fragment
        // can only be attached to such activities.
        bActivity = (BaseActivity) getActivity();
        activity = getActivity();
        context = getActivity();
        // Read from a boolean resource, so the flag follows whichever resource variant the system
        // picks for the current configuration.
        isLandscapeMode = getResources().getBoolean(R.bool.is_landscape);
    }

    /**
     * The base version adds no preferences; a screen shows preferences only if a subclass
     * overrides this.
     */
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {

    }

    @Override
    public void onDestroy() {
        // The shared spinner lives on the host's window, so it goes with a host that is destroyed
        // (rotation or navigation) instead of keeping it, so a later show opens a new spinner
        // rather than trying to dismiss the dead one.
        if (progressDialog != null && progressDialog.getOwnerActivity() == activity && activity.isDestroyed()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    protected void startNewActivity(Class<?> toClass) {
        startNewActivity(toClass, false);
    }

    protected void startNewActivity(Class<?> toClass, boolean reverseIntent) {
        startNewActivity(toClass, reverseIntent, null);
    }

    /**
     * When reverseIntent is false, the flags are replaced by FLAG_ACTIVITY_CLEAR_TOP. If the
     * target is already in the task, the activities above it are closed instead of a second copy
     * being stacked. When reverseIntent is true, the target starts with default flags.
     */
    protected void startNewActivity(Class<?> toClass, boolean reverseIntent, Bundle bundle) {
        Intent mainIntent = new Intent(activity, toClass);
        if (!reverseIntent) {
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (bundle != null)
            mainIntent.putExtras(bundle);
        startActivity(mainIntent);
    }

    protected void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the soft keyboard for the view that currently has focus and does nothing if no view is
     * focused. HIDE_NOT_ALWAYS leaves a keyboard that was forced open in place, and any exception
     * is logged instead of thrown.
     */
    protected void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (inputMethodManager != null && view != null)
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Uses the given view's window token instead of the focused view. Flags 0 hide the keyboard
     * however it was opened, and unlike the other overload, exceptions are not caught here.
     */
    protected void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The one-argument alert and confirmation forms use the literal title "Alert".
     */
    protected void showAlert(String message) {
        showAlert("Alert", message);
    }

    protected void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    protected void showConformationAlert(String message) {
        showConformationAlert("Alert", message);
    }

    /**
     * Both buttons only close the dialog and nothing is passed back, so the caller cannot tell OK
     * from Cancel.
     */
    protected void showConformationAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Puts the cursor at length - nextTry. On IndexOutOfBoundsException it retries one position
     * earlier by recursing with nextTry + 1. Example: length 5 and nextTry 0 on a 3-character
     * field tries 5, then 4, then succeeds at 3. Any other exception is logged and ends the
     * attempt.
     */
    public void setEditTextSelection(int length, int nextTry, EditText editText) {
        if (editText != null) {
            int pos = length - nextTry;
            try {
                editText.setSelection(pos);
            } catch (IndexOutOfBoundsException e) {
                setEditTextSelection(length, nextTry + 1, editText);
            } catch (Exception ex) {
                Timber.e(ex, "Exception for productPrice Cursor : " + ex.toString());
            }
        }
    }

    protected void showProgressDialog(boolean show) {
        showProgressDialog(show, false);
    }

    protected void showProgressDialog(boolean show, String message) {
        showProgressDialog(show, false, message);
    }

    protected void showProgressDialog(boolean show, boolean cancel) {
        showProgressDialog(show, cancel, context.getResources().getString(R.string.processing_please_wait));
    }

    /**
     * Works as a toggle rather than a setter. A spinner is created only when none exists and show
     * is true, and any call made while one is showing dismisses it whatever show is, so a second
     * show(true) closes the first spinner. message and cancel apply only when a new spinner is
     * built; with cancel false, it ignores back presses and outside touches.
     */
    protected void showProgressDialog(boolean show, boolean cancel, String message) {
        try {
            if (progressDialog == null && show) {
                progressDialog = new ProgressDialog(activity);
                // Recording the owner lets onDestroy tell whether this spinner belongs to the
                // activity being destroyed.
                progressDialog.setOwnerActivity(activity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(cancel);
                progressDialog.setCanceledOnTouchOutside(cancel);
                progressDialog.show();
            } else if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field lets the next show request build a new dialog.
                progressDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "Error while show ProgressDialog");
        }
    }

    /**
     * Uses the child fragment manager, so the dialog is bound to this fragment's lifecycle rather
     * than the activity's.
     */
    public void showDialogFragment(AppCompatDialogFragment dialogFragment, final String TAG) {
        dialogFragment.show(getChildFragmentManager(), TAG);
    }

    /**
     * Values go into positional JSON arrays, so the order of the put calls is the record layout
     * sent; adding or moving a field shifts every later one. The store row is wrapped in an outer
     * array under "Store", giving a single row. Address and tax type arrive through asynchronous
     * database callbacks, and the request is sent only from the innermost one, so all three
     * sections are present when it goes out.
     */
    protected void updateStoreToServer(StoreEntity store) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray storeArray = new JSONArray();

            storeArray.put(store.getStoreName());
            storeArray.put(String.valueOf(store.getVenueID()));
            // requireNonNull throws NullPointerException when no employee is logged in. Only
            // JSONException is caught here, so that exception propagates out of this method.
            storeArray.put(String.valueOf(Objects.requireNonNull(CommonPreferences.getLoggedInEmp()).getEmpId()));

            storeArray.put(store.getHeaderLine1());
            storeArray.put(store.getHeaderLine2());
            storeArray.put(store.getHeaderLine3());
            storeArray.put(store.getHeaderLine4());
            storeArray.put(store.getHeaderLine5());

            storeArray.put(store.getFooterLine1());
            storeArray.put(store.getFooterLine2());
            storeArray.put(store.getFooterLine3());
            storeArray.put(store.getFooterLine4());
            storeArray.put(store.getFooterLine5());

            storeArray.put(store.getPromotionalMessage());
            // A price book ID of 0 is sent as JSON null rather than "0".
            storeArray.put(store.getPriceBookID() == 0 ? null : String.valueOf(store.getPriceBookID()));
            storeArray.put(store.getStoreType());
            storeArray.put(store.getLinkedType());
            // When Util.isEmpty reports the linked ID as empty, "0" is sent in its place.
            storeArray.put(Util.isEmpty(store.getLinkedID()) ? "0" : store.getLinkedID());
            storeArray.put(String.valueOf(store.getWaveOffRoyalty()));
            JSONArray storeArray1 = new JSONArray();
            storeArray1.put(storeArray);
            jsonObject.put("Store", storeArray1);

            JSONArray addressArray = new JSONArray();
            JSONArray taxTypeArray = new JSONArray();
            // jsonObject and the two arrays are captured by these lambdas and filled after this
            // method has already returned.
            ControllerDataSync.getInstance().getStoreAddressByStoreId(store.getStoreID(), storeAddressEntity -> {
                JSONArray addressArray1 = new JSONArray();
                addressArray1.put(storeAddressEntity.getStreet());
                addressArray1.put(storeAddressEntity.getZipCode());
                addressArray1.put(storeAddressEntity.getCity());
                addressArray1.put(storeAddressEntity.getState());
                addressArray1.put(storeAddressEntity.getPhone());
                addressArray1.put(storeAddressEntity.getHours());
                try {
                    addressArray.put(addressArray1);
                    jsonObject.put("Address", addressArray);
                } catch (JSONException e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
                // The tax type is looked up with the fixed ID 1, whatever the store.
                ControllerDataSync.getInstance().getTaxTypeById(1, taxTypeEntity -> {
                    try {
                        JSONArray taxTypeArray1 = new JSONArray();
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getTaxID()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getDescription()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getTaxRate1()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getTaxRate2()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getDependent()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getMinTaxable1()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getMinTaxable2()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getMaxTaxable1()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getMaxTaxable2()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getFullOverAmount1()));
                        taxTypeArray1.put(String.valueOf(taxTypeEntity.getFullOverAmount2()));
                        taxTypeArray.put(taxTypeArray1);
                        jsonObject.put("TaxTypes", taxTypeArray);
                        RcWebServices.getInstance(activity).locationUpdate(jsonObject.toString(), new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse object) {
                                // The store is written locally only after the server accepts the
                                // update, so a failed upload does not save it.
                                ControllerDataSync.getInstance().insertStore(store);
                            }

                            @Override
                            public void onFailure(int i, String val) {
                                Timber.e("Store location update failed: " + i + " " + val);
                                // The toast is posted to the UI thread because this callback is
                                // not assumed to run there.
                                activity.runOnUiThread(() -> showToast(val));
                            }
                        });
                    } catch (JSONException e) {

                    }
                });
            });
        } catch (JSONException e) {

        }
    }
}
