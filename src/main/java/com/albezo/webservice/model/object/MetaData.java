/*
 * Wraps a list of free-text tags, bound to the JSON key "tags" and marked @Expose so that a Gson
 * set to require that annotation still reads and writes it.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Free tags attached to an order or an order line.
 */
public class MetaData implements Serializable {
    @Expose
    @SerializedName("tags")
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
