/*
 * Declares Room queries on the PosTxnSplitTender table, where the txnNumber parameters are matched
 * against the UID column. Writes are REPLACE inserts, a delete of all rows or of one UID's rows,
 * and a tip update keyed on UID plus ReferenceNumber. Reads return a single entity, lists,
 * LiveData, or paging factories. Several of them map rows onto TransactionData for tip adjustment
 * screens.
 */
package com.albezo.webservice.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.PosTxnSplitTenderEntity;
import com.albezo.webservice.model.object.TransactionData;

import java.util.List;

@Dao
public interface PosTxnSplitTenderDao {

    /**
     * With REPLACE, a row whose key conflicts is deleted and the new one is inserted; the returned
     * Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertAndReturnId(PosTxnSplitTenderEntity posTxnSplitTenderEntities);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAndReturnIdsArray(List<PosTxnSplitTenderEntity> posTxnSplitTenderEntities);

    @Query("SELECT * FROM PosTxnSplitTender")
    List<PosTxnSplitTenderEntity> getTxnSplitTenderList();

    @Query("DELETE From PosTxnSplitTender")
    int deleteTxnSplitTenderData();

    /**
     * A single String bound into IN gives a one-element list, so this query matches the same rows
     * as UID = :txnNumber.
     */
    @Query("SELECT * FROM PosTxnSplitTender WHERE UID in (:txnNumber)")
    List<PosTxnSplitTenderEntity> getAllTxnSplitTenderListByTxnNumber(String txnNumber);

    @Query("SELECT * FROM PosTxnSplitTender WHERE UID = :txnNumber")
    List<PosTxnSplitTenderEntity> getTxnSplitTenderListByTxnNumber(String txnNumber);

  /**
   * The LiveData re-runs the query and emits a new list when the table changes, while it has
   * active observers.
   */
  @Query("SELECT * FROM PosTxnSplitTender WHERE UID in (:txnNumber)")
  LiveData<List<PosTxnSplitTenderEntity>> getLiveTxnSplitTenderListByTxnNumber(String txnNumber);

    /**
     * When one UID has several split rows, only the first row of the result is returned, with no
     * ORDER BY to fix which one. Null is returned when nothing matches.
     */
    @Query("SELECT * FROM PosTxnSplitTender WHERE UID = :txnNumber")
    PosTxnSplitTenderEntity getTxnByTxnNumber(String txnNumber);

    /**
     * Only rows that match both UID and ReferenceNumber get the new tip; if either argument is
     * null, nothing is updated.
     */
    @Query("UPDATE PosTxnSplitTender SET Tip = :tip WHERE UID = :txnNumber AND ReferenceNumber = :bankRefNo")
    void updateTipInSplitTenderTrans(String txnNumber, String bankRefNo, double tip);

    /**
     * Both date bounds are inclusive. Rows with a null or empty TransactionReferenceNumber are
     * left out, and the rest are ordered newest first.
     */
    @Query("SELECT * FROM PosTxnSplitTender t where TransactionReferenceNumber is not null AND TransactionReferenceNumber!= '' AND TransactionDateTime BETWEEN :startDateInLong AND :endDateInLong order by TransactionDateTime desc")
    List<PosTxnSplitTenderEntity> getTipReport(Long startDateInLong, Long endDateInLong);

    @Query("DELETE FROM PosTxnSplitTender WHERE UID = :txnNumber")
    void deleteSplitTxnsByTxnNumber(String txnNumber);


    /**
     * Because rows are sorted by TransactionDateTime descending, the single entity returned is the
     * latest row with this pay mode for the UID.
     */
    @Query("SELECT * FROM PosTxnSplitTender t where PayModeId = :payModeId AND UID = :txnNumber" +
        " order by TransactionDateTime desc")
    PosTxnSplitTenderEntity getTxnSplitTenderByPayMode(String txnNumber, int payModeId);

    @Query("SELECT * FROM PosTxnSplitTender t where UID = :txnNumber" +
            " order by TransactionDateTime desc")
    PosTxnSplitTenderEntity getTxnSplitTenderByTxnNumber(String txnNumber);

    /**
     * Result columns are mapped onto TransactionData fields by matching names.
     */
    @Query("SELECT * FROM PosTxnSplitTender t order by TransactionDateTime desc")
    List<TransactionData> getTransListForTipAdjust();

/**
 * Pay mode 2 is fixed in the SQL. The factory loads pages of matching rows on demand, newest
 * first.
 */
@Query("SELECT * FROM PosTxnSplitTender t where t.PayModeId = 2 and t.BatchFinancialStartDate <= :endDateInLong order by TransactionDateTime desc")
    DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate(long endDateInLong);

@Query("SELECT * FROM PosTxnSplitTender t where t.PayModeId = 2 collate nocase order by TransactionDateTime desc")
    DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPaged();

    /**
     * startDateInLong is a String matched as a substring anywhere in DotNetReferenceNumber, so
     * '123' matches any reference containing 123. Results are ordered by Id descending rather than
     * by date.
     */
    @Query("SELECT * FROM PosTxnSplitTender t where t.PayModeId = 2 and t.BatchFinancialStartDate <= :endDateInLong  and DotNetReferenceNumber LIKE '%'|| :startDateInLong || '%'" +
            " ORDER BY Id DESC")
    DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPagedWithDate(String startDateInLong, long endDateInLong);

    @Query("SELECT * FROM PosTxnSplitTender t where t.PayModeId = 2 and DotNetReferenceNumber LIKE '%'|| :startDateInLong || '%'" +
            " ORDER BY Id DESC")
    DataSource.Factory<Integer, TransactionData> getTransListForTipAdjustPaged(String startDateInLong);

  @Query("SELECT * FROM PosTxnSplitTender WHERE UID = :txnNumber AND ReferenceNumber = :refNo")
  PosTxnSplitTenderEntity getTxnSplitByReferenceNumber(String txnNumber, String refNo);
}
