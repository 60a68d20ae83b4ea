/*
 * Holds the MasterItem key as rows of string cells, read by Gson; null when the key is missing.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The master item search: MasterItem [[DepartmentName, CategoryName, SubCategoryName, SizeName, ColorName, SeasonName, StyleName, BrandName, VendorName, VendorCode]].
 */
public class MasterItemSearchResponse extends RcResponse {
    /**
     * With the column order above, cell 0 is the department name and cell 9 the vendor code.
     */
    @SerializedName("MasterItem")
    private List<List<String>> masterItem;

    public List<List<String>> getMasterItem() {
        return masterItem;
    }

    public void setMasterItem(List<List<String>> masterItem) {
        this.masterItem = masterItem;
    }
}
