/*
 * Exposes PaymentRequestCollectionRepositoryImpl creation as a zero-argument function; each invoke
 * hands the network, storage and resource modules and RepositoryModule.environmentRepository to
 * its constructor, with environmentRepository read afresh on that call.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.PaymentRequestCollectionRepositoryImpl

internal object PaymentRequestCollectionRepoProvider : () -> PaymentRequestCollectionRepositoryImpl {
    override operator fun invoke() =
        PaymentRequestCollectionRepositoryImpl(
            NetworkModule,
            StorageModule,
            ResourceModule,
            RepositoryModule.environmentRepository
        )
}
