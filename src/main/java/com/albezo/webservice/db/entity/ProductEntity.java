/*
 * Holds one catalogue product as a mutable implementation of the Product interface, filled in one
 * of two ways. Gson reflection sets fields from JSON under the keys given by @SerializedName, or
 * the copy constructor reads another Product through its getters. The getters marked @Override
 * satisfy Product, while the accessors for extended info, the platform tax-included flag and the
 * platform vendor exist only on this class. Setters store values without checks.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.Product;

import java.util.List;

public class ProductEntity implements Product{

	/**
	 * If instances go through Java serialization, this identifier is compared on read, and
	 * changing it makes previously written instances unreadable.
	 */
	private static final long serialVersionUID = -8210217097851498922L;

	/**
	 * Explicit initializers only take effect when a constructor runs. Gson uses the no-argument
	 * constructor when one exists, so these flags stay false unless the JSON or a setter changes
	 * them. With no annotation, Gson's default naming matches them by field name, e.g. the key
	 * isVariableItem.
	 */
	private boolean isVariableItem = false;
	private boolean isTaxExempt = false;
	private boolean isQtyToSaleItem = false;
	
	@SerializedName("itemID")
	private String itemID;
	@SerializedName("upc")
	private String upc;
	@SerializedName("name")
	private String name;
	@SerializedName("unitOfMeasure")
	private String unitOfMeasure;
	@SerializedName("costPrice")
	private double costPrice;
	@SerializedName("sellingPrice")
	private double sellingPrice;
	@SerializedName("departmentID")
	private int departmentID;
	@SerializedName("categoryID")
	private int categoryID;
	@SerializedName("subCategoryID")
	private int subCategoryID;
	@SerializedName("taxID")
	private int taxID;
	@SerializedName("discountID")
	private int discountID;
	@SerializedName("typeID")
	private int typeID;
	@SerializedName("quantityOnHand")
	private double quantityOnHand;
	@SerializedName("itemStatus")
	private String status;
	/**
	 * With no annotation, Gson's default naming uses the field name vendorCode as the key, and the
	 * same holds for taxInc and feeReasonCode.
	 */
	private String vendorCode;
	@SerializedName("styleID")
	private int styleID;
	@SerializedName("sizeID")
	private int sizeID;
	@SerializedName("colorID")
	private int colorID;
	@SerializedName("brandID")
	private int brandID;
	@SerializedName("seasonID")
	private int seasonID;
	/**
	 * The int taxInc is copied from Product and is separate from the boolean
	 * taxIncludedFromPlatform, which is filled from the taxIncluded key. Nothing here keeps the
	 * two in step.
	 */
	private int taxInc;
	@SerializedName("itemImage")
	private String image;
	@SerializedName("serializationLevel")
	private int serializationLevel;
	@SerializedName("extendedDescription")
	private String expandedItemDetails;
	private int feeReasonCode;
	@SerializedName("productID")
	private String productId;
	@SerializedName("discountExcluded")
	private boolean discountExcluded;
	@SerializedName("taxIncluded")	
	private boolean taxIncludedFromPlatform;
	/**
	 * Gson converts a nested JSON object under the vendor key into a VendorEntity. The field stays
	 * null when the key is absent or when the entity comes from the copy constructor.
	 */
	@SerializedName("vendor")
	private VendorEntity vendorFromPlatform;
	/**
	 * Gson builds this list from a JSON array under extendedInfo, using the declared element type.
	 * It is null when the key is missing and empty when the array is [].
	 */
	@SerializedName("extendedInfo")
	private List<ExtendedItemInfoEntity> extendedItemInfoEntities;
	
	
	/**
	 * This field has no initializer and no annotation, so it starts false and Gson maps it by the
	 * field name isPriceBookDiscount.
	 */
	private boolean isPriceBookDiscount;

	/**
	 * Gson and other reflective creators use this constructor, and it leaves every field at its
	 * default, including the three false flags above.
	 */
	public ProductEntity() {}

	/**
	 * Copies values one by one through Product's getters, including the four boolean flags. It
	 * never reads productId, taxIncludedFromPlatform, vendorFromPlatform or
	 * extendedItemInfoEntities, so these keep their null or false defaults. A null product throws
	 * NullPointerException at the first getter call.
	 */
	public ProductEntity(Product product){
		itemID = product.getItemID();
		upc = product.getUpc();
		name = product.getName();
		unitOfMeasure = product.getUnitOfMeasure();
		costPrice = product.getCostPrice();
		sellingPrice = product.getSellingPrice();
		departmentID = product.getDepartmentID();
		categoryID = product.getCategoryID();
		subCategoryID = product.getSubCategoryID();
		taxID = product.getTaxID();;
		discountID = product.getDiscountID();
		typeID = product.getTypeID();
		quantityOnHand = product.getQuantityOnHand();
		status = product.getStatus();
		vendorCode = product.getVendorCode();
		styleID = product.getStyleID();
		sizeID = product.getSizeID();
		colorID = product.getColorID();
		brandID = product.getBrandID();
		seasonID = product.getSeasonID();
		taxInc = product.getTaxInc();
		image = product.getImage();
		serializationLevel = product.getSerializationLevel();
		expandedItemDetails = product.getExpandedItemDetails();
		feeReasonCode = product.getFeeReasonCode();
		isVariableItem = product.isVariableItem();
		isTaxExempt = product.isTaxExempt();
		isQtyToSaleItem = product.isQtyToSaleItem();
		discountExcluded = product.isDiscountExcluded();
		isPriceBookDiscount = product.isPriceBookDiscount();
	}

	@Override
	public boolean isPriceBookDiscount() {
		return isPriceBookDiscount;
	}

	public void setPriceBookDiscount(boolean isPriceBookDiscount) {
		this.isPriceBookDiscount = isPriceBookDiscount;
	}
	
	/**
	 * Returns the stored list reference itself, so a caller's edits change this entity's list. It
	 * is null until set or deserialized.
	 */
	public List<ExtendedItemInfoEntity> getExtendedItemInfoEntities() {
		return extendedItemInfoEntities;
	}

	/**
	 * Stores the caller's list without copying it, so later changes to that list show up here.
	 */
	public void setExtendedItemInfoEntities(
			List<ExtendedItemInfoEntity> extendedItemInfoEntities) {
		this.extendedItemInfoEntities = extendedItemInfoEntities;
	}

	@Override
	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	@Override
	public String getUpc() {
		return upc;
	}

	public void setUpc(String upc) {
		this.upc = upc;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	@Override
	public double getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(double costPrice) {
		this.costPrice = costPrice;
	}

	@Override
	public double getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(double sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	@Override
	public int getDepartmentID() {
		return departmentID;
	}

	public void setDepartmentID(int departmentID) {
		this.departmentID = departmentID;
	}

	@Override
	public int getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}

	@Override
	public int getSubCategoryID() {
		return subCategoryID;
	}

	public void setSubCategoryID(int subCategoryID) {
		this.subCategoryID = subCategoryID;
	}

	@Override
	public int getTaxID() {
		return taxID;
	}

	public void setTaxID(int taxID) {
		this.taxID = taxID;
	}

	@Override
	public int getDiscountID() {
		return discountID;
	}

	public void setDiscountID(int discountID) {
		this.discountID = discountID;
	}

	@Override
	public int getTypeID() {
		return typeID;
	}

	public void setTypeID(int typeID) {
		this.typeID = typeID;
	}

	@Override
	public double getQuantityOnHand() {
		return quantityOnHand;
	}

	public void setQuantityOnHand(double quantityOnHand) {
		this.quantityOnHand = quantityOnHand;
	}

	@Override
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	@Override
	public int getStyleID() {
		return styleID;
	}

	public void setStyleID(int styleID) {
		this.styleID = styleID;
	}

	@Override
	public int getSizeID() {
		return sizeID;
	}

	public void setSizeID(int sizeID) {
		this.sizeID = sizeID;
	}

	@Override
	public int getColorID() {
		return colorID;
	}

	public void setColorID(int colorID) {
		this.colorID = colorID;
	}

	@Override
	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	@Override
	public int getSeasonID() {
		return seasonID;
	}

	public void setSeasonID(int seasonID) {
		this.seasonID = seasonID;
	}

	@Override
	public int getTaxInc() {
		return taxInc;
	}

	public void setTaxInc(int taxInc) {
		this.taxInc = taxInc;
	}

	@Override
	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Override
	public int getSerializationLevel() {
		return serializationLevel;
	}

	public void setSerializationLevel(int serializationLevel) {
		this.serializationLevel = serializationLevel;
	}

	@Override
	public String getExpandedItemDetails() {
		return expandedItemDetails;
	}

	public void setExpandedItemDetails(String expandedItemDetails) {
		this.expandedItemDetails = expandedItemDetails;
	}

	@Override
	public int getFeeReasonCode() {
		return feeReasonCode;
	}

	public void setFeeReasonCode(int feeReasonCode) {
		this.feeReasonCode = feeReasonCode;
	}

	@Override
	public boolean isVariableItem() {
		return isVariableItem;
	}

	public void setVariableItem(boolean isVariableItem) {
		this.isVariableItem = isVariableItem;
	}

	@Override
	public boolean isTaxExempt() {
		return isTaxExempt;
	}

	public void setTaxExempt(boolean isTaxExempt) {
		this.isTaxExempt = isTaxExempt;
	}

	@Override
	public boolean isQtyToSaleItem() {
		return isQtyToSaleItem;
	}

	public void setQtyToSaleItem(boolean isQtyToSaleItem) {
		this.isQtyToSaleItem = isQtyToSaleItem;
	}

	@Override
	public boolean isDiscountExcluded() {
		return discountExcluded;
	}

	public void setDiscountExcluded(boolean discountExcluded) {
		this.discountExcluded = discountExcluded;
	}

	/**
	 * Only the taxIncluded JSON key or this setter fills this value, and the copy constructor
	 * never sets it.
	 */
	public boolean isTaxIncludedFromPlatform() {
		return taxIncludedFromPlatform;
	}

	public void setTaxIncludedFromPlatform(boolean taxIncludedFromPlatform) {
		this.taxIncludedFromPlatform = taxIncludedFromPlatform;
	}

	public VendorEntity getVendorFromPlatform() {
		return vendorFromPlatform;
	}

	public void setVendorFromPlatform(VendorEntity vendorFromPlatform) {
		this.vendorFromPlatform = vendorFromPlatform;
	}

	/**
	 * This getter is part of Product, yet the copy constructor does not copy it, so an entity
	 * built from another Product returns null here until setProductId runs.
	 */
	@Override
	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

}
