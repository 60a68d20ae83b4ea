/*
 * Describes one tax type from a response, with a compounded flag, up to six tax slots and an
 * optional rate, all mapped from JSON keys by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

import unnamed.Tax2

/**
 * Every field except compounded has a default, so compounded alone is enough to build one; tax1 is
 * a Tax1, while tax2 to tax6 are Tax2.
 */
data class TaxTypeModel(
    @SerializedName("taxID")
    val taxID: Long = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("compounded")
    val compounded: Boolean,
    @SerializedName("tax1")
    val tax1: Tax1? = null,
    @SerializedName("tax2")
    val tax2: Tax2? = null,
    @SerializedName("tax3")
    val tax3: Tax2? = null,
    @SerializedName("tax4")
    val tax4: Tax2? = null,
    @SerializedName("tax5")
    val tax5: Tax2? = null,
    @SerializedName("tax6")
    val tax6: Tax2? = null,
    @SerializedName("rate")
    val rate: Rate? = null,
    @SerializedName("id")
    val id: Int = 0
)
