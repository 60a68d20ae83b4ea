/*
 * Queries gift configurations of one type on the calling thread and passes them to callback, with
 * orEmpty turning a null result into an empty list.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.GiftSettingsEntity

class GiftConfigurationsByAllTask(
    private val callback: (List<GiftSettingsEntity>) -> Unit,
    private val repository: GiftRepositoryImpl,
    private val type: String
) {
    fun execute() {
        val result =
            repository.storageModule.libraryDatabase.giftDao().getGiftConfigurationsByAll(type).orEmpty()
        callback(result)
    }
}
