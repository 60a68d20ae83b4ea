/*
 * Maps one key and value string pair tied to a customer number.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields are mutable, non-null strings with no defaults.
 */
data class CustomerAdditionalInfoResponse (
    @SerializedName("customerNumber")
    var customerNumber: String,
    @SerializedName("key")
    var key: String,
    @SerializedName("value")
    var value: String
)
