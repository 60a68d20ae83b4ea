// Stand-in for the printer module's kitchen ticket add-on (com.rc.sdk.printer.model.KDSAddon); its JSON keys are those of the app's
// com.albezo.mpos.v2.service.kds.KDSAddon, from which it is converted.
package com.rc.sdk.printer.model;

import com.google.gson.annotations.SerializedName;

public class KDSAddon {
    @SerializedName("AddonName")
    private String addonName;
    @SerializedName("AddonQuantity")
    private String addonQuantity;

    public String getAddonName() {
        return addonName;
    }

    public String getAddonQuantity() {
        return addonQuantity;
    }
}
