/*
 * Runs a paged catalog item search through the repository module's catalog repository and delivers
 * one result to the callback: the repository's own result, or an error built from a thrown
 * exception.
 */
package com.albezo.services

import com.albezo.data.model.response.Product
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult
import kotlin.coroutines.cancellation.CancellationException

internal class SearchItemFilterCallback(
    private val filterString: String,
    private val searchModeContainsAndMatchWithAny: Boolean,
    private val pageNo: Int,
    private val dataCallBack: (ResponseResult<List<Product>>) -> Unit
) {

    suspend operator fun invoke() {
        // An exception thrown by the search reaches the callback as an Error; cancellation is
        // rethrown.
        runCatching {
            RepositoryModule.catalogRepository.searchItemFilter(
                filterString,
                searchModeContainsAndMatchWithAny,
                pageNo
            )
        }
            .onSuccess {
                dataCallBack(it)
            }
            .onFailure {
                // Rethrowing keeps coroutine cancellation working; without it a cancelled search
                // would reach the callback as an error.
                if (it is CancellationException) throw it
                // A null exception message becomes the text "null" through toString.
                dataCallBack(ResponseResult.error(it.message.toString()))
                it.printStackTrace()
            }
    }
}
