package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A modifier of an order line with its chosen options.
 */
public class OrderModifier implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("modifierID")
    private String modifierID;
    @SerializedName("orderModifierID")
    private Long orderModifierID;
    @SerializedName("orderItemID")
    private String orderItemID;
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
