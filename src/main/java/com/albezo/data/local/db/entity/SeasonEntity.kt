package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Class Name  : SeasonEntity
 *
 * Season record as delivered in JSON.
 */
data class SeasonEntity(
        @SerializedName("seasonID")
var seasonID: Int? = null,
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
var id: Int? = null
)
