/*
 * Extends RcResponse with nine lists of attribute entities: vendors, departments, categories,
 * subcategories, brands, sizes, colors, seasons and styles. No field has @SerializedName, so under
 * Gson's default naming each list is read from the key equal to its field name, such as
 * "vendorList", and renaming a field breaks that match. A list whose key is missing stays null,
 * not empty.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;
import com.albezo.webservice.db.entity.VendorEntity;
import java.util.List;

/**
 * The item attributes that an attribute call created or found.
 */
public class AttributesResponse extends RcResponse {
    /**
     * Each list may be null on its own, so a response carrying only brands leaves the other eight
     * null; iterate only after a null check.
     */
    private List<VendorEntity> vendorList;
    private List<DepartmentEntity> departmentList;
    private List<CategoryEntity> categoryList;
    private List<SubCategoryEntity> subCategoryList;
    private List<BrandEntity> brandList;
    private List<SizeEntity> sizeList;
    private List<ColorEntity> colorList;
    private List<SeasonEntity> seasonList;
    /**
     * styleList is last, but field order does not affect how Gson parses the lists.
     */
    private List<StyleEntity> styleList;

    /**
     * Getters return the stored list itself, not a copy, so changes made through them alter this
     * response.
     */
    public List<VendorEntity> getVendorList() {
        return vendorList;
    }

    /**
     * Setters keep the caller's list object, so the caller and the response share it afterwards.
     */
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
}
