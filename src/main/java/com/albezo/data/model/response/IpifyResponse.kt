package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The public address of this device as the address echo service reports it.
 */
data class IpifyResponse(
    @SerializedName("ip")
    val ip: String? = null
)
