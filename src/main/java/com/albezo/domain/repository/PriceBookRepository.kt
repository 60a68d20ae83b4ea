/*
 * Declares a single suspend price book fetch that returns nothing to the caller.
 */
package com.albezo.domain.repository

interface PriceBookRepository {
    suspend fun getPriceBook()
}
