/*
 * Gson-mapped tax entry holding two rate and amount pairs as doubles that default to 0.0,
 * alongside integer taxID and id, which have no defaults.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class Tax(

    @field:SerializedName("tax1Rate")
    val tax1Rate: Double = 0.0,

    @field:SerializedName("taxID")
    val taxID: Int,

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("tax1Amount")
    val tax1Amount: Double = 0.0,

    @field:SerializedName("tax2Amount")
    val tax2Amount: Double = 0.0,

    @field:SerializedName("tax2Rate")
    val tax2Rate: Double = 0.0
)
