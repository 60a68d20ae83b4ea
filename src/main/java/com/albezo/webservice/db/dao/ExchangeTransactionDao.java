/*
 * Declares Room operations for the exchange_transaction table. It covers plain inserts that return
 * generated row IDs, lookup and deletion by transaction number, updates of existing rows, and a
 * full wipe that reports how many rows it removed.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.albezo.webservice.db.entity.ExchangeTransactionEntity;

import java.util.List;

@Dao
public interface ExchangeTransactionDao {

    /**
     * No conflict strategy is set, so Room's default ABORT applies: a row that clashes on a key
     * makes the insert throw instead of replacing.
     */
    @Insert
    Long insertAndReturnId(ExchangeTransactionEntity userData);

    @Insert
    Long[] insertAndReturnIdsArray(List<ExchangeTransactionEntity> transactionEntity);

    @Query("SELECT * FROM exchange_transaction WHERE TransactionNumber = :transactionNumber")
    ExchangeTransactionEntity getExchangeTransactionByNumber(String transactionNumber);

    /**
     * Rows are matched by the entity's primary key; an entity with no matching row changes
     * nothing.
     */
    @Update
    void update(ExchangeTransactionEntity transactionEntity);

    @Update
    void updateAll(List<ExchangeTransactionEntity> transactionEntity);

    @Query("delete from exchange_transaction where TransactionNumber=:txnNumber")
    void deleteExchangeTxnByTxnNumber(String txnNumber);

    /**
     * Returns the number of rows deleted, which is 0 for an empty table.
     */
    @Query("delete from exchange_transaction")
    int deleteExchangeTransaction();
}
