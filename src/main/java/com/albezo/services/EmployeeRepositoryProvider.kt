/*
 * Builds an EmployeeRepositoryImpl from the network, storage and resource modules and
 * environmentRepository; invoke lacks the operator keyword but inherits it from the function type
 * it overrides.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.EmployeeRepositoryImpl

internal object EmployeeRepositoryProvider: () -> EmployeeRepositoryImpl {
    override fun invoke() =
        EmployeeRepositoryImpl(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
