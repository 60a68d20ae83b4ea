package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Rows in the coupons table are keyed by couponID, so a REPLACE insert overwrites the row of the
 * coupon with the same couponID. Every column
 * names GetAllSiteItemsTypeConverters, although these String, Double, Long and Boolean fields are
 * types Room stores without a converter.
 */
@Entity(tableName = "coupons")
data class CouponEntity(

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "summary")
    val summary: String? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "amount")
    val amount: Double? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "modifiedOn")
    val modifiedOn: String? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "repeatsOn")
    val repeatsOn: String? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "description")
    val description: String? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "validFrom")
    val validFrom: String? = null,

    @PrimaryKey
    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "couponID")
    val couponID: Long? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "isItemOnly")
    val isItemOnly: Boolean? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "isGeneralPurpose")
    val isGeneralPurpose: Boolean? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "frequency")
    val frequency: String? = null,

    @TypeConverters(GetAllSiteItemsTypeConverters::class)
    @ColumnInfo(name = "status")
    val status: String? = null)
