/*
 * Creates a CustomerRepositoryImpl whenever the object is invoked, handing it the network, storage
 * and resource module objects and RepositoryModule's environment repository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.CustomerRepositoryImpl

internal object CustomerRepositoryProvider : () -> CustomerRepositoryImpl {
    override operator fun invoke() =
        CustomerRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
