/*
 * Produces a LayoutRepositoryImpl per call, passing the network, storage and resource modules
 * followed by RepositoryModule.environmentRepository to its constructor.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.LayoutRepositoryImpl

internal object LayoutRepositoryProvider: () -> LayoutRepositoryImpl {
    override operator fun invoke() =
        LayoutRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
