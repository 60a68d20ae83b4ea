/*
 * Holds one brand record read by Gson, each property bound to the JSON key named in its
 * annotation.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so any key absent from the JSON stays null;
 * modifiedTime and modifiedOn stay unparsed strings.
 */
data class BrandResponse(
    @SerializedName("brandID") var brandID: Long? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("discountEligible") var discountEligible: Boolean? = null,
    @SerializedName("modifiedTime") var modifiedTime: String? = null,
    @SerializedName("modifiedOn") var modifiedOn: String? = null,
    @SerializedName("id") var id: Long? = null
)
