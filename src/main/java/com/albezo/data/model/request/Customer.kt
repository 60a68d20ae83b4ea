/*
 * Gson request model for a customer, with every property nullable and defaulting to null so that
 * any subset can be filled; the annotations pin each JSON key.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("mobilePhone") val mobilePhone: String? = null,
    @SerializedName("customerNumber") val customerNumber: String? = null,
    @SerializedName("email") val email: String? = null
)
