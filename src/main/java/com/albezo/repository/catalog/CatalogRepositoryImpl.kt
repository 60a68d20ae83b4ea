/*
 * Reads, pages, creates, updates and searches catalog items through a network API, and turns each
 * outcome into a ResponseResult. Every method follows the same path. It resolves a full URL from
 * environmentRepository under the "v2.service.catalog" key, then calls networkModule.apiService
 * inside runCatching. It returns success only when the call completed with an HTTP success code
 * and a body it can use. Exceptions that Util.isConnectionError recognises become the
 * connection-error string. Every other failure, including HTTP errors and null bodies, becomes the
 * generic string from resourceModule. The class keeps no state between calls, so the methods can
 * run in any order.
 */
package com.albezo.repository.catalog

import android.util.Log
import com.albezo.data.R
import com.albezo.data.model.request.item.ProductRequest
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.Product
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.catalog.CatalogRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.repository.ResponseResult
import com.albezo.utils.Util
import okhttp3.ResponseBody
import kotlin.text.Regex

/**
 * networkModule supplies the API service, environmentRepository builds the service URLs, and
 * resourceModule supplies the user-facing error text.
 */
class CatalogRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : CatalogRepository {

    /**
     * Unlike the other methods, this one returns success even when body() is null, so callers must
     * handle a null ItemResponse.
     */
    override suspend fun getItems(): ResponseResult<ItemResponse?> {
        // runCatching wraps the URL lookup as well as the network call, so a failure in getFullUrl
        // is reported the same way as a failed request.
        val response = runCatching {
            val service = networkModule.apiService
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/items"
            )

            service.getAllItems(url)
        }
        if (response.isSuccess) {
            // apply is inline, so the return inside it leaves getItems itself, not just the block.
            response.getOrThrow().apply {
                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    return ResponseResult.success(responseData)

                } else {
                    // An HTTP error produces no exception, so exceptionOrNull is null here and
                    // control skips the connection check and ends at the generic message.
                    Log.e("## RESPONSE", "something wrong")
                }

            }
        }
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        // Reached for exceptions that are not connection errors and for unsuccessful HTTP codes.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Returns only the data list from the page response; a null body counts as a failure and gives
     * the generic error.
     */
    override suspend fun getItemsPaginated(
        pageNo: Int,
        updatedSinceTimeStamp: String?
    ): ResponseResult<List<Product>> {
        val response = runCatching {
            val service = networkModule.apiService
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/items"
            )

            service.getAllItemsPaginated(url, pageNo, updatedSinceTimeStamp)
        }
        if (response.isSuccess) {
            response.getOrThrow().apply {

                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    if (responseData != null) {
                        return ResponseResult.success(responseData.data)
                    }
                } else {
                    Log.e("## RESPONSE", "something wrong")
                }

            }
        }
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Sends the same request as getItemsPaginated but returns the whole BasePaginationResponse
     * instead of unwrapping its data list.
     */
    override suspend fun getItemsPaginatedNew(
        pageNo: Int,
        updatedSinceTimeStamp: String?
    ): ResponseResult<BasePaginationResponse<Product>> {
        val response = runCatching {
            val service = networkModule.apiService
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/items"
            )

            service.getAllItemsPaginated(url, pageNo, updatedSinceTimeStamp)

        }
        if (response.isSuccess) {
            response.getOrThrow().apply {
                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    // A successful status with an empty body still ends as an error result, since
                    // only a non-null body returns success.
                    if (responseData != null) {
                        return ResponseResult.success(responseData)
                    }
                } else {
                    Log.e("## RESPONSE", "something wrong")
                }

            }
        }
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Puts the item id into the path, so itemID 42 targets "/console/catalog/items/42", and sends
     * the item as the request payload.
     */
    override suspend fun updateItem(item: ProductRequest): ResponseResult<ResponseBody> {
        val response = runCatching {
            val service = networkModule.apiService
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/items/${item.itemID}"
            )
            service.updateItem(url, item)
        }
        if (response.isSuccess) {
            response.getOrThrow().apply {

                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    if (responseData != null) {
                        return ResponseResult.success(responseData)
                    }
                } else {
                    Log.e("## RESPONSE", "something wrong")
                }

            }
        }
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

    }

    /**
     * Posts to the collection path without an id; any non-null body counts as success and is
     * returned unread.
     */
    override suspend fun createItem(item: ProductRequest): ResponseResult<ResponseBody> {
        val response = runCatching {
            val service = networkModule.apiService
            val url = environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/items"
            )
            service.createItem(url, item)
        }
        if (response.isSuccess) {
            response.getOrThrow().apply {

                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    if (responseData != null) {
                        return ResponseResult.success(responseData)
                    }
                } else {
                    Log.e("## RESPONSE", "something wrong")
                }

            }

        }
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


    override suspend fun searchItemFilter(
        filterString: String,
        searchModeContainsAndMatchWithAny: Boolean,
        pageNo: Int
    ): ResponseResult<List<Product>> {

        // With the flag set, one term is matched against two fields: filterString "123" becomes
        // "upc=123&itemID=123". Otherwise filterString is appended unchanged as query text. For
        // pageNo 2 the final URL ends
        // "?searchMode=contains&pageNo=2&limit=200&matchWith=any&upc=123&itemID=123".
        val filter = if (searchModeContainsAndMatchWithAny) {
            //Time being we are only seperating filter with 'upc or ItemID'
            "upc=$filterString&itemID=$filterString"
        } else {
            filterString
        }

        // Query is appended by hand, so filterString is not URL-encoded here; a '&' or '=' inside
        // it becomes an extra parameter. The page asked for is fetched, at most 200 results.
        val searchUrl =
            "${
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items"
                )
            }?searchMode=contains&pageNo=$pageNo&limit=200&matchWith=any&${filter}"

        val URLNAME: String =
            searchUrl.replace(Regex(" "), "%20")

        val response = runCatching {
            val service = networkModule.apiService
            // searchItemFilter receives the full URL with its query already assembled, so no URL
            // is resolved inside the service call.
            service.searchItemFilter(searchUrl)
        }

        if (response.isSuccess) {
            response.getOrThrow().apply {

                if (isSuccessful) {
                    val responseData = body()
                    Log.d("### RESPONSE ", responseData.toString())
                    if (responseData != null) {
                        // Only the data list is returned, so any other fields of the response body
                        // are dropped here.
                        return ResponseResult.success(responseData.data)
                    }
                } else {

                    // Codes 404 and 505 return a fixed English "Item not found" instead of a
                    // resource string, which lets callers tell a missing item apart from other
                    // failures. Any other HTTP code falls through to the generic message.
                    if (code() == 404 || code() == 505) {
                        return ResponseResult.error("Item not found")
                    } else {
                        Log.e("## RESPONSE", "something wrong")
                    }

                }
            }
        }

        // Only exceptions thrown while building the URL or calling the service reach this block;
        // HTTP errors were already handled above.
        response.exceptionOrNull()?.let {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }

        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


}
