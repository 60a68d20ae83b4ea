package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson request model naming a balance by its external reference and type, both mutable and
 * nullable.
 */
data class Balance(
    @Expose
    @SerializedName("externalReference")
    var externalReference: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null
)
