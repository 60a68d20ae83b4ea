/*
 * Holds the employee sign-in body, which Gson sends under the keys "UserName", "Password" and
 * "EmpPin".
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An employee's sign-in: user name and password, or the PIN.
 */
public class EmpLoginRequest implements Serializable {
    @SerializedName("UserName")
    private String username;
    @SerializedName("Password")
    private String password;
    /**
     * Gson leaves null fields out by default, so a PIN-only request carries just "EmpPin", and a
     * name-and-password request leaves "EmpPin" out.
     */
    @SerializedName("EmpPin")
    private String empPin;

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

    public String getEmpPin() {
        return empPin;
    }

    public void setEmpPin(String empPin) {
        this.empPin = empPin;
    }
}
