/*
 * Acts as a zero-argument factory for BusinessRepositoryImpl, passing the network, storage and
 * resource modules and RepositoryModule.environmentRepository into each instance it builds.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.BusinessRepositoryImpl

internal object BusinessRepositoryProvider : () -> BusinessRepositoryImpl {
    override operator fun invoke() =
        BusinessRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
