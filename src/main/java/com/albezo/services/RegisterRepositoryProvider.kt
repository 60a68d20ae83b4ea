/*
 * Calling this object creates a RegisterRepositoryImpl from the network, storage and resource
 * modules and the environment repository found in RepositoryModule.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.RegisterRepositoryImpl

internal object RegisterRepositoryProvider : () -> RegisterRepositoryImpl {
    override operator fun invoke() =
        RegisterRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
