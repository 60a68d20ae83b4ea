/*
 * Wraps a list of order objects with a server message, read by Gson from data and message; unlike
 * the paged answers, it carries no page count.
 */
package com.albezo.webservice.model.response;

import com.albezo.webservice.model.object.OrderObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A page of the orders.
 */
public class OrdersResponse implements Serializable {
    /**
     * Null, not empty, when the data key is missing.
     */
    @SerializedName("data")
    private List<OrderObject> data;
    @SerializedName("message")
    private String message;

    public List<OrderObject> getData() {
        return data;
    }

    public void setData(List<OrderObject> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
