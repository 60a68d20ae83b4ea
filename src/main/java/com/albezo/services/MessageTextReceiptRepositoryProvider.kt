/*
 * Provides MessageTextReceiptRepositoryImpl through a zero-argument function type; each invoke
 * passes the network, storage and resource modules and RepositoryModule.environmentRepository, so
 * code typed against the function never calls the constructor itself.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.MessageTextReceiptRepositoryImpl

internal object MessageTextReceiptRepositoryProvider : () -> MessageTextReceiptRepositoryImpl {
    override operator fun invoke() =
        MessageTextReceiptRepositoryImpl(
            NetworkModule,
            StorageModule,
            ResourceModule,
            RepositoryModule.environmentRepository
        )
}
