/*
 * Holds the raw data-sync answer as Gson reads it: each section key maps to a list of rows, and
 * each row is a list of strings whose meaning comes only from its position. Nothing here checks
 * row length or converts values. FeeDetails is already typed as FeeDetailsItem objects, and Gift
 * is a list of Object rows. Setters and getters pass the lists through without copying.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The register's data sync (and its updates) as the server sends it: one table of string rows a section, read by RcDataSyncParser by column position; the fee details as objects.
 */
public class DataSyncApiResponse extends RcResponse {
    /**
     * Primitive long, so a missing FetchTime key reads as 0.
     */
    @SerializedName("FetchTime")
    private long fetchTime;
    /**
     * A section is null when its key is missing and empty when the key holds []. In a row such as
     * ["1","A"], column 0 is "1" and column 1 is "A". Every cell is a String, so a number arrives
     * as text such as "12.50" and must be parsed by whoever reads the row.
     */
    @SerializedName("Store")
    private List<List<String>> store;
    @SerializedName("StoreAddress")
    private List<List<String>> storeAddress;
    @SerializedName("Employee")
    private List<List<String>> employee;
    /**
     * Mapped from the JSON key Type; the field name type has nothing to do with a Java type.
     */
    @SerializedName("Type")
    private List<List<String>> type;
    @SerializedName("Vendor")
    private List<List<String>> vendor;
    @SerializedName("Department")
    private List<List<String>> department;
    @SerializedName("Category")
    private List<List<String>> category;
    @SerializedName("SubCategory")
    private List<List<String>> subCategory;
    @SerializedName("Brand")
    private List<List<String>> brand;
    @SerializedName("Size")
    private List<List<String>> size;
    @SerializedName("Color")
    private List<List<String>> color;
    @SerializedName("Season")
    private List<List<String>> season;
    @SerializedName("Style")
    private List<List<String>> style;
    @SerializedName("TaxType")
    private List<List<String>> taxType;
    @SerializedName("OverrideTaxType")
    private List<List<String>> overrideTaxType;
    /**
     * Discount rows are strings too, so any amount in them needs parsing before arithmetic.
     */
    @SerializedName("Discount")
    private List<List<String>> discount;
    @SerializedName("QuickPickDefault")
    private List<List<String>> quickPickDefault;
    @SerializedName("QuickPickItemList")
    private List<List<String>> quickPickItemList;
    /**
     * The last transaction numbers arrive as a table of string rows, not as a single object.
     */
    @SerializedName("LastTransactionNumber")
    private List<List<String>> lastTransactionNumber;
    /**
     * The last customer number also arrives as a table of string rows, like the other sections.
     */
    @SerializedName("LastCustomerNumber")
    private List<List<String>> lastCustomerNumber;
    /**
     * Access rights come in two tables, AccessRights and AccessRightsUser, each with its own rows;
     * DataSyncResponse has no field for either.
     */
    @SerializedName("AccessRights")
    private List<List<String>> accessRights;
    @SerializedName("AccessRightsUser")
    private List<List<String>> accessRightsUser;
    /**
     * Unlike the string tables, this array holds JSON objects, which Gson builds into
     * FeeDetailsItem objects.
     */
    @SerializedName("FeeDetails")
    private List<FeeDetailsItem> feeDetails;
    /**
     * Rows of Object: Gson picks each cell's Java type from the JSON value, so a number becomes a
     * Double (5 reads as 5.0), text a String, true a Boolean, and null stays null.
     */
    @SerializedName("Gift")
    private List<List<Object>> gift;

