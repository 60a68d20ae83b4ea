/*
 * Wraps the register ID that Gson reads from the JSON key id; the boxed Long stays null when that
 * key is absent.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Register a payment setup applies to.
 */
public class PaymentRegister implements Serializable {
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
