/*
 * Describes a warehouse from a response: address, name, status, its Admin and Venue, a remote
 * printer flag and a Long warehouseID; none of the seven has a default, so each must be passed.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

class WareHouseResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("admin")
    val admin: Admin,
    @SerializedName("name")
    val name: String,
    @SerializedName("remotePrinterSupport")
    val remotePrinterSupport: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("venue")
    val venue: Venue,
    @SerializedName("warehouseID")
    val warehouseID: Long
)
