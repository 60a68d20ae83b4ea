/*
 * Holds an item's classification and supplier by name rather than by ID: department, category and
 * sub-category, size, color, season, style, brand, and vendor name and code. It extends
 * RcResponse, so it also carries whatever that base class holds. Unlike the sibling models, its
 * fields carry no @SerializedName, so any JSON binding goes by the field names as written unless a
 * naming policy changes them.
 */
package com.albezo.webservice.model.object;

import com.albezo.webservice.model.response.RcResponse;

/**
 * An item's attributes by name, as the master item search gives them and the attribute call takes them.
 */
public class MasterItem extends RcResponse {
    /**
     * Every attribute is a plain string that stays null until set; nothing checks that a name
     * exists or that category and sub-category fit together.
     */
    private String departmentName;
    private String categoryName;
    private String subCategoryName;
    private String sizeName;
    private String colorName;
    private String seasonName;
    private String styleName;
    private String brandName;
    /**
     * The vendor has both a name and a code, set and read independently, so the two can disagree.
     */
    private String vendorName;
    private String vendorCode;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }
}
