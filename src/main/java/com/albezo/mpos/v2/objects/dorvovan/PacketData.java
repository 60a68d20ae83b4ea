/*
 * Holds the packetData object of a transaction response as Gson builds it from JSON, each field
 * bound to the key in its @SerializedName. Gson writes the fields directly, so parsing never calls
 * the setters; they serve only code that builds or edits an instance. A key absent from the JSON
 * leaves its field null, the three Double amounts included, so unboxing them unchecked throws
 * NullPointerException. Every count and most amounts stay raw strings, so callers must parse them
 * and handle null or non-numeric text.
 */
package com.albezo.mpos.v2.objects.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PacketData {

    /**
     * Kept as the raw string the host sends; nothing here checks it against a set of card types.
     */
    @SerializedName("surchargeCardType")

    private String surchargeCardType;

    /**
     * Counts arrive as text: parse before comparing or summing, and expect null when the key is
     * missing. The same holds for the other three counts below.
     */
    @SerializedName("creditSaleCount")

    private String creditSaleCount;

    /**
     * One of three Double fields, so a JSON number maps straight to it; unlike the string amounts
     * it needs no parsing, but it may be null.
     */
    @SerializedName("originalAmount")

    private Double originalAmount;

    @SerializedName("debitReturnCount")

    private String debitReturnCount;

    /**
     * Stored exactly as received; this class applies no masking or formatting.
     */
    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("ticketId")
    private String ticketId;

    @SerializedName("debitSaleCount")
    private String debitSaleCount;

    /**
     * Text like the other totals; parse it before any arithmetic.
     */
    @SerializedName("debitReturnAmount")
    private String debitReturnAmount;

    /**
     * Typed as a list, so Gson expects a JSON array of strings under this key; a JSON object there
     * makes parsing throw.
     */
    @SerializedName("receiptEmvTagMap")

    private List<String> receiptEmvTagMap;

    @SerializedName("transactionID")

    private String transactionID;

    /**
     * Double, while originalTip further down is a string, so comparing the two means parsing that
     * one first.
     */
    @SerializedName("tipAmount")
    private Double tipAmount;

    @SerializedName("cardIssuer")

    private String cardIssuer;

    /**
     * String, unlike tipAmount and the other Double amounts, so it reaches callers unparsed.
     */
    @SerializedName("cashbackAmount")

    private String cashbackAmount;

    /**
     * Raw string; this class does not interpret it as success or failure.
     */
    @SerializedName("resultCode")
    private String resultCode;

    /**
     * The JSON key is capitalised FWVersion but the field starts lowercase; the annotation links
     * them, and two accessor pairs below both use this one field.
     */
    @SerializedName("FWVersion")
    private String fWVersion;

    @SerializedName("settlementTime")

    private String settlementTime;

    @SerializedName("creditReturnCount")
    private String creditReturnCount;

    @SerializedName("originalTip")
    private String originalTip;

    @SerializedName("panDataToken")
    private String panDataToken;

    @SerializedName("batchID")
    private String batchID;

    @SerializedName("debitSaleAmount")
    private String debitSaleAmount;

    @SerializedName("creditSaleAmount")
    private String creditSaleAmount;

    @SerializedName("traceNo")
    private String traceNo;

    @SerializedName("creditReturnAmount")
    private String creditReturnAmount;

    @SerializedName("accountId")
    private String accountId;

    /**
     * A string, while originalAmount and processedAmount are Doubles, so using them together in
     * arithmetic requires parsing this value.
     */
    @SerializedName("baseAmount")
    private String baseAmount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("cardHolder")
    private String cardHolder;

    @SerializedName("cardDataEntry")
    private String cardDataEntry;

    @SerializedName("hostMessage")
    private String hostMessage;

    /**
     * Second of the three Double amounts; null if the key is missing.
     */
    @SerializedName("processedAmount")

    private Double processedAmount;

    @SerializedName("integratorVersion")

    private String integratorVersion;

    @SerializedName("hostResponse")
    private String hostResponse;

    /**
     * String like cashbackAmount, so both need parsing before they can be compared.
     */
    @SerializedName("originalCashBack")

    private String originalCashBack;

    /**
     * Each array element becomes a TransFlowMap holding that object's three string keys.
     */
    @SerializedName("transFlowMap")
    private List<TransFlowMap> transFlowMap;

    @SerializedName("authorizationCode")

    private String authorizationCode;

    @SerializedName("transactionType")

    private String transactionType;

    @SerializedName("merchantId")

    private String merchantId;
    /**
     * Kept as a plain list of strings; no tag parsing happens in this class.
     */
    @SerializedName("emvTags")

    private List<String> emvTags;

    /**
     * Gson expects an array of strings here; a missing key leaves null, not an empty list.
     */
    @SerializedName("transFlow")

    private List<String> transFlow;


    public String getCashbackAmount() {
        return cashbackAmount;
    }

    /**
     * Stores the text unchanged; no number check happens, so any string, even a non-numeric one,
     * is accepted.
     */
    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public String getHostMessage() {
        return hostMessage;
    }

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    public String getCardDataEntry() {
        return cardDataEntry;
    }

    public void setCardDataEntry(String cardDataEntry) {
        this.cardDataEntry = cardDataEntry;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public String getIntegratorVersion() {
        return integratorVersion;
    }

    public void setIntegratorVersion(String integratorVersion) {
        this.integratorVersion = integratorVersion;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }


    /**
     * Returns the boxed value; assigning a null result to a primitive double throws
     * NullPointerException.
     */
    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Double getProcessedAmount() {
        return processedAmount;
    }

    public void setProcessedAmount(Double processedAmount) {
        this.processedAmount = processedAmount;
    }

    public Double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getSurchargeCardType() {
        return surchargeCardType;
    }

    public void setSurchargeCardType(String surchargeCardType) {
        this.surchargeCardType = surchargeCardType;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getOriginalTip() {
        return originalTip;
    }

    public void setOriginalTip(String originalTip) {
        this.originalTip = originalTip;
    }

    public String getOriginalCashBack() {
        return originalCashBack;
    }

    public void setOriginalCashBack(String originalCashBack) {
        this.originalCashBack = originalCashBack;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it alter this object.
     */
    public List<TransFlowMap> getTransFlowMap() {
        return transFlowMap;
    }

    public void setTransFlowMap(List<TransFlowMap> transFlowMap) {
        this.transFlowMap = transFlowMap;
    }

    public List<String> getTransFlow() {
        return transFlow;
    }

    public void setTransFlow(List<String> transFlow) {
        this.transFlow = transFlow;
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

    public String getHostResponse() {
        return hostResponse;
    }

    public void setHostResponse(String hostResponse) {
        this.hostResponse = hostResponse;
    }

    public List<String> getEmvTags() {
        return emvTags;
    }

    public void setEmvTags(List<String> emvTags) {
        this.emvTags = emvTags;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    /**
     * May return null when the key was absent, so iterate only after a null check.
     */
    public List<String> getReceiptEmvTagMap() {
        return receiptEmvTagMap;
    }

    public void setReceiptEmvTagMap(List<String> receiptEmvTagMap) {
        this.receiptEmvTagMap = receiptEmvTagMap;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public String getCreditSaleCount() {
        return creditSaleCount;
    }

    public void setCreditSaleCount(String creditSaleCount) {
        this.creditSaleCount = creditSaleCount;
    }

    public String getCreditSaleAmount() {
        return creditSaleAmount;
    }

    public void setCreditSaleAmount(String creditSaleAmount) {
        this.creditSaleAmount = creditSaleAmount;
    }

    public String getCreditReturnCount() {
        return creditReturnCount;
    }

    public void setCreditReturnCount(String creditReturnCount) {
        this.creditReturnCount = creditReturnCount;
    }

    public String getCreditReturnAmount() {
        return creditReturnAmount;
    }

    public void setCreditReturnAmount(String creditReturnAmount) {
        this.creditReturnAmount = creditReturnAmount;
    }

    public String getDebitSaleCount() {
        return debitSaleCount;
    }

    public void setDebitSaleCount(String debitSaleCount) {
        this.debitSaleCount = debitSaleCount;
    }

    public String getDebitSaleAmount() {
        return debitSaleAmount;
    }

    public void setDebitSaleAmount(String debitSaleAmount) {
        this.debitSaleAmount = debitSaleAmount;
    }

    public String getDebitReturnCount() {
        return debitReturnCount;
    }

    public void setDebitReturnCount(String debitReturnCount) {
        this.debitReturnCount = debitReturnCount;
    }

    public String getDebitReturnAmount() {
        return debitReturnAmount;
    }

    public void setDebitReturnAmount(String debitReturnAmount) {
        this.debitReturnAmount = debitReturnAmount;
    }

    /**
     * Reads the same field as getFWVersion; the two pairs differ only in the case of their names,
     * so either works.
     */
    public String getfWVersion() {
        return fWVersion;
    }

    /**
     * Writes the field that setFWVersion also writes; the last call wins.
     */
    public void setfWVersion(String fWVersion) {
        this.fWVersion = fWVersion;
    }

    public String getFWVersion() {
        return fWVersion;
    }

    public void setFWVersion(String fWVersion) {
        this.fWVersion = fWVersion;
    }

    public String getBatchID() {
        return batchID;
    }

    public void setBatchID(String batchID) {
        this.batchID = batchID;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getPanDataToken() {
        return panDataToken;
    }

    /**
     * Replaces the token with the given string; null is accepted and clears it.
     */
    public void setPanDataToken(String panDataToken) {
        this.panDataToken = panDataToken;
    }
}
