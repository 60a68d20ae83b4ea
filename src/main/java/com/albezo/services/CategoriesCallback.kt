/*
 * Fetches categories through the service's item attribute repository and passes the result to the
 * callback.
 */
package com.albezo.services

import com.albezo.data.model.response.CategoryResponse
import com.albezo.repository.ResponseResult

internal class CategoriesCallback(
    private val callback: (ResponseResult<List<CategoryResponse>>) -> Unit,
    private val impl: DataServiceImpl) {

    suspend operator fun invoke() {
        // The fetch suspends, so invoke must run in a coroutine and the callback fires only
        // afterward.
        val categories = impl.itemAttributeRepository.getCategories(null)
        callback(categories)
    }

}
