/*
 * Breaks an amount into tip, cashback, surcharge, donation and discount parts. The first four are
 * Strings, and the discount is a nested Discount object that Gson builds from its own JSON value.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class AmountDetails {

	@SerializedName("UserTip")
	private String userTip;

	@SerializedName("Cashback")
	private String cashback;

	@SerializedName("Surcharge")
	private String surcharge;

	/**
	 * Unlike its sibling fields this is a nested object rather than text, so Gson expects an
	 * object under "Discount".
	 */
	@SerializedName("Discount")
	private Discount discount;

	@SerializedName("Donation")
	private String donation;

	public void setUserTip(String userTip){
		this.userTip = userTip;
	}

	public String getUserTip(){
		return userTip;
	}

	public void setSurcharge(String surcharge){
		this.surcharge = surcharge;
	}

	public String getSurcharge(){
		return surcharge;
	}

	public void setDiscount(Discount discount){
		this.discount = discount;
	}

	public Discount getDiscount(){
		return discount;
	}

	public void setDonation(String donation){
		this.donation = donation;
	}

	public String getDonation(){
		return donation;
	}

	public void setCashback(String cashback){
		this.cashback = cashback;
	}

	public String getCashback(){
		return cashback;
	}
}
