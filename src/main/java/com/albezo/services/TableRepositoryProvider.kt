/*
 * Invoking the object constructs a TableRepositoryImpl with the network, storage and resource
 * modules and the environment repository read from RepositoryModule at call time.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.TableRepositoryImpl

internal object TableRepositoryProvider : () -> TableRepositoryImpl {
    override operator fun invoke() =
        TableRepositoryImpl(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
