/*
 * Holds one BOGO discount promotion record as mutable fields that Gson fills from the JSON keys
 * quantity, type, value, types, subType and subTypes; id and discountID carry no annotation, so
 * they match by their own names.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.AttributeTypeDetails

/**
 * Both detail lists start as empty mutable lists when built through the constructor, so callers
 * can append to them at once, but both types still allow null.
 */
data class BOGODiscountPromotionEntity(
    val id: Int,
    val discountID: Long? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("type")
    var attributeType: String? = null,
    @SerializedName("value")
    var value: Double? = null,
    @SerializedName("types")
    var attributeTypeDetails: MutableList<AttributeTypeDetails>? = mutableListOf(),
    @SerializedName("subType")
    var cartAttributeType: String? = null,
    @SerializedName("subTypes")
    var cartAttributeTypeDetails: MutableList<AttributeTypeDetails>? = mutableListOf()
)
