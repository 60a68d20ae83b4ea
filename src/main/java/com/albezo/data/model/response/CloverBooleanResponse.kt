/*
 * Reads one flag from either JSON key "connected" or "response", and leaves it null if neither
 * appears.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class CloverBooleanResponse(
    @SerializedName(value = "connected",alternate = ["response"])
    val boolean: Boolean? = null
)
