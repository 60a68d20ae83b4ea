/*
 * Carries an employee's account record, meaning identity, login name, role number, PIN setting and
 * stored credential strings, between the server's JSON and the local Room table, with each column
 * named the same as its JSON key.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the employee table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "employee")
public class EmployeeEntity implements Serializable {
    /**
     * The key comes from the data and is never generated locally; it is a long, unlike the int
     * keys of most of the other tables.
     */
    @PrimaryKey
    @ColumnInfo(name = "EmployeeID")
    @SerializedName("EmployeeID")
    private long employeeID;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "Email")
    @SerializedName("Email")
    private String email;
    /**
     * Kept as raw text; this class never parses it as a date.
     */
    @ColumnInfo(name = "LeavingDate")
    @SerializedName("LeavingDate")
    private String leavingDate;
    @ColumnInfo(name = "Username")
    @SerializedName("Username")
    private String username;
    /**
     * Separate from employeeID; both are stored, and nothing here keeps them in step.
     */
    @ColumnInfo(name = "UserId")
    @SerializedName("UserId")
    private long userId;
    /**
     * Stored exactly as received; this class neither encrypts, decrypts nor checks it.
     */
    @ColumnInfo(name = "EncryptedPassword")
    @SerializedName("EncryptedPassword")
    private String encryptedPassword;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    /**
     * Held as a bare int, with no named constants for its values in this class.
     */
    @ColumnInfo(name = "UserRoll")
    @SerializedName("UserRoll")
    private int userRoll;
    /**
     * The column is EnablePin while the field is pinEnabled; Room and Gson go by the annotations,
     * and Room reaches the field through isPinEnabled and setPinEnabled.
     */
    @ColumnInfo(name = "EnablePin")
    @SerializedName("EnablePin")
    private boolean pinEnabled;
    /**
     * Like the password, this is stored as given, and the flag above and this value are never
     * checked against each other.
     */
    @ColumnInfo(name = "EncryptedPin")
    @SerializedName("EncryptedPin")
    private String encryptedPin;

    public long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLeavingDate() {
        return leavingDate;
    }

    public void setLeavingDate(String leavingDate) {
        this.leavingDate = leavingDate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserRoll() {
        return userRoll;
    }

    public void setUserRoll(int userRoll) {
        this.userRoll = userRoll;
    }

    public boolean isPinEnabled() {
        return pinEnabled;
    }

    public void setPinEnabled(boolean pinEnabled) {
        this.pinEnabled = pinEnabled;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }
}
