/*
 * Describes one modifier applied to an order line: its name and ID, the order-level modifier ID,
 * the line it belongs to, and the options chosen, each bound to a JSON key and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A modifier of an order line with its chosen options.
 */
public class OrderModifier implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("modifierID")
    private String modifierID;
    /**
     * The order modifier ID is a Long, so it can be null when unset, while the modifier ID is
     * text.
     */
    @Expose
    @SerializedName("orderModifierID")
    private Long orderModifierID;
    /**
     * Here the owning line's orderItemID is a String, whereas OrderItem and OrderPromotion hold it
     * as Integer; matching them requires a conversion.
     */
    @Expose
    @SerializedName("orderItemID")
    private String orderItemID;
    @Expose
    @SerializedName("options")
    private List<OrderModifierOption> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModifierID() {
        return modifierID;
    }

    public void setModifierID(String modifierID) {
        this.modifierID = modifierID;
    }

    public Long getOrderModifierID() {
        return orderModifierID;
    }

    public void setOrderModifierID(Long orderModifierID) {
        this.orderModifierID = orderModifierID;
    }

    public String getOrderItemID() {
        return orderItemID;
    }

    public void setOrderItemID(String orderItemID) {
        this.orderItemID = orderItemID;
    }

    public List<OrderModifierOption> getOptions() {
        return options;
    }

    public void setOptions(List<OrderModifierOption> options) {
        this.options = options;
    }
}
