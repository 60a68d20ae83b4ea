/*
 * Implements PriceBookRepository, with a StorageModule supplied through the constructor.
 */
package com.albezo.domain.repository

import com.albezo.module.StorageModule

class PriceBookRepositoryImpl(
    private val storageModule: StorageModule
     ) : PriceBookRepository {
    override suspend fun getPriceBook() {
        TODO("Not yet implemented")
    }


}
