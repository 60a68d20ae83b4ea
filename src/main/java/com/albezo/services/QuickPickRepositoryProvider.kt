/*
 * Serves as a no-argument factory for QuickPickRepository, constructing it from the network,
 * storage and resource modules plus RepositoryModule.environmentRepository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.QuickPickRepository

internal object QuickPickRepositoryProvider : () -> QuickPickRepository {
    override operator fun invoke() =
        QuickPickRepository(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
