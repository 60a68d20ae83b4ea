/*
 * Declares Room data access for the PosAuthDotNetTxns table. It offers inserts that report the new
 * row ids and lookups by transaction number, optionally narrowed by card number or pay mode plus a
 * reference number. It can also delete either one transaction's rows or all rows. Two single-row
 * lookups also require pos_auth_dot_net_auth_status to equal the text 'true', not a boolean.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.albezo.webservice.db.entity.PosAuthDotNetTxnsEntity;

import java.util.List;

@Dao
public interface PosAuthDotNetTxnsDao {

    /**
     * Returns the SQLite row id of the inserted row. With the default conflict strategy, a
     * constraint violation aborts the insert and throws.
     */
    @Insert
    Long insertAndReturnId(PosAuthDotNetTxnsEntity posTxnsEntity);

    /**
     * Returns one row id per inserted entity, in the same order as the input list.
     */
    @Insert
    Long[] insertAndReturnIdsArray(List<PosAuthDotNetTxnsEntity> posTxnsEntities);

    @Query("select * from PosAuthDotNetTxns where pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number")
    List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsListByTxnNumber(String pos_auth_dot_net_txns_number);

    @Query("DELETE FROM PosAuthDotNetTxns WHERE pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number")
    public void deleteAuthDotTxnsByTxnNumber(String pos_auth_dot_net_txns_number);

    @Query("SELECT * FROM PosAuthDotNetTxns")
    List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsList();

    /**
     * A single-entity result: Room returns the first matching row, or null when there is none.
     * Rows count only when the status column holds exactly the text 'true'.
     */
    @Query("select * from PosAuthDotNetTxns where pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number and pos_auth_dot_net_cards_number = :pos_auth_dot_net_cards_number and pos_auth_dot_net_card_ref_number = :pos_auth_dot_net_card_ref_number and pos_auth_dot_net_auth_status = 'true'")
    PosAuthDotNetTxnsEntity getAuthDotNetTxnListByTxnCardRefNo(String pos_auth_dot_net_txns_number, int pos_auth_dot_net_cards_number, String pos_auth_dot_net_card_ref_number);

    @Query("select * from PosAuthDotNetTxns where pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number and pos_auth_dot_net_pay_mode = :pos_auth_dot_net_pay_mode and pos_auth_dot_net_pay_mode_ref_number = :pos_auth_dot_net_pay_mode_ref_number and pos_auth_dot_net_auth_status = 'true'")
    PosAuthDotNetTxnsEntity getAuthDotNetTxnListByTxnPayModeRefNo(String pos_auth_dot_net_txns_number, int pos_auth_dot_net_pay_mode, String pos_auth_dot_net_pay_mode_ref_number);

    /**
     * Has no status filter, so it returns every row for the transaction and card number, including
     * rows not marked 'true'.
     */
    @Query("select * from PosAuthDotNetTxns where pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number and pos_auth_dot_net_cards_number = :pos_auth_dot_net_cards_number")
    List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnListByTxnNoAndCardNo(String pos_auth_dot_net_txns_number, int pos_auth_dot_net_cards_number);

    @Query("select * from PosAuthDotNetTxns where pos_auth_dot_net_txns_number = :pos_auth_dot_net_txns_number and pos_auth_dot_net_pay_mode = :pos_auth_dot_net_pay_mode")
    List<PosAuthDotNetTxnsEntity> getAuthDotNetTxnsListByTxnNoAndPayMode(String pos_auth_dot_net_txns_number, int pos_auth_dot_net_pay_mode);

    /**
     * Removes every row and returns how many were deleted; the count is 0 on an empty table.
     */
    @Query("DELETE FROM PosAuthDotNetTxns")
    int deleteAuthTxnData();

}
