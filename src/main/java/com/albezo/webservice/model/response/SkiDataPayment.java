/*
 * Holds one payment record that Gson maps to and from JSON. It pairs an amount and free-text
 * fields with card, sale, user, loaded-value and discount identifiers, plus a list of line items.
 * Each field's JSON key is fixed by its @SerializedName, so renaming a Java field leaves the wire
 * format unchanged. The class has no logic of its own: callers fill or read it through plain
 * accessors. Every field uses a boxed type, so a key missing from the JSON stays null rather than
 * becoming 0 or false.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.SkiDataItem;

import java.util.List;

public class SkiDataPayment {

	@SerializedName("extraData")
	@Expose
	private String extraData;
	@SerializedName("isFoodOrBeverages")
	@Expose
	private Boolean isFoodOrBeverages;
	@SerializedName("option")
	@Expose
	private String option;
	@SerializedName("cardID")
	@Expose
	private Integer cardID;
	@SerializedName("externalSaleID")
	@Expose
	private String externalSaleID;
	@SerializedName("externalUserID")
	@Expose
	private Integer externalUserID;
	@SerializedName("loadedValueID")
	@Expose
	private Integer loadedValueID;
	@SerializedName("externalDiscountID")
	@Expose
	private Integer externalDiscountID;
	@SerializedName("amount")
	@Expose
	private Double amount;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("notes")
	@Expose
	private String notes;
	@SerializedName("items")
	@Expose
	private List<SkiDataItem> items = null;

	public Integer getExternalUserID() {
		return externalUserID;
	}

	public void setExternalUserID(Integer externalUserID) {
		this.externalUserID = externalUserID;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public Integer getLoadedValueID() {
		return loadedValueID;
	}

	public void setLoadedValueID(Integer loadedValueID) {
		this.loadedValueID = loadedValueID;
	}

	public Boolean getIsFoodOrBeverages() {
		return isFoodOrBeverages;
	}

	public void setIsFoodOrBeverages(Boolean isFoodOrBeverages) {
		this.isFoodOrBeverages = isFoodOrBeverages;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExtraData() {
		return extraData;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public String getExternalSaleID() {
		return externalSaleID;
	}

	public void setExternalSaleID(String externalSaleID) {
		this.externalSaleID = externalSaleID;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public List<SkiDataItem> getItems() {
		return items;
	}

	public void setItems(List<SkiDataItem> items) {
		this.items = items;
	}

	public Boolean getFoodOrBeverages() {
		return isFoodOrBeverages;
	}

	public void setFoodOrBeverages(Boolean isFoodOrBeverages) {
		this.isFoodOrBeverages = isFoodOrBeverages;
	}

	public Integer getCardID() {
		return cardID;
	}

	public void setCardID(Integer cardID) {
		this.cardID = cardID;
	}

	public Integer getExternalDiscountID() {
		return externalDiscountID;
	}

	public void setExternalDiscountID(Integer externalDiscountID) {
		this.externalDiscountID = externalDiscountID;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}
}
