package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can use the no-arg constructor and absent keys stay null.
 * sizeID and id are separate keys and both may be present.
 */
data class SizeResponse(
    @SerializedName("sizeID")
    var sizeID: Long? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("discountEligible")
    var discountEligible: Boolean? = null,
    @SerializedName("modifiedTime")
    var modifiedTime: String? = null,
    @SerializedName("modifiedOn")
    var modifiedOn: String? = null,
    @SerializedName("id")
    var id: Long? = null
)
