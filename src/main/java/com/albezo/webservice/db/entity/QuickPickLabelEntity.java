/*
 * Holds one label record as plain mutable state: five text fields and six int fields, each with a
 * getter and setter that store or return the value with no checks or derived logic.
 */
package com.albezo.webservice.db.entity;

public class QuickPickLabelEntity {

    /**
     * ID, quickPickID and parentQpId are independent fields; nothing here links one record to
     * another, so any relation between them is kept by the code that fills them.
     */
    private int ID;
    private int attributeID;
    private String attributeType;
    private String discription;
    /**
     * Unlike the other identifiers, itemId is a String, so it is null until set and must be
     * compared with equals rather than ==.
     */
    private String itemId;
    private String itemImage;
    private String quickLabel;
    private int quickPickID;
    private int storeID;
    private int venueID;
    /**
     * As with every int field here, an unset value reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int parentQpId;

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public int getStoreID() {
        return storeID;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeID(int attributeID) {
        this.attributeID = attributeID;
    }

    public int getAttributeID() {
        return attributeID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDiscription() {
        return discription;
    }

    public void setVenueID(int venueID) {
        this.venueID = venueID;
    }

    public int getVenueID() {
        return venueID;
    }

    public void setQuickLabel(String quickLabel) {
        this.quickLabel = quickLabel;
    }

    public String getQuickLabel() {
        return quickLabel;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setQuickPickID(int quickPickID) {
        this.quickPickID = quickPickID;
    }

    public int getQuickPickID() {
        return quickPickID;
    }

    public void setParentQpId(int parentQpId) {
        this.parentQpId = parentQpId;
    }

    public int getParentQpId() {
        return parentQpId;
    }
}
