/*
 * Ties priceBookId to an attributeType and attributeId, plus optional discountId.
 */
package com.albezo.data.local.db.entity

data class PriceBookAttributeEntity(

    var id: Int? = 0,

    var priceBookId: Long = 0,

    var attributeType: String,

    var attributeId: Int = 0,

    var discountId: Int? = 0
)
