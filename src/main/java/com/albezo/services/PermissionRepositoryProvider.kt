/*
 * Builds a PermissionRepository whenever the object is invoked, wiring in the network, storage and
 * resource modules and RepositoryModule's environment repository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.PermissionRepository

internal object PermissionRepositoryProvider : () -> PermissionRepository {
    override operator fun invoke() =
        PermissionRepository(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
