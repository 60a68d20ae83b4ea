/*
 * Declares the Room DAO that stores loyalty programs and per-transaction loyalty records, reads
 * one program or the records for a transaction number, and clears either table.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.albezo.webservice.db.entity.LoyaltyProgramEntity;
import com.albezo.webservice.db.entity.PosTxnLoyaltyEntity;

import java.util.List;

@Dao
public interface LoyaltyProgramDao {

    @Insert
    Long insertLoyaltyProgram(LoyaltyProgramEntity loyaltyProgramEntity);

    @Query(SqlConstants.QUERY_LOYALTY_PROGRAMS)
    LoyaltyProgramEntity getLoyaltyProgram();

    @Insert
    Long[] insertLoyaltyProgramList(List<LoyaltyProgramEntity> loyaltyProgramList);

    @Insert
    Long[] insertLoyaltyTransactionList(List<PosTxnLoyaltyEntity> loyaltyTransactionList);

    @Query(SqlConstants.DELETE_LOYALTY_PROGRAM)
    int deleteLoyaltyProgram();

    @Query(SqlConstants.DELETE_POS_TRANSACTION_LOYALTY)
    int deletePosTxnLoyalty();

    @Query(SqlConstants.QUERY_GET_POS_TRANSACTION_BY_TXN_NO)
    List<PosTxnLoyaltyEntity> getLoyaltyTxnListByTxnNo(String txnNo);
}
