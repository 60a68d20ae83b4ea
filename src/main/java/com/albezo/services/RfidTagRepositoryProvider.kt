/*
 * Produces an RfidTagRepositoryImpl on each invoke, passing the network, storage and resource
 * modules followed by RepositoryModule.environmentRepository to its constructor.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.RfidTagRepositoryImpl

internal object RfidTagRepositoryProvider : () -> RfidTagRepositoryImpl {
    override operator fun invoke() =
        RfidTagRepositoryImpl(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
