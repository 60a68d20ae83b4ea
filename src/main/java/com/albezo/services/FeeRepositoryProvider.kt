/*
 * Factory for FeeRepositoryImpl: each invoke constructs one with the network, storage and resource
 * modules plus RepositoryModule.environmentRepository as its four arguments.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.FeeRepositoryImpl

internal object FeeRepositoryProvider : () -> FeeRepositoryImpl {
    override operator fun invoke() =
        FeeRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
