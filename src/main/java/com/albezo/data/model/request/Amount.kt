/*
 * Gson request model holding an optional amount together with the balance type and code it belongs
 * to.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("balanceType")
    val balanceType: String? = null,

    @SerializedName("balanceCode")
    val balanceCode: String? = null
)
