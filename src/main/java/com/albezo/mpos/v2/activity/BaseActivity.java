package com.albezo.mpos.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.albezo.data.local.pref.LibraryPreferenceManager;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.OverrideLoginDialogFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.services.DataServices;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerTxns;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.db.entity.OfflineTxnRequestEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.Util;

import timber.log.Timber;

/**
 * Base of the app's screens: the shared fields, screen navigation, progress and alert dialogs, the
 * cart helpers and the auto-logout timer.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    /**
     * Idle time after which the auto-logout setting returns to the login screen.
     */
    private static final long LOGOUT_TIME_MILLIS = 5 * 60 * 1000;

    protected Activity activity;
    protected Context context;
    protected ActionBar actionBar;
    protected DataServices dataServices;
    protected boolean isLandscapeMode = false;

    /**
     * Static, like BaseFragment's: one dialog is shared by the screens, so a screen can hide the
     * dialog that another showed.
     */
    private static ProgressDialog progressDialog;
    private final Handler logoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable logoutRunnable = this::logoutApp;

    public interface OnProgressCancelListener {
        void onCancel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = this;
        this.dataServices = AlbeZoApp.getDataServices();
        isLandscapeMode = getResources().getBoolean(R.bool.is_landscape);
    }

    /**
     * actionBar holds the bar of the screen's layout, for the screens that set it up themselves.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        actionBar = getSupportActionBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        actionBar = getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(@Nullable androidx.appcompat.widget.Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startLogoutTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        logoutHandler.removeCallbacks(logoutRunnable);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        startLogoutTimer();
    }

    @Override
    protected void onDestroy() {
        // The shared spinner lives on its screen's window, so it goes with that screen instead of
        // keeping it and being taken as still showing by the next screen.
        if (progressDialog != null && progressDialog.getOwnerActivity() == this) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The customer item of the sale screens opens the customers list to pick the cart's customer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_customer) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_ADD_TO_CART", true);
            PermissionRepository.getInstance().getPermission("cart.customer", data -> {
                if (data.isOverride()) {
                    OverrideLoginDialogFragment overrideLoginDialogFragment = OverrideLoginDialogFragment.newInstance("cart.customer");
                    overrideLoginDialogFragment.setListener(() -> startNewActivity(CustomersActivity.class, true, bundle));
                    overrideLoginDialogFragment.show(getSupportFragmentManager(),
                            OverrideLoginDialogFragment.class.getCanonicalName());
                } else {
                    startNewActivity(CustomersActivity.class, true, bundle);
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void displayBackButton() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public void setCenterTitle(int titleResId) {
        setCenterTitle(getString(titleResId));
    }

    /**
     * The screen's title, centred in the action bar.
     */
    public void setCenterTitle(String title) {
        setTitle(title);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(titleView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void startNewActivity(Class<?> clazz) {
        startNewActivity(clazz, false);
    }

    public void startNewActivity(Class<?> clazz, boolean clearTask) {
        startNewActivity(clazz, clearTask, null);
    }

    public void startNewActivity(Class<?> clazz, boolean clearTask, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (!clearTask) {
            // As in BaseFragment: false brings an existing instance to the top, clearing the
            // screens above it; true starts the screen on top of the current one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * After a login the sale screen opens in a new task, so back does not return to the login.
     */
    public void navigateToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Passes the registration, token and logged-in employee to the data services, creating them
     * first when they do not exist yet.
     */
    public void setDataServicesAuthData() {
        if (AlbeZoApp.getDataServices() == null) {
            AlbeZoApp.initDataServices();
        }
        dataServices = AlbeZoApp.getDataServices();
        LibraryPreferenceManager libraryPreference = dataServices.getStorageModule().getLibraryPreference();
        AccountRegisterRequest registration = CommonPreferences.getAccountRegistrationObj();
        LoggedInEmp emp = ApiPreferences.getLoggedInEmp(context);
        dataServices.saveAuthData(
                valueOf(ApiPreferences.getOAuthAccessToken(context)),
                ApiPreferences.getLicenseAuthKey(context),
                registration == null ? "" : valueOf(registration.getCompanyCode()),
                registration == null ? "" : valueOf(registration.getPassword()),
                String.valueOf(ApiPreferences.getRegisterId(context)),
                valueOf(libraryPreference.getMerchantId()),
                valueOf(libraryPreference.getVenueId()),
                emp == null ? "" : valueOf(emp.getUsername()),
                emp == null ? "" : String.valueOf(emp.getRoleId()),
                emp == null ? "" : String.valueOf(emp.getUserId()),
                registration == null ? "" : valueOf(registration.getUserName()),
                valueOf(libraryPreference.getEnvironment()));
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    public void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, false, getString(R.string.processing_please_wait), null);
    }

    public void showProgressDialog(boolean isShow, String msg) {
        showProgressDialog(isShow, false, msg, null);
    }

    /**
     * The dialog keeps back and outside touches from closing it unless isCancelable; with a
     * cancel listener it carries a Cancel button that closes it and calls the listener.
     */
    public void showProgressDialog(boolean isShow, boolean isCancelable, OnProgressCancelListener cancelListener) {
        showProgressDialog(isShow, isCancelable, getString(R.string.processing_please_wait), cancelListener);
    }

    public void showProgressDialog(boolean isShow, boolean isCancelable, String msg, OnProgressCancelListener cancelListener) {
        try {
            if (isFinishing()) return;
            // As in BaseFragment: shows only when no dialog is showing, and only a hide call
            // dismisses it.
            if (isShow && (progressDialog == null || !progressDialog.isShowing())) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setOwnerActivity(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(isCancelable);
                progressDialog.setCanceledOnTouchOutside(isCancelable);
                if (cancelListener != null) {
                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                        progressDialog = null;
                        cancelListener.onCancel();
                    });
                }
                progressDialog.show();
            } else if (!isShow && progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {
            Timber.e(e, "Error while show ProgressDialog %s", e.getMessage());
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * As in BaseFragment: puts the cursor cursorPositionFrmLeft - count into the field, stepping one
     * further left on each out-of-range failure.
     */
    public void setEditTextSelection(int cursorPositionFrmLeft, int count, EditText edt) {
        if (edt != null) {
            int newCursorPosition = Math.max(cursorPositionFrmLeft - count, 0);
            try {
                edt.setSelection(newCursorPosition);
            } catch (IndexOutOfBoundsException e) {
                setEditTextSelection(cursorPositionFrmLeft, count + 1, edt);
            } catch (Exception e) {
                Timber.e(e, "Exception for Cursor : " + e);
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(String msg) {
        showAlert("Alert", msg);
    }

    public void showAlert(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * The alert of the invoice screens (InvoicePaymentsViewModel), under an "Invoice" title.
     */
    public void showAlertInvoice(String msg) {
        showAlert("Invoice", msg);
    }

    /**
     * True when some installed app answers the intent (the external payment apps).
     */
    public boolean isActivityAvailable(Intent intent) {
        return !getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public void clearCart() {
        TempSaleItems.clearTempSaleItems();
        TempTxnData.clearTempTxnData();
    }

    public void removeCartCustomer() {
        TempTxnData.customer = null;
        invalidateOptionsMenu();
    }

    /**
     * The customer menu item carries the cart customer's name, or the plain label when the cart
     * has none.
     */
    public void setCustomerMenuView(MenuItem customerMenuItem) {
        if (customerMenuItem == null) return;
        if (TempTxnData.customer != null) {
            customerMenuItem.setTitle(TempTxnData.customer.getFirstName() + " " + TempTxnData.customer.getLastName());
        } else {
            customerMenuItem.setTitle(R.string.customer);
        }
    }

    /**
     * Adds a scanned or picked product to the cart: discontinued products are refused, modifier
     * products open the modifier preview and packages are checked; the callback runs once the
     * item is in the cart.
     */
    public void validateSkuTypeAndAddToCart(ProductEntity productEntity, JobCallback callback) {
        if ("Discontinued".equalsIgnoreCase(productEntity.getStatus())) {
            showToast(getString(R.string.product_discontinued_error_msg));
            return;
        }
        TempSaleItems.addToTempSaleItems(this, ModifierPreviewActivity.class, productEntity, callback);
    }

    /**
     * A scanned code: embedded barcodes are rewritten to their item code, then the screen's own
     * lookup runs (local first, then the server).
     */
    public void processBarCodeData(String barCode) {
        if (Util.isEmpty(barCode)) return;
        if (com.albezo.webservice.storage.CacheMemory.isEmbeddedBarcodeEnabled()) {
            barCode = validateEmbeddedBarcode(barCode);
        }
        searchItemFromLocal(barCode);
    }

    protected void searchItemFromLocal(String barCode) {
        ControllerItem.getInstance().getProductByIdUpcNameWithoutStatusCheck(barCode, productEntity -> {
            if (productEntity != null) {
                validateSkuTypeAndAddToCart(productEntity, () ->
                        runOnUiThread(() -> showToast(productEntity.getName() + getString(R.string.iss_added_to_cart))));
            } else {
                searchItemFromServer(barCode);
            }
        });
    }

    protected void searchItemFromServer(String barCode) {
        runOnUiThread(() -> showToast(getString(R.string.items_not_found)));
    }

    /**
     * Price- or weight-embedded codes (UPC-A and EAN-13 with the variable-measure prefix 2) carry
     * the item code in their first digits: UPC-A "2 IIIII PPPPP C", EAN-13 "2X IIIII PPPPP C".
     * Other codes are returned as they are.
     */
    public static String validateEmbeddedBarcode(String barCode) {
        if (barCode == null || !barCode.matches("\\d+") || !barCode.startsWith("2")) {
            return barCode;
        }
        if (barCode.length() == 12) {
            return barCode.substring(1, 6);
        }
        if (barCode.length() == 13) {
            return barCode.substring(2, 7);
        }
        return barCode;
    }

    /**
     * Stores a request that could not be posted; the callers schedule TransactionWorker, which
     * posts the stored requests once connected.
     */
    public static void insertOfflineTxnRequest(String referenceId, String type, String request) {
        Timber.i("inserting offline request, referenceId: %s, type %s", referenceId, type);
        if (Util.isEmpty(request)) return;
        OfflineTxnRequestEntity offlineTxn = new OfflineTxnRequestEntity();
        offlineTxn.setReferenceID(referenceId);
        offlineTxn.setType(type);
        offlineTxn.setRequest(request);
        ControllerTxns.getInstance().insertOfflineTxnRequest(offlineTxn, id -> Timber.i("offline request stored: %s", id));
    }

    /**
     * (Re)starts the idle timer; with the auto-logout setting on, the login screen opens when it
     * runs out.
     */
    public void startLogoutTimer() {
        logoutHandler.removeCallbacks(logoutRunnable);
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_auto_logout), false)
                && !(this instanceof LoginActivity) && !(this instanceof PinLoginActivity)
                && !(this instanceof SplashActivity)) {
            logoutHandler.postDelayed(logoutRunnable, LOGOUT_TIME_MILLIS);
        }
    }

    /**
     * Opens the PIN or the password login, as the setting says, on top of a cleared task.
     */
    public void logoutApp() {
        Timber.i("User log out");
        Intent intent = new Intent(this, CommonPreferences.isPinLogin() ? PinLoginActivity.class : LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
