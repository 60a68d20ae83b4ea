/*
 * Records one promotion applied to an order line: its amount, the promotion ID, its type and the
 * line's orderItemID, each bound to a JSON key and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A discount or coupon on an order line (type "discount" or "coupon").
 */
public class OrderPromotion implements Serializable {
    /**
     * Amount and promotionID are primitives and read 0 when absent, while orderItemID is an
     * Integer that stays null; the type is free text, and nothing here checks it against
     * "discount" or "coupon".
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("orderItemID")
    private Integer orderItemID;
    @Expose
    @SerializedName("promotionID")
    private int promotionID;
    @Expose
    @SerializedName("type")
    private String type;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Integer getOrderItemID() {
        return orderItemID;
    }

    public void setOrderItemID(Integer orderItemID) {
        this.orderItemID = orderItemID;
    }

    public int getPromotionID() {
        return promotionID;
    }

    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
