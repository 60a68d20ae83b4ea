/*
 * Acts as the zero-argument factory for TableGroupRepositoryImpl, building each instance from the
 * network, storage and resource modules and RepositoryModule's environment repository, in that
 * order.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.TableGroupRepositoryImpl

internal object TableGroupRepositoryProvider : () -> TableGroupRepositoryImpl {
    override operator fun invoke() =
        TableGroupRepositoryImpl(
            NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository
        )
}
