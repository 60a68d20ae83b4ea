package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All scalars are nullable, so an absent eligibleAmount or maxPoints arrives as null, not zero,
 * and callers must check before computing points. The lists default to empty, so a missing
 * attributes or items key yields an empty list when a default constructor runs. Gson may bypass
 * constructors, though, so an explicit null can still arrive.
 */
data class LoyaltyEarn(
    // The unique identifier of the loyalty program
    @SerializedName("programID")
    var programID: Int? = null,

    // The points coefficient for the transaction's amount
    @SerializedName("points")
    var points: Long? = null,

    // The amount, per transaction, that must be spent to be eligible for loyalty points
    @SerializedName("eligibleAmount")
    var eligibleAmount: Double? = null,

    // The maximum number of loyalty points for the transaction
    @SerializedName("maxPoints")
    var maxPoints: Long? = null,

    // The categories that a POS transaction must be eligible for to qualify for loyalty points
    @SerializedName("attributes")
    var attributes: List<LoyaltyAttributes> = emptyList(),

    // The specific items that a POS transaction must include to qualify for loyalty points
    @SerializedName("items")
    var items: List<LoyaltyItems> = emptyList(),

    // The name of the loyalty program
    @SerializedName("name")
    var name: String? = null,

    // The description of the loyalty program
    @SerializedName("description")
    var description: String? = null,


    // The status of whether this program is active or not
    @SerializedName("status")
    var status: String? = null
)
