/*
 * Holds one Label and Value pair of a value set, both kept as text exactly as the JSON gives them,
 * with no parsing or checks.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One label and value of an entry's value set, kept as JSON in ValuesString.
 */
public class CTOEntryValueSetDetails implements Serializable {
    @SerializedName("Label")
    private String label;
    @SerializedName("Value")
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
