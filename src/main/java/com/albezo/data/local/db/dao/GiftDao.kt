/*
 * Keeps gift settings and reads them for a register, a store, a venue, or across all of them. Each
 * read is narrowed to a single type. Every lookup returns a list, so several settings can apply at
 * the same level. Inserts replace rows with existing keys.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.GiftSettingsEntity

/**
 * Lookups filter by type; all but getGiftSettingsByType also exclude force-redeem settings.
 */
@Dao
interface GiftDao {
    /**
     * Only the settings of the given type are returned.
     */
    @Query("SELECT * FROM gift_settings where type = :type")
    fun getGiftSettingsByType(type: String): List<GiftSettingsEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGiftSettings(giftSettingsEntity: List<GiftSettingsEntity>)

    /**
     * Empties gift_settings completely.
     */
    @Query("DELETE FROM gift_settings")
    fun deleteGiftSettings()

    /**
     * For example, regId 7 with type X returns type X rows for register 7 whose isInAppForceRedeem
     * is 0.
     */
    @Query("SELECT * FROM gift_settings where registerId = :regId and isInAppForceRedeem = 0 and type = :type")
    fun getGiftSettingsByRegisterId(regId: Long, type: String): List<GiftSettingsEntity>?

    @Query("DELETE FROM gift_settings WHERE  id IN (:ids)")
    fun deleteGiftSettingsByIDs(ids: List<Long>)

    /**
     * Matches by storeId alone, so rows for any register or venue within that store qualify.
     */
    @Query("SELECT * FROM gift_settings where storeId = :storeId and isInAppForceRedeem = 0 and type = :type")
    fun getGiftSettingsByStoreId(storeId: Long, type: String): List<GiftSettingsEntity>?

    @Query("SELECT * FROM gift_settings where venueId = :venueId and isInAppForceRedeem = 0 and type = :type")
    fun getGiftSettingsByVenueId(venueId: Long, type: String): List<GiftSettingsEntity>?

    @Query("SELECT * FROM gift_settings where isInAppForceRedeem = 0 and type = :type")
    fun getGiftConfigurationsByAll(type: String): List<GiftSettingsEntity>?


}
