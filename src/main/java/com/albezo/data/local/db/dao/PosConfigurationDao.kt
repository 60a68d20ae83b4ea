package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PosConfigurationEntity

/**
 * DAO for the POS configuration entries.
 */
@Dao
interface PosConfigurationDao {

    /**
     * Entries with an existing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPosConfigurations(posConfigurations: List<PosConfigurationEntity>)

    /**
     * Clears every configuration row.
     */
    @Query("Delete from pos_config")
    fun deleteAllPosConfiguration()
}
