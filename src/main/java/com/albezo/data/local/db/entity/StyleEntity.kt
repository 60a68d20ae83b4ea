/*
 * Describes a style record that Gson maps from identically named JSON keys.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters default, so StyleEntity() yields zero IDs, discountEligible false and null
 * strings.
 */
data class StyleEntity(
    @SerializedName("styleID")
    val styleID: Int? = 0,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("discountEligible")
    val discountEligible: Boolean? = false,

    @SerializedName("modifiedTime")
    val modifiedTime: String? = null,

    @SerializedName("modifiedOn")
    val modifiedOn: String? = null,

    @SerializedName("id")
    val id: Int? = 0
)
