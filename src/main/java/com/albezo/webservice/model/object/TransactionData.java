/*
 * Holds one transaction's values as a mutable Serializable bean: text identifiers and a date, two
 * double amounts and two integer codes, each read and written by a plain getter and setter with no
 * checks.
 */
package com.albezo.webservice.model.object;

import java.io.Serializable;

public class TransactionData implements Serializable{

	/**
	 * A fixed serialVersionUID lets streams written earlier still load after edits; changing it
	 * makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 3426900689721996231L;
	
	private String txnNumber;
	/**
	 * The date is a String, so no format is enforced here; any text set is stored and returned
	 * unchanged.
	 */
	private String txnDate;
	private String customerNumber;
	private String customerName;
	private String cardNumber;
	private String referenceNumber;
	/**
	 * Primitive doubles read as 0.0 when never set rather than null, and binary floating point can
	 * make sums inexact.
	 */
	private double txnAmount ;
	private double tipAmount;
	/**
	 * Both codes are primitive ints that default to 0 when never set.
	 */
	private int txnType;
	private int payModeId;

	public String getTxnNumber() {
		return txnNumber;
	}
	
	public void setTxnNumber(String txnNumber) {
		this.txnNumber = txnNumber;
	}
	
	public String getTxnDate() {
		return txnDate;
	}
	
	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}
	
	public String getCustomerNumber() {
		return customerNumber;
	}
	
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
	}
	
	public String getCustomerName() {
		return customerName;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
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
	
	public double getTxnAmount() {
		return txnAmount;
	}
	
	public void setTxnAmount(double txnAmount) {
		this.txnAmount = txnAmount;
	}
	
	public double getTipAmount() {
		return tipAmount;
	}
	
	public void setTipAmount(double tipAmount) {
		this.tipAmount = tipAmount;
	}
	
	public int getTxnType() {
		return txnType;
	}
	
	public void setTxnType(int txnType) {
		this.txnType = txnType;
	}
	
	public int getPayModeId() {
		return payModeId;
	}
	
	public void setPayModeId(int payModeId) {
		this.payModeId = payModeId;
	}
}
