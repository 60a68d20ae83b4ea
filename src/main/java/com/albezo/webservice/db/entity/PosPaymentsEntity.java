/*
 * Records one point-of-sale payment: an approval flag, pay mode, processor, amount, card and
 * invoice numbers, sequence, transaction number and nested metadata, all mapped to JSON by Gson.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosPaymentsEntity {
	@SerializedName("ID")
	private int id = 0;
	/**
	 * This field is primitive, so an absent isApproved key reads as false and cannot be told apart
	 * from an explicit false.
	 */
	@Expose
	@SerializedName("isApproved")
	private boolean isApproved;
	@Expose
	@SerializedName("payModeID")
	private Integer payModeID;
	@Expose
	@SerializedName("processorID")
	private Integer processorID;
	/**
	 * This is a primitive double, so an absent amount key leaves 0.0 rather than null.
	 */
	@Expose
	@SerializedName("amount")
	private double amount;
	@Expose
	@SerializedName("cardNumber")
	private String cardNumber;
	@Expose
	@SerializedName("invoiceNumber")
	private String invoiceNumber;
	@SerializedName("sequence")
	@Expose
	private Integer sequence;
	@SerializedName("transactionNumber")
	@Expose
	private String transactionNumber;
	/**
	 * The JSON key metadata maps to paymentMetadata, and the accessors use the Java name, not the
	 * key.
	 */
	@SerializedName("metadata")
	@Expose
	private PaymentMetadata paymentMetadata;


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public Integer getPayModeID() {
		return payModeID;
	}

	public void setPayModeID(Integer payModeID) {
		this.payModeID = payModeID;
	}

	/**
	 * @return double
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 * 			- double
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * @return String
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @param cardNumber
	 * 			- String
	 */
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public Integer getProcessorID() {
		return processorID;
	}

	public void setProcessorID(Integer processorID) {
		this.processorID = processorID;
	}

	/**
	 * @return String
	 */
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * @param invoiceNumber
	 * 			- String
	 */
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	
	/**
	 * Gson reads and writes the field directly under the key isApproved, so the accessor's name
	 * has no effect on the JSON.
	 */
	public boolean isApproved() {
		return isApproved;
	}

	public void setApproved(boolean isApproved) {
		this.isApproved = isApproved;
	}

	public PaymentMetadata getPaymentMetadata() {
		return paymentMetadata;
	}

	public void setPaymentMetadata(PaymentMetadata paymentMetadata) {
		this.paymentMetadata = paymentMetadata;
	}



}
