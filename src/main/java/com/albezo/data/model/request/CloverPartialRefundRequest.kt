/*
 * Request body carrying a nullable integer amount for a partial refund.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CloverPartialRefundRequest(
    @SerializedName("amount") val amount: Int? = null
)
