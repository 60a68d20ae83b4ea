/*
 * Request body whose single nullable flag asks for a full refund.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CloverFullRefundRequest(
    @SerializedName("fullRefund") val fullRefund: Boolean? = null
)
