package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * An Loyalty program entity class represented by [Gson]
 * to convert from single json data to class object.
 */
data class LoyaltyProgramEntity(
    @SerializedName("earn")
    var loyaltyEarn: LoyaltyEarn? = LoyaltyEarn(),
    @SerializedName("redeem")
    var loyaltyRedeem: LoyaltyRedeem? = LoyaltyRedeem(),
    @SerializedName("promotions")
    var promotions: List<LoyaltyPromotions> = listOf(),
    @SerializedName("setupID")
    var setupID: Int? = null
) {
    /**
     * Overriding toString in a data class replaces the generated one; the nested objects and
     * promotion list print through their own toString overrides.
     */
    override fun toString(): String {
        return "LoyaltyProgramEntity(loyaltyEarn=$loyaltyEarn, loyaltyRedeem=$loyaltyRedeem, promotions=$promotions, setupID=$setupID)"
    }
}
