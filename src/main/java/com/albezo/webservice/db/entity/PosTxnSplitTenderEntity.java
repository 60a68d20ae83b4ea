/*
 * Stores one tender line of a split payment in the PosTxnSplitTender table, with the same names
 * used as JSON keys. Each line holds the payment mode, amount, tip and totals, change, card and
 * approval details, processor, coupon and fee. Several rows can share one TransactionNumber. The
 * entity declares no foreign key, index or unique constraint, so nothing here stops two rows with
 * the same TransactionNumber and SrlNumber.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the PosTxnSplitTender table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "PosTxnSplitTender")
public class PosTxnSplitTenderEntity implements Serializable {
    /**
     * Room assigns a fresh rowid when Id is 0 on insert; a row parsed from JSON keeps the Id that
     * the JSON carried.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private int id;
    @ColumnInfo(name = "PaymentID")
    @SerializedName("PaymentID")
    private int payModeId;
    /**
     * TenderAmount, TipAmount, TotalAmount, TenderedAmount and ChangeAmount are independent
     * doubles, and no setter updates another. Setting tenderAmount to 10.0 and tipAmount to 2.0
     * leaves totalAmount at whatever was last set, which is 0.0 on a new object.
     */
    @ColumnInfo(name = "TenderAmount")
    @SerializedName("TenderAmount")
    private double tenderAmount;
    @ColumnInfo(name = "TipAmount")
    @SerializedName("TipAmount")
    private double tipAmount;
    @ColumnInfo(name = "TotalAmount")
    @SerializedName("TotalAmount")
    private double totalAmount;
    @ColumnInfo(name = "TenderedAmount")
    @SerializedName("TenderedAmount")
    private double tenderedAmount;
    @ColumnInfo(name = "ChangeAmount")
    @SerializedName("ChangeAmount")
    private double changeAmount;
    @ColumnInfo(name = "ReferenceNumber")
    @SerializedName("ReferenceNumber")
    private String referenceNumber;
    /**
     * AuthCode and ApprovalCode are separate text columns, and neither is filled from the other.
     */
    @ColumnInfo(name = "AuthCode")
    @SerializedName("AuthCode")
    private String authCode;
    @ColumnInfo(name = "CardNumber")
    @SerializedName("CardNumber")
    private String cardNumber;
    @ColumnInfo(name = "TransactionNumber")
    @SerializedName("TransactionNumber")
    private String txnNumber;
    /**
     * CheckValidated is an int, not a boolean. Its allowed values are not checked here, and it is
     * 0 until set.
     */
    @ColumnInfo(name = "CheckValidated")
    @SerializedName("CheckValidated")
    private int checkValidated;
    @ColumnInfo(name = "CardType")
    @SerializedName("CardType")
    private String cardType;
    /**
     * SrlNumber is not generated, so it is 0 on every new object until a caller assigns it.
     */
    @ColumnInfo(name = "SrlNumber")
    @SerializedName("SrlNumber")
    private int serialNumber;
    @ColumnInfo(name = "Processor")
    @SerializedName("Processor")
    private String processor;
    /**
     * CouponID stays 0 when no coupon is set, since the int cannot be null.
     */
    @ColumnInfo(name = "CouponID")
    @SerializedName("CouponID")
    private int couponId;
    /**
     * The MID column is in capitals. SQLite matches column names without regard to case, but the
     * Gson key must be exactly MID.
     */
    @ColumnInfo(name = "MID")
    @SerializedName("MID")
    private String mid;
    /**
     * BalanceAmount is kept per tender row as given; it is not derived from the other amounts.
     */
    @ColumnInfo(name = "BalanceAmount")
    @SerializedName("BalanceAmount")
    private double balanceAmount;
    @ColumnInfo(name = "VoidECRReferenceNumber")
    @SerializedName("VoidECRReferenceNumber")
    private String voidEcrRefNum;
    @ColumnInfo(name = "ApprovalCode")
    @SerializedName("ApprovalCode")
    private String approvalCode;
    /**
     * MerchantFee is a double kept beside the amounts, and this class does not add it into
     * TotalAmount.
     */
    @ColumnInfo(name = "MerchantFee")
    @SerializedName("MerchantFee")
    private double merchantFee;
    /**
     * Timestamp is a long whose unit is set by callers. Nothing here fills it, so a new object has
     * 0.
     */
    @ColumnInfo(name = "Timestamp")
    @SerializedName("Timestamp")
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(int payModeId) {
        this.payModeId = payModeId;
    }

    public double getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(double tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTenderedAmount() {
        return tenderedAmount;
    }

    public void setTenderedAmount(double tenderedAmount) {
        this.tenderedAmount = tenderedAmount;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTxnNumber() {
        return txnNumber;
    }

    public void setTxnNumber(String txnNumber) {
        this.txnNumber = txnNumber;
    }

    public int getCheckValidated() {
        return checkValidated;
    }

    public void setCheckValidated(int checkValidated) {
        this.checkValidated = checkValidated;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getVoidEcrRefNum() {
        return voidEcrRefNum;
    }

    public void setVoidEcrRefNum(String voidEcrRefNum) {
        this.voidEcrRefNum = voidEcrRefNum;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public double getMerchantFee() {
        return merchantFee;
    }

    public void setMerchantFee(double merchantFee) {
        this.merchantFee = merchantFee;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
