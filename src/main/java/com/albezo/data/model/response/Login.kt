package com.albezo.data.model.response

/**
 * Groups nullable venue, store, time and ForcedBy details, with no SerializedName key mapping.
 */
data class Login (
    val venueName : String? = null,
    val venueID : Int? = null,
    val storeName: String? = null,
    val time : String? = null,
    val storeID: Int? = null,
    val forcedBy : ForcedBy? = null
)
