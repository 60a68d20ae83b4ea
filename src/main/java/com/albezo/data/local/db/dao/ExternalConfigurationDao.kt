/*
 * Stores external configuration rows per register and looks one up by alias.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.ExternalConfigurationEntity

/**
 * All methods here are suspend functions.
 */
@Dao
interface ExternalConfigurationDao {

    /**
     * A row whose key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExternalConfigurationData(configuration: ExternalConfigurationEntity)

    /**
     * Rows whose keys already exist are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExternalConfigurationData(configuration: List<ExternalConfigurationEntity>)

    /**
     * The subquery takes the smallest registerId in the whole table, not for this alias. With
     * registers 3 and 5 and the alias stored only under 5, the result is null.
     */
    @Query("SELECT * FROM externalConfiguration where alias = :alias and registerId = (SELECT Min(registerId) FROM externalConfiguration ) limit 1")
    suspend fun getExternalConfigurationData(alias: String): ExternalConfigurationEntity?

}
