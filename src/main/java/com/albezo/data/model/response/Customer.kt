/*
 * Maps a customer JSON object, with nested shipping and billing address objects, to fields that
 * are nullable except the ID.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * customerID is a non-null Int with no default, so it must be passed when building one in code.
 * Every other field defaults to null.
 */
data class Customer(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("customerID")
    val customerID: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shippingAddress")
    val shippingAddress: ShippingAddress? = null,
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress? = null,
    @SerializedName("customerNumber")
    val customerNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("webSite")
    val webSite: String? = null
)
