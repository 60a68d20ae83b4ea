/*
 * Carries one label and value pair of a customization entry to the server in order JSON.
 */
package com.albezo.webservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One label and value of a customization entry as an order line sends it.
 */
public class EntryValueSets implements Serializable {
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("entryValue")
    private String entryValue;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntryValue() {
        return entryValue;
    }

    public void setEntryValue(String entryValue) {
        this.entryValue = entryValue;
    }
}
