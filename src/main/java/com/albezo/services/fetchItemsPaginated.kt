/*
 * Requests one page of products from the catalog repository, passing the page number and the
 * nullable updated-since timestamp straight through.
 */
package com.albezo.services

import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.Product
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.fetchItemsPaginated(
    pageNo: Int, updatedSinceTimeStamp: String?,
    dataCallBack: (ResponseResult<BasePaginationResponse<Product>>) -> Unit
) {
    runCatching {
        RepositoryModule.catalogRepository.getItemsPaginatedNew(pageNo, updatedSinceTimeStamp)
    }.onSuccess {
        dataCallBack(it)
    }.onFailure {
        it.printStackTrace()
    }
}
