/*
 * Stores and looks up account settings rows that may be scoped to a register, a store, both, or
 * neither. A lookup accepts a row whose registerId or storeId equals the given one or is NULL. It
 * sorts with (registerId IS NULL), (storeId IS NULL), where each test gives 0 for a set id and 1
 * for NULL. So a row for register 4 and store 2 comes before a row for store 2 alone, and that row
 * comes before a global row.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.AccountSettingsEntity

@Dao
interface AccountSettingsDao {


    @Query("SELECT * FROM account_settings")
   suspend fun getAllAccountSettings(): List<AccountSettingsEntity>

    /**
     * A row whose primary key already exists is deleted and the new row is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAccountSettings(accountSettingsList: List<AccountSettingsEntity>)

    /**
     * Room returns the number of rows deleted, which is 0 on an empty table.
     */
    @Query("DELETE FROM account_settings")
    fun deleteAccountSettingsTable(): Int?

    @Query("SELECT * FROM account_settings WHERE keyValue IN (:keyValues) AND (registerId = :regId OR registerId IS NULL) AND (storeId = :storeId OR storeId IS NULL) ORDER BY (registerId IS NULL), (storeId IS NULL)")
    fun getAccountSettingsByHierarchy(keyValues: List<String>, regId: Int, storeId: Int): List<AccountSettingsEntity>

    /**
     * A NULL registerId or storeId matches any register or store, so both a scoped row and a
     * global row can qualify; the most specific one (register, then store) is returned.
     */
    @Query("SELECT * FROM account_settings WHERE keyValue= :keyValue AND (registerId = :regId OR registerId IS NULL) AND (storeId = :storeId OR storeId IS NULL) ORDER BY (registerId IS NULL), (storeId IS NULL) LIMIT 1")
    fun getAccountSettingsByHierarchy(keyValue: String, regId: Int, storeId: Int): AccountSettingsEntity?

    @Query("SELECT * FROM account_settings WHERE keyValue= :keyValue AND valueType= :valueType AND (registerId = :regId OR registerId IS NULL) AND (storeId = :storeId OR storeId IS NULL) ORDER BY (registerId IS NULL), (storeId IS NULL) LIMIT 1")
    fun getAccountSettingsByHierarchy(keyValue: String, regId: Int, storeId: Int, valueType: String): AccountSettingsEntity?

}
