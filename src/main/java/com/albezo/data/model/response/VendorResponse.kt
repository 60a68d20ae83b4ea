/*
 * Gson fills this data class from a vendor JSON object; its ids are Long, unlike the Int ids in
 * Vendor.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can be reassigned after parsing.
 */
data class VendorResponse(
    @SerializedName("vendorID")
    var vendorID: Long? = null,
    @SerializedName("vendorCode")
    var vendorCode: String? = null,
    @SerializedName("vendorName")
    var vendorName: String? = null,
    @SerializedName("modifiedTime")
    var modifiedTime: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("id")
    var id: Long? = null
)
