/*
 * Holds one BOGO discount source record whose quantity, type and detail list Gson reads from the
 * keys quantity, type and types.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.AttributeTypeDetails

/**
 * Unlike the promotion entity, this detail list has a non-null type.
 */
data class BOGODiscountSourceEntity(
    val id: Int,
    val discountID: Long? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("type")
    var attributeType: String? = null,
    @SerializedName("types")
    var attributeTypeDetails: MutableList<AttributeTypeDetails> = mutableListOf()
)
