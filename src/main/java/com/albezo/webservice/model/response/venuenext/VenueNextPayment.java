/*
 * Gson model of one payment, pairing a discount-charge QR string and an option with an amount;
 * each field maps to the JSON key of the same name.
 */
package com.albezo.webservice.model.response.venuenext;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VenueNextPayment {

	@SerializedName("discountChargeQr")
	@Expose
	private String discountChargeQr;
	@SerializedName("option")
	@Expose
	private String option;
	/**
	 * A Double, so an absent amount stays null; unboxing it without a check throws
	 * NullPointerException.
	 */
	@SerializedName("amount")
	@Expose
	private Double amount;

	public String getDiscountChargeQr() {
		return discountChargeQr;
	}

	public void setDiscountChargeQr(String discountChargeQr) {
		this.discountChargeQr = discountChargeQr;
	}

	public String getOption() {
		return option;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

}
