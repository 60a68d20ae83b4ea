package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults make a no-argument constructor possible; itemID is a String, not an Int like the other
 * IDs, so matching must compare as strings.
 */
data class LoyaltyItems(
    /* The single POS transaction's item that when bought,
   it earns the user @param points */
    @SerializedName("itemID")
    var itemID: String? = null,

    // The points coefficient for the transaction item amount
    @SerializedName("points")
    var points: Long? = null,

    @SerializedName("name")
    var name: String? = null,
)
