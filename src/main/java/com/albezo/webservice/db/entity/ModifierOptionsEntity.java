/*
 * One selectable option of a modifier, with two roles: Gson maps its annotated fields to and from
 * JSON, and the static string constants name a table and its columns. The constructor sets
 * quantity and pricing defaults, and these survive parsing for any key the JSON omits, because
 * Gson calls a no-argument constructor before it fills fields. clone gives a shallow
 * field-by-field copy whose fields can then be changed apart from the original.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import timber.log.Timber;

public class ModifierOptionsEntity implements Serializable, Cloneable {

    /**
     * These are static, so Gson's default exclusion of static members keeps them out of JSON.
     */
    public static final String TABLE = "modifier_options";
    public static final String OPTION_ID = "OptionID";
    public static final String MODIFIER_ID = "ModifierID";
    public static final String COMMENTS = "Comments";
    public static final String IS_DEFAULT = "IsDefault";
    public static final String MIN_QUANTITY = "MinQuantity";
    public static final String MAX_QUANTITY = "MaxQuantity";
    public static final String QUANTITY = "Quantity";
    public static final String DIFFER_ARITH_TYPE = "DifferArithType";
    public static final String DIFFER_PRICE_TYPE = "DifferPriceType";
    public static final String DIFFERENTIAL_PRICE = "DifferPrice";
    public static final String OPTION_NAME = "OptionName";
    public static final String LINKED_ITEM_ID = "LinkedItemID";

    @SerializedName("modifierID")
    private long modifierID;

    @SerializedName("modifierOptionID")
    @Expose
    private long optionID;

    @SerializedName("name")
    @Expose
    private String optionName;

    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    @SerializedName("comments")
    @Expose
    private String Comments;

    @SerializedName("differential")
    @Expose
    private double differPrice;

    @SerializedName("linkedItemID")
    @Expose(serialize = false)
    private String linkedItemID;

    @SerializedName("maxQuantity")
    @Expose
    private int maxQuantity;

    @SerializedName("minQuantity")
    @Expose
    private int minQuantity;

    @SerializedName("differentialType")
    @Expose
    private String differPriceType;

    /**
     * The JSON key "defaultQuantity" fills quantity; it is a double, so fractional quantities are
     * kept.
     */
    @SerializedName("defaultQuantity")
    @Expose
    private double quantity;

    private long orderOptionID;
    private String differArithType;

    /**
     * Example: parsing {"modifierOptionID":5,"name":"Extra"} yields min and max quantity 1,
     * quantity 1.0, differArithType "ADD" and differPriceType "AMOUNT", while differPrice stays
     * 0.0.
     */
    public ModifierOptionsEntity() {
        minQuantity = 1;
        maxQuantity = 1;
        quantity = 1;
        differArithType = "ADD";
        differPriceType = "AMOUNT";
    }

    /**
     * Object.clone copies each field, so the copy shares the same String objects, which is
     * harmless because Strings cannot change. The class implements Cloneable, so super.clone does
     * not throw here; the catch logs through Timber and returns null only as a fallback.
     */
    @Override
    public ModifierOptionsEntity clone() {
        try {
            return (ModifierOptionsEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e(e, "Error " + e.getMessage());
            return null;
        }
    }

    public long getOptionID() {
        return optionID;
    }

    public void setOptionID(long optionID) {
        this.optionID = optionID;
    }

    public long getModifierID() {
        return modifierID;
    }

    public void setModifierID(long modifierID) {
        this.modifierID = modifierID;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getLinkedItemID() {
        return linkedItemID;
    }

    public void setLinkedItemID(String linkedItemID) {
        this.linkedItemID = linkedItemID;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getDifferArithType() {
        return differArithType;
    }

    public void setDifferArithType(String differArithType) {
        this.differArithType = differArithType;
    }

    public String getDifferPriceType() {
        return differPriceType;
    }

    public void setDifferPriceType(String differPriceType) {
        this.differPriceType = differPriceType;
    }

    public double getDifferPrice() {
        return differPrice;
    }

    public void setDifferPrice(double differPrice) {
        this.differPrice = differPrice;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public long getOrderOptionID() {
        return orderOptionID;
    }

    public void setOrderOptionID(long orderOptionID) {
        this.orderOptionID = orderOptionID;
    }
}