    public long getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    /**
     * Returns the stored rows themselves, so edits by the caller change this response.
     */
    public List<List<String>> getStore() {
        return store;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setStore(List<List<String>> store) {
        this.store = store;
    }

    public List<List<String>> getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(List<List<String>> storeAddress) {
        this.storeAddress = storeAddress;
    }

    public List<List<String>> getEmployee() {
        return employee;
    }

    public void setEmployee(List<List<String>> employee) {
        this.employee = employee;
    }

    public List<List<String>> getType() {
        return type;
    }

    public void setType(List<List<String>> type) {
        this.type = type;
    }

    public List<List<String>> getVendor() {
        return vendor;
    }

    public void setVendor(List<List<String>> vendor) {
        this.vendor = vendor;
    }

    public List<List<String>> getDepartment() {
        return department;
    }

    public void setDepartment(List<List<String>> department) {
        this.department = department;
    }

    public List<List<String>> getCategory() {
        return category;
    }

    public void setCategory(List<List<String>> category) {
        this.category = category;
    }

    public List<List<String>> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(List<List<String>> subCategory) {
        this.subCategory = subCategory;
    }

    public List<List<String>> getBrand() {
        return brand;
    }

    public void setBrand(List<List<String>> brand) {
        this.brand = brand;
    }

    public List<List<String>> getSize() {
        return size;
    }

    public void setSize(List<List<String>> size) {
        this.size = size;
    }

    public List<List<String>> getColor() {
        return color;
    }

    public void setColor(List<List<String>> color) {
        this.color = color;
    }

    public List<List<String>> getSeason() {
        return season;
    }

    public void setSeason(List<List<String>> season) {
        this.season = season;
    }

    public List<List<String>> getStyle() {
        return style;
    }

    public void setStyle(List<List<String>> style) {
        this.style = style;
    }

    public List<List<String>> getTaxType() {
        return taxType;
    }

    public void setTaxType(List<List<String>> taxType) {
        this.taxType = taxType;
    }

    public List<List<String>> getOverrideTaxType() {
        return overrideTaxType;
    }

    public void setOverrideTaxType(List<List<String>> overrideTaxType) {
        this.overrideTaxType = overrideTaxType;
    }

    public List<List<String>> getDiscount() {
        return discount;
    }

    public void setDiscount(List<List<String>> discount) {
        this.discount = discount;
    }

    public List<List<String>> getQuickPickDefault() {
        return quickPickDefault;
    }

    public void setQuickPickDefault(List<List<String>> quickPickDefault) {
        this.quickPickDefault = quickPickDefault;
    }

    public List<List<String>> getQuickPickItemList() {
        return quickPickItemList;
    }

    public void setQuickPickItemList(List<List<String>> quickPickItemList) {
        this.quickPickItemList = quickPickItemList;
    }

    /**
     * Null when the key was absent, so check it before reading row 0.
     */
    public List<List<String>> getLastTransactionNumber() {
        return lastTransactionNumber;
    }

    public void setLastTransactionNumber(List<List<String>> lastTransactionNumber) {
        this.lastTransactionNumber = lastTransactionNumber;
    }

    public List<List<String>> getLastCustomerNumber() {
        return lastCustomerNumber;
    }

    public void setLastCustomerNumber(List<List<String>> lastCustomerNumber) {
        this.lastCustomerNumber = lastCustomerNumber;
    }

    public List<List<String>> getAccessRights() {
        return accessRights;
    }

    public void setAccessRights(List<List<String>> accessRights) {
        this.accessRights = accessRights;
    }

    public List<List<String>> getAccessRightsUser() {
        return accessRightsUser;
    }

    public void setAccessRightsUser(List<List<String>> accessRightsUser) {
        this.accessRightsUser = accessRightsUser;
    }

    public List<FeeDetailsItem> getFeeDetails() {
        return feeDetails;
    }

    public void setFeeDetails(List<FeeDetailsItem> feeDetails) {
        this.feeDetails = feeDetails;
    }

    /**
     * Cells must be checked with instanceof before casting, because their types vary with each
     * JSON value.
     */
    public List<List<Object>> getGift() {
        return gift;
    }

    public void setGift(List<List<Object>> gift) {
        this.gift = gift;
    }
}
