/*
 * Fetches gift settings matching one store id and type on the calling thread, and orEmpty turns a
 * null query result into an empty list before onSuccess gets it.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class GiftSettingsByStoreIdTask(
    private val onSuccess: (List<GiftSettingsEntity>) -> Unit,
    private val repository: GiftRepositoryImpl,
    private val storeId: Long,
    private val type: String
) {
    fun execute() {
        onSuccess(
            repository.storageModule.libraryDatabase.giftDao()
                .getGiftSettingsByStoreId(storeId, type).orEmpty()
        )
    }
}
