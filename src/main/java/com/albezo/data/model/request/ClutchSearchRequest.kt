/*
 * Search request body; returnFields defaults to a new ReturnFields instance, while filters
 * defaults to null.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ClutchSearchRequest(
    @SerializedName("filters") val filters: Filters? = null,
    @SerializedName("returnFields") val returnFields: ReturnFields? = ReturnFields()
)
