/*
 * Loads one coupon by id from the local promotion DAO, then passes it to the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.CouponEntity

suspend fun getCouponByIdFromLocal(
    repository: PromotionRepositoryImpl,
    id: Long,
    callBack: (CouponEntity) -> Unit
) {
    val dao = repository.storageModule.libraryDatabase.promotionDao()
    callBack(dao.getCouponById(id))
}
