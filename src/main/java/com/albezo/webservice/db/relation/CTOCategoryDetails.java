/*
 * Bundles one CTO category entity with its item groups, each a CTOCategoryItemsWithDetails, and a
 * list of item customization map rows. The class only carries data: the fields are public and also
 * have getters and setters, and both paths read and write the same references.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.CTOCategoryEntity;
import com.albezo.webservice.db.entity.ItemCustomizationMapEntity;

import java.util.List;

public class CTOCategoryDetails {

    public CTOCategoryEntity ctoCategory;

    /**
     * Each element carries its own entry lists, so this field is the second level of a two-level
     * tree under ctoCategory.
     */
    public List<CTOCategoryItemsWithDetails> ctoCategoryItemsWithDetailsList;

    public List<ItemCustomizationMapEntity> itemCustomizationMapList;


    public CTOCategoryEntity getCtoCategory() {
        return ctoCategory;
    }

    public void setCtoCategory(CTOCategoryEntity ctoCategory) {
        this.ctoCategory = ctoCategory;
    }

    public List<CTOCategoryItemsWithDetails> getCtoCategoryItemsWithDetailsList() {
        return ctoCategoryItemsWithDetailsList;
    }

    public void setCtoCategoryItemsWithDetailsList(List<CTOCategoryItemsWithDetails> ctoCategoryItemsWithDetailsList) {
        this.ctoCategoryItemsWithDetailsList = ctoCategoryItemsWithDetailsList;
    }

    public List<ItemCustomizationMapEntity> getItemCustomizationMapList() {
        return itemCustomizationMapList;
    }

    public void setItemCustomizationMapList(List<ItemCustomizationMapEntity> itemCustomizationMapList) {
        this.itemCustomizationMapList = itemCustomizationMapList;
    }
}
