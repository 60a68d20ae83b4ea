/*
 * Describes one tax rule read from JSON: a required Rate with minimum and maximum amounts, plus an
 * optional applyOn and label.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Tax1(
    @SerializedName("rate")
    val rate: Rate,
    @SerializedName("minimumAmount")
    val minimumAmount: Double,
    @SerializedName("maximumAmount")
    val maximumAmount: Double,
    @SerializedName("applyOn")
    val applyOn: String? = null,
    @SerializedName("label")
    val label: String? = null
)
