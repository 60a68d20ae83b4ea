/*
 * Fetches an alias's external configuration and hands it to the callback only on success.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.module.RepositoryModule

suspend fun loadExternalConfigurationData(
    alias: String,
    dataCallBack: (ExternalConfigurationEntity) -> Unit
) {
    // Any Throwable is caught, so a failed load only prints its stack trace and the callback is
    // skipped.
    runCatching {
        RepositoryModule.environmentRepository.getExternalConfigurationData(alias)
    }.onSuccess {
        dataCallBack(it)
    }.onFailure { throwable ->
        throwable.printStackTrace()
    }
}
