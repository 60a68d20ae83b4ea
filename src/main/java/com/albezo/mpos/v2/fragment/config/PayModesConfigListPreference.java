/*
 * Multi-select preference whose choices are the pay mode descriptions loaded from the local
 * configuration repository, with some modes left out. The entries and entry values are set to the
 * same description list, so the selection is stored as descriptions.
 */
package com.albezo.mpos.v2.fragment.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.MultiSelectListPreference;

import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.webservice.enums.PaymentMode;

import java.util.ArrayList;
import java.util.List;

public class PayModesConfigListPreference extends MultiSelectListPreference {
    public PayModesConfigListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        List<CharSequence> payModes = new ArrayList<>();
        AlbeZoApp.getDataServices().getConfigurationRepository().getPayModeFromLocal(payModeEntities -> {
            if (payModeEntities.size() > 0) {
                for (PayModeEntity pme : payModeEntities) {
                    // A mode is excluded when its description is "Shopify Other", ignoring case,
                    // or its ID matches any of the listed PaymentMode codes.
                    if (!pme.getDescription().equalsIgnoreCase("Shopify Other") && pme.getId() != PaymentMode.SKIDATA_SV.getCode() && pme.getId() != PaymentMode.SKIDATA_SV.getCode()
                            && pme.getId() != PaymentMode.SKIDATA_LV.getCode() && pme.getId() != PaymentMode.SKIDATA_DIRECT.getCode() && pme.getId() != PaymentMode.COUPON.getCode() && pme.getId() != PaymentMode.DWOLLA.getCode() && pme.getId() != PaymentMode.PAYPAL.getCode()) {
                        payModes.add(pme.getDescription());
                    }
                }
            }
            // Set even when no pay modes are loaded, in which case the preference offers an empty
            // list.
            setEntries(payModes.toArray(new CharSequence[0]));
            setEntryValues(payModes.toArray(new CharSequence[0]));
            return null;
        });
    }
}
