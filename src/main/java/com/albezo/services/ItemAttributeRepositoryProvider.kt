/*
 * Calling this object produces an ItemAttributesRepository wired with the network, storage and
 * resource modules and environmentRepository, which is read from RepositoryModule at call time.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.ItemAttributesRepository

internal object ItemAttributeRepositoryProvider : () -> ItemAttributesRepository {
    override operator fun invoke() =
        ItemAttributesRepository(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
