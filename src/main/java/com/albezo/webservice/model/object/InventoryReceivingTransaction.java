/*
 * Carries the header of a receiving request: the user, the store or warehouse, the vendor, the
 * venue, a purchase order number and free remarks, each field bound by @SerializedName to the JSON
 * key of the same name.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The receiving transaction of an inventory-receiving request: who receives, where and from which vendor.
 */
public class InventoryReceivingTransaction implements Serializable {
    /**
     * All identifiers are kept as text, so numeric IDs are passed as strings; a field never set
     * stays null.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("remarks")
    private String remarks;
    /**
     * A store ID and a warehouse ID exist side by side; nothing here requires one, the other or
     * both.
     */
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("warehouseId")
    private String warehouseId;
    @SerializedName("vendorId")
    private String vendorId;
    @SerializedName("venueId")
    private String venueId;
    /**
     * The purchase order number is free text with no format check here.
     */
    @SerializedName("poNumber")
    private String poNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }
}
