/*
 * Holds one quick-pick entry as a plain mutable bean. It carries ids for the entry, venue, store
 * and quick-pick group, item and product identifiers, display fields and an attribute name/value
 * pair, each reached through a getter and setter with no checks.
 */
package com.albezo.webservice.db.entity;

public class QuickPickItemEntity {

	/**
	 * The upper-case name gives the accessors getID and setID, and under JavaBeans
	 * decapitalization the property is ID, not id, which reflective mappers match literally.
	 */
	private int ID;
	private int venueID;
	/**
	 * itemId and productID are separate strings whose accessors differ in casing (getItemId,
	 * getProductID), and nothing here ties one to the other.
	 */
	private String itemId;
	private String itemDescription;
	private int quickPickID;
	private String productID;
	private int labelNo;
	private String attributeName;
	private int storeID;
	private String attributeValue;
	private String  type;
	private String itemImage;
	public void setItemImage(String itemImage) {
		this.itemImage = itemImage;
	}
	public String getItemImage() {
		return itemImage;
	}
	public void setLabelNo(int labelNo) {
		this.labelNo = labelNo;
	}
	public int getLabelNo() {
		return labelNo;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	public String getAttributeValue() {
		return attributeValue;
	}
	public void setStoreID(int storeID) {
		this.storeID = storeID;
	}
	public int getStoreID() {
		return storeID;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setID(int id) {
		ID = id;
	}
	public int getID() {
		return ID;
	}
	public void setVenueID(int venueID) {
		this.venueID = venueID;
	}
	public int getVenueID() {
		return venueID;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}
	public String getItemDescription() {
		return itemDescription;
	}
	public void setQuickPickID(int quickPickID) {
		this.quickPickID = quickPickID;
	}
	public int getQuickPickID() {
		return quickPickID;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
}
