/*
 * Declares the Room operations on the TipTransaction table: replacing inserts, updates, a
 * tip-amount update by TipID, clearing the table and lookups by TipID or by transaction number.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.TipTransactionEntity;

import java.util.List;

/**
 * Room DAO for the `TipTransaction` table.
 */
@Dao
public interface TipTransactionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TipTransactionEntity venueEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TipTransactionEntity> venueEntities);

    @Update
    void update(TipTransactionEntity venueEntity);

    @Update
    void updateAll(List<TipTransactionEntity> venueEntities);

    /**
     * Changes only TipAmount. If no row has this TipID, nothing changes.
     */
    @Query("UPDATE TipTransaction SET TipAmount = :tipAmount WHERE TipID = :tipId")
    void updateByQuery(double tipAmount, int tipId);

    /**
     * Returns the number of rows deleted, which is 0 when the table was already empty.
     */
    @Query("delete from `TipTransaction`")
    int deleteTipData();

    @Query("select * from TipTransaction")
    List<TipTransactionEntity> getTipTransactionList();

    @Query("select * from TipTransaction where TipID = :tipId")
    TipTransactionEntity getTipTransactionById(int tipId);

    /**
     * Rows are sorted by TipID, highest first, and Room keeps the first row. For example, tips 4
     * and 9 on one transaction return tip 9.
     */
    @Query("SELECT * FROM TipTransaction WHERE TransactionNumber = :txnNo ORDER BY TipID DESC")
    TipTransactionEntity getTipTransactionByTxnNo(String txnNo);
}
