/*
 * Gson maps a vendor JSON object onto this data class, reading the id and vendorID keys into
 * separate Int fields.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Vendor(

    @SerializedName("vendorID")
    val vendorID: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("vendorName")
    val vendorName: String? = null,

    @SerializedName("vendorCode")
    val vendorCode: String? = null
)
