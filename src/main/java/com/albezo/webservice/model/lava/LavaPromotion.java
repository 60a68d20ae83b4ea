/*
 * Gson bean for the promotion nested in a LavaBalance, carrying a name, a type string and an
 * amount.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaPromotion {

	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("type")
	@Expose
	private String type;
	/**
	 * A Double, unlike the Long amounts elsewhere in this package, so fractional values parse; an
	 * absent amount stays null.
	 */
	@SerializedName("amount")
	@Expose
	private Double amount;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

}
