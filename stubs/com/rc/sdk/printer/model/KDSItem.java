// Stand-in for the printer module's kitchen ticket item (com.rc.sdk.printer.model.KDSItem); its JSON keys are those of the app's
// com.albezo.mpos.v2.service.kds.KDSItem, from which it is converted.
package com.rc.sdk.printer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KDSItem {
    @SerializedName("ItemName")
    private String itemName;
    @SerializedName("Quantity")
    private String quantity;
    @SerializedName("Addons")
    private List<KDSAddon> addons;
    @SerializedName("TableNumber")
    private String tableNumber;
    @SerializedName("Modifiers")
    private List<KDSModifier> modifiers;
    @SerializedName("comments")
    private String comments;
    @SerializedName("SeatNo")
    private String seatNo;
    @SerializedName("IsNew")
    private Integer isNew;
    @SerializedName("subCatId")
    private String subCatId;

    public String getItemName() {
        return itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public List<KDSAddon> getAddons() {
        return addons;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public List<KDSModifier> getModifiers() {
        return modifiers;
    }

    public String getComments() {
        return comments;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public String getSubCatId() {
        return subCatId;
    }
}
