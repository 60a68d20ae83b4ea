/*
 * Describes one ExchangeTransaction row: a caller-supplied numeric id, a transaction number, a
 * date and a type held as longs, and sale and refund details kept as text.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ExchangeTransaction")
public class ExchangeTransactionEntity {
    /**
     * No autoGenerate, so the id must be set before insert, and two rows with the same id clash on
     * the primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = "TransactionID")
    private long transactionId;
    /**
     * Column names here are string literals, so a rename must also change any query that spells
     * the old name.
     */
    @ColumnInfo(name = "TransactionNo")
    private String transactionNo;
    @ColumnInfo(name = "TransactionDate")
    private long transactionDate;
    @ColumnInfo(name = "TransactionType")
    private long transactionType;
    /**
     * Sale and refund details are stored as plain text, and this class neither parses nor checks
     * their content.
     */
    @ColumnInfo(name = "TransactionSale")
    private String transactionSale;
    @ColumnInfo(name = "TransactionRefund")
    private String transactionRefund;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public long getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(long transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionSale() {
        return transactionSale;
    }

    public void setTransactionSale(String transactionSale) {
        this.transactionSale = transactionSale;
    }

    public String getTransactionRefund() {
        return transactionRefund;
    }

    public void setTransactionRefund(String transactionRefund) {
        this.transactionRefund = transactionRefund;
    }
}
