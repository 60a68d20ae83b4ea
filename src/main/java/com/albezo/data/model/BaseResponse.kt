package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Common body of the API's plain answers and error bodies; callers read its message.
 */
open class BaseResponse {
    @SerializedName("message")
    var message: String? = null
}
