/*
 * Holds the register's sync result once its string tables have been turned into entity lists: one
 * list per reference table, the fee details, the last transaction numbers and customer id, and the
 * fetch time. No field carries @SerializedName, so if Gson writes this object the JSON keys are
 * the Java field names. Every setter keeps the reference it is given and every getter hands that
 * same reference back, so the lists are shared with whoever built them, not copied. The
 * AccessRights, AccessRightsUser and Gift sections of DataSyncApiResponse have no field here.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.ItemTypeEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.QuickPickItemEntity;
import com.albezo.webservice.db.entity.QuickPickLabelEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.object.LastTxnNumber;
import java.util.List;

/**
 * The register's data sync, parsed: the lists that RcDataSyncParser also stored, the last transaction numbers and customer id, and the fetch time.
 */
public class DataSyncResponse extends RcResponse {
    /**
     * Primitive long, so it reads 0 until setFetchTime is called.
     */
    private long fetchTime;
    /**
     * Each entity list starts null and stays so until its setter runs, so a reader must tell a
     * missing table (null) from an empty one.
     */
    private List<StoreEntity> storeList;
    /**
     * Addresses are a separate list from storeList; nothing in this class pairs an address with
     * its store.
     */
    private List<StoreAddressEntity> storeAddressList;
    private List<EmployeeEntity> employeeList;
    private List<ItemTypeEntity> itemTypeList;
    private List<VendorEntity> vendorList;
    private List<DepartmentEntity> departmentList;
    /**
     * Categories and subcategories are two flat lists; nothing in this class links a subcategory
     * to its category.
     */
    private List<CategoryEntity> categoryList;
    private List<SubCategoryEntity> subCategoryList;
    private List<BrandEntity> brandList;
    private List<SizeEntity> sizeList;
    private List<ColorEntity> colorList;
    private List<SeasonEntity> seasonList;
    private List<StyleEntity> styleList;
    private List<TaxTypeEntity> taxTypeList;
    /**
     * Override tax types are kept apart from taxTypeList; the two are never merged here.
     */
    private List<OverrideTaxTypeEntity> overrideTaxTypeList;
    private List<DiscountEntity> discountList;
    /**
     * Quick pick labels and quick pick items are two flat lists; nothing in this class links an
     * item to its label.
     */
    private List<QuickPickLabelEntity> quickPickLabelList;
    private List<QuickPickItemEntity> quickPickItemList;
    /**
     * Fee details are the only list of a model object rather than a database entity.
     */
    private List<FeeDetailsItem> feeDetailsItemList;
    /**
     * A single object, not a list: all the last transaction numbers are held in one LastTxnNumber.
     */
    private LastTxnNumber lastTxnNumbers;
    /**
     * Held as a String, so the id keeps whatever formatting it was set with; null until set.
     */
    private String lastCustomerId;

    public long getFetchTime() {
        return fetchTime;
    }

    /**
     * Takes the time as given; nothing here checks or converts it.
     */
    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public List<StoreEntity> getStoreList() {
        return storeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getStoreList.
     */
    public void setStoreList(List<StoreEntity> storeList) {
        this.storeList = storeList;
    }

    public List<StoreAddressEntity> getStoreAddressList() {
        return storeAddressList;
    }

    public void setStoreAddressList(List<StoreAddressEntity> storeAddressList) {
        this.storeAddressList = storeAddressList;
    }

    public List<EmployeeEntity> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<EmployeeEntity> employeeList) {
        this.employeeList = employeeList;
    }

    public List<ItemTypeEntity> getItemTypeList() {
        return itemTypeList;
    }

    public void setItemTypeList(List<ItemTypeEntity> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    public List<VendorEntity> getVendorList() {
        return vendorList;
    }

    public void setVendorList(List<VendorEntity> vendorList) {
        this.vendorList = vendorList;
    }

    public List<DepartmentEntity> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentEntity> departmentList) {
        this.departmentList = departmentList;
    }

    public List<CategoryEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public List<SubCategoryEntity> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryEntity> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public List<BrandEntity> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandEntity> brandList) {
        this.brandList = brandList;
    }

    public List<SizeEntity> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SizeEntity> sizeList) {
        this.sizeList = sizeList;
    }

    public List<ColorEntity> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorEntity> colorList) {
        this.colorList = colorList;
    }

    public List<SeasonEntity> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<SeasonEntity> seasonList) {
        this.seasonList = seasonList;
    }

    public List<StyleEntity> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StyleEntity> styleList) {
        this.styleList = styleList;
    }

    public List<TaxTypeEntity> getTaxTypeList() {
        return taxTypeList;
    }

    public void setTaxTypeList(List<TaxTypeEntity> taxTypeList) {
        this.taxTypeList = taxTypeList;
    }

    public List<OverrideTaxTypeEntity> getOverrideTaxTypeList() {
        return overrideTaxTypeList;
    }

    public void setOverrideTaxTypeList(List<OverrideTaxTypeEntity> overrideTaxTypeList) {
        this.overrideTaxTypeList = overrideTaxTypeList;
    }

    public List<DiscountEntity> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<DiscountEntity> discountList) {
        this.discountList = discountList;
    }

    public List<QuickPickLabelEntity> getQuickPickLabelList() {
        return quickPickLabelList;
    }

    public void setQuickPickLabelList(List<QuickPickLabelEntity> quickPickLabelList) {
        this.quickPickLabelList = quickPickLabelList;
    }

    public List<QuickPickItemEntity> getQuickPickItemList() {
        return quickPickItemList;
    }

    public void setQuickPickItemList(List<QuickPickItemEntity> quickPickItemList) {
        this.quickPickItemList = quickPickItemList;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this response.
     */
    public List<FeeDetailsItem> getFeeDetailsItemList() {
        return feeDetailsItemList;
    }

    public void setFeeDetailsItemList(List<FeeDetailsItem> feeDetailsItemList) {
        this.feeDetailsItemList = feeDetailsItemList;
    }

    /**
     * Null until setLastTxnNumbers runs.
     */
    public LastTxnNumber getLastTxnNumbers() {
        return lastTxnNumbers;
    }

    public void setLastTxnNumbers(LastTxnNumber lastTxnNumbers) {
        this.lastTxnNumbers = lastTxnNumbers;
    }

    /**
     * Returns exactly what was set, null included; no default id is supplied.
     */
    public String getLastCustomerId() {
        return lastCustomerId;
    }

    public void setLastCustomerId(String lastCustomerId) {
        this.lastCustomerId = lastCustomerId;
    }
}
