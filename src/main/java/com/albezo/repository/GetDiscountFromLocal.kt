/*
 * Fetches the discount list from the local promotion DAO, then passes it to the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.DiscountEntity

suspend fun getDiscountFromLocal(
    repository: PromotionRepositoryImpl,
    callBack: (List<DiscountEntity>) -> Unit
) {
    val dao = repository.storageModule.libraryDatabase.promotionDao()
    callBack(dao.getDiscountList())
}
