/*
 * Gson body with one mutable, nullable customerNumber property.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class EnrollRequest(
    @SerializedName("customerNumber")
    var customerNumber: String? = null
)
