/*
 * Holds a single key naming one payment option for a member, read by Gson from the key field; null
 * when the JSON omits it.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A payment option a SkiData member may use.
 */
public class MemberAvailableOption implements Serializable {
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
