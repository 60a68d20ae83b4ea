/*
 * Lets the user edit the five receipt footer lines of the registered store through a preference
 * screen. Once the activity exists it loads the store asynchronously, copies its footer lines into
 * shared preferences on the UI thread and rebuilds the screen. It then listens for edits and
 * copies all five lines back into the store entity. When the fragment is destroyed, an edited
 * store is sent with updateStoreToServer.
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

public class ReceiptFooterFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private StoreEntity storeEntity;
    private boolean haveAnUpdate = false;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.receipt_footer_preferences, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setTitle(R.string.footer);
        ControllerDataSync.getInstance()
                .getRegStore(store -> activity.runOnUiThread(() -> setData(store)));
    }

    private void setData(StoreEntity store) {

        this.storeEntity = store;
        // A null store shows an error and returns early, leaving storeEntity null so onDestroy
        // sends nothing and no listener is attached.
        if (store == null) {
            DialogUtils.showErrMessage(getContext(), "Store Data Missing. Preset values maybe empty\nRetry After Syncing");
            return;
        }
        SharedPreferences.Editor preferences = getPreferenceManager().getSharedPreferences().edit();

        preferences.putString(activity.getString(R.string.key_footer_line1), store.getFooterLine1());
        preferences.putString(activity.getString(R.string.key_footer_line2), store.getFooterLine2());
        preferences.putString(activity.getString(R.string.key_footer_line3), store.getFooterLine3());
        preferences.putString(activity.getString(R.string.key_footer_line4), store.getFooterLine4());
        preferences.putString(activity.getString(R.string.key_footer_line5), store.getFooterLine5());
        preferences.apply();

        // Clearing and re-adding the preference screen makes the preference widgets pick up the
        // values just written.
        setPreferenceScreen(null);

        if (activity != null) {
            addPreferencesFromResource(R.xml.receipt_footer_preferences);
            // The listener is attached only after the store values are written, so seeding them
            // does not set haveAnUpdate.
            PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the store only when it loaded and at least one preference changed.
        if (storeEntity != null && haveAnUpdate) {
            updateStoreToServer(storeEntity);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if (context == null) return;
        // Any key change copies all five lines, using an empty string for a missing key, and marks
        // the store as edited.
        haveAnUpdate = true;
        storeEntity.setFooterLine1(sharedPreferences.getString(activity.getString(R.string.key_footer_line1), ""));
        storeEntity.setFooterLine2(sharedPreferences.getString(activity.getString(R.string.key_footer_line2), ""));
        storeEntity.setFooterLine3(sharedPreferences.getString(activity.getString(R.string.key_footer_line3), ""));
        storeEntity.setFooterLine4(sharedPreferences.getString(activity.getString(R.string.key_footer_line4), ""));
        storeEntity.setFooterLine5(sharedPreferences.getString(activity.getString(R.string.key_footer_line5), ""));
    }
}
