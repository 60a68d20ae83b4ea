/*
 * Room row tying an item, by ID, name and UPC, to a price book with a new value and optional
 * discount.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "price_book_item")
data class PriceBookItemEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Long? = 0,
    var priceBookId: Long = 0,
    var itemId: String,
    var itemName: String? = null,
    var discountId: Int? = 0,
    var itemUpc: String? = null,
    var newValue: Double = 0.0
)
