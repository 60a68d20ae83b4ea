/*
 * Fetches catalog items and forwards the repository result to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.ItemResponse
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.hitItemsApi(dataCallBack: (ResponseResult<ItemResponse?>?) -> Unit) {
    // Any exception is printed and swallowed, so the callback never runs on failure.
    runCatching {
        RepositoryModule.catalogRepository.getItems()
    }.onSuccess { it ->
        dataCallBack(it)
    }
        .onFailure { it.printStackTrace() }
}
