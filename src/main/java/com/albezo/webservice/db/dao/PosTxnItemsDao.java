/*
 * Declares the queries, deletes and inserts for the pos_txn_items table; Room supplies the
 * implementation. Several reads widen a transaction number to whole orders by first collecting the
 * order_id values of that transaction's items.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.PosTxnItemsEntity;

import java.util.List;

@Dao
public interface PosTxnItemsDao {

    /**
     * Returns every item whose order_id appears on any item of the given transaction, so items of
     * the same order stored under other transaction numbers are included too.
     */
    @Query("Select * from pos_txn_items where order_id in (Select order_id from pos_txn_items where transaction_no = :transactionNo)")
    List<PosTxnItemsEntity> getTxnItemsListByTxnNumber(String transactionNo);

    /**
     * Uses the same widening to whole orders but keeps only rows whose is_refund equals 0.
     */
    @Query("Select * from pos_txn_items where order_id in (Select order_id from pos_txn_items where transaction_no = :transactionNo) and is_refund = 0")
    List<PosTxnItemsEntity> getNotRefundedTxnItemsByTxnNumber(String transactionNo);

    @Query("Select * from pos_txn_items")
    List<PosTxnItemsEntity> getTxnItemsList();

    @Query("Select * from pos_txn_items where transaction_no = :txnNumber")
    List<PosTxnItemsEntity> getTxnItemsByTxnNumber(String txnNumber);

    @Query("Select * from pos_txn_items where transaction_no = :txnNumber")
    List<PosTxnItemsEntity> getTxnAllItemsByTxnNumber(String txnNumber);

    @Query("delete from pos_txn_items where transaction_no = :txnNumber")
    void deleteTxnItemsByTxnNumber(String txnNumber);

    /**
     * Total quantity over the same order-wide set of items. SUM over no rows is SQL NULL, so the
     * boxed Double can be null.
     */
    @Query("Select Sum(quantity) from pos_txn_items where order_id in (Select order_id from pos_txn_items where transaction_no = :txnNumber)")
    Double getProductsByTxnNo(String txnNumber);

    @Query("Select is_tax_inclusive from pos_txn_items where transaction_no = :txnNumber and is_tax_inclusive = 1")
    int getTaxInclusiveData(String txnNumber);

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from pos_txn_items")
    int deleteTxnItemsData();

    /**
     * REPLACE overwrites an item whose key already exists, and the returned value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertAndReturnId(PosTxnItemsEntity posTxnItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAndReturnIdsArray(List<PosTxnItemsEntity> posTxnItemList);

}
