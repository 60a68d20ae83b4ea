/*
 * Gson-mapped shipping address where every field is a nullable string defaulting to null, so an
 * absent key leaves that field null.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ShippingAddress(

    @field:SerializedName("zip")
    val zip: String? = null,

    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("address1")
    val address1: String? = null,

    @field:SerializedName("state")
    val state: String? = null
)
