/*
 * Describes one option picked under a modifier: the option's ID and name, the modifier's name, and
 * a price amount, each bound to a JSON key and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A chosen option of an order line's modifier.
 */
public class OrderModifierOption implements Serializable {
    @Expose
    @SerializedName("modifierName")
    private String modifierName;
    /**
     * The amount is text, unlike the double amounts on OrderItem, OrderPromotion and OrderTax, so
     * summing options means parsing each value first; a null or empty amount has no number defined
     * here.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("optionID")
    private String optionID;
    @Expose
    @SerializedName("name")
    private String name;

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOptionID() {
        return optionID;
    }

    public void setOptionID(String optionID) {
        this.optionID = optionID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
