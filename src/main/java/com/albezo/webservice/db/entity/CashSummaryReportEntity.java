/*
 * Describes one CashSummaryReport row, a dated summary of opening and closing balances, pick-ups,
 * payouts, cash sales and special transactions for an employee, register and store, with every
 * figure held as text.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = CashSummaryReportEntity.TABLE)
public class CashSummaryReportEntity implements Serializable {
    @Ignore
    public static final String TABLE = "CashSummaryReport";
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private long id;
    @ColumnInfo(name = "Date")
    private long date;
    /**
     * The employee and register ids are stored as TEXT, not as numbers.
     */
    @ColumnInfo(name = "EmployeeId")
     private String employeeId;
    @ColumnInfo(name = "RegisterId")
     private String registerId;
    @ColumnInfo(name = "Store")
     private String store;
    /**
     * The balance and cash columns are TEXT, so SQL sorting and comparison treat them as strings.
     * For example, '9' sorts after '10', and any arithmetic in a query relies on SQLite converting
     * the text.
     */
    @ColumnInfo(name = "OpeningBalance")
     private String openingBalance;
    @ColumnInfo(name = "CashPickUp")
     private String cashPickUp;
    @ColumnInfo(name = "CashPayout")
     private String cashPayout;
    @ColumnInfo(name = "CashSales")
     private String cashSales;
    @ColumnInfo(name = "ClosingBalance")
     private String closingBalance;
    @ColumnInfo(name = "SpecialTransaction")
     private String specialTransaction;

     public String getEmployeeId() {
          return employeeId;
     }
     public void setEmployeeId(String employeeId) {
          this.employeeId = employeeId;
     }
     public String getRegisterId() {
          return registerId;
     }
     public void setRegisterId(String registerId) {
          this.registerId = registerId;
     }
     public String getStore() {
          return store;
     }
     public void setStore(String store) {
          this.store = store;
     }
     public long getId() {
          return id;
     }

     public void setId(long id) {
          this.id = id;
     }
     public long getDate() {
          return date;
     }
      public void setDate(long date) {
          this.date = date;
     }
      public String getOpeningBalance() {
          return openingBalance;
     }
     public void setOpeningBalance(String openingBalance) {
          this.openingBalance = openingBalance;
     }
      public String getCashPickUp() {
          return cashPickUp;
     }
     public void setCashPickUp(String cashPickUp) {
          this.cashPickUp = cashPickUp;
     }
      public String getCashPayout() {
          return cashPayout;
     }
     public void setCashPayout(String cashPayout) {
          this.cashPayout = cashPayout;
     }
      public String getCashSales() {
          return cashSales;
     }
     public void setCashSales(String cashSales) {
          this.cashSales = cashSales;
     }
      public String getClosingBalance() {
          return closingBalance;
     }
      public void setClosingBalance(String closingBalance) {
          this.closingBalance = closingBalance;
     }

     public String getSpecialTransaction() {
          return specialTransaction;
     }
     public void setSpecialTransaction(String specialTransaction) {
          this.specialTransaction = specialTransaction;
     }
     public static String getTABLE() {
          return TABLE;
     }
}
