/*
 * Fetches the coupon list from the local promotion DAO, then passes it to the callback.
 */
package com.albezo.repository

import com.albezo.data.local.db.entity.CouponEntity

suspend fun getCouponsFromLocal(
    repository: PromotionRepositoryImpl,
    callBack: (List<CouponEntity>) -> Unit
) {
    val dao = repository.storageModule.libraryDatabase.promotionDao()
    callBack(dao.getCouponList())
}
