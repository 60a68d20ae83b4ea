/*
 * Loads the stored gift settings for one venue and type from the local database and passes them to
 * the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class GetGiftSettingsByVenueIdAction(
    private val onSuccess: (List<GiftSettingsEntity>) -> Unit,
    private val repository: GiftRepositoryImpl,
    private val venueId: Long,
    private val type: String
) {
    fun handle() {
        // A null query result becomes an empty list, so onSuccess always gets a list.
        val result = repository.storageModule.libraryDatabase.giftDao()
            .getGiftSettingsByVenueId(venueId, type).orEmpty()
        onSuccess.invoke(result)
    }
}
