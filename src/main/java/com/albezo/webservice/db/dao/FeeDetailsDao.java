/*
 * Declares Room access to fee rows and to the tender rows linked to them by FeeId. It offers
 * single and batch inserts that replace on conflict, reads of whole tables or by id, joins that
 * resolve tender types, a row count and a batch delete.
 */
package com.albezo.webservice.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.albezo.webservice.db.entity.FeeDetailsEntity;
import com.albezo.webservice.db.entity.FeeTenderEntity;
import com.albezo.webservice.db.relation.FeesWithTender;

import java.util.List;

@Dao
public interface FeeDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFee(FeeDetailsEntity fee);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeeTender(FeeTenderEntity feeTender);

    /**
     * Runs the fee query and the loading of each fee's related tenders in one transaction, so both
     * come from the same database state.
     */
    @Transaction
    @Query("SELECT * FROM FeeDetail")
    List<FeesWithTender> getFeesWithTenderList(Integer... FeeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeeList(List<FeeDetailsEntity> feeDetailsEntities);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFeeTenderList(List<FeeTenderEntity> feeTenderList);

    @Query("select * from FeeDetail")
    List<FeeDetailsEntity> getFeeDetailsList();

    @Query("select * from FeeDetail where FeeId = :feeId")
    FeeDetailsEntity getFeeDetailsListById(int feeId);

    @Query("SELECT DISTINCT f.FeeId FROM FeeDetail f JOIN FeeDetailTenderDetail fd ON f.FeeId = fd.FeeId WHERE fd.TenderType = :tenderType")
    FeeDetailsEntity getFeeByFeeAndTenderType(int feeId,String tenderType);

    /**
     * Each vararg element becomes its own bound value in the IN list.
     */
    @Query("select * from FeeDetail where FeeId IN (:feeIds)")
    List<FeeDetailsEntity> getFeeListByTenderType(String... feeIds);

    @Query("SELECT p.PaymentName FROM FeeDetail f JOIN FeeDetailTenderDetail fd ON f.FeeId = fd.FeeId JOIN PaymentDetail p ON fd.TenderType = p.TenderType WHERE fd.TenderType = :tenderType")
    FeeTenderEntity getFeeTenderListByTenderType(String tenderType);

    /**
     * Returns an empty list when no tender row carries that fee id.
     */
    @Query("select * from FeeDetailTenderDetail WHERE FeeId = :feeDetailId")
    List<FeeTenderEntity> getFeeTenderListById(int feeDetailId);

    @Query("select * from FeeDetailTenderDetail")
    List<FeeTenderEntity> getFeeTenderList();

    /**
     * Removes every fee row whose id appears in the list.
     */
    @Query("delete from FeeDetail where FeeId IN (:feeIds)")
    void deleteFeeByIds(List<String> feeIds);

    /**
     * Counts all fee rows, with no filter on tender.
     */
    @Query("SELECT COUNT(*) FROM FeeDetail")
    int getTenderFeeEligibleCoult();

    @Query("SELECT fd.TenderType FROM FeeDetailTenderDetail fd INNER JOIN FeeDetail f ON fd.FeeId = f.FeeId WHERE f.FeeId IN (:feeId)")
    List<String> getEdgeEligibleTender(int feeId);

}
