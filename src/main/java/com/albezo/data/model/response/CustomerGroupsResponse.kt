package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All customer groups of the merchant.
 */
data class CustomerGroupsResponse(
    @SerializedName("data")
    val data: List<CustomerGroupsItem?>? = null
)
