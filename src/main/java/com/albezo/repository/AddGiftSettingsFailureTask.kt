/*
 * Reads a failed response's error body, parses it with Gson as BaseResponse and hands its message,
 * or null when there is no body, to onFailure.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.GiftSettingsRequest
import okhttp3.ResponseBody
import retrofit2.Response

class AddGiftSettingsFailureTask(
    private val response: Response<GiftSettingsRequest>,
    private val onFailure: (String?) -> Unit
) {
    fun execute() {
        val errorBody: ResponseBody? = response.errorBody()
        // The body can be read only once, and string() consumes it.
        val errorResponse = errorBody?.string()
        val errorMessage = if (errorBody != null && errorResponse != null) {
                Gson().fromJson(errorResponse, BaseResponse::class.java)?.message
            } else {
                null
            }
        onFailure(errorMessage)
    }
}
