/*
 * Serves as the factory for ConfigurationRepositoryImpl: calling the object constructs one from
 * the network, storage and resource modules and RepositoryModule.environmentRepository, in that
 * order.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.ConfigurationRepositoryImpl

internal object ConfRepositoryProvider : () -> ConfigurationRepositoryImpl {
    override operator fun invoke() =
        ConfigurationRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
