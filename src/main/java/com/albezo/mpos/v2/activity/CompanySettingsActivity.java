/*
 * Lets the user edit the store name, store hours and tax rate, and sends those edits to the
 * server. initViews chains four asynchronous lookups: the merchant, the store by the merchant's
 * store id, that store's address and the tax type with id 1. Only after the last lookup does it
 * fill the form, on the UI thread. Save checks the required fields, writes the entered values into
 * the loaded entities and sends all three in one updateStore call. On success the local copies are
 * updated and the screen closes. On an offline failure the same request is queued for WorkManager
 * and the screen acts as if it had succeeded.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.RcApiRequestGenerator;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.controller.ControllerMerchant;
import com.albezo.webservice.db.entity.MerchantEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.UpdateStoreWorker;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.text.MessageFormat;

import timber.log.Timber;

public class CompanySettingsActivity extends BaseActivity {

    private MaterialButton btnSave;
    private TextInputLayout storeHoursLayout, registerNameLayout, taxRateLayout, storeNameLayout;
    private TextInputEditText storeHoursEt, registerNameEt, taxRateEt, storeNameEt;

    /**
     * Each of these stays null until its callback in the initViews lookup chain assigns it;
     * saveCompanySettings depends on that.
     */
    private TaxTypeEntity tax;
    private MerchantEntity merchant;
    private StoreEntity store;
    private StoreAddressEntity storeAdd;

    /**
     * Kept as a field because updateStore later writes the accepted entities back to the local
     * database through it.
     */
    private ControllerDataSync controllerDataSync;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_settings);
        displayBackButton();
        setTitle(getString(R.string.label_comp_settings));
        initViews();
    }

    private void initViews() {

        storeNameLayout = findViewById(R.id.storeNameLayout);
        storeHoursLayout = findViewById(R.id.storeHoursLayout);
        registerNameLayout = findViewById(R.id.registerNameLayout);
        taxRateLayout = findViewById(R.id.taxRateLayout);

        storeNameEt = findViewById(R.id.storeNameEt);
        storeHoursEt = findViewById(R.id.storeHoursEt);
        registerNameEt = findViewById(R.id.registerNameEt);
        taxRateEt = findViewById(R.id.taxRateEt);

        btnSave = findViewById(R.id.btnSave);

        //region #Set click listeners
        btnSave.setOnClickListener(v -> {
            // isValid runs both checks before returning, so the errors for both fields show at
            // once.
            if (isValid()) {
                //call save
                saveCompanySettings();
            }
        });
        //endregion

        // fetching all the local details

        ControllerMerchant controllerMerchant = ControllerMerchant.getInstance();
        controllerDataSync = ControllerDataSync.getInstance();
        // The lookups are nested so each one can use the previous result; the store and address
        // queries both take the merchant's store id.
        controllerMerchant.getMerchantData(merchantEntity -> {
            this.merchant = merchantEntity;
            controllerDataSync.getStoreById(merchantEntity.getStoreId(), storeEntity -> {
                this.store = storeEntity;
                controllerDataSync.getStoreAddressByStoreId(merchant.getStoreId(), storeAddressEntity -> {
                    // A missing address becomes a new empty entity, so hours entered for a store
                    // with no stored address can still be set and sent.
                    if (storeAddressEntity == null) {
                        this.storeAdd = new StoreAddressEntity();
                    } else {
                        this.storeAdd = storeAddressEntity;
                    }

                    // The tax type with id 1 is the one shown, edited and sent; the form is filled
                    // only once this last lookup returns.
                    controllerDataSync.getTaxTypeById(1, taxTypeEntity -> {
                        this.tax = taxTypeEntity;
                        runOnUiThread(this::setStoreAndTaxDetails);
                    });
                });
            });
        });

    }

    /**
     * A null or empty store name or hours shows as an empty field, and a missing tax shows "0".
     * Any exception is logged and leaves the fields after the failing step unset.
     */
    void setStoreAndTaxDetails(){
        try {
            storeNameEt.setText(store != null && !TextUtils.isEmpty(store.getStoreName()) ? store.getStoreName() : "");
            storeHoursEt.setText(storeAdd != null && !TextUtils.isEmpty(storeAdd.getHours()) ? storeAdd.getHours() : "");
            if(tax!=null) {
                // The number is written without locale formatting so that Double.parseDouble in
                // saveCompanySettings can read it back.
                taxRateEt.setText(String.valueOf(tax.getTaxRate1()));
            }else{
                taxRateEt.setText("0");
            }
            CommonPreferences.getAccountRegistrationObj();
            // The register name is only displayed; saveCompanySettings does not read it back.
            if (merchant.getRegisterName() == null) registerNameEt.setText("");
            else registerNameEt.setText(merchant.getRegisterName());

            // only roles 2 and 3 may edit the tax rate
            if((CommonPreferences.getRoleId() == 2) || (CommonPreferences.getRoleId() == 3)){
                taxRateEt.setEnabled(true);
            }else{
                taxRateEt.setEnabled(false);
            }

        }catch (Exception e){
            Timber.e(e, "Error while setting tax details ");
        }
    }

    //region Validation
    private boolean isValid() {
        // Only the store name and tax rate are required. Each check sets or clears its own error,
        // so a field fixed since the last attempt loses its old message.
        boolean isValid = true;
        if (Util.isEmpty(Util.validateNull(storeNameEt.getText()))) {
            storeNameLayout.setError(getString(R.string.field_can_not_be_empty));
            isValid = false;
        } else {
            storeNameLayout.setError(null);
        }
        if (Util.isEmpty(Util.validateNull(taxRateEt.getText()))) {
            taxRateLayout.setError(getString(R.string.field_can_not_be_empty));
            isValid = false;
        } else {
            taxRateLayout.setError(null);
        }

        return isValid;
    }


    /**
     * The entered text is written into the in-memory entities before the server call, so those
     * objects keep the edits even if the server later rejects them. The tax text must parse as a
     * double; for example "7.5" becomes 7.5.
     */
    private void saveCompanySettings() {

        //updating the local entities with the entered values
        String taxRate = Util.validateNull(taxRateEt.getText());
        String hours = Util.validateNull(storeHoursEt.getText());
        String storeName = Util.validateNull(storeNameEt.getText());

        // store, storeAdd and tax are assigned only after the async load finishes, so pressing
        // save before that point does nothing.
        if (store == null || storeAdd == null || tax == null) return;
        storeAdd.setHours(hours);

        store.setStoreName(storeName);

        tax.setTaxRate1(Double.parseDouble(taxRate));

        //updating store details on server
        updateStore();
    }

    /**
     * Sends the tax on its own. Response code 0 continues with updateStore, which manages the
     * progress dialog from then on; any other code, or a failure, hides the dialog and shows the
     * message.
     */
    void updateTax(){
        // calling webservice to update the values
        showProgressDialog(true);
        RcWebServices.getInstance(context).addOrUpdateTax(tax, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse rcResponse) {
                if (rcResponse.getResponseCode() == 0) {
                    updateStore();
                }else{
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, rcResponse.getResponseMessage());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, msg);
            }
        });
    }

    /**
     * Sends the store, address and tax together for the logged-in employee; nothing is sent when
     * no employee is stored.
     */
    void updateStore(){
        showProgressDialog(true);
        LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();
        if (null != loggedInEmp) {
            RcWebServices.getInstance(context).updateStore(String.valueOf(loggedInEmp.getEmpId()), store, storeAdd, tax, new Callback<RcResponse>() {
                @Override
                public void onSuccess(RcResponse rcResponse) {
                    showProgressDialog(false);
                    // The local database changes only after the server answers with code 0, so
                    // local data follows what the server accepted.
                    if (rcResponse.getResponseCode() == 0) {
                        controllerDataSync.updateStore(store);
                        controllerDataSync.updateStoreAddress(storeAdd);
                        controllerDataSync.updateTaxType(tax);

                        // Dismissing the success dialog closes the screen.
                        DialogUtils.showSuccMessage(context, dialog -> finish(), 1);
                    } else {
                        DialogUtils.showErrMessage(context, rcResponse.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // For offline codes, the request is built from the same three entities and
                    // queued as a one-time work request. The request needs a connected network and
                    // is tagged with the worker's simple class name.
                    if (RcApiResponseCodes.isOfflineCodes(code)) {

                        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                        Data.Builder dataBuilder = new Data.Builder();

                        /* put request for store in input */
                        dataBuilder.putString(
                                "request",
                                RcApiRequestGenerator.getAddOrUpdateStoreRequest(String.valueOf(loggedInEmp.getEmpId()), store, storeAdd, tax).toString());
                        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(UpdateStoreWorker.class);
                        workRequestBuilder.addTag(UpdateStoreWorker.class.getSimpleName());
                        workRequestBuilder.setConstraints(constraints);
                        workRequestBuilder.setInputData(dataBuilder.build());
                        WorkManager.getInstance().enqueue(workRequestBuilder.build());
                        // Calling onSuccess with code 0 writes the entities locally and closes the
                        // screen, as if the server had already accepted the change.
                        onSuccess(new RcResponse(0, getString(R.string.success)));
                    } else {
                        showProgressDialog(false);
                        DialogUtils.showErrMessage(context, msg);
                    }
                }
            });
        }
    }

}
