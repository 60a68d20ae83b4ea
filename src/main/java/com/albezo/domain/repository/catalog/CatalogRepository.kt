/*
 * Declares catalog calls for loading items whole or by page, filtered searching, and creating or
 * updating an item from a ProductRequest.
 */
package com.albezo.domain.repository.catalog

import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.Product
import com.albezo.repository.ResponseResult
import okhttp3.ResponseBody

interface CatalogRepository {
    /**
     * The unpaged call is the only one whose wrapper and payload may both be null.
     */
    suspend fun getItems(): ResponseResult<ItemResponse?>?
    suspend fun getItemsPaginated(pageNo:Int, updatedSinceTimeStamp: String?=null): ResponseResult<List<Product>>

    /**
     * Same inputs as getItemsPaginated, but the page comes in a BasePaginationResponse instead of
     * a bare list. The timestamp defaults to null, so callers may omit it.
     */
    suspend fun getItemsPaginatedNew(pageNo:Int, updatedSinceTimeStamp: String?=null): ResponseResult<BasePaginationResponse<Product>>
    /**
     * The flag chooses between a contains-and-match-any search and the default mode; pageNo picks
     * the page of matches.
     */
    suspend fun searchItemFilter(
        filter: String,
        searchModeContainsAndMatchWithAny: Boolean,
        pageNo: Int ): ResponseResult<List<Product>>

    /**
     * Create and update return the raw ResponseBody, leaving any parsing to the caller.
     */
    suspend fun createItem(item: ProductRequest): ResponseResult<ResponseBody>?
    suspend fun updateItem(item: ProductRequest): ResponseResult<ResponseBody>?
}
