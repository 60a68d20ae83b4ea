/*
 * Invoking the object returns an EntertainmentRepositoryImpl built from the network, storage and
 * resource modules and the environment repository held by RepositoryModule.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.EntertainmentRepositoryImpl

internal object EventRepositoryProvider : () -> EntertainmentRepositoryImpl {
    override operator fun invoke() =
        EntertainmentRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
