package com.albezo.services

import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.repository.ResponseResult

/**
 * this class will pass the account settings response to the callback
 */

internal class GetAccountSettings(private val callback:(ResponseResult<List<AccountSettingsResponse>>) -> Unit,
                                   private val response: ResponseResult<List<AccountSettingsResponse>>) {
    /**
     * No work is done here; the result was already fetched by the caller and is only handed on.
     */
    fun execute(){
        callback(response)
    }
}
