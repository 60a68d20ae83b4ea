/*
 * Collects one new product's values for sending. Department, category, tax, discount, supplier,
 * style, size, color, brand and season are given by name, not by the numeric IDs that Product
 * exposes. No field has a Gson annotation, so a reflection-based JSON mapper such as Gson keys
 * each value by its Java field name, and renaming a field renames the key. Setters store values as
 * given, without checks.
 */
package com.albezo.webservice.model.request;

import java.io.Serializable;

/**
 * A product to add, in the columns of the legacy product call.
 */
public class AddProductRequest implements Serializable {
    /**
     * itemID and upc are separate strings, and nothing here derives one from the other or checks
     * either for uniqueness.
     */
    private String itemID;
    private String upc;
    private String name;
    private String unitOfMeasure;
    /**
     * Prices are doubles with no rounding here, so setting 0.1 + 0.2 keeps the binary result
     * 0.30000000000000004.
     */
    private double costPrice;
    private double sellingPrice;
    /**
     * These names stand where Product offers getDepartmentID and the other int ID getters; Gson
     * leaves null names out of its output by default.
     */
    private String departmentName;
    private String categoryName;
    private String subCategoryName;
    private String taxName;
    private String discountName;
    /**
     * A primitive, so an unset item type goes out as 0, the same as a real 0.
     */
    private int itemTypeId;
    /**
     * A double, so stock may be fractional.
     */
    private double quantityOnHand;
    private String status;
    /**
     * supplierName is the only supplier value here; there is no vendor code field like
     * Product.getVendorCode.
     */
    private String supplierName;
    private String styleName;
    private String sizeName;
    private String colorName;
    private String brandName;
    private String seasonName;
    /**
     * A boolean here, while Product.getTaxInc and RcSaleItem.taxInclusive are ints, so copying
     * between them needs an explicit conversion between the two types.
     */
    private boolean taxInc;
    private String image;
    /**
     * An int with no range check, 0 when unset.
     */
    private int serializationLevel;
    /**
     * Stored as given, with no length limit here.
     */
    private String extItemDesc;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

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

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public double getQuantityOnHand() {
        return quantityOnHand;
    }

    public void setQuantityOnHand(double quantityOnHand) {
        this.quantityOnHand = quantityOnHand;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public boolean isTaxInc() {
        return taxInc;
    }

    public void setTaxInc(boolean taxInc) {
        this.taxInc = taxInc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSerializationLevel() {
        return serializationLevel;
    }

    public void setSerializationLevel(int serializationLevel) {
        this.serializationLevel = serializationLevel;
    }

    public String getExtItemDesc() {
        return extItemDesc;
    }

    public void setExtItemDesc(String extItemDesc) {
        this.extItemDesc = extItemDesc;
    }
}
