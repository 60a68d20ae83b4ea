/*
 * Suspending Room access to the Register table: bulk upsert, read all, read one by id (null when
 * absent), and delete by a list of ids.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.RegisterEntity

/**
 * Registers of the merchant (Register table).
 */
@Dao
interface RegisterDao {

    /**
     * REPLACE overwrites any row whose key clashes with an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllRegisters(registers: List<RegisterEntity>)

    @Query("SELECT * FROM `Register`")
    suspend fun fetchAllRegisters(): List<RegisterEntity>

    @Query("select * from `Register` where registerID = :registerID")
    suspend fun fetchRegisterById(registerID: Long): RegisterEntity?

    @Query("DELETE FROM Register WHERE registerID IN(:ids)")
    suspend fun deleteRegisters(ids: List<Long>)
}
