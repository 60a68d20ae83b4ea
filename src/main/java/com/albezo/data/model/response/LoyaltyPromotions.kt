/*
 * Holds one promotion entry of a loyalty program, read from JSON by Gson. Every field is nullable
 * and defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class LoyaltyPromotions(
    @SerializedName("loyaltySetupPromotionMappingID")
    var loyaltySetupPromotionMappingID: Int? = null,
    @SerializedName("setupID")
    var setupID: Int? = null,
    @SerializedName("promotionType")
    var promotionType: String? = null,
    @SerializedName("promotionID")
    var promotionID: Int? = null,
    @SerializedName("rate")
    var rate: Int? = null,
    @SerializedName("rateType")
    var rateType: String? = null
) {
    /**
     * Lists all six properties as name=value, and a null field prints as null.
     */
    override fun toString(): String {
        return "LoyaltyPromotions(loyaltySetupPromotionMappingID=$loyaltySetupPromotionMappingID, setupID=$setupID, promotionType=$promotionType, promotionID=$promotionID, rate=$rate, rateType=$rateType)"
    }
}
