/*
 * Gson bean holding every value the receipt template shows, nested inside CustomerEmailData. All
 * money values are strings, so totals such as netTotal are whatever the caller wrote and are never
 * checked against itemDetails, subTotal, discount, totalTax or fees.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The values the receipt e-mail template fills in.
 */
public class EmailTemplateData implements Serializable {
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * Date text as given by the caller; no format is enforced.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Each EmailItemDetails becomes one element of the itemDetails JSON array, in list order.
     */
    @SerializedName("itemDetails")
    private List<EmailItemDetails> itemDetails;
    /**
     * Formatted text, not numbers: with subTotal "10.00", discount "1.00", totalTax "0.90" and
     * fees "0.00", the caller must work out and set netTotal "9.90" itself.
     */
    @SerializedName("subTotal")
    private String subTotal;
    @SerializedName("discount")
    private String discount;
    @SerializedName("totalTax")
    private String totalTax;
    @SerializedName("fees")
    private String fees;
    @SerializedName("netTotal")
    private String netTotal;
    /**
     * The JSON key is spelled feedbkQuestion; changing the annotation changes the key the template
     * receives.
     */
    @SerializedName("feedbkQuestion")
    private String feedbkQuestion;
    /**
     * Written into the JSON like the other fields and held as a plain string; Java serialization
     * of this object includes it too.
     */
    @SerializedName("secretKey")
    private String secretKey;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public List<EmailItemDetails> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<EmailItemDetails> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    public String getFeedbkQuestion() {
        return feedbkQuestion;
    }

    public void setFeedbkQuestion(String feedbkQuestion) {
        this.feedbkQuestion = feedbkQuestion;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
