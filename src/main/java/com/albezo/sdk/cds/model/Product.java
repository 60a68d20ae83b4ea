/*
 * Plain get/set holder for one displayed item. Quantity and amounts are doubles, and nothing here
 * checks or derives them.
 */
package com.albezo.sdk.cds.model;

/**
 * An item as the customer display shows it: in the cart, in the recommended items and in the
 * carousel. indexId is its position in the list it was added to.
 */
public class Product {

    /**
     * Stays 0 until set. Nothing here keeps it in step with the item's place if the list changes.
     */
    private int indexId;
    private String itemId;
    private String upc;
    private String name;
    private String extDescription;
    /**
     * A double, so fractional quantities such as 1.5 fit.
     */
    private double quantity;
    private double sellingPrice;
    private double edgeFee;
    /**
     * Stored as given, not computed from quantity and sellingPrice. For example, 2 at 3.50 reads
     * 7.0 only if the sender set it so.
     */
    private double totalPrice;
    /**
     * Only the address text; nothing here loads or checks it.
     */
    private String imageUrl;

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtDescription() {
        return extDescription;
    }

    public void setExtDescription(String extDescription) {
        this.extDescription = extDescription;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getEdgeFee() {
        return edgeFee;
    }

    public void setEdgeFee(double edgeFee) {
        this.edgeFee = edgeFee;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
