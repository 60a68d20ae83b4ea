/*
 * Holds a status code plus a string that Gson writes under the key modifiedOn; both default to
 * null.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateOrderStatusRequest(
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("modifiedOn")
    val string: String? = null
)
