/*
 * Holds the signed-in employee's identity, role and credentials as one object that Gson writes to
 * and reads from JSON under the capitalised keys below. Each field has a plain getter and setter
 * with no checks, so the object holds whatever was last set or read.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The signed-in employee as the app keeps it (JSON in preferences): IDs, name, role and credentials for re-authentication.
 */
public class LoggedInEmp implements Serializable {
    /**
     * Employee id and user id are separate numbers; both are primitive int, so a missing key reads
     * as 0.
     */
    @SerializedName("EmpId")
    private int empId;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("EmpName")
    private String empName;
    /**
     * Username, password, encrypted password and PIN are kept exactly as set; nothing in this
     * class changes or checks them.
     */
    @SerializedName("Username")
    private String username;
    @SerializedName("Password")
    private String password;
    @SerializedName("EncryptedPassword")
    private String encryptedPassword;
    /**
     * The PIN is a String, so leading zeros, as in 0042, survive.
     */
    @SerializedName("EmpPin")
    private String empPin;
    /**
     * RoleId and RoleType are set independently; nothing here checks that they agree.
     */
    @SerializedName("RoleId")
    private int roleId;
    @SerializedName("RoleType")
    private String roleType;

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEncryptedPassword() {
        return encryptedPassword;
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.encryptedPassword = encryptedPassword;
    }

    public String getEmpPin() {
        return empPin;
    }

    public void setEmpPin(String empPin) {
        this.empPin = empPin;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
