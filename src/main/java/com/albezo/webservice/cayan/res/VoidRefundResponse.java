/*
 * Holds the fields of a void or refund answer as strings. Gson reads and writes each field under
 * its @SerializedName key rather than its Java name. The accessors only read and write their
 * field, with no checks or conversion, so an absent value leaves null. Because the class is
 * Serializable without a declared serialVersionUID, adding, removing or retyping a field changes
 * the computed id.
 */
package com.albezo.webservice.cayan.res;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The host's answer to a void or refund, as CayanResponseParser reads it from the XML.
 */
public class VoidRefundResponse implements Serializable {
    /**
     * The key strings, not the field names, decide the Gson mapping. A field may be renamed
     * freely, but a changed key no longer matches the incoming name.
     */
    @SerializedName("ApprovalStatus")
    private String approvalStatus;
    @SerializedName("Token")
    private String token;
    @SerializedName("AuthorizationCode")
    private String authorizationCode;
    @SerializedName("TransactionDate")
    private String transactionDate;
    /**
     * Amount and RemainingCardBalance below are text, so any sum or comparison must parse them
     * first, and a missing value is null rather than zero.
     */
    @SerializedName("Amount")
    private String amount;
    @SerializedName("RemainingCardBalance")
    private String remainingCardBalance;
    /**
     * Card number, holder and type are stored exactly as received, with no trimming or formatting.
     */
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("Cardholder")
    private String cardholder;
    @SerializedName("CardType")
    private String cardType;
    /**
     * FsaCard is text too, so a flag-like value is whatever string the answer carried, not a
     * boolean.
     */
    @SerializedName("FsaCard")
    private String fsaCard;
    @SerializedName("ReaderEntryMode")
    private String readerEntryMode;
    /**
     * AVS and CV results are kept as the raw codes received; no meaning is mapped here.
     */
    @SerializedName("AvsResponse")
    private String avsResponse;
    @SerializedName("CvResponse")
    private String cvResponse;
    /**
     * Null when the answer had no ErrorMessage. This class does not tie it to ApprovalStatus, so
     * callers read the two separately.
     */
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ExtraData")
    private String extraData;
    /**
     * Kept as text, so leading zeros in the trace number survive.
     */
    @SerializedName("DebitTraceNumber")
    private String debitTraceNumber;
    @SerializedName("Rfmiq")
    private String rfmiq;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemainingCardBalance() {
        return remainingCardBalance;
    }

    public void setRemainingCardBalance(String remainingCardBalance) {
        this.remainingCardBalance = remainingCardBalance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getFsaCard() {
        return fsaCard;
    }

    public void setFsaCard(String fsaCard) {
        this.fsaCard = fsaCard;
    }

    public String getReaderEntryMode() {
        return readerEntryMode;
    }

    public void setReaderEntryMode(String readerEntryMode) {
        this.readerEntryMode = readerEntryMode;
    }

    public String getAvsResponse() {
        return avsResponse;
    }

    public void setAvsResponse(String avsResponse) {
        this.avsResponse = avsResponse;
    }

    public String getCvResponse() {
        return cvResponse;
    }

    public void setCvResponse(String cvResponse) {
        this.cvResponse = cvResponse;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getDebitTraceNumber() {
        return debitTraceNumber;
    }

    public void setDebitTraceNumber(String debitTraceNumber) {
        this.debitTraceNumber = debitTraceNumber;
    }

    public String getRfmiq() {
        return rfmiq;
    }

    public void setRfmiq(String rfmiq) {
        this.rfmiq = rfmiq;
    }
}
