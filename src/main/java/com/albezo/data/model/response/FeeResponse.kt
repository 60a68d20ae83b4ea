/*
 * Holds one fee as Gson reads it from JSON. Each property is bound to the key in its
 * @SerializedName, and allocations and rate nest other response types.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so any key missing from the JSON leaves its property null.
 */
data class FeeResponse(
    @SerializedName("allocations") val allocations: List<AllocationsItem>? = null,
    @SerializedName("rate") val rate: Rate? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("isAutomaticFee") val isAutomaticFee: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("lastModified") val lastModified: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("feeID") val feeID: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("tenders") val tenders: List<String>? = null,
    @SerializedName("receiptLabel") val receiptLabel: String? = null
)
