/*
 * Pairs priceBookID with type and typeId strings; mappingPresent defaults to null.
 */
package com.albezo.data.local.db.entity

data class PriceBookAssignmentEntity(

    var priceBookID: Long = 0,

    var type: String,

    var typeId: String,

    var mappingPresent: Boolean? = null
)
