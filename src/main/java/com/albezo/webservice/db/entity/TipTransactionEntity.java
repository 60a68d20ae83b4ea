/*
 * Adds tip fields to RcResponse and maps them to the JSON keys Tip_ID, TransactionNumber,
 * TransactionDate and Tip_Amount through Gson's SerializedName.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.response.RcResponse;

import java.io.Serializable;

public class TipTransactionEntity extends RcResponse implements Serializable{
	/**
	 * Fixed so Java serialization keeps accepting earlier streams; changing it makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6265047747698982239L;
	@SerializedName("Tip_ID")
    private int tipID;
	@SerializedName("TransactionNumber")
    private String transactionNumber;
	/**
	 * The date is held as the text received, with no parsing or format check here.
	 */
	@SerializedName("TransactionDate")
    private String transactionDate;
	@SerializedName("Tip_Amount")
    private double tipAmount;
    
    public int getTipID() {
        return tipID;
    }

    public void setTipID(int tipID) {
        this.tipID = tipID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }
}
