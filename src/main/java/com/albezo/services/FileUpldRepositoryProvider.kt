/*
 * Builds a FileUploadRepositoryImpl whenever the object is called as a function, supplying the
 * network, storage and resource modules and RepositoryModule's environment repository.
 */
package com.albezo.services

import com.albezo.module.NetworkModule
import com.albezo.module.RepositoryModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.FileUploadRepositoryImpl

internal object FileUpldRepositoryProvider : () -> FileUploadRepositoryImpl {
    override operator fun invoke() =
        FileUploadRepositoryImpl(NetworkModule, StorageModule, ResourceModule, RepositoryModule.environmentRepository)
}
