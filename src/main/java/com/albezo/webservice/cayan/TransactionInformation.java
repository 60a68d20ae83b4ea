/*
 * Carries three transaction descriptors as plain Strings that Gson maps to capitalized JSON keys.
 * Nothing here interprets them, so type and currency codes stay in whatever text form the payload
 * used.
 */
package com.albezo.webservice.cayan;

import com.google.gson.annotations.SerializedName;

public class TransactionInformation {

	/**
	 * Stays null when the payload lacks this key, so callers must check it before use.
	 */
	@SerializedName("TransactionStatusInformation")
	private String transactionStatusInformation;

	@SerializedName("TransactionType")
	private String transactionType;

	@SerializedName("TransactionCurrencyCode")
	private String transactionCurrencyCode;

	public void setTransactionStatusInformation(String transactionStatusInformation){
		this.transactionStatusInformation = transactionStatusInformation;
	}

	public String getTransactionStatusInformation(){
		return transactionStatusInformation;
	}

	public void setTransactionType(String transactionType){
		this.transactionType = transactionType;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public void setTransactionCurrencyCode(String transactionCurrencyCode){
		this.transactionCurrencyCode = transactionCurrencyCode;
	}

	public String getTransactionCurrencyCode(){
		return transactionCurrencyCode;
	}
}
