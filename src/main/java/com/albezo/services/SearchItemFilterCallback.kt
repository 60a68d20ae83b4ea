package com.albezo.services

import com.albezo.data.model.response.Product
import com.albezo.module.RepositoryModule
import com.albezo.repository.ResponseResult

internal class SearchItemFilterCallback(
    private val filterString: String,
    private val searchModeContainsAndMatchWithAny: Boolean,
    private val dataCallBack: (ResponseResult<List<Product>>) -> Unit
) {

    suspend operator fun invoke() {
        // Any exception thrown by the search, cancellation included, is caught here rather than
        // propagated.
        runCatching {
            RepositoryModule.catalogRepository.searchItemFilter(
                filterString,
                searchModeContainsAndMatchWithAny
            )
        }
            .onSuccess {
                dataCallBack(it)
            }
            .onFailure {
                it.printStackTrace()
            }
    }
}
