/*
 * Stores one request string with its type and reference ID as a Room row, and reads or writes it
 * as JSON under the same key names, since each field's @ColumnInfo and @SerializedName strings
 * match.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the OfflineTransactionRequest table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "OfflineTransactionRequest")
public class OfflineTxnRequestEntity implements Serializable {
    @NonNull
    @ColumnInfo(name = "ReferenceID")
    @SerializedName("ReferenceID")
    private String referenceID;
    @NonNull
    @ColumnInfo(name = "Type")
    @SerializedName("Type")
    private String type;
    @ColumnInfo(name = "Request")
    @SerializedName("Request")
    private String request;

    public String getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }
}
