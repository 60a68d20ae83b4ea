/*
 * Ties one customization entry of an order line to the value sets chosen for it, with both bound
 * to JSON keys and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.albezo.webservice.model.EntryValueSets;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A customization category of an order line: its entry and the values chosen.
 */
public class OrderCategory implements Serializable {
    @Expose
    @SerializedName("entry")
    private OrderEntry entry;
    /**
     * The list holds EntryValueSets from the parent model package; it is null until set or parsed,
     * and the getter returns the stored list itself, so changes made through it show in this
     * category.
     */
    @Expose
    @SerializedName("orderCategoryEntryList")
    private List<EntryValueSets> orderCategoryEntryList;

    public OrderEntry getEntry() {
        return entry;
    }

    public void setEntry(OrderEntry entry) {
        this.entry = entry;
    }

    public List<EntryValueSets> getOrderCategoryEntryList() {
        return orderCategoryEntryList;
    }

    public void setOrderCategoryEntryList(List<EntryValueSets> orderCategoryEntryList) {
        this.orderCategoryEntryList = orderCategoryEntryList;
    }
}
