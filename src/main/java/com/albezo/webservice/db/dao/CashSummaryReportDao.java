/*
 * Declares the insert, the reads and the per-column updates of the CashSummaryReport table, with
 * each update addressed by Date.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.CashSummaryReportEntity;

/**
 * Room DAO for the `CashSummaryReport` table: one row a business day, keyed by its date.
 */
@Dao
public interface CashSummaryReportDao {

    /**
     * A row that clashes on its key is replaced whole rather than merged; the call returns the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CashSummaryReportEntity entity);

    /**
     * The latest day's row.
     */
    @Query("SELECT * FROM CashSummaryReport ORDER BY Date DESC LIMIT 1")
    CashSummaryReportEntity getCashSummaryData();

    /**
     * Changes only the row whose Date equals date exactly. If none does, nothing is written and no
     * error is raised, so the day's row must be inserted first. The four updates below work the
     * same way.
     */
    @Query("UPDATE CashSummaryReport SET CashSales = :cashSales WHERE Date = :date")
    void updateCashSales(String cashSales, long date);

    @Query("UPDATE CashSummaryReport SET OpeningBalance = :openingBalance WHERE Date = :date")
    void updateOpeningBalance(String openingBalance, long date);

    @Query("UPDATE CashSummaryReport SET ClosingBalance = :closingBalance WHERE Date = :date")
    void updateClosingBalance(String closingBalance, long date);

    @Query("UPDATE CashSummaryReport SET CashPickUp = :cashPickUp WHERE Date = :date")
    void updateCashPickUp(String cashPickUp, long date);

    @Query("UPDATE CashSummaryReport SET CashPayout = :cashPayout WHERE Date = :date")
    void updateCashPayout(String cashPayout, long date);

    /**
     * Gives zero on an empty table, when getCashSummaryData returns null.
     */
    @Query("SELECT COUNT(*) FROM CashSummaryReport")
    int getCount();
}
