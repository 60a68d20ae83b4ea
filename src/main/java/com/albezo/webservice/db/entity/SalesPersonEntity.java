/*
 * Carries one SalesPerson record between JSON and the SalesPerson table, with each field under the
 * same Gson key and Room column name. All numbers are primitives, so Room makes those columns NOT
 * NULL, and a missing JSON value leaves 0.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the SalesPerson table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "SalesPerson")
public class SalesPersonEntity implements Serializable {
    /**
     * A generated key: leave id at 0 before insert and SQLite assigns the next rowid. Any non-zero
     * id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private long id;
    /**
     * The field and its accessors use transNumber, but the column and JSON key are
     * TransactionNumber, so SQL and JSON must use TransactionNumber.
     */
    @ColumnInfo(name = "TransactionNumber")
    @SerializedName("TransactionNumber")
    private String transNumber;
    /**
     * A primitive long, so a JSON null or a missing key leaves 0, since Gson does not assign null
     * to primitives.
     */
    @ColumnInfo(name = "UserId")
    @SerializedName("UserId")
    private long userId;
    @ColumnInfo(name = "ServerName")
    @SerializedName("ServerName")
    private String serverName;
    /**
     * Money values are doubles and are stored as given. Nothing in this class adds tax, total,
     * percent amount or tip together, or derives one from another.
     */
    @ColumnInfo(name = "Tax")
    @SerializedName("Tax")
    private double tax;
    @ColumnInfo(name = "TotalAmount")
    @SerializedName("TotalAmount")
    private double totalAmount;
    @ColumnInfo(name = "Percent")
    @SerializedName("Percent")
    private double percent;
    @ColumnInfo(name = "PercentAmount")
    @SerializedName("PercentAmount")
    private double percentAmount;
    @ColumnInfo(name = "TipAmount")
    @SerializedName("TipAmount")
    private double tipAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTransNumber() {
        return transNumber;
    }

    public void setTransNumber(String transNumber) {
        this.transNumber = transNumber;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
    }

    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }
}
