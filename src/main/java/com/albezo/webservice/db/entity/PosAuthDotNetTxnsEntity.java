/*
 * Records the outcome of one card transaction as a row of the PosAuthDotNetTxns table, using the
 * same names as JSON keys when Gson reads or writes it. Each field maps one-to-one to a column and
 * a key, and no method does more than get or set. Numeric fields are primitives, so an absent
 * column or JSON key leaves 0. A row is tied to its sale only by the TransactionNumber and TransID
 * values it carries, since the entity declares no foreign key.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the PosAuthDotNetTxns table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "PosAuthDotNetTxns")
public class PosAuthDotNetTxnsEntity implements Serializable {
    /**
     * With autoGenerate on an int key, Room treats 0 as unset: an entity inserted with id 0 gets
     * the next rowid, for example 1 on an empty table. A nonzero id, such as _Id 5 parsed from
     * JSON, is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_Id")
    @SerializedName("_Id")
    private int id;
    /**
     * TransID is a plain int column separate from _Id. Nothing here ties it to another table, and
     * it stays 0 when the JSON omits it.
     */
    @ColumnInfo(name = "TransID")
    @SerializedName("TransID")
    private int txnId;
    /**
     * TransactionNumber is the same text value that PosTxnSignature and PosTxnSplitTender rows
     * carry. Matching rows are found by equal strings, not by a declared relation.
     */
    @ColumnInfo(name = "TransactionNumber")
    @SerializedName("TransactionNumber")
    private String txnNumber;
    /**
     * The date is kept as text exactly as set, with no parsing or format check. Ordering by this
     * column therefore follows string order, not time.
     */
    @ColumnInfo(name = "TransactionDate")
    @SerializedName("TransactionDate")
    private String txnDate;
    @ColumnInfo(name = "CardType")
    @SerializedName("CardType")
    private String cardType;
    @ColumnInfo(name = "TransactionType")
    @SerializedName("TransactionType")
    private String txnType;
    @ColumnInfo(name = "PaymentID")
    @SerializedName("PaymentID")
    private int payModeId;
    /**
     * Amount and BalanceAmount are doubles, which Room stores as SQLite REAL, so cents are not
     * exact: 0.1 plus 0.2 gives 0.30000000000000004.
     */
    @ColumnInfo(name = "Amount")
    @SerializedName("Amount")
    private double amount;
    @ColumnInfo(name = "troutd")
    @SerializedName("troutd")
    private String troutd;
    /**
     * Result is a numeric code and resultText holds text. Each is stored as given, and the class
     * does not check that they agree.
     */
    @ColumnInfo(name = "Result")
    @SerializedName("Result")
    private int result;
    /**
     * AuthCode, AVSCode and CVSCode are text, so leading zeros in any code are kept.
     */
    @ColumnInfo(name = "AuthCode")
    @SerializedName("AuthCode")
    private String authCode;
    @ColumnInfo(name = "AVSCode")
    @SerializedName("AVSCode")
    private String avsCode;
    @ColumnInfo(name = "CVSCode")
    @SerializedName("CVSCode")
    private String cvsCode;
    /**
     * TransactionKey and ReferenceNumber are free text with no declared index or unique
     * constraint, so two rows may repeat the same value.
     */
    @ColumnInfo(name = "TransactionKey")
    @SerializedName("TransactionKey")
    private String txnKey;
    @ColumnInfo(name = "ReferenceNumber")
    @SerializedName("ReferenceNumber")
    private String referenceNumber;
    /**
     * SequenceNumber is an int that defaults to 0; nothing in this class increments it.
     */
    @ColumnInfo(name = "SequenceNumber")
    @SerializedName("SequenceNumber")
    private int sequenceNumber;
    @ColumnInfo(name = "EntryMode")
    @SerializedName("EntryMode")
    private String entryMode;
    @ColumnInfo(name = "CardHolderName")
    @SerializedName("CardHolderName")
    private String cardHolderName;
    /**
     * Held as an int, so leading zeros are lost: the last four digits 0042 become 42, and a
     * display of four places must pad them back. PosTxnSignatureEntity keeps a column of the same
     * name as a String.
     */
    @ColumnInfo(name = "CardLastFourDigits")
    @SerializedName("CardLastFourDigits")
    private int cardLastFourDigits;
    @ColumnInfo(name = "AppLabel")
    @SerializedName("AppLabel")
    private String appLabel;
    @ColumnInfo(name = "AppIdentifier")
    @SerializedName("AppIdentifier")
    private String appIdentifier;
    @ColumnInfo(name = "AppCryptogramType")
    @SerializedName("AppCryptogramType")
    private String appCryptogramType;
    @ColumnInfo(name = "AppCryptogram")
    @SerializedName("AppCryptogram")
    private String appCryptogram;
    @ColumnInfo(name = "BalanceAmount")
    @SerializedName("BalanceAmount")
    private double balanceAmount;
    /**
     * From tvr down, column and JSON names are the lowercase field names themselves. Each value is
     * stored as the string given, with no length or format check.
     */
    @ColumnInfo(name = "tvr")
    @SerializedName("tvr")
    private String tvr;
    @ColumnInfo(name = "tsi")
    @SerializedName("tsi")
    private String tsi;
    @ColumnInfo(name = "ac")
    @SerializedName("ac")
    private String ac;
    @ColumnInfo(name = "arc")
    @SerializedName("arc")
    private String arc;
    @ColumnInfo(name = "cvm")
    @SerializedName("cvm")
    private String cvm;
    @ColumnInfo(name = "iad")
    @SerializedName("iad")
    private String iad;
    @ColumnInfo(name = "cid")
    @SerializedName("cid")
    private String cid;
    /**
     * mid here is lowercase text; PosTxnSplitTender has its own MID column, and nothing copies one
     * into the other.
     */
    @ColumnInfo(name = "mid")
    @SerializedName("mid")
    private String mid;
    @ColumnInfo(name = "tsn")
    @SerializedName("tsn")
    private String tsn;
    @ColumnInfo(name = "rrn")
    @SerializedName("rrn")
    private String rrn;
    @ColumnInfo(name = "resultText")
    @SerializedName("resultText")
    private String resultText;
    @ColumnInfo(name = "mRef")
    @SerializedName("mRef")
    private String mRef;
    @ColumnInfo(name = "cvmStatus")
    @SerializedName("cvmStatus")
    private String cvmStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTxnId() {
        return txnId;
    }

    public void setTxnId(int txnId) {
        this.txnId = txnId;
    }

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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public int getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(int payModeId) {
        this.payModeId = payModeId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTroutd() {
        return troutd;
    }

    public void setTroutd(String troutd) {
        this.troutd = troutd;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAvsCode() {
        return avsCode;
    }

    public void setAvsCode(String avsCode) {
        this.avsCode = avsCode;
    }

    public String getCvsCode() {
        return cvsCode;
    }

    public void setCvsCode(String cvsCode) {
        this.cvsCode = cvsCode;
    }

    public String getTxnKey() {
        return txnKey;
    }

    public void setTxnKey(String txnKey) {
        this.txnKey = txnKey;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public int getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    public void setCardLastFourDigits(int cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public String getAppCryptogramType() {
        return appCryptogramType;
    }

    public void setAppCryptogramType(String appCryptogramType) {
        this.appCryptogramType = appCryptogramType;
    }

    public String getAppCryptogram() {
        return appCryptogram;
    }

    public void setAppCryptogram(String appCryptogram) {
        this.appCryptogram = appCryptogram;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getTvr() {
        return tvr;
    }

    public void setTvr(String tvr) {
        this.tvr = tvr;
    }

    public String getTsi() {
        return tsi;
    }

    public void setTsi(String tsi) {
        this.tsi = tsi;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getArc() {
        return arc;
    }

    public void setArc(String arc) {
        this.arc = arc;
    }

    public String getCvm() {
        return cvm;
    }

    public void setCvm(String cvm) {
        this.cvm = cvm;
    }

    public String getIad() {
        return iad;
    }

    public void setIad(String iad) {
        this.iad = iad;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTsn() {
        return tsn;
    }

    public void setTsn(String tsn) {
        this.tsn = tsn;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getMRef() {
        return mRef;
    }

    public void setMRef(String mRef) {
        this.mRef = mRef;
    }

    public String getCvmStatus() {
        return cvmStatus;
    }

    public void setCvmStatus(String cvmStatus) {
        this.cvmStatus = cvmStatus;
    }
}
