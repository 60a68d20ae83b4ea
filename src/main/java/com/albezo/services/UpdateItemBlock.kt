/*
 * Updates a catalog item through the shared RepositoryModule repository and reports the response
 * to a callback.
 */
package com.albezo.services

import com.albezo.data.model.request.item.ProductRequest
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

import okhttp3.ResponseBody

class UpdateItemBlock(
    private val item: ProductRequest,
    private val dataCallBack: (ResponseResult<ResponseBody>?) -> Unit
) {
    suspend operator fun invoke() {
        // Any thrown exception only prints a stack trace, and the callback is not called at all.
        runCatching { updateItem() }
            .onSuccess { dataCallBack.invoke(it) }
            .onFailure { it.printStackTrace() }

    }

    /**
     * Uses the module-level catalogRepository, not one passed in.
     */
    private suspend fun updateItem() = RepositoryModule
        .catalogRepository.updateItem(item)
}
