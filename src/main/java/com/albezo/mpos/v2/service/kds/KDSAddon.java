/*
 * Holds one add-on for a kitchen item: a name and a quantity, both kept as strings. Gson maps them
 * to and from the JSON keys AddonName and AddonQuantity.
 */
package com.albezo.mpos.v2.service.kds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KDSAddon {


    @SerializedName("AddonName")
    @Expose
    private String addonName;
    @SerializedName("AddonQuantity")
    @Expose
    private String addonQuantity;

    public String getAddonName() {
        return addonName;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public String getAddonQuantity() {
        return addonQuantity;
    }

    public void setAddonQuantity(String addonQuantity) {
        this.addonQuantity = addonQuantity;
    }
}
