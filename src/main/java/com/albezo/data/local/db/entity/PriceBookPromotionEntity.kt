/*
 * Room row for a price book promotion with a required type, optional old and effective values, and
 * a caller-set key.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "price_book_promotion")
data class PriceBookPromotionEntity(
    @PrimaryKey var id: Long,
    var priceBookID: Long,
    var effectiveValue: Double? = null,
    var name: String? = null,
    var oldValue: Double? = null,
    var type: String
)
