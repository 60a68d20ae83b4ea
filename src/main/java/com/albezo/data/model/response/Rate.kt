/*
 * Pairs a numeric value with an optional type label.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "value" and "type" onto these fields.
 */
data class Rate(
    @SerializedName("value")
    var value: Double,
    @SerializedName("type")
    var type: String? = null
)
