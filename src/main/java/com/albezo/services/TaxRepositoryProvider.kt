/*
 * Builds a TaxRepository from only the network, storage and resource modules; unlike the other
 * providers here, it passes no environment repository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.TaxRepository

internal object TaxRepositoryProvider : () -> TaxRepository {
    override operator fun invoke() = TaxRepository(NetworkModule, StorageModule, ResourceModule)
}
