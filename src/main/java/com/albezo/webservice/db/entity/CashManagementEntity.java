/*
 * Describes one CashManagement row, a cash movement with its employee, register, amount, date and
 * type, and is Serializable so that a whole row can travel as one object.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "CashManagement")
public class CashManagementEntity implements Serializable {
    /**
     * With autoGenerate on a primitive long, Room treats 0 as "no id yet". An entity inserted with
     * id 0 gets the next rowid from SQLite, while any other value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    @ColumnInfo(name = "EmployeeID")
    private int employeeId;
    @ColumnInfo(name = "RegisterID")
    private long registerId;
    /**
     * Held as a double, so an amount such as 0.1 is stored only approximately.
     */
    @ColumnInfo(name = "CashTransAmount")
    private double cashTransAmount;
    @ColumnInfo(name = "Date")
    private long date;
    @ColumnInfo(name = "CashManagementType")
    private String cashManagementType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public long getRegisterId() {
        return registerId;
    }

    public void setRegisterId(long registerId) {
        this.registerId = registerId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCashManagementType() {
        return cashManagementType;
    }

    public void setCashManagementType(String cashManagementType) {
        this.cashManagementType = cashManagementType;
    }

    public double getCashTransAmount() {
        return cashTransAmount;
    }

    public void setCashTransAmount(double cashTransAmount) {
        this.cashTransAmount = cashTransAmount;
    }
}
