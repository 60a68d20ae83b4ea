/*
 * Flags sent with a request, each mapped to its own Gson key; all five default to true, so a
 * no-argument instance turns every one on.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ReturnFields(
    @SerializedName("balances")
    val balances: Boolean? = true,
    @SerializedName("giverCustomer")
    val giverCustomer: Boolean? = true,
    @SerializedName("customData")
    val customData: Boolean? = true,
    @SerializedName("customCardNumber")
    val customCardNumber: Boolean? = true,
    @SerializedName("isEnrolled")
    val isEnrolled: Boolean? = true
)
