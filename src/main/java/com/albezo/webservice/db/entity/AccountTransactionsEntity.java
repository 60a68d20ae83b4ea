/*
 * Describes one AccountTransactions row as Room maps it: a caller-supplied integer key, customer,
 * POS, pay-mode and account ids, two amounts, text details, a date held as a long, and an offline
 * flag. Column names live in public constants that the field annotations reuse, so each name is
 * written once. Room reads and writes the private fields through the getters and setters below.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = AccountTransactionsEntity.TABLE)
public class AccountTransactionsEntity {
    @Ignore
    public static final String TABLE = "AccountTransactions";

    /**
     * Changing the value of any of these constants renames the matching column. That changes the
     * table schema, and existing databases then need a migration.
     */
    public static final String TRANSACTION_ID = "TransactionID";
    public static final String POS_ID = "PosID";
    public static final String ACCOUNT_ID = "AccountID";
    public static final String AMOUNT = "Amount";
    public static final String AMOUNT_PAID = "AmountPaid";
    public static final String BALANCE_MODE = "BalanceMode";
    public static final String PASSWORD = "Password";
    public static final String REMARKS = "Remarks";
    public static final String TRANSACTION_DATE = "TransactionDate";
    public static final String USER_NAME = "UserName";
    public static final String CUSTOMER_ID = "CustomerID";
    public static final String PAY_MODE_ID = "PayModeID";
    public static final String REF_DOCUMENT_NUMBER = "RefDocumentNumber";
    public static final String TRANSACTION_TYPE = "TransactionType";
    public static final String OFFLINE_STATUS = "OfflineStatus";



    @PrimaryKey
    @ColumnInfo(name = TRANSACTION_ID)
    private int transactionID;


    @ColumnInfo(name = CUSTOMER_ID)
    private int customerID;
    /**
     * posID is a long while the other ids are ints. Both map to SQLite INTEGER, but only this
     * field keeps values above 2,147,483,647 in Java.
     */
    @ColumnInfo(name = POS_ID)
    private long posID;
    @ColumnInfo(name = PAY_MODE_ID)
    private int payModeID;
    @ColumnInfo(name = ACCOUNT_ID)
    private int accountID;
    /**
     * Amounts are binary doubles stored as SQLite REAL, so a value such as 0.1 is held only
     * approximately.
     */
    @ColumnInfo(name = AMOUNT)
    private double amount;
    @ColumnInfo(name = AMOUNT_PAID)
    private double amountPaid;
    @ColumnInfo(name = REF_DOCUMENT_NUMBER)
    private String refDocumentNumber;

    @ColumnInfo(name = TRANSACTION_TYPE)
    private int transactionType;

    @ColumnInfo(name = BALANCE_MODE)
    private String balanceMode;

    @ColumnInfo(name = USER_NAME)
    private String userName;

    @ColumnInfo(name = PASSWORD)
    private String password;



    /**
     * The date is stored as a plain INTEGER, and this class sets no unit or time zone for it.
     */
    @ColumnInfo(name = TRANSACTION_DATE)
    private long transactionDate;
    @ColumnInfo(name = REMARKS)
    private String remarks;

    /**
     * Room stores this boolean as INTEGER 0 or 1.
     */
    @ColumnInfo(name = OFFLINE_STATUS)
    private boolean isInOffline;

    public int getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(int transactionID) {
        this.transactionID = transactionID;
    }

    public String getBalanceMode() {
        return balanceMode;
    }

    public void setBalanceMode(String balanceMode) {
        this.balanceMode = balanceMode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getCustomerID() {
        return customerID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    public long getPosID() {
        return posID;
    }

    public void setPosID(long posID) {
        this.posID = posID;
    }

    public int getPayModeID() {
        return payModeID;
    }

    public void setPayModeID(int payModeID) {
        this.payModeID = payModeID;
    }

    public int getAccountID() {
        return accountID;
    }

    public void setAccountID(int accountID) {
        this.accountID = accountID;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getRefDocumentNumber() {
        return refDocumentNumber;
    }

    public void setRefDocumentNumber(String refDocumentNumber) {
        this.refDocumentNumber = refDocumentNumber;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }


    /**
     * The getter keeps the field's name, while the setter drops the "is" prefix.
     */
    public boolean isInOffline() {
        return isInOffline;
    }

    public void setInOffline(boolean inOffline) {
        isInOffline = inOffline;
    }
}
