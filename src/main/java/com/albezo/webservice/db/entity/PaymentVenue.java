/*
 * Wraps the venue ID that Gson reads from the key id; the boxed Long stays null when that key is
 * missing.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Venue a payment setup applies to.
 */
public class PaymentVenue implements Serializable {
    @SerializedName("id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
