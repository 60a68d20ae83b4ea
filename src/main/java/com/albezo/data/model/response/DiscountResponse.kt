/*
 * Holds one discount parsed from JSON by Gson. Each property is bound to its JSON key through
 * @SerializedName, and the key, not the property name, decides the match. Renaming a property
 * leaves parsing unchanged, but editing an annotation string does not.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.local.db.entity.BOGODiscountPromotionEntity
import com.albezo.data.local.db.entity.BOGODiscountSourceEntity

/**
 * Several keys differ from property names: type fills discountTypeModel, threshold fills cartValue
 * as a string, and sourceEntities and applicablePromotions go straight into database entity lists.
 * The ArrayList defaults apply only to direct constructor calls, and Gson may leave missing lists
 * null.
 */
data class DiscountResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("discountID")
    val discountID: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("discountType")
    val discountType: String?,
    @SerializedName("type")
    val discountTypeModel: DiscountTypeModel?,
    @SerializedName("modifiedOn")
    val modifiedOn: String?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("validFrom")
    val validFrom: String?,
    @SerializedName("validTo")
    val validTo: String?,
    @SerializedName("threshold")
    var cartValue: String? = null,
    @SerializedName("promotionScheme")
    val promotionalScheme: List<PromotionScheme>? = ArrayList(),
    @SerializedName("sourceEntities")
    val bogoSourceEntities: List<BOGODiscountSourceEntity>? = ArrayList(),
    @SerializedName("applicablePromotions")
    val bogoPromotionEntities: List<BOGODiscountPromotionEntity>? = ArrayList()
)
