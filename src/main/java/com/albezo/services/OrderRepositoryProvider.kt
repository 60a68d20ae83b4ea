/*
 * Works as an OrderRepository factory: invoking the object constructs one from the network,
 * storage and resource modules and the environment repository held by RepositoryModule.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.OrderRepository

internal object OrderRepositoryProvider : () -> OrderRepository {
    override operator fun invoke() =
        OrderRepository(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
