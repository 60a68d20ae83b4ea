/*
 * Carries the register sign-up body: company code, numeric register ID, user name, password and a
 * DataSync2 flag. Gson writes them under PascalCase keys set by @SerializedName, so renaming a
 * Java field leaves the JSON unchanged.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A register's registration: the company code, the register's ID and the signing-in user; kept in ApiPreferences after it succeeds.
 */
public class AccountRegisterRequest implements Serializable {
    @SerializedName("CompanyCode")
    private String companyCode;
    /**
     * A long, so register IDs beyond the int range fit; an unset ID is sent as 0.
     */
    @SerializedName("RegisterID")
    private long registerId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("Password")
    private String password;
    /**
     * A primitive, so Gson always writes it, as false unless it is set.
     */
    @SerializedName("DataSync2")
    private boolean dataSync2;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public long getRegisterId() {
        return registerId;
    }

    public void setRegisterId(long registerId) {
        this.registerId = registerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isDataSync2() {
        return dataSync2;
    }

    public void setDataSync2(boolean dataSync2) {
        this.dataSync2 = dataSync2;
    }
}
