/*
 * Holds up to five header and five footer text lines for a receipt, each read from the JSON key of
 * the same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every line is nullable, so any header or footer line may be absent from the JSON.
 */
data class Receipt(
    @SerializedName("footerLine1")
    val footerLine1: String?,
    @SerializedName("footerLine2")
    val footerLine2: String?,
    @SerializedName("footerLine3")
    val footerLine3: String?,
    @SerializedName("footerLine4")
    val footerLine4: String?,
    @SerializedName("footerLine5")
    val footerLine5: String?,
    @SerializedName("headerLine1")
    val headerLine1: String?,
    @SerializedName("headerLine2")
    val headerLine2: String?,
    @SerializedName("headerLine3")
    val headerLine3: String?,
    @SerializedName("headerLine4")
    val headerLine4: String?,
    @SerializedName("headerLine5")
    val headerLine5: String?
)
