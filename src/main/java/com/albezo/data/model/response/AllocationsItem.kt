package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Where a fee applies; each one becomes an AllocationItem row.
 */
data class AllocationsItem(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("applyOnTax")
    val applyOnTax: Boolean? = null,
    @SerializedName("modifiedOn")
    val modifiedOn: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("createdBy")
    val createdBy: User? = null,
    @SerializedName("modifiedBy")
    val modifiedBy: User? = null,
    @SerializedName("feeID")
    val feeID: Long? = null,
    @SerializedName("createdOn")
    val createdOn: String? = null,
    @SerializedName("location")
    val location: Location? = null
)
