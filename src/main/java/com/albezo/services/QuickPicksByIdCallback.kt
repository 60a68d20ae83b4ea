/*
 * Runs getQuickPicksByID for the id and passes its ResponseResult to the callback, which runs only
 * after that call returns.
 */
package com.albezo.services

import com.albezo.data.model.response.QuickPickResponse
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.getQuickPicksByIdCallback(
    callback: (quickPickPage: ResponseResult<QuickPickResponse?>) -> Unit, id: String
) {
    callback(getQuickPicksByID(id))
}
