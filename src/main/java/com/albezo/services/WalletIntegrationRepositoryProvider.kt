/*
 * Exposes WalletIntegrationRepositoryImpl creation as a no-argument function; each invoke supplies
 * the network, storage and resource modules and RepositoryModule.environmentRepository, so holders
 * of the function get a repository without knowing its constructor arguments.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.WalletIntegrationRepositoryImpl

internal object WalletIntegrationRepositoryProvider : () -> WalletIntegrationRepositoryImpl {
    override operator fun invoke() =
        WalletIntegrationRepositoryImpl(
            NetworkModule,
            StorageModule,
            ResourceModule,
            RepositoryModule.environmentRepository
        )
}
