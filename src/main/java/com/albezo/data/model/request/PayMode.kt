/*
 * Gson model for a payment mode identified only by a nullable integer id.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class PayMode(
    @SerializedName("id")
    var id: Int? = null
)
