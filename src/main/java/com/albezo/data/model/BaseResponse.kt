/*
 * Gson fills whichever of the three keys a body carries and leaves the rest null, so one class
 * serves both success and error bodies.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Common body of the API's plain answers and error bodies; callers read its message, or the
 * OAuth-style error and error_description.
 */
open class BaseResponse {
    @SerializedName("message")
    var message: String? = null
    @SerializedName("error_description")
    var errorDescription: String? = null
    @SerializedName("error")
    var error: String? = null
}
