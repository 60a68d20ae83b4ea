/*
 * Wraps one page of product entities with the total page count, read by Gson from the data and
 * totalPages keys.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.db.entity.ProductEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the catalog's items.
 */
public class ItemResponse implements Serializable {
    /**
     * Null, not empty, when the data key is missing.
     */
    @SerializedName("data")
    private List<ProductEntity> data;
    /**
     * Primitive int, so an absent totalPages reads as 0.
     */
    @SerializedName("totalPages")
    private int totalPages;

    public List<ProductEntity> getData() {
        return data;
    }

    public void setData(List<ProductEntity> data) {
        this.data = data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
