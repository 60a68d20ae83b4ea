/*
 * Describes the redeem side of a loyalty program as read from JSON by Gson: point limits, a redeem
 * value and its type, a maximum redeemable value and its type, and nested attribute and item
 * lists. Scalar fields default to null and the two lists default to empty lists.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "attributes" and "items" map to redeemAttributes and redeemItems, so a rename must
 * keep the SerializedName values.
 */
data class LoyaltyRedeem(
    @SerializedName("programID")
    var programID: Int? = null,
    @SerializedName("minRedeemPoints")
    var minRedeemPoints: Long? = null,
    @SerializedName("maxRedeemPoints")
    var maxRedeemPoints: Long? = null,
    @SerializedName("redeemValue")
    var redeemValue: Double? = null,
    @SerializedName("eligibleAmount")
    var eligibleAmount: Int? = null,
    @SerializedName("redeemValueType")
    var redeemValueType: String? = null,
    @SerializedName("maxRedeemableValue")
    var maxRedeemableValue: Int? = null,
    @SerializedName("maxRedeemableValueType")
    var maxRedeemableValueType: String? = null,
    @SerializedName("attributes")
    var redeemAttributes: List<LoyaltyAttributes> = listOf(),
    @SerializedName("items")
    var redeemItems: List<LoyaltyItems> = listOf(),
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("status")
    var status: String? = null
) {
    /**
     * Prints every property as name=value, and each nested list prints through its elements' own
     * toString.
     */
    override fun toString(): String {
        return "LoyaltyRedeem(programID=$programID, minRedeemPoints=$minRedeemPoints, maxRedeemPoints=$maxRedeemPoints, redeemValue=$redeemValue, eligibleAmount=$eligibleAmount, redeemValueType=$redeemValueType, maxRedeemableValue=$maxRedeemableValue, maxRedeemableValueType=$maxRedeemableValueType, redeemAttributes=$redeemAttributes, redeemItems=$redeemItems, name=$name, description=$description, status=$status)"
    }
}
