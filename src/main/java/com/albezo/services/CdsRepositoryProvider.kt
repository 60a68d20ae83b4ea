/*
 * Builds a CdsRepositoryImpl on each invoke, passing the network, storage and resource modules
 * followed by the environment repository read from RepositoryModule.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.CdsRepositoryImpl

internal object CdsRepositoryProvider : () -> CdsRepositoryImpl {
    override operator fun invoke() =
        CdsRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
