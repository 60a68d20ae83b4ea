/*
 * Pairs a price book and an item with a new selling price; no field accepts null.
 */
package com.albezo.webservice.db.entity

data class MapPriceBookItemsEntity(
    var priceBookId: Long,
    var itemId: String,
    var NewSellingPrice: Double
)
