/*
 * Models a sale reply: status, approval and error text, card and token data, transaction
 * descriptors, and a nested AdditionalParameters object, all mapped by Gson from capitalized keys.
 * Every scalar is a String, so AmountApproved and TransactionDate reach callers unparsed and must
 * be converted before any arithmetic or comparison. Fields missing from the JSON stay null, the
 * nested object included, so a chain such as getAdditionalParameters().getAmountDetails() needs a
 * null check at each step.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CayanSaleResponse implements Serializable {

	/**
	 * ResponseType, Status and ErrorMessage are independent fields, and nothing here ties an error
	 * text to any particular status value.
	 */
	@SerializedName("ResponseType")
	private String responseType;

	@SerializedName("ErrorMessage")
	private String errorMessage;

	@SerializedName("Status")
	private String status;

	@SerializedName("AmountApproved")
	private String amountApproved;

	@SerializedName("Token")
	private String token;

	@SerializedName("AuthorizationCode")
	private String authorizationCode;

	/**
	 * Held exactly as received, with no masking applied here.
	 */
	@SerializedName("AccountNumber")
	private String accountNumber;

	@SerializedName("TransactionDate")
	private String transactionDate;

	@SerializedName("PaymentType")
	private String paymentType;

	@SerializedName("TransactionType")
	private String transactionType;

	@SerializedName("EntryMode")
	private String entryMode;

	@SerializedName("ValidationKey")
	private String validationKey;

	@SerializedName("Cardholder")
	private String cardholder;

	/**
	 * A plain String under the key "Information", separate from the structured
	 * AdditionalParameters.
	 */
	@SerializedName("Information")
	private String information;

	/**
	 * Here this key maps to AdditionalParameters, while CayanTerminalStatus binds the same key
	 * name to CayanAdditionalParameters, so the class filled depends on which response type is
	 * parsed.
	 */
	@SerializedName("AdditionalParameters")
	private AdditionalParameters additionalParameters;

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setAdditionalParameters(AdditionalParameters additionalParameters){
		this.additionalParameters = additionalParameters;
	}

	public AdditionalParameters getAdditionalParameters(){
		return additionalParameters;
	}

	public void setAuthorizationCode(String authorizationCode){
		this.authorizationCode = authorizationCode;
	}

	public String getAuthorizationCode(){
		return authorizationCode;
	}

	public void setTransactionType(String transactionType){
		this.transactionType = transactionType;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public void setEntryMode(String entryMode){
		this.entryMode = entryMode;
	}

	public String getEntryMode(){
		return entryMode;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setValidationKey(String validationKey){
		this.validationKey = validationKey;
	}

	public String getValidationKey(){
		return validationKey;
	}

	public void setAccountNumber(String accountNumber){
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public void setResponseType(String responseType){
		this.responseType = responseType;
	}

	public String getResponseType(){
		return responseType;
	}

	public void setAmountApproved(String amountApproved){
		this.amountApproved = amountApproved;
	}

	public String getAmountApproved(){
		return amountApproved;
	}

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public void setCardholder(String cardholder){
		this.cardholder = cardholder;
	}

	public String getCardholder(){
		return cardholder;
	}

	public void setTransactionDate(String transactionDate){
		this.transactionDate = transactionDate;
	}

	public String getTransactionDate(){
		return transactionDate;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}
}
