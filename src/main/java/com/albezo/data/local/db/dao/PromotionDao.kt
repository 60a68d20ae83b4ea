package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.CouponEntity
import com.albezo.data.local.db.entity.DiscountEntity
import com.albezo.data.local.db.relation.DiscountsWithTypes

/**
 * Discounts (with their BOGO source and promotion rows) and coupons.
 */
@Dao
interface PromotionDao {

    @Query("SELECT * FROM Discount")
    suspend fun getDiscountList(): List<DiscountEntity>

    @Query("SELECT * FROM Discount WHERE DiscountID = :id LIMIT 1")
    suspend fun getDiscountById(id: Long?): DiscountEntity

    @Query("DELETE FROM Discount WHERE DiscountID = :id")
    suspend fun deleteDiscountById(id: Long?)

    @Transaction
    @Query("SELECT * FROM Discount WHERE DiscountType = :type")
    suspend fun getDiscountsWithTypes(type: String?): List<DiscountsWithTypes>

    @Transaction
    @Query("SELECT * FROM Discount WHERE DiscountTypeID IN (:typeIDs)")
    suspend fun getDiscountsWithTypes(typeIDs: List<Int?>?): List<DiscountsWithTypes>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCoupons(coupons: List<CouponEntity>)

    @Query("SELECT * FROM Coupon")
    suspend fun getCouponList(): List<CouponEntity>

    @Query("SELECT * FROM Coupon WHERE CouponID = :id LIMIT 1")
    suspend fun getCouponById(id: Long?): CouponEntity

    @Query("DELETE FROM Coupon WHERE CouponID = :id")
    suspend fun deleteCouponById(id: Long?)
}
