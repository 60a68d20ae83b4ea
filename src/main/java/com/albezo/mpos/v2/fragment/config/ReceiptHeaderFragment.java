/*
 * Lets the user edit the five receipt header lines of the registered store through a preference
 * screen. The store is loaded asynchronously and handed to setData on the UI thread, which writes
 * its header lines into shared preferences, rebuilds the screen and then registers for changes.
 * Each change copies all five lines back into the store entity. If anything changed, onDestroy
 * sends the entity with updateStoreToServer.
 */
package com.albezo.mpos.v2.fragment.config;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.StoreEntity;

public class ReceiptHeaderFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private StoreEntity storeEntity;
    private boolean haveAnUpdate = false;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.receipt_header_preferences, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setTitle(R.string.header);

        ControllerDataSync.getInstance()
                .getRegStore(store -> activity.runOnUiThread(() -> setData(store)));
    }

    private void setData(StoreEntity store) {

        this.storeEntity = store;
        // A null store shows an error and returns early; storeEntity stays null, so onDestroy
        // sends nothing and no listener is attached.
        if (store == null) {
            DialogUtils.showErrMessage(getContext(), "Store Data Missing. Preset values maybe empty\nRetry After Syncing");
            return;
        }

        SharedPreferences.Editor preferences = getPreferenceManager().getSharedPreferences().edit();

        preferences.putString(getString(R.string.key_header_line1), store.getHeaderLine1());
        preferences.putString(getString(R.string.key_header_line2), store.getHeaderLine2());
        preferences.putString(getString(R.string.key_header_line3), store.getHeaderLine3());
        preferences.putString(getString(R.string.key_header_line4), store.getHeaderLine4());
        preferences.putString(getString(R.string.key_header_line5), store.getHeaderLine5());

        preferences.apply();

        // Rebuilding the screen from XML makes the preference widgets show the values just
        // written.
        setPreferenceScreen(null);

        if (activity != null) {
            addPreferencesFromResource(R.xml.receipt_header_preferences);
            // Attached after the writes, so seeding the header lines does not set haveAnUpdate.
            PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is sent unless the store loaded and some preference changed.
        if (storeEntity != null && haveAnUpdate) {
            updateStoreToServer(storeEntity);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (activity == null) return;
        // Marks an update for any key and reads each line with an empty-string default.
        haveAnUpdate = true;
        storeEntity.setHeaderLine1(sharedPreferences.getString(activity.getString(R.string.key_header_line1), ""));
        storeEntity.setHeaderLine2(sharedPreferences.getString(activity.getString(R.string.key_header_line2), ""));
        storeEntity.setHeaderLine3(sharedPreferences.getString(activity.getString(R.string.key_header_line3), ""));
        storeEntity.setHeaderLine4(sharedPreferences.getString(activity.getString(R.string.key_header_line4), ""));
        storeEntity.setHeaderLine5(sharedPreferences.getString(activity.getString(R.string.key_header_line5), ""));
    }
}
