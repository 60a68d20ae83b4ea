/*
 * Stores free-form name/value pairs attached to a customer, one object serving both as a Room row
 * and as a Gson payload, since each column name equals its JSON key.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the CustomerExtended table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "CustomerExtended", primaryKeys = {"CustomerNumber", "InfoName"})
public class CustomerExtendedEntity implements Serializable {
    // Together with infoName this forms the composite key, so each customer holds at most one
    // value per info name; Room requires @NonNull on every field of a composite primary key.
    @NonNull
    @ColumnInfo(name = "CustomerNumber")
    @SerializedName("CustomerNumber")
    private String customerNumber;
    @NonNull
    @ColumnInfo(name = "InfoName")
    @SerializedName("InfoName")
    private String infoName;
    // The only column outside the key, and with no @NonNull it is nullable.
    @ColumnInfo(name = "InfoValue")
    @SerializedName("InfoValue")
    private String infoValue;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getInfoValue() {
        return infoValue;
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }
}
