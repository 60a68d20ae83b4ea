/*
 * Shows the receipt custom label preference screen and, when the fragment is destroyed, pushes the
 * surcharge label setting to the server. On destroy it fetches the register's store, then the
 * register's existing surcharge label configuration. It either reuses that configuration or builds
 * a new one for the store, venue and register, enables it, and fills it with the label held in
 * ApiPreferences. It then posts it and writes it to the local database only after the server
 * accepts it; a failure is only logged.
 */
package com.albezo.mpos.v2.fragment.config;

import android.os.Bundle;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.BasePreferenceFragment;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.storage.ApiPreferences;

import timber.log.Timber;

public class CustomLabelPrefFragment extends BasePreferenceFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.custom_label_preferences, rootKey);
        if (getActivity() != null) {
            getActivity().setTitle(R.string.receipt_custom_labels);
        }
    }

    private void updateReceiptCustomLabel() {
        // The stored register ID is cast to int because the configuration entity's register ID
        // setter takes an int.
        int registerID = (int) ApiPreferences.getRegisterId(context);
        ControllerDataSync.getInstance().getRegStore(regStore -> {
            ControllerDataSync.getInstance().getPosConfigByNameAndRegId(PosConfigType.LABEL_SURCHARGE.getName(), registerID,
                    posConfigurationEntity -> {
                        PosConfigurationEntity posConfig;
                        // A null result means this register has no surcharge label configuration
                        // yet, so a new one is built with its store, venue, register and name.
                        if (posConfigurationEntity == null) {
                            posConfig = new PosConfigurationEntity();
                            posConfig.setStoreId((int) regStore.getStoreID());
                            posConfig.setVenueId((int) regStore.getVenueID());
                            posConfig.setRegisterId(registerID);
                            posConfig.setConfigName(PosConfigType.LABEL_SURCHARGE.getName());
                        } else {
                            posConfig = posConfigurationEntity;
                        }
                        // New or existing, the configuration is always enabled and overwritten
                        // with the label currently held in ApiPreferences.
                        posConfig.setConfigEnabled(true);
                        posConfig.setConfigValue(ApiPreferences.getReceiptSurchargeLabel());

                        // posConfig is assigned in two branches, so it is not effectively final
                        // and cannot be captured by the anonymous callback; this copy can.
                        PosConfigurationEntity posConfigFinal = posConfig;

                        RcWebServices.getInstance(context).postPosConfiguration(posConfig, new Callback<RcResponse>() {
                            @Override
                            public void onSuccess(RcResponse response) {
                                // The local row is saved only after the server accepts the post,
                                // so a failed post leaves the local database as it was.
                                ControllerDataSync.getInstance().insertPosConfiguration(posConfigFinal);
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                Timber.e("post POS configuration api failed , Error Code : " + errorCode + ", Error Message" + message);
                            }
                        });
                    });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sync runs on every destroy, whether or not the label was edited.
        updateReceiptCustomLabel();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.label_configurations);
        }
    }
}
