/*
 * Wraps an item response that has already been received, and may be null, in a success result and
 * passes it to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.ItemResponse
import com.albezo.repository.ResponseResult

class ItemDetailsSuccessTask(
    private val itemDetailsCallBack: (ResponseResult<ItemResponse?>) -> Unit,
    private val response: ItemResponse?
) {
    fun run() {
        itemDetailsCallBack(ResponseResult.success(response))
    }
}
