/*
 * Declares Room access to the AccountTransactions table: inserts that overwrite conflicting rows,
 * a full delete, a full read, a read filtered to offline rows, and a lookup by transaction ID.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.AccountTransactionsEntity;

import java.util.List;

@Dao
public interface AccountTransactionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AccountTransactionsEntity accountTransactions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AccountTransactionsEntity> data);

    /**
     * Returns the number of rows removed.
     */
    @Query("delete from `AccountTransactions`")
    int deleteAccountTxnData();

    @Query("select * from AccountTransactions")
    List<AccountTransactionsEntity> getAccountTransactionsList();

    // OfflineStatus is stored as 1/0
    @Query("select * from AccountTransactions where OfflineStatus = 1")
    List<AccountTransactionsEntity> getOfflineAccountTransactionsList();

    /**
     * Returns null when no row has the given TransactionID.
     */
    @Query("select * from AccountTransactions where TransactionID = :id")
    AccountTransactionsEntity getAccountTransactionById(int id);

}
