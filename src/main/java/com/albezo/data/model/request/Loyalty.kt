/*
 * One loyalty reward entry inside LoyalityTransactionRequest, where every value, including points
 * and amounts, is a nullable string sent as-is.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson skips null fields unless serializeNulls is enabled, so any value left unset is absent from
 * the JSON.
 */
data class Loyalty(
    @SerializedName("rewardType")
    var rewardType: String? = null,
    @SerializedName("points")
    var points: String? = null,
    @SerializedName("eligibleAmount")
    var eligibleAmount: String? = null,
    @SerializedName("discountAmount")
    var discountAmount: String? = null,
    @SerializedName("discountID")
    var discountID: String? = null,
    @SerializedName("itemID")
    var itemID: String? = null
)
