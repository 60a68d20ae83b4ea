/*
 * Constructs an ItemRepository on each invoke from the network, storage and resource modules and
 * RepositoryModule's environment repository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.ItemRepository

internal object ItemRepositoryProvider: () -> ItemRepository {

    override operator fun invoke() =
        ItemRepository(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
