/*
 * Gson bean for a payment request body; its Java field names end in ID while the JSON keys end in
 * Id, so the SerializedName values, not the field names, set the wire format.
 */
package com.albezo.webservice.model.lava;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LavaPayment {

	/**
	 * Renaming the field changes nothing on the wire, but changing the annotation value changes
	 * the JSON key.
	 */
	@SerializedName("referenceId")
	@Expose
	private String referenceID;
	@SerializedName("membershipId")
	@Expose
	private String membershipID;
	@SerializedName("transactionId")
	@Expose
	private String transactionID;
	@SerializedName("transactionType")
	@Expose
	private String transactionType;
	/**
	 * Amounts are boxed Long, so a value never set is left out of the JSON rather than sent as 0,
	 * under Gson's default of skipping nulls.
	 */
	@SerializedName("redeemedAmount")
	@Expose
	private Long redeemedAmount;
	@SerializedName("subTotal")
	@Expose
	private Long subTotal;

	public String getReferenceID() {
		return referenceID;
	}

	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

	public String getMembershipID() {
		return membershipID;
	}

	public void setMembershipID(String membershipID) {
		this.membershipID = membershipID;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public Long getRedeemedAmount() {
		return redeemedAmount;
	}

	public void setRedeemedAmount(Long redeemedAmount) {
		this.redeemedAmount = redeemedAmount;
	}

	public Long getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(Long subTotal) {
		this.subTotal = subTotal;
	}

}
