/*
 * Turns a failed Retrofit response's error body into the message passed to the failure callback.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.albezo.data.model.BaseResponse
import com.albezo.data.model.request.GiftSettingsRequest
import retrofit2.Response

class UpdateGiftSettingsFailure(
    private val response: Response<GiftSettingsRequest>,
    private val onFailure: (String?) -> Unit
) {
    operator fun invoke() {
        val errorString = response.errorBody()?.string()
        // A missing error body skips parsing and reports null.
        val errorBody = errorString?.let { Gson().fromJson(it, BaseResponse::class.java) }
        onFailure.invoke(errorBody?.message)
    }
}
