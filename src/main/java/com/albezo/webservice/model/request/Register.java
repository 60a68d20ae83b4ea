/*
 * Wraps a register ID so that Gson writes it as {"id":n}, like PayMode but with a long ID.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The register a payment is taken on, by its ID.
 */
public class Register implements Serializable {
    @Expose
    @SerializedName("id")
    private long id;

    /**
     * Gson uses this constructor to build the object when reading, and the ID then starts at 0.
     */
    public Register() {
    }

    public Register(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
