/*
 * Hosts the POS configuration screens: the activity shows a top-level preference fragment, and
 * nested fragments cover cart and checkout, system and hardware settings. The cart and system
 * fragments listen to shared preference changes. They show or hide dependent entries and push
 * selected settings to the server through updateOnServer, which loads or creates the stored
 * PosConfigurationEntity for the register, fills its value and posts it. A successful post saves
 * the entity locally. An offline failure instead queues the JSON from getPosConfigurationRequest
 * as an offline request, schedules the TransactionWorker and then follows the success path. System
 * settings also reschedule the periodic sync worker when the interval changes.
 */
package com.albezo.mpos.v2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DSRBatchSyncLimitDaysDialog;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.mpos.v2.service.SyncWorkManager;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.TransactionWorker;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Activity shell whose only content is the settings container; the fragments placed in it set the
 * window title as they appear and are destroyed.
 */
public class SettingsActivity extends BaseActivity {

    public static final String TAG = "SettingsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigns the inherited context field the application context rather than this activity;
        // the fragments below read that same field.
        context = getApplicationContext();

        setContentView(R.layout.settings_activity);
        // On a recreation the fragment manager restores the existing fragment from saved state, so
        // adding one only on a fresh start avoids stacking a second SettingsFragment over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }

        displayBackButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button; every other item falls through to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Root settings screen; it only inflates the top-level preference XML and sets the
     * configurations title.
     */
    public static class SettingsFragment extends BasePreferenceFragment {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings_preferences, rootKey);
            if (getActivity() != null) {
                getActivity().setTitle(R.string.label_configurations);
            }
        }
    }

    /**
     * Cart and checkout settings. Visibility of dependent entries is set once from stored values
     * in onActivityCreated and then kept in step by onSharedPreferenceChanged. The decimal
     * quantity, auto sync on DSR, signature capture and DSR batch limit settings are also pushed
     * to the server.
     */
    public static class CartAndCheckoutFragment extends BasePreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * These handles are looked up in onActivityCreated, so they are null before it; the change
         * listener that dereferences them is registered in onResume, which runs later.
         */
        private Preference keyHoldPreference;
        private Preference keyDSRBatchSyncPreference;
        private SwitchPreferenceCompat decimalSwitch;
        private SwitchPreferenceCompat enableAutoSyncSwitch;
        private SwitchPreferenceCompat switchDisableSignatureCapture;
        private Preference keyScaleTareConfigPreference;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.cart_and_checkout_preferences, rootKey);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            keyHoldPreference = findPreference(getActivity().getString(R.string.key_hold));
            keyDSRBatchSyncPreference = findPreference(getActivity().getString(R.string.key_configure_dsr_batch_days_limit));
            decimalSwitch = findPreference(getActivity().getString(R.string.key_decimal_qty_switch));
            enableAutoSyncSwitch = findPreference(getActivity().getString(R.string.key_auto_sync_dsr_switch));
            switchDisableSignatureCapture = findPreference(getActivity().getString(R.string.key_auto_disable_signature_switch));
            keyScaleTareConfigPreference = findPreference(getActivity().getString(R.string.key_scale_tare_config));
            // Reads the default shared preferences. key_orders and key_auto_sync_dsr_switch
            // default to true here, so on a fresh install those dependent entries start visible,
            // while the scale tare entry defaults to hidden.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (sharedPreferences.getBoolean(getString(R.string.key_orders), true)) {
                keyHoldPreference.setVisible(true);

            } else {
                keyHoldPreference.setVisible(false);

            }

            if (sharedPreferences.getBoolean(getString(R.string.key_scale_switch), false)) {
                keyScaleTareConfigPreference.setVisible(true);
            } else {
                keyScaleTareConfigPreference.setVisible(false);
            }

            if (sharedPreferences.getBoolean(getString(R.string.key_configure_dsr_batch_days_limit), true)) {
                keyHoldPreference.setVisible(true);
            } else {
                keyHoldPreference.setVisible(false);
            }

            if (sharedPreferences.getBoolean(getString(R.string.key_auto_sync_dsr_switch), true)) {
                keyDSRBatchSyncPreference.setVisible(true);
            } else {
                keyDSRBatchSyncPreference.setVisible(false);
            }

            // Clicking the DSR batch limit entry opens the limit dialog, and its callback posts
            // the new limit with null preferences. The DSR branch of updateOnServer reads the
            // limit from ApiPreferences rather than from shared preferences. Returning false
            // leaves the click unhandled, so the default preference handling still runs.
            keyDSRBatchSyncPreference.setOnPreferenceClickListener(preference -> {
                DSRBatchSyncLimitDaysDialog.getInstance(activity)
                        .show(() -> updateOnServer(null, PosConfigType.DSR_BATCH_SYNC_TXN_LIMIT.getName()));
                return false;
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            if (getActivity() != null) {
                // Registration happens after onActivityCreated has resolved the preference handles
                // that onSharedPreferenceChanged uses.
                getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
                getActivity().setTitle(R.string.cart_and_checkout_settings_label);

            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (getActivity() != null) {
                // Puts back the top-level configurations title that onResume replaced with this
                // screen's own.
                getActivity().setTitle(R.string.label_configurations);
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Only the key that changed is passed in. The auto sync visibility below is recomputed
            // on every change whatever the key, while each server update runs only for its own
            // key.
            if (key.equalsIgnoreCase(context.getString(R.string.key_orders))) {
                keyHoldPreference.setVisible(true);
            }

            if (key.equalsIgnoreCase(context.getString(R.string.key_scale_switch))) {
                if (sharedPreferences.getBoolean(context.getString(R.string.key_scale_switch), false)) {
                    keyScaleTareConfigPreference.setVisible(true);
                }
            }
            // Reads the default preferences again with a default of true, so the batch days entry
            // stays visible unless auto sync on DSR is explicitly off.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs.getBoolean(context.getString(R.string.key_auto_sync_dsr_switch), true)) {
                keyDSRBatchSyncPreference.setVisible(true);
            } else {
                keyDSRBatchSyncPreference.setVisible(false);
            }
            // Each of these three keys sends its own config name; the value itself is read from
            // sharedPreferences inside updateOnServer.
            if (key.equalsIgnoreCase(activity.getString(R.string.key_decimal_qty_switch))) {
                updateOnServer(sharedPreferences, PosConfigType.ENABLE_DECIMAL_QUANTITY.getName());
            }
            if (key.equalsIgnoreCase(activity.getString(R.string.key_auto_sync_dsr_switch))) {
                updateOnServer(sharedPreferences, PosConfigType.AUTO_SYNC_ON_DSR.getName());
            }
            if (key.equalsIgnoreCase(activity.getString(R.string.key_auto_disable_signature_switch))) {
                updateOnServer(sharedPreferences, PosConfigType.DISABLE_SIGNATURE_CAPTURE.getName());
            }
        }

        /**
         * Posts one named setting for the current register. It shows the progress dialog, loads
         * the register's store, then looks up the stored PosConfigurationEntity by name and
         * register id. Both lookups report through callbacks, and the post is made from the
         * innermost one. Both outcomes of the post hide the dialog again, and offline failures are
         * queued and then treated as success. sharedPreferences may be null, as when called from
         * the DSR dialog.
         */
        private void updateOnServer(SharedPreferences sharedPreferences, @NonNull String preferenceName) {
            showProgressDialog(true);
            int registerId = (int) ApiPreferences.getRegisterId(context);
            final ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
            controllerDataSync.getRegStore(storeEntity -> controllerDataSync.getPosConfigByNameAndRegId(preferenceName
                    , registerId, posConfigurationEntity -> {
                        // No stored entry for this name yet, so a new entity is built with the
                        // register id and name. Store and venue ids are added only when the
                        // register's store was found; otherwise they keep the entity's defaults.
                        if (posConfigurationEntity == null) {
                            posConfigurationEntity = new PosConfigurationEntity();
                            if (storeEntity != null) {
                                posConfigurationEntity.setStoreId((int) storeEntity.getStoreID());
                                posConfigurationEntity.setVenueId((int) storeEntity.getVenueID());
                            }
                            posConfigurationEntity.setRegisterId(registerId);
                            posConfigurationEntity.setConfigName(preferenceName);
                        }

                        // Booleans are stored both as the enabled flag and as "1" or "0" in the
                        // value; for example, turning the decimal switch on gives enabled true and
                        // value "1". With null preferences these branches leave the loaded entity
                        // unchanged.
                        if (preferenceName.equalsIgnoreCase(PosConfigType.ENABLE_DECIMAL_QUANTITY.getName())) {
                            if (sharedPreferences != null) {
                                posConfigurationEntity.setConfigEnabled(sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), false));
                                posConfigurationEntity.setConfigValue(sharedPreferences.getBoolean(context.getString(R.string.key_decimal_qty_switch), false) ? "1" : "0");
                            }
                        } else if (preferenceName.equalsIgnoreCase(PosConfigType.AUTO_SYNC_ON_DSR.getName())) {
                            if (sharedPreferences != null) {
                                posConfigurationEntity.setConfigEnabled(sharedPreferences.getBoolean(context.getString(R.string.key_auto_sync_dsr_switch), false));
                                posConfigurationEntity.setConfigValue(sharedPreferences.getBoolean(context.getString(R.string.key_auto_sync_dsr_switch), false) ? "1" : "0");
                            }
                        } else if (preferenceName.equalsIgnoreCase(PosConfigType.DSR_BATCH_SYNC_TXN_LIMIT.getName())) {
                            // The batch limit is always marked enabled and carries the limit
                            // number as text, taken from ApiPreferences.
                            posConfigurationEntity.setConfigEnabled(true);
                            posConfigurationEntity.setConfigValue(String.valueOf(ApiPreferences.getDsrBatchSyncTxnLimit()));
                        } else if (preferenceName.equalsIgnoreCase(PosConfigType.DISABLE_SIGNATURE_CAPTURE.getName())) {
                            posConfigurationEntity.setConfigEnabled(sharedPreferences.getBoolean(context.getString(R.string.key_auto_disable_signature_switch), false));
                            posConfigurationEntity.setConfigValue(sharedPreferences.getBoolean(context.getString(R.string.key_auto_disable_signature_switch), false) ? "1" : "0");
                        }
                        // Copied into an effectively final local so the anonymous callback can
                        // capture it; the lambda parameter is reassigned above and so cannot be
                        // captured directly.
                        PosConfigurationEntity finalPosConfigurationEntity = posConfigurationEntity;
                        RcWebServices.getInstance(context).postPosConfiguration(posConfigurationEntity, new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse response) {
                                showProgressDialog(false);
                                // Only a successful post, real or treated as one, updates the
                                // local copy; other failures leave the local entry unchanged.
                                ControllerDataSync.getInstance().insertPosConfiguration(finalPosConfigurationEntity);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                showProgressDialog(false);
                                Timber.e("Pos configuration posting to server Error, " +
                                        " Error Code : " + errorCode + ", Error Message" + errorMsg);

                                // Offline: queue the request for the transaction worker and treat it as done
                                if (RcApiResponseCodes.isOfflineCodes(errorCode)) {
                                    // The queued worker runs only while a network connection is
                                    // available.
                                    Constraints constraints = new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build();
                                    // Saves the same JSON body that getPosConfigurationRequest
                                    // builds for this entity, under the config name and the
                                    // PosConfiguration label.
                                    insertOfflineTxnRequest(preferenceName,
                                            "PosConfiguration",
                                            getPosConfigurationRequest(finalPosConfigurationEntity).toString());
                                    // Fifteen minutes is the shortest repeat interval WorkManager
                                    // accepts for periodic work.
                                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(
                                            TransactionWorker.class, 15, TimeUnit.MINUTES);
                                    builder.addTag(TransactionWorker.class.getSimpleName());
                                    builder.setConstraints(constraints);
                                    PeriodicWorkRequest request = builder.build();
                                    // The work is unique, named after the worker class, and uses
                                    // KEEP. If that schedule already exists, for example after an
                                    // earlier offline save, it keeps running and this request is
                                    // dropped, so repeated offline changes neither restart nor
                                    // duplicate it.
                                    WorkManager.getInstance(context)
                                            .enqueueUniquePeriodicWork(
                                                    TransactionWorker.class.getSimpleName(),
                                                    ExistingPeriodicWorkPolicy.KEEP,
                                                    request
                                            );
                                    // Calling onSuccess hides the dialog a second time and stores
                                    // the entity locally, so local data reflects the change while
                                    // the queued request waits to be sent.
                                    onSuccess(new RcResponse(0, "Success"));
                                }
                            }
                        });
            }));
        }
    }

    /**
     * System settings: a sync interval change reschedules the sync worker, and a purge limit
     * change is clamped, saved in ApiPreferences and posted to the server.
     */
    public static class SystemSettingsFragment extends BasePreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The title is set once at creation here, rather than on each resume as the other
            // sub-screens do.
            setPreferencesFromResource(R.xml.system_settings_preferences, rootKey);
            if (getActivity() != null) {
                getActivity().setTitle(R.string.config_system_settings_title);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (getActivity() != null) {
                getActivity().setTitle(R.string.label_configurations);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (getActivity() != null) {
                getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Falls back to 360 minutes when the stored interval does not parse as a whole number,
            // such as an empty or non-numeric string.
            if (key.equalsIgnoreCase(context.getString(R.string.key_sync_interval))) {
                int syncInterval = 360;
                try {
                    syncInterval = Integer.parseInt(ApiPreferences.getSyncInterval(context));
                } catch (NumberFormatException ignored) {
                }
                // The flex window equals the repeat interval, so each run may fall anywhere within
                // its period; with an interval of 60, the work repeats every 60 minutes with a
                // 60-minute flex.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(
                        SyncWorkManager.class,
                        syncInterval, TimeUnit.MINUTES,
                        syncInterval, TimeUnit.MINUTES);
                // The initial delay of one interval keeps the first run from starting at once
                // after a change; choosing 60 means the first sync waits 60 minutes.
                builder.setInitialDelay(syncInterval, TimeUnit.MINUTES);
                builder.addTag(SyncWorkManager.class.getSimpleName());
                builder.setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                );
                // The work is registered under this activity's TAG with REPLACE. If work under that
                // name already exists, a newly chosen interval replaces the running schedule.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        TAG,
                        ExistingPeriodicWorkPolicy.REPLACE,
                        builder.build());
            }

            // Enforces a minimum of 1000: a stored "500" becomes "1000", a toast says so, and the
            // corrected value is written back. That write changes the preference again, so this
            // listener runs a second time with "1000", which passes the check. A non-numeric value
            // throws in parseInt, is caught, and is kept as entered.
            if (key.equalsIgnoreCase(context.getString(R.string.key_purge_data_limit))) {
                String purgeDataLimit = sharedPreferences.getString(key, "1000");
                try {
                    if (Integer.parseInt(purgeDataLimit) < 1000) {
                        purgeDataLimit = "1000";
                        Toast.makeText(context, "Minimum value is 1000", Toast.LENGTH_SHORT).show();
                        sharedPreferences.edit().putString(key, purgeDataLimit).apply();
                    }
                } catch (Exception ignored) {
                }
                // The possibly corrected limit is copied to ApiPreferences, where updateOnServer
                // reads it back.
                ApiPreferences.setPurgeDataLimit(context, purgeDataLimit);

                updateOnServer(sharedPreferences, PosConfigType.PURGE_TRANSACTION_DATA_LIMIT.getName());
            }
        }

        /**
         * Same flow as the cart fragment's updateOnServer, but only PURGE_TRANSACTION_DATA_LIMIT
         * sets a value. Any other name, or null preferences, posts the loaded or newly built
         * entity without changing its value.
         */
        private void updateOnServer(@Nullable SharedPreferences sharedPreferences, @NonNull String preferenceName) {
            showProgressDialog(true);
            int registerId = (int) ApiPreferences.getRegisterId(context);
            final ControllerDataSync controllerDataSync = ControllerDataSync.getInstance();
            controllerDataSync.getRegStore(storeEntity -> controllerDataSync.getPosConfigByNameAndRegId(preferenceName
                    , registerId, posConfigurationEntity -> {
                        if (posConfigurationEntity == null) {
                            posConfigurationEntity = new PosConfigurationEntity();
                            if (storeEntity != null) {
                                posConfigurationEntity.setStoreId((int) storeEntity.getStoreID());
                                posConfigurationEntity.setVenueId((int) storeEntity.getVenueID());
                            }
                            posConfigurationEntity.setRegisterId(registerId);
                            posConfigurationEntity.setConfigName(preferenceName);
                        }

                        if (preferenceName.equalsIgnoreCase(PosConfigType.PURGE_TRANSACTION_DATA_LIMIT.getName())) {
                            if (sharedPreferences != null) {
                                posConfigurationEntity.setConfigEnabled(true);
                                // The value comes from ApiPreferences, set just before by
                                // onSharedPreferenceChanged, not from the sharedPreferences
                                // argument; that argument only gates this branch.
                                posConfigurationEntity.setConfigValue(String.valueOf(ApiPreferences.getPurgeDataLimit(context)));
                            }
                        }
                        PosConfigurationEntity finalPosConfigurationEntity = posConfigurationEntity;
                        RcWebServices.getInstance(context).postPosConfiguration(posConfigurationEntity, new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse response) {
                                showProgressDialog(false);
                                // The local copy is updated only after the post succeeds or an
                                // offline failure has been queued.
                                ControllerDataSync.getInstance().insertPosConfiguration(finalPosConfigurationEntity);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                showProgressDialog(false);
                                Timber.e("Pos configuration posting to server Error, " +
                                        " Error Code : " + errorCode + ", Error Message" + errorMsg);

                                // Offline: queue the request for the transaction worker and treat it as done
                                if (RcApiResponseCodes.isOfflineCodes(errorCode)) {
                                    Constraints constraints = new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build();
                                    insertOfflineTxnRequest(preferenceName,
                                            "PosConfiguration",
                                            getPosConfigurationRequest(finalPosConfigurationEntity).toString());

                                    PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(
                                            TransactionWorker.class, 15, TimeUnit.MINUTES);

                                    builder.addTag(TransactionWorker.class.getSimpleName());
                                    builder.setConstraints(constraints);
                                    PeriodicWorkRequest request = builder.build();
                                    // Both fragments use the worker's class name as the unique
                                    // work name, so with KEEP they share a single
                                    // TransactionWorker schedule.
                                    WorkManager.getInstance(context)
                                            .enqueueUniquePeriodicWork(
                                                    TransactionWorker.class.getSimpleName(),
                                                    ExistingPeriodicWorkPolicy.KEEP,
                                                    request
                                            );
                                    onSuccess(new RcResponse(0, "Success"));
                                }
                            }
                        });
                    }));
        }
    }

    /**
     * Hardware settings: the title is set on each resume and reset on destroy, and the kitchen
     * printer entry opens its own activity.
     */
    public static class HardwareFragment extends BasePreferenceFragment {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.hardware_preferences, rootKey);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (getActivity() != null) {
                getActivity().setTitle(getActivity().getString(R.string.hardwareSettings_label));
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (getActivity() != null) {
                getActivity().setTitle(R.string.label_configurations);
            }
        }

        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            // Matched against a literal key rather than a string resource; the click is still
            // passed to the superclass afterwards.
            if (preference.getKey().equalsIgnoreCase("key_kitchen_printer")) {
                startNewActivity(KitchenReceiptConfigActivity.class);
            }
            return super.onPreferenceTreeClick(preference);
        }
    }

    /**
     * Builds the request body for one configuration as {"PosConfiguration": [[venueId, storeId,
     * registerId, configName, value]]}, with the inner array read by position. Surcharge label,
     * decimal quantity, purge limit and batch limit send their stored value, and every other name
     * sends "1" or "0" from the enabled flag. For example, a purge limit of 1000 for venue 3,
     * store 7 and register 12 gives [[3,7,12,name,"1000"]].
     */
    static JSONObject getPosConfigurationRequest(PosConfigurationEntity configurationEntity) {
        JSONObject object = null;
        try {
            object = new JSONObject();

            JSONArray posConfigArray = new JSONArray();
            posConfigArray.put(configurationEntity.getVenueId());
            posConfigArray.put(configurationEntity.getStoreId());
            posConfigArray.put(configurationEntity.getRegisterId());
            posConfigArray.put(configurationEntity.getConfigName());
            if (configurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.LABEL_SURCHARGE.getName()) ||
                    configurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.ENABLE_DECIMAL_QUANTITY.getName()) ||
                    configurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.PURGE_TRANSACTION_DATA_LIMIT.getName()) ||
                    configurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.DSR_BATCH_SYNC_TXN_LIMIT.getName())
            ) {
                posConfigArray.put(configurationEntity.getConfigValue());
            } else {
                posConfigArray.put(configurationEntity.isConfigEnabled() ? "1" : "0");
            }
            JSONArray configArrayList = new JSONArray();
            configArrayList.put(posConfigArray);
            object.put("PosConfiguration", configArrayList);
        } catch (JSONException je) {
            Timber.e(je, "Error " + je.getMessage());
        }
        return object;
    }
}
