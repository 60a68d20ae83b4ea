/*
 * Holds two amounts as unparsed Strings that Gson binds to "AmountOther" and "AmountAuthorised".
 * The key keeps the -ised spelling, and only the annotation string decides which JSON key fills
 * each field.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

public class Amount {

	@SerializedName("AmountOther")
	private String amountOther;

	@SerializedName("AmountAuthorised")
	private String amountAuthorised;

	public void setAmountOther(String amountOther){
		this.amountOther = amountOther;
	}

	public String getAmountOther(){
		return amountOther;
	}

	public void setAmountAuthorised(String amountAuthorised){
		this.amountAuthorised = amountAuthorised;
	}

	public String getAmountAuthorised(){
		return amountAuthorised;
	}
}
