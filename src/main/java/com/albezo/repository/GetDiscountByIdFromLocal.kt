/*
 * Loads one discount by id from the local promotion DAO, then passes it to the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.DiscountEntity

suspend fun getDiscountByIdFromLocal(
    repository: PromotionRepositoryImpl,
    id: Long,
    callBack: (DiscountEntity) -> Unit
) {
    val dao = repository.storageModule.libraryDatabase.promotionDao()
    callBack(dao.getDiscountById(id))
}
