/*
 * Gson parses a venue JSON object, with its admin and tax overrides, into this plain class, which
 * has no data-class equals or copy.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only taxOverrides is declared nullable, but Gson sets fields by reflection, so a missing key can
 * still leave a non-null field null.
 */
class VenueResponse(
    @SerializedName("admin")
    val admin: Admin,
    @SerializedName("id")
    val id: Int,
    @SerializedName("merchantID")
    val merchantID: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("priceBookID")
    val priceBookID: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("timeZone")
    val timeZone: String,
    @SerializedName("venueID")
    val venueID: Long,
    @SerializedName("taxOverrides")
    val taxOverrides: List<TaxOverride>?
)
