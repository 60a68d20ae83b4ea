/*
 * Holds one tax override record read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * tax1 and tax2 are declared non-null and tax3 to tax6 nullable, all of type Tax1; modifiedTime
 * and type are kept as raw strings.
 */
data class TaxOverride(
    @SerializedName("compounded")
    val compounded: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("modifiedTime")
    val modifiedTime: String,
    @SerializedName("storeID")
    val storeID: Int,
    @SerializedName("venueID")
    val venueID: Int,
    @SerializedName("tax1")
    val tax1: Tax1,
    @SerializedName("tax2")
    val tax2: Tax1,
    @SerializedName("tax3")
    val tax3: Tax1?,
    @SerializedName("tax4")
    val tax4: Tax1?,
    @SerializedName("tax5")
    val tax5: Tax1?,
    @SerializedName("tax6")
    val tax6: Tax1?,
    @SerializedName("taxID")
    val taxID: Int,
    @SerializedName("type")
    val type: String,
)
