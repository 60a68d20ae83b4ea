/*
 * Fetches gift settings of one type on the calling thread and passes them to onSuccess, with
 * orEmpty turning a null result into an empty list.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class GiftSettingsByTypeTask(
    private val onSuccess: (List<GiftSettingsEntity>) -> Unit,
    private val repository: GiftRepositoryImpl,
    private val type: String
) {
    fun execute() {
        onSuccess(
            repository.storageModule.libraryDatabase.giftDao()
                .getGiftSettingsByType(type).orEmpty()
        )
    }
}
