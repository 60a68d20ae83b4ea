/*
 * Stores fees and allocation items. Fees are read back by id or as the custom ones.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.AllocationItemEntity
import com.albezo.data.local.db.entity.FeeEntity

/**
 * Every method is a suspend function.
 */
@Dao
interface FeeDao {
    /**
     * Fees with existing ids are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFees(fees: List<FeeEntity>)

    /**
     * Allocation items with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAlcationItems(allocationItems: List<AllocationItemEntity>)

    /**
     * Only fees with itemType CUSTOM are returned.
     */
    @Query("select * from fees where itemType = 'CUSTOM'")
    suspend fun getAllFees(): List<com.albezo.data.local.db.entity.FeeEntity>?

    @Query("select * from fees where id =:feeID limit 1")
    suspend fun getFeeById(feeID: Long): com.albezo.data.local.db.entity.FeeEntity?

    @Query("Delete from fees where id =:id ")
    suspend fun deleteFeeById(id: Long?)

}
