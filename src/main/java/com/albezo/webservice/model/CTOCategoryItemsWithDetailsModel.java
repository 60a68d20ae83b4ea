/*
 * Groups one category item, its id and the entries chosen under it, so a cart line can carry them
 * together through Gson or Java serialization.
 */
package com.albezo.webservice.model;

import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A customization category item chosen for a cart line, with the entries chosen under it.
 */
public class CTOCategoryItemsWithDetailsModel implements Serializable {
    /**
     * The id is kept separately from categoryItemsEntity, and nothing here keeps the two in step.
     */
    @SerializedName("categoryItemId")
    private int categoryItemId;
    @SerializedName("categoryItemsEntity")
    private CTOCategoryItemsEntity categoryItemsEntity;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * here too.
     */
    @SerializedName("entityList")
    private List<CTOCategoryItemsEntryEntity> entityList;

    public int getCategoryItemId() {
        return categoryItemId;
    }

    public void setCategoryItemId(int categoryItemId) {
        this.categoryItemId = categoryItemId;
    }

    public CTOCategoryItemsEntity getCategoryItemsEntity() {
        return categoryItemsEntity;
    }

    public void setCategoryItemsEntity(CTOCategoryItemsEntity categoryItemsEntity) {
        this.categoryItemsEntity = categoryItemsEntity;
    }

    public List<CTOCategoryItemsEntryEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<CTOCategoryItemsEntryEntity> entityList) {
        this.entityList = entityList;
    }
}
