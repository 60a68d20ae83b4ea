/*
 * Error body whose PascalCase keys Code, Details and Name map to a numeric code and two non-null
 * strings.
 */
package com.albezo.data.model.response.rfid_call

import com.google.gson.annotations.SerializedName

data class RfidEpcServiceResponseError(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Details")
    val details: String,
    @SerializedName("Name")
    val name: String
)
