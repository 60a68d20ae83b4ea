/*
 * Holds a price book's id, description and status, all nullable.
 */
package com.albezo.data.local.db.entity

data class PriceBookEntity(

    var priceBookId: Long? = 0,

    var description: String? = null,

    var status: String? = null

)
