/*
 * Room data access for the TaxTypes table: rows are written one at a time or in batches and
 * replace any row with the same key. They are read back as one-shot lists, a description list,
 * single lookups, or a live Flow that emits only when the list actually changes.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.albezo.data.local.db.entity.TaxTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tax types (TaxTypes table).
 */
@Dao
interface TaxTypeDao {

    /**
     * A row whose key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(taxType: TaxTypeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(taxTypeList: List<TaxTypeEntity>)

    @Update
    fun update(taxType: TaxTypeEntity)

    @Update
    fun updateAll(taxTypeList: List<TaxTypeEntity>)

    @Query("DELETE FROM TaxTypes WHERE taxID = :id")
    fun deleteTaxById(id: Long?)

    @Query("select * from TaxTypes")
    suspend fun getTaxTypeList(): List<TaxTypeEntity>

    /**
     * Room re-emits on every write to the table, even one that leaves the rows identical.
     */
    @Query("select * from TaxTypes")
    fun getTaxTypeListFlow(): Flow<List<TaxTypeEntity>>

    @Query("select Description from TaxTypes")
    suspend fun getTaxTypeDescArray(): Array<String>

    @Query("select * from TaxTypes where TaxID = :taxID")
    suspend fun getTaxTypeById(taxID: Long): TaxTypeEntity?

    @Query("select * from TaxTypes where Description = :taxTypeDesc")
    suspend fun getTaxTypeByDesc(taxTypeDesc: String): TaxTypeEntity?

    suspend fun getDistinctTaxTypeListFlow(): Flow<List<TaxTypeEntity>> = getTaxTypeListFlow().distinctUntilChanged()
}
