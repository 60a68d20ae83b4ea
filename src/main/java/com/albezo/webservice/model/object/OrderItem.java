/*
 * Describes one ordered line: the item, quantity and prices, discount and taxes, status and batch,
 * notes and tags, promotions, modifiers, customizations and sub-category. Each field is bound to a
 * JSON key and marked @Expose, and nested data uses the sibling types OrderTax, OrderPromotion,
 * OrderModifier, OrderCategory and OrderItemSubCategory. Boxed fields (Double, Integer) stay null
 * when unset, while primitive ones read as zero or false, so a missing value can be told apart
 * from zero only for the boxed ones.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One line of an order (table, kitchen or customized order) as the order API takes and returns it.
 */
public class OrderItem implements Serializable {
    @Expose
    @SerializedName("itemID")
    private String itemID;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The quantity is a Double, so fractional amounts such as 1.5 fit; unboxing it while it is
     * null throws NullPointerException.
     */
    @Expose
    @SerializedName("orderQuantity")
    private Double orderQuantity;
    @Expose
    @SerializedName("unitPrice")
    private Double unitPrice;
    /**
     * Cost price, amount and discount are primitives, so they default to 0.0 and are never null;
     * nothing here derives the amount from quantity, unit price or discount, it only holds what is
     * set or parsed.
     */
    @Expose
    @SerializedName("costPrice")
    private double costPrice;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("discount")
    private double discount;
    /**
     * The single tax figure and the per-tax list are held separately, and nothing here keeps their
     * sums in step.
     */
    @Expose
    @SerializedName("tax")
    private Double tax;
    @Expose
    @SerializedName("taxes")
    private List<OrderTax> taxes;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Batch and order item ID are Integer, so they stay null until set, where an int would read 0.
     */
    @Expose
    @SerializedName("batch")
    private Integer batch;
    @Expose
    @SerializedName("orderItemID")
    private Integer orderItemID;
    @Expose
    @SerializedName("isNew")
    private boolean newItem;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("metadata")
    private MetaData metadata;
    @Expose
    @SerializedName("promotions")
    private List<OrderPromotion> promotions;
    @Expose
    @SerializedName("modifiers")
    private List<OrderModifier> modifiers;
    /**
     * The customization total is a primitive kept apart from the customization list; nothing here
     * sums the list into it.
     */
    @Expose
    @SerializedName("customizationTotal")
    private double customizationTotal;
    @Expose
    @SerializedName("customizationList")
    private List<OrderCategory> customizationList;
    @Expose
    @SerializedName("subCategory")
    private OrderItemSubCategory subCategory;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(Double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    /**
     * Collection getters return the stored list itself rather than a copy, so adding to the result
     * changes this line.
     */
    public List<OrderTax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<OrderTax> taxes) {
        this.taxes = taxes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getBatch() {
        return batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public Integer getOrderItemID() {
        return orderItemID;
    }

    public void setOrderItemID(Integer orderItemID) {
        this.orderItemID = orderItemID;
    }

    public boolean isNew() {
        return newItem;
    }

    public void setNew(boolean newItem) {
        this.newItem = newItem;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

    public List<OrderPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<OrderPromotion> promotions) {
        this.promotions = promotions;
    }

    public List<OrderModifier> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<OrderModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public double getCustomizationTotal() {
        return customizationTotal;
    }

    public void setCustomizationTotal(double customizationTotal) {
        this.customizationTotal = customizationTotal;
    }

    public List<OrderCategory> getCustomizationList() {
        return customizationList;
    }

    public void setCustomizationList(List<OrderCategory> customizationList) {
        this.customizationList = customizationList;
    }

    public OrderItemSubCategory getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(OrderItemSubCategory subCategory) {
        this.subCategory = subCategory;
    }
}
