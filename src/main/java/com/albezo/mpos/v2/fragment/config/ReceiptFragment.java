/*
 * Shows receipt settings as a preference screen: it edits the store's promotional message and
 * opens a separate screen for global comments. The registered store is loaded asynchronously. Only
 * when it is non-null is its message written to shared preferences and the screen rebuilt, before
 * the change listener is attached. An edit to that message key updates the store entity, which is
 * sent with updateStoreToServer on destroy.
 */
package com.albezo.mpos.v2.fragment.config;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.AddGlobalComments;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.StoreEntity;

public class ReceiptFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private boolean haveAnUpdate = false;
    private StoreEntity storeEntity;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.receipt_preferences, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setTitle(R.string.footer);
        ControllerDataSync.getInstance()
                .getRegStore(store -> activity.runOnUiThread(() -> {
                    // A null store is ignored silently, so storeEntity stays null and no listener
                    // is registered.
                    if (store != null) {
                        setData(store);
                    }
                }));
    }

    private void setData(StoreEntity store) {
        this.storeEntity = store;

        SharedPreferences.Editor preferences = getPreferenceManager().getSharedPreferences().edit();
        preferences.putString(getString(R.string.key_receipt_promotional_msg), store.getPromotionalMessage());
        preferences.apply();

        setPreferenceScreen(null);
        addPreferencesFromResource(R.xml.receipt_preferences);

        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {

        // The global comments row starts AddGlobalComments with FROM_ADD_COMMENTS set to true;
        // every click, including that one, still goes to the superclass.
        if (preference.getKey().equalsIgnoreCase(getString(R.string.key_global_comments))) {
            Bundle b = new Bundle();
            b.putBoolean("FROM_ADD_COMMENTS", true);
            startNewActivity(AddGlobalComments.class, false, b);
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (storeEntity != null && haveAnUpdate) {
            updateStoreToServer(storeEntity);
        }

        // Sets the activity title to the configurations label when this fragment is destroyed.
        if (getActivity() != null)
            getActivity().setTitle(R.string.label_configurations);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (context == null) return;

        // Only the promotional message key marks an update; other keys are ignored.
        if (key.equalsIgnoreCase(activity.getString(R.string.key_receipt_promotional_msg))) {
            haveAnUpdate = true;
            storeEntity.setPromotionalMessage(sharedPreferences.getString(activity.getString(R.string.key_receipt_promotional_msg), ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so this receipt settings title replaces the one
        // set there.
        if (getActivity() != null)
            getActivity().setTitle(R.string.receipt_settings);
    }
}
