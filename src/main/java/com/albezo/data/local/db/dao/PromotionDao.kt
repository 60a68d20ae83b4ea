/*
 * Declares the suspend database operations for discounts, for the rows that hang off a discount by
 * its discountID (promotional scheme, BOGO source, BOGO promotion) and for coupons;
 * PromotionDao_Impl implements them. Writes are bulk inserts that replace conflicting rows, and
 * deletes that clear a whole table, a set of discount IDs or one ID. Each delete names one table,
 * so clearing a discount with its child rows takes one call per table, and each call commits on
 * its own. The two getDiscountsWithTypes overloads return each matching discount with its BOGO
 * source and promotion rows.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity
import com.albezo.data.local.db.entity.CouponEntity
import com.albezo.data.local.db.entity.DiscountEntity
import com.albezo.data.local.db.entity.PromotionalSchemeEntity
import com.albezo.data.local.db.relation.DiscountsWithTypes

/**
 * Discounts (with their BOGO source and promotion rows) and coupons.
 */
@Dao
interface PromotionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiscounts(discounts: List<DiscountEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPromotionalScheme(promotionalSchemes: List<PromotionalSchemeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBOGODiscountSource(bogoDiscountSources: List<BOGODiscountSourceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBOGODiscountPromotion(bogoDiscountPromotions: List<BOGODiscountPromotionEntity>)

    @Query("DELETE FROM Discount")
    suspend fun deleteAllDiscounts()

    @Query("DELETE FROM PromotionalScheme")
    suspend fun deleteAllPromotionalSchemeEntity()

    @Query("DELETE FROM BOGODiscountSource")
    suspend fun deleteAllBOGODiscountSource()

    @Query("DELETE FROM BOGODiscountPromotion")
    suspend fun deleteAllBOGODiscountPromotion()

    /**
     * The IDs arrive as strings and are bound as text, while getDiscountById and
     * deleteDiscountById take a Long.
     */
    @Query("DELETE FROM Discount WHERE DiscountID IN (:discountIDs)")
    suspend fun deleteAllDiscountsByID(discountIDs: List<String>)

    @Query("DELETE FROM PromotionalScheme WHERE discountID IN (:discountIDs)")
    suspend fun deleteAllPromotionalSchemeEntityByDiscountID(discountIDs: List<String>)

    @Query("DELETE FROM BOGODiscountSource WHERE discountID IN (:discountIDs)")
    suspend fun deleteAllBOGODiscountSourceByDiscountID(discountIDs: List<String>)

    @Query("DELETE FROM BOGODiscountPromotion WHERE discountID IN (:discountIDs)")
    suspend fun deleteAllBOGODiscountPromotionByDiscountID(discountIDs: List<String>)

    @Query("SELECT * FROM Discount")
    suspend fun getDiscountList(): List<DiscountEntity>

    /**
     * A null id is compared as NULL and so matches no row.
     */
    @Query("SELECT * FROM Discount WHERE DiscountID = :id LIMIT 1")
    suspend fun getDiscountById(id: Long?): DiscountEntity

    @Query("DELETE FROM Discount WHERE DiscountID = :id")
    suspend fun deleteDiscountById(id: Long?)

    /**
     * Both overloads read Discount plus two child tables, and the annotation keeps those reads in
     * one transaction.
     */
    @Transaction
    @Query("SELECT * FROM Discount WHERE DiscountType = :type")
    suspend fun getDiscountsWithTypes(type: String?): List<DiscountsWithTypes>

    /**
     * Selects by DiscountTypeID rather than by the DiscountType text; null entries in the list
     * match nothing.
     */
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
