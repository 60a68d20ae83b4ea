/*
 * Gson bean for one recipient entry in CustomerEmailData's to list, pairing an address with a
 * display name.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A recipient of the e-mailed receipt.
 */
public class EmailTo implements Serializable {
    /**
     * Neither value is checked here; a null field is dropped from the JSON by Gson's default.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
