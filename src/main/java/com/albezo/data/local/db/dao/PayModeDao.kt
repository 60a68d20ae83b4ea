/*
 * Pay mode rows: a bulk insert that replaces clashing rows, a full read, and two deletePayMode
 * overloads.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PayModeEntity

@Dao
interface PayModeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayMode(tenderConfigurationList: List<PayModeEntity>)

    @Query("SELECT * FROM payMode")
    fun getPayMode(): List<PayModeEntity>

    @Query("DELETE FROM payMode")
    fun deletePayMode()

    /**
     * This overload removes only the listed ids; the no-argument one above empties the table.
     */
    @Query("DELETE FROM payMode where id in (:payModeIDs)")
    fun deletePayMode(payModeIDs: List<Int>)
}
