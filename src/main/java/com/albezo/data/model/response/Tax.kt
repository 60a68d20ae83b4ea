/*
 * Holds two tax rate/amount pairs mapped from JSON keys. The Double fields default to 0.0, while
 * taxID and id have no default.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("tax1Rate")
    val tax1Rate: Double = 0.0,
    @SerializedName("taxID")
    val taxID: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("tax1Amount")
    val tax1Amount: Double = 0.0,
    @SerializedName("tax2Amount")
    val tax2Amount: Double = 0.0,
    @SerializedName("tax2Rate")
    val tax2Rate: Double = 0.0
)
