/*
 * Plain bean of a customer number, an email id, a transaction number and an integer question id;
 * without annotations, a JSON mapper uses the field names as keys.
 */
package com.albezo.webservice.model.request;

public class FeedbkTokenRequest {

	private String customerNumber;
	private String emailID;
	private String txnNumber;
	/**
	 * Primitive int, so a missing value reads as 0.
	 */
	private int emailRatingQuestionID;

	public String getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getEmailID() {
		return emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public String getTxnNumber() {
		return txnNumber;
	}

	public void setTxnNumber(String txnNumber) {
		this.txnNumber = txnNumber;
	}

	public int getEmailRatingQuestionID() {
		return emailRatingQuestionID;
	}

	public void setEmailRatingQuestionID(int emailRatingQuestionID) {
		this.emailRatingQuestionID = emailRatingQuestionID;
	}

}
