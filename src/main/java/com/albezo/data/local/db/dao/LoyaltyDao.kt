/*
 * Room access for per-transaction loyalty rows, read back by transaction number, and for the
 * single active reward program setup, whose calls all suspend.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PosTxnLoyaltyEntity
import com.albezo.data.model.response.LoyaltyProgramEntity

@Dao
interface LoyaltyDao {

    /**
     * Uses the default ABORT strategy, so a key clash throws and the call's inserts are rolled
     * back; otherwise returns each new row id in list order.
     */
    @Insert
    fun insertLoyaltyTransactionList(posTxnLtyList: List<PosTxnLoyaltyEntity>): Array<Long>

    @Query("Select * from pos_txn_loyality where transNumber=:transNumber")
    fun getLoyaltyTxnListByTxnNo(transNumber: String): List<PosTxnLoyaltyEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRewardActiveSetup(loyaltyProgramEntity: LoyaltyProgramEntity)

    /**
     * Returns one row with isActiveSetup=1, or null; the delete below removes every active row,
     * not just this one.
     */
    @Query("Select * from loyaltyProgram where isActiveSetup=1 limit 1")
    suspend fun getAllRewardActiveSetup(): LoyaltyProgramEntity?

    @Query("DELETE FROM loyaltyProgram where isActiveSetup=1")
    suspend fun deleteRewardActiveSetup()
}
