/*
 * Creates a catalog item through the repository module and passes its result to the callback.
 */
package com.albezo.services

import com.albezo.data.model.request.item.ProductRequest
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

import okhttp3.ResponseBody

internal class CreateItem(private val item: ProductRequest, private val dataCallBack: (ResponseResult<ResponseBody>?) -> Unit) {
     suspend fun execute(){
        kotlin.runCatching {
            RepositoryModule.catalogRepository.createItem(item)
        }.onSuccess {
            dataCallBack(it)
        }.onFailure {
            it.printStackTrace()
        }

    }
}
