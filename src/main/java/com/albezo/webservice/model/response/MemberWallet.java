/*
 * Gson model of one wallet entry in a member record. It keeps balance data (initial, current and
 * card balances), transaction data (transaction, payment and card ids, amounts, response text,
 * reference number) and audit strings in one flat object, each field bound to the JSON key in its
 * @SerializedName. The accessors store and return values unchanged, so which fields are filled
 * depends on what the sender included; absent keys leave wrapper fields null.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberWallet {

    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Numeric ids use Integer so a missing key stays null; a JSON id above 2147483647 does not fit
     * an Integer and makes parsing fail.
     */
    @SerializedName("loadedValueID")
    @Expose
    private Integer loadedValueID;
    /**
     * expirationDate, validDate, dateCreated and dateUpdated are plain strings; nothing here
     * parses them or compares one with another.
     */
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;
    @SerializedName("externalUserID")
    @Expose
    private Integer externalUserID;
    @SerializedName("portalID")
    @Expose
    private Integer portalID;
    /**
     * Balances are Doubles, so sums use binary floating point: 0.1 plus 0.2 gives
     * 0.30000000000000004, and totals need rounding before they are shown or compared.
     */
    @SerializedName("initialBalance")
    @Expose
    private Double initialBalance;
    /**
     * Stored as received; it is not derived from initialBalance, amount or balanceAmount by this
     * class.
     */
    @SerializedName("currentBalance")
    @Expose
    private Double currentBalance;
    @SerializedName("validDate")
    @Expose
    private String validDate;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;
    /**
     * Free text; no fixed set of values is enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("loadedValueTransactionID")
    @Expose
    private Integer loadedValueTransactionID;
    /**
     * Unlike the numeric ids, this one is a String, so a JSON number 5 is read as the text "5" and
     * must be parsed before numeric use.
     */
    @SerializedName("transactionTypeID")
    @Expose
    private String transactionTypeID;
    /**
     * amount and balanceAmount are independent values from the JSON; balanceAmount is not
     * recomputed from amount and currentBalance here.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("balanceAmount")
    @Expose
    private Double balanceAmount;
    /**
     * externalSaleID and remoteTransactionID are strings, so references with letters or leading
     * zeros are kept exactly as sent.
     */
    @SerializedName("externalSaleID")
    @Expose
    private String externalSaleID;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * cardID and cardTransactionID stay null when their keys are absent from the entry.
     */
    @SerializedName("cardID")
    @Expose
    private Integer cardID;
    @SerializedName("cardTransactionID")
    @Expose
    private Integer cardTransactionID;
    /**
     * Kept separately from currentBalance; the class holds both and does not reconcile them.
     */
    @SerializedName("cardBalance")
    @Expose
    private Double cardBalance;
    @SerializedName("methodID")
    @Expose
    private Integer methodID;
    /**
     * notes, description and responseText take any text the sender provides, with no length or
     * content check.
     */
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * paymentTransactionID and paymentAccountProfileID are numeric and nullable, while
     * remoteTransactionID beside them is text.
     */
    @SerializedName("paymentTransactionID")
    @Expose
    private Integer paymentTransactionID;
    @SerializedName("paymentAccountProfileID")
    @Expose
    private Integer paymentAccountProfileID;
    @SerializedName("remoteTransactionID")
    @Expose
    private String remoteTransactionID;
    @SerializedName("responseText")
    @Expose
    private String responseText;
    /**
     * As a String, a reference such as "000451" keeps its leading zeros.
     */
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public Integer getLoadedValueID() {
        return loadedValueID;
    }

    public void setLoadedValueID(Integer loadedValueID) {
        this.loadedValueID = loadedValueID;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Integer getExternalUserID() {
        return externalUserID;
    }

    public void setExternalUserID(Integer externalUserID) {
        this.externalUserID = externalUserID;
    }

    public Integer getPortalID() {
        return portalID;
    }

    public void setPortalID(Integer portalID) {
        this.portalID = portalID;
    }

    public Double getInitialBalance() {
        return initialBalance;
    }

    public void setInitialBalance(Double initialBalance) {
        this.initialBalance = initialBalance;
    }

    /**
     * Returns the boxed Double; unboxing it after an absent key throws NullPointerException, so
     * check for null first.
     */
    public Double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getLoadedValueTransactionID() {
        return loadedValueTransactionID;
    }

    public void setLoadedValueTransactionID(Integer loadedValueTransactionID) {
        this.loadedValueTransactionID = loadedValueTransactionID;
    }

    public String getTransactionTypeID() {
        return transactionTypeID;
    }

    public void setTransactionTypeID(String transactionTypeID) {
        this.transactionTypeID = transactionTypeID;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getExternalSaleID() {
        return externalSaleID;
    }

    public void setExternalSaleID(String externalSaleID) {
        this.externalSaleID = externalSaleID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCardID() {
        return cardID;
    }

    public void setCardID(Integer cardID) {
        this.cardID = cardID;
    }

    public Integer getCardTransactionID() {
        return cardTransactionID;
    }

    public void setCardTransactionID(Integer cardTransactionID) {
        this.cardTransactionID = cardTransactionID;
    }

    public Double getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Double cardBalance) {
        this.cardBalance = cardBalance;
    }

    public Integer getMethodID() {
        return methodID;
    }

    public void setMethodID(Integer methodID) {
        this.methodID = methodID;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getPaymentTransactionID() {
        return paymentTransactionID;
    }

    public void setPaymentTransactionID(Integer paymentTransactionID) {
        this.paymentTransactionID = paymentTransactionID;
    }

    public Integer getPaymentAccountProfileID() {
        return paymentAccountProfileID;
    }

    public void setPaymentAccountProfileID(Integer paymentAccountProfileID) {
        this.paymentAccountProfileID = paymentAccountProfileID;
    }

    public String getRemoteTransactionID() {
        return remoteTransactionID;
    }

    public void setRemoteTransactionID(String remoteTransactionID) {
        this.remoteTransactionID = remoteTransactionID;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

}
