/*
 * Logs a gift card activation for a sale: the amount, register, user and time of the request, then
 * the reply fields such as status, response code, approval code and balance. Room gives every log
 * its own id, so one transaction number can appear in several rows. Column names and Gson keys
 * match, except that the field transactionNumber maps to TranNumber.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the GiftCardActivation table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "GiftCardActivation")
public class GiftCardActivationEntity implements Serializable {
    /**
     * Room treats 0 as unset on insert and assigns a new rowid, so a fresh object needs no id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private int id;
    @ColumnInfo(name = "TranNumber")
    @SerializedName("TranNumber")
    private String transactionNumber;
    /**
     * The boxed Double, Long and String fields make every column nullable, so a row can be stored
     * with any of them unset, and Gson also leaves a field null when its key is absent.
     */
    @ColumnInfo(name = "ActivatedAmount")
    @SerializedName("ActivatedAmount")
    private Double activatedAmount;
    /**
     * A Long rather than a long, so a missing register ID gives null instead of 0.
     */
    @ColumnInfo(name = "RegisterId")
    @SerializedName("RegisterId")
    private Long registerId;
    /**
     * Stored as text here, while EmployeeEntity keeps its user IDs as longs, so convert one of
     * them before comparing the two.
     */
    @ColumnInfo(name = "UserId")
    @SerializedName("UserId")
    private String userId;
    /**
     * A bare Long with no stated unit, and this class never converts it.
     */
    @ColumnInfo(name = "Time")
    @SerializedName("Time")
    private Long time;
    @ColumnInfo(name = "RequestId")
    @SerializedName("RequestId")
    private String requestId;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "ResponseCode")
    @SerializedName("ResponseCode")
    private String responseCode;
    /**
     * Different from transactionNumber: that field is stored as TranNumber, while this one is
     * stored as TransactionId.
     */
    @ColumnInfo(name = "TransactionId")
    @SerializedName("TransactionId")
    private String transactionId;
    @ColumnInfo(name = "ResponseText")
    @SerializedName("ResponseText")
    private String responseText;
    @ColumnInfo(name = "AuthReference")
    @SerializedName("AuthReference")
    private String authReference;
    @ColumnInfo(name = "ApprovalCode")
    @SerializedName("ApprovalCode")
    private String approvalCode;
    /**
     * Kept as text, not as a number, so it is stored exactly as received and must be parsed before
     * any arithmetic.
     */
    @ColumnInfo(name = "AmountBalance")
    @SerializedName("AmountBalance")
    private String amountBalance;
    /**
     * Text, so any leading zeros are kept.
     */
    @ColumnInfo(name = "CardLastDigit")
    @SerializedName("CardLastDigit")
    private String cardLastDigit;
    /**
     * Free text, with no set of values enforced here.
     */
    @ColumnInfo(name = "GiftType")
    @SerializedName("GiftType")
    private String giftType;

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

    public Double getActivatedAmount() {
        return activatedAmount;
    }

    public void setActivatedAmount(Double activatedAmount) {
        this.activatedAmount = activatedAmount;
    }

    public Long getRegisterId() {
        return registerId;
    }

    public void setRegisterId(Long registerId) {
        this.registerId = registerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getAuthReference() {
        return authReference;
    }

    public void setAuthReference(String authReference) {
        this.authReference = authReference;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    public String getCardLastDigit() {
        return cardLastDigit;
    }

    public void setCardLastDigit(String cardLastDigit) {
        this.cardLastDigit = cardLastDigit;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }
}
