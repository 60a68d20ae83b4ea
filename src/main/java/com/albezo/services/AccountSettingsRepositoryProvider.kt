/*
 * Supplies an AccountSettingsRepository as a no-argument function: each invoke builds one from the
 * network, storage and resource modules plus RepositoryModule.environmentRepository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.AccountSettingsRepository

internal object AccountSettingsRepositoryProvider : () -> AccountSettingsRepository {
    override operator fun invoke() =
        AccountSettingsRepository(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
