/*
 * Gson model of one order payment: a pay mode id, an amount, card and reference numbers, an AVS
 * response and an approval code, each under a JSON key equal to its field name.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPaymentDetail {

	/**
	 * A boxed Integer stays null when absent, so unboxing getPayModeID into an int then throws
	 * NullPointerException.
	 */
	@SerializedName("payModeID")
	@Expose
	private Integer payModeID;
	@SerializedName("amount")
	@Expose
	private double amount;
	@SerializedName("cardNumber")
	@Expose
	private String cardNumber;
	@SerializedName("referenceNumber")
	@Expose
	private String referenceNumber;
	@SerializedName("avsResponse")
	@Expose
	private String avsResponse;
	@SerializedName("approvalCode")
	@Expose
	private String approvalCode;

	public Integer getPayModeID() {
		return payModeID;
	}

	public void setPayModeID(Integer payModeID) {
		this.payModeID = payModeID;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public String getAvsResponse() {
		return avsResponse;
	}

	public void setAvsResponse(String avsResponse) {
		this.avsResponse = avsResponse;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

}
