/*
 * Pairs one CTO category items entity with two entry lists, the full set and the chosen subset,
 * plus a selection string and a total. No method here derives the total or the selection, so the
 * code that fills this object must keep them consistent.
 */
package com.albezo.webservice.db.relation;

import com.albezo.webservice.db.entity.CTOCategoryItemsEntity;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;

import java.util.List;

public class CTOCategoryItemsWithDetails {

    public CTOCategoryItemsEntity ctoCategoryItems;

    public List<CTOCategoryItemsEntryEntity> ctoCategoryItemsDetailsLIst;

    /**
     * Stored apart from ctoCategoryItemsDetailsLIst, and nothing here checks that its entries also
     * appear in the full list.
     */
    public List<CTOCategoryItemsEntryEntity> selectedCtoCategoryItemsDetailsLIst;

    /**
     * Package-private, unlike the public fields, so code outside this package reaches it only
     * through the getter and setter.
     */
    String selectedValues;

    /**
     * A primitive double, so it reads 0.0 rather than null until set.
     */
    public double updatedTotalAmount;

    public List<CTOCategoryItemsEntryEntity> getSelectedCtoCategoryItemsDetailsLIst() {
        return selectedCtoCategoryItemsDetailsLIst;
    }

    public void setSelectedCtoCategoryItemsDetailsLIst(List<CTOCategoryItemsEntryEntity> selectedCtoCategoryItemsDetailsLIst) {
        this.selectedCtoCategoryItemsDetailsLIst = selectedCtoCategoryItemsDetailsLIst;
    }

    public String getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(String selectedValues) {
        this.selectedValues = selectedValues;
    }

    public double getUpdatedTotalAmount() {
        return updatedTotalAmount;
    }

    public void setUpdatedTotalAmount(double updatedTotalAmount) {
        this.updatedTotalAmount = updatedTotalAmount;
    }

    public CTOCategoryItemsEntity getCtoCategoryItems() {
        return ctoCategoryItems;
    }

    public void setCtoCategoryItems(CTOCategoryItemsEntity ctoCategoryItems) {
        this.ctoCategoryItems = ctoCategoryItems;
    }

    public List<CTOCategoryItemsEntryEntity> getCtoCategoryItemsDetailsLIst() {
        return ctoCategoryItemsDetailsLIst;
    }

    public void setCtoCategoryItemsDetailsLIst(List<CTOCategoryItemsEntryEntity> ctoCategoryItemsDetailsLIst) {
        this.ctoCategoryItemsDetailsLIst = ctoCategoryItemsDetailsLIst;
    }
}
