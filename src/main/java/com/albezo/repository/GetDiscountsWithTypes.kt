/*
 * Queries the local promotion DAO for discounts with their types using the given type string, then
 * passes the list to the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.relation.DiscountsWithTypes

suspend fun getDiscountsWithTypes(
    repository: PromotionRepositoryImpl,
    type: String,
    callBack: (List<DiscountsWithTypes>) -> Unit
) {
    val dao = repository.storageModule.libraryDatabase.promotionDao()
    callBack(dao.getDiscountsWithTypes(type))
}
