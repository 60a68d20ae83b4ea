/*
 * Acts as a no-argument factory for LoyaltyRepository, giving each instance the network, storage
 * and resource modules plus the environment repository from RepositoryModule.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.LoyaltyRepository

internal object LoyaltyRepositoryProvider: ()-> LoyaltyRepository {
    override operator fun invoke() =
        LoyaltyRepository(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
