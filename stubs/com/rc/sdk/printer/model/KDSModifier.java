// Stand-in for the printer module's kitchen ticket modifier (com.rc.sdk.printer.model.KDSModifier); its JSON keys are those of the app's
// com.albezo.mpos.v2.service.kds.KDSModifier, from which it is converted.
package com.rc.sdk.printer.model;

import com.google.gson.annotations.SerializedName;

public class KDSModifier {
    @SerializedName("ModName")
    private String modName;
    @SerializedName("ModQty")
    private String modQty;

    public String getModName() {
        return modName;
    }

    public String getModQty() {
        return modQty;
    }
}
