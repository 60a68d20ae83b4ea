/*
 * Location settings screen that loads the merchant, store, store address and tax type from the
 * local database through nested callbacks. It writes the store name, hours and tax rate into
 * shared preferences and rebuilds the screen so the fields show them. A shared preference listener
 * copies later edits of those keys into the held entities and sets haveAnUpdate; a tax rate edit
 * is also saved locally at once. On destroy, if anything changed, updateData sends all three
 * entities to the server. It saves them locally on success, or on an offline error queues a
 * WorkManager job that waits for a connected network.
 */
package com.albezo.mpos.v2.fragment.config;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.mpos.v2.storage.CommonPreferences;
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

import timber.log.Timber;

public class LocationFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set by onSharedPreferenceChanged when a tracked key changes while its entity is loaded;
     * onDestroy reads it to decide whether to send updateData.
     */
    private boolean haveAnUpdate = false;
    private Preference companyCode;
    private Preference registerId;
    /**
     * These entities are filled by the lookups in onCreatePreferences and then edited in place by
     * the listener; each stays null if its lookup returns nothing.
     */
    private StoreEntity storeEntity;
    private StoreAddressEntity storeAddressEntity;
    private TaxTypeEntity taxTypeEntity;
    private ControllerDataSync controllerDataSync;
    private MerchantEntity merchantEntity;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.location_preferences, rootKey);
        if (getActivity() != null) {
            getActivity().setTitle(R.string.label_locationSettings);
        }

        controllerDataSync = ControllerDataSync.getInstance();

        companyCode = findPreference(getString(R.string.key_company_code));
        findPreference(getString(R.string.key_store_name));
        findPreference(getString(R.string.key_store_hours));
        findPreference(getString(R.string.key_register_name));
        registerId = findPreference(getString(R.string.key_register_id));

        // The lookups run strictly in order: merchant, then store, then address, then tax type.
        // setData runs only after all of them have returned and only when a merchant was found,
        // whose store ID drives the store and address lookups.
        ControllerMerchant.getInstance().getMerchantData(mEntity -> {
            if (mEntity != null) {
                merchantEntity = mEntity;
                controllerDataSync.getStoreById(mEntity.getStoreId(), se -> {
                    if (se != null) {
                        storeEntity = se;
                    }
                    controllerDataSync.getStoreAddressByStoreId(mEntity.getStoreId(), sae -> {
                        storeAddressEntity = sae;
                        // The tax type is always looked up with ID 1.
                        controllerDataSync.getTaxTypeById(1, tte -> {
                            if (tte != null) {
                                taxTypeEntity = tte;
                            }
                            // Any exception from setData is caught and logged, so it does not
                            // escape the database callback.
                            try {
                                setData();
                            } catch (Exception e) {
                                Timber.e(e, "Error " + e.getMessage());
                            }
                        });
                    });
                });
            }
        });

    }

    private void setData() {
        // The values are written to shared preferences first, so the rebuilt screen below reads
        // them as the preferences' persisted values.
        SharedPreferences.Editor editor = getPreferenceManager().getSharedPreferences().edit();

        if (storeEntity != null) {
            editor.putString(activity.getString(R.string.key_store_name), storeEntity.getStoreName());
        }
        if (storeAddressEntity != null) {
            editor.putString(activity.getString(R.string.key_store_hours), storeAddressEntity.getHours());
        }
        if (taxTypeEntity != null) {
            editor.putString(activity.getString(R.string.key_tax_rate), String.valueOf(taxTypeEntity.getTaxRate1()));
        }

        editor.apply();
        // Clearing and re-inflating the screen makes every preference re-read the values just
        // written, instead of keeping the ones it showed before the lookups finished.
        setPreferenceScreen(null);

        if (activity != null) {
            addPreferencesFromResource(R.xml.location_preferences);
            getPreferenceScreen().findPreference(getString(R.string.key_company_code)).setSummary(merchantEntity.getMerchantName());
            getPreferenceScreen().findPreference(getString(R.string.key_register_id)).setSummary(String.valueOf(merchantEntity.getRegisterId()));
            getPreferenceScreen().findPreference(getString(R.string.key_register_name)).setSummary(String.valueOf(merchantEntity.getRegisterName()));
            // After this registration, edits to the store name, hours and tax rate reach
            // onSharedPreferenceChanged.
            PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this);
        }

        EditTextPreference etp = (EditTextPreference) getPreferenceManager().findPreference(activity.getString(R.string.key_tax_rate));
        if (etp != null) {
            // Restricts the tax rate field to a numeric keyboard that allows decimals, so the
            // listener usually receives text that parseDouble can read.
            etp.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.label_configurations);
        }

        // The server is called only when a tracked value changed and the store was loaded.
        if (haveAnUpdate && storeEntity != null) {
            updateData();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        try {
            if (context != null) {
                // Keys are compared ignoring case.
                if (key.equalsIgnoreCase(activity.getString(R.string.key_store_name))) {
                    if (storeEntity != null) {
                        haveAnUpdate = true;
                        storeEntity.setStoreName(sharedPreferences.getString(activity.getString(R.string.key_store_name), ""));
                    }
                }
                if (key.equalsIgnoreCase(activity.getString(R.string.key_tax_rate))) {
                    if (taxTypeEntity != null) {
                        haveAnUpdate = true;
                        // A missing value defaults to "0". For example, entering 7.5 sets tax rate
                        // 1 to 7.5 and saves the tax type locally right away, while name and hours
                        // edits wait for updateData. Text that cannot be parsed throws; the
                        // exception is logged below after haveAnUpdate has already been set.
                        double taxRate =
                                Double.parseDouble(sharedPreferences.getString(activity.getString(R.string.key_tax_rate), "0"));
                        taxTypeEntity.setTaxRate1(taxRate);
                        controllerDataSync.updateTaxType(taxTypeEntity);
                    }
                }

                if (key.equalsIgnoreCase(activity.getString(R.string.key_store_hours))) {
                    if (storeAddressEntity != null) {
                        haveAnUpdate = true;
                        String hours = sharedPreferences.getString(activity.getString(R.string.key_store_hours), "0");
                        storeAddressEntity.setHours(hours);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    /**
     * Does nothing when no employee is logged in; otherwise the employee ID is sent as a string
     * together with the store, address and tax type.
     */
    void updateData() {
        LoggedInEmp loggedInEmp = CommonPreferences.getLoggedInEmp();

        if (loggedInEmp != null) {
            RcWebServices.getInstance(context).updateStore(String.valueOf(loggedInEmp.getEmpId()), storeEntity, storeAddressEntity, taxTypeEntity, new Callback<RcResponse>() {

                @Override
                public void onSuccess(RcResponse response) {
                    // Only response code 0 writes the entities to the local database; any other
                    // code leaves them as they were, apart from a tax rate already saved when it
                    // was edited.
                    switch (response.getResponseCode()) {
                        case 0:
                            controllerDataSync.updateStore(storeEntity);
                            controllerDataSync.updateStoreAddress(storeAddressEntity);
                            controllerDataSync.updateTaxType(taxTypeEntity);
                            break;
                    }
                }

                @Override
                public void onFailure(int errorCode, String message) {
                    // Only offline error codes queue a retry; other failures are dropped.
                    if (RcApiResponseCodes.isOfflineCodes(errorCode)) {
                        Constraints.Builder builderC = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                        Data.Builder builder = new Data.Builder();
                        // The same store update request is serialized to a string under the key
                        // "request" and passed as input to UpdateStoreWorker. That one-time job is
                        // tagged with the worker's class name and runs only once the network is
                        // connected.
                        builder.putString("request",
                                RcApiRequestGenerator.getAddOrUpdateStoreRequest(String.valueOf(loggedInEmp.getEmpId()), storeEntity,
                                        storeAddressEntity, taxTypeEntity).toString());

                        Constraints constraints = builderC.build();
                        OneTimeWorkRequest.Builder myWork = new OneTimeWorkRequest.Builder(UpdateStoreWorker.class);
                        myWork.addTag(UpdateStoreWorker.class.getSimpleName());
                        myWork.setConstraints(constraints);
                        myWork.setInputData(builder.build());
                        WorkManager.getInstance().enqueue(myWork.build());
                    }
                }
            });
        }
    }
}
