/*
 * Wraps a pay mode ID so that Gson writes it as {"id":n}.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The pay mode of an invoice payment, sent by its ID.
 */
public class PayMode implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * A no-argument constructor, which Gson uses to create the object when reading JSON.
     */
    public PayMode() {
    }

    public PayMode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
