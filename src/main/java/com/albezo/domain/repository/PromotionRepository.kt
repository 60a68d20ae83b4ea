/*
 * Declares access to promotions: discounts, coupons and price books. Remote calls return
 * ResponseResult-wrapped response lists, and local reads return database entities. Most lookups
 * exist twice: a suspend call that returns the value and an overload that reports it through a
 * callback. Discounts can also be read joined with their types, and price books with their items,
 * assignments or complete data.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.CouponEntity
import com.albezo.data.local.db.entity.DiscountEntity
import com.albezo.data.local.db.entity.PriceBookAssignmentEntity
import com.albezo.data.local.db.entity.PriceBookItemEntity
import com.albezo.data.local.db.relation.DiscountsWithTypes
import com.albezo.data.local.db.relation.PriceBookWithCompleteData
import com.albezo.data.model.response.CouponResponse
import com.albezo.data.model.response.DiscountResponse
import com.albezo.data.model.response.PriceBookResponse
import com.albezo.repository.ResponseResult

interface PromotionRepository {

    suspend fun getDiscountById(id: String): ResponseResult<List<DiscountResponse>>
    suspend fun getDiscountById(id: String, callBack: (ResponseResult<List<DiscountResponse>>) -> Unit)
    /**
     * The id is nullable here, while the callback overload needs a non-null Long. Both yield a
     * non-null DiscountEntity.
     */
    suspend fun getDiscountByIdFromLocal(id: Long?): DiscountEntity
    suspend fun getDiscountByIdFromLocal(id: Long, callBack: (DiscountEntity) -> Unit)
    suspend fun getDiscountFromLocal(callBack: (List<DiscountEntity>) -> Unit)
    suspend fun getDiscountsFromLocal(): List<DiscountEntity>
    suspend fun deleteDiscountById(id: Long?)
    /**
     * Fetches discounts by page number; updatedSinceTimeStamp defaults to null when omitted.
     */
    suspend fun getPaginatedDiscounts(pageNo: Int, updatedSinceTimeStamp: String? = null): ResponseResult<List<DiscountResponse>>
    suspend fun getDiscounts(): ResponseResult<List<DiscountResponse>>
    suspend fun getDiscounts(callBack: (ResponseResult<List<DiscountResponse>>) -> Unit)

    /**
     * Overloaded on the filter: either a list of Int type ids or a single type string. Only the
     * string form also has a callback variant.
     */
    suspend fun getDiscountsWithTypes(typeIDs: List<Int>): List<DiscountsWithTypes>?

    suspend fun getDiscountsWithTypes(type: String): List<DiscountsWithTypes>?
    suspend fun getDiscountsWithTypes(type: String, callBack: (List<DiscountsWithTypes>) -> Unit)

    /**
     * Suspend form returns the items directly, while the non-suspend overload below reports them
     * through a callback.
     */
    suspend fun getPriceBookItemsByPriceBookId(id: Long): List<PriceBookItemEntity>
    fun getPriceBookItemsByPriceBookIdFromLocal(id: Long, callBack: (List<PriceBookItemEntity>) -> Unit)

    suspend fun getCouponById(id: String): ResponseResult<List<CouponResponse>>?
    suspend fun getCouponById(id: String, callBack: (ResponseResult<List<CouponResponse>>) -> Unit)
    /**
     * Mirrors the discount lookups: the nullable id here versus the non-null Long in the callback
     * form.
     */
    suspend fun getCouponByIdFromLocal(id: Long?): CouponEntity
    suspend fun getCouponByIdFromLocal(id: Long, callBack: (CouponEntity) -> Unit)
    suspend fun getCouponsFromLocal(callBack: (List<CouponEntity>) -> Unit)
    suspend fun getCouponsFromLocal(): List<CouponEntity>
    suspend fun deleteCouponById(id: Long?)
    suspend fun getCoupons(): ResponseResult<List<CouponResponse>>
    suspend fun getCoupons(callBack: (ResponseResult<List<CouponResponse>>) -> Unit)

    /**
     * Looks up an assignment by customer group id, given as a String; the result may be null.
     */
    suspend fun getPriceBookAssignmentByGroupIDFromLocal(customerGrpId: String): PriceBookAssignmentEntity?
    fun getPriceBookAssignmentByGroupIDFromLocal(customerGrpId: String, callBack: (PriceBookAssignmentEntity?) -> Unit)

    suspend fun getAllPriceBooks(): ResponseResult<List<PriceBookResponse>?>
    fun getAllPriceBooks(callBack: (ResponseResult<List<PriceBookResponse>>) -> Unit)
    suspend fun getPriceBookByPriceBookID(priceBookIDs: String): ResponseResult<List<PriceBookResponse>>
    fun getPriceBookByPriceBookID(priceBookIDs: String, callBack: (ResponseResult<List<PriceBookResponse>>) -> Unit)
    /**
     * Takes an Int id, unlike the Long ids used for price book items.
     */
    suspend fun getPriceBookWithFullDetailsFromLocal(priceBookId: Int): PriceBookWithCompleteData?

}
