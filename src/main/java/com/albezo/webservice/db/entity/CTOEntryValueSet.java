/*
 * Holds a value set as Gson parses it from an entry's ValueID object: its ID, its name and its
 * list of label and value pairs. With no @Entity of its own, it exists in the database only as
 * columns of the row that embeds it.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Value set of a customization entry, stored in its ValueID, Name and ValuesString columns.
 */
public class CTOEntryValueSet implements Serializable {
    /**
     * The JSON key is ID but the column is ValueID; a plain id column would share its name, under
     * SQLite's case-insensitive naming, with the parent's ID column.
     */
    @SerializedName("ID")
    @ColumnInfo(name = "ValueID")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Values")
    private List<CTOEntryValueSetDetails> valueSetDetailsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CTOEntryValueSetDetails> getValueSetDetailsList() {
        return valueSetDetailsList;
    }

    public void setValueSetDetailsList(List<CTOEntryValueSetDetails> valueSetDetailsList) {
        this.valueSetDetailsList = valueSetDetailsList;
    }
}
