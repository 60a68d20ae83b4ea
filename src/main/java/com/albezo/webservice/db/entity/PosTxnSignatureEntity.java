/*
 * Stores one captured signature for a transaction in the PosTxnSignature table and in JSON under
 * the same key names. It holds the signature content as a string, plus the file name, MIME type
 * and extension that describe it. A row points at its sale only through the TransactionNumber
 * text. No foreign key is declared, so nothing in this entity removes signature rows along with
 * their sale.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the PosTxnSignature table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "PosTxnSignature")
public class PosTxnSignatureEntity implements Serializable {
    /**
     * This is a boxed Long key with autoGenerate, so inserting with id null lets Room assign the
     * next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private Long id;
    @ColumnInfo(name = "TransactionNumber")
    @SerializedName("TransactionNumber")
    private String txnNumber;
    @ColumnInfo(name = "FileName")
    @SerializedName("FileName")
    private String fileName;
    @ColumnInfo(name = "MimeType")
    @SerializedName("MimeType")
    private String mimeType;
    @ColumnInfo(name = "FileExtension")
    @SerializedName("FileExtension")
    private String extension;
    /**
     * SignatureData holds the whole signature as one TEXT value in the row, so a large signature
     * makes its row large.
     */
    @ColumnInfo(name = "SignatureData")
    @SerializedName("SignatureData")
    private String signatureData;
    /**
     * CardLastFourDigits is a String here, so leading zeros such as 0042 are kept, unlike the int
     * column of the same name in PosAuthDotNetTxns.
     */
    @ColumnInfo(name = "CardLastFourDigits")
    @SerializedName("CardLastFourDigits")
    private String cardLastFourDigits;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTxnNumber() {
        return txnNumber;
    }

    public void setTxnNumber(String txnNumber) {
        this.txnNumber = txnNumber;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getSignatureData() {
        return signatureData;
    }

    public void setSignatureData(String signatureData) {
        this.signatureData = signatureData;
    }

    public String getCardLastFourDigits() {
        return cardLastFourDigits;
    }

    public void setCardLastFourDigits(String cardLastFourDigits) {
        this.cardLastFourDigits = cardLastFourDigits;
    }
}
