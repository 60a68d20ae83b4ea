/*
 * Fetches catalog items and packages from the "v2.service.catalog" service, turns item responses
 * into ProductEntity rows and package lists into stored packages, and reads both back from the
 * local database. Every network method follows one path: build the URL through
 * EnvironmentRepository.getFullUrl, call apiService inside a try, map a thrown error to a
 * localized message, then on HTTP success store the data through StorageModule's DAOs and wrap it
 * in a ResponseResult. Errors raised while storing items are printed and swallowed, so a success
 * result does not prove that rows were written. getAllPackages also requests every later page
 * through getPackagesPaginated, and each of those calls stores its own page.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.ExtendedItemInfoEntity
import com.albezo.data.local.db.entity.PackageItemEntity
import com.albezo.data.local.db.entity.ProductEntity
import com.albezo.data.model.response.BasePaginationResponse
import com.albezo.data.model.response.ItemResponse
import com.albezo.data.model.response.PackagesResponse
import com.albezo.data.model.response.Product
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import retrofit2.Response
import java.net.URLEncoder

/**
 * Errors are reported as strings read from resourceModule, so each error path needs a Resources
 * lookup rather than the raw exception text.
 */
class ItemRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {


    /**
     * Fetches items in one unpaged call, stores them as ProductEntity rows, and returns the raw
     * response body, which is null when the server sent none.
     */
    @Deprecated("Use ItemRepository::getItemsPaginated() instead")
    suspend fun getItems(): ResponseResult<ItemResponse?> {
        // The variable is only assigned inside the try, and every catch branch returns, so it is
        // always set once control passes the try.
        var response: Response<ItemResponse>
        try {
            response = networkModule.apiService.getAllItems(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items"
                )
            )
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $e")
            // Only the exception's text goes to the log; the caller gets either the connection
            // message or the generic one, depending on Util.isConnectionError.
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
        // A non-2xx status returns the generic message without the status code, whereas
        // getItemByID passes response.code() along.
        if (response.isSuccessful) {
            val apiResponse = response.body()
            Log.d("### RESPONSE ", apiResponse.toString())
            // A null body skips storage entirely and still reaches the success return with a null
            // value.
            apiResponse?.let {
                val extendedItems = ArrayList<ExtendedItemInfoEntity>()
                val products = ArrayList<ProductEntity>()
                try {
                    // Null or empty data makes no DAO call at all, so existing local rows stay
                    // untouched.
                    if (!it.data.isNullOrEmpty()) {
                        for (item in it.data!!) {
                            // The arguments are positional, so their order must match
                            // ProductEntity's constructor exactly; the 17th and 35th are always
                            // passed as null.
                            val product = ProductEntity(
                                item.itemID,
                                item.productID,
                                item.upc,
                                item.name,
                                item.unitOfMeasure,
                                item.costPrice,
                                item.sellingPrice,
                                item.departmentID,
                                item.categoryID,
                                item.supplierCode,
                                item.subCategoryID,
                                item.taxID,
                                item.discountID,
                                item.typeID,
                                item.quantityOnHand,
                                item.status,
                                null,
                                item.styleID,
                                item.sizeID,
                                item.colorID,
                                item.brandID,
                                item.seasonID,
                                item.image,
                                item.serializationLevel,
                                item.expandedItemDetails,
                                item.discountExcluded,
                                item.modifiedTime,
                                item.maximumLevel,
                                item.minimumLevel,
                                item.consignment,
                                item.license,
                                item.ecommerceEnabled,
                                item.appCommerceEnabled,
                                item.customizationEnabled,
                                null,
                                item.taxIncludedFromPlatform,
                            )
                            // vendorCode is set after construction and ends up null when the item
                            // has no vendorFromPlatform.
                            product.vendorCode = item.vendorFromPlatform?.vendorCode
                            // Each extended info entry is copied into an ExtendedItemInfoEntity
                            // that keeps its own itemID, so entries are not tied to the loop's
                            // item by position.
                            item.extendedItemInfoEntities?.let { extItems ->
                                if (!extItems.isNullOrEmpty()) {
                                    for (extItem in extItems) {
                                        extendedItems.add(
                                            ExtendedItemInfoEntity(
                                                extItem.itemID,
                                                extItem.infoKey, extItem.infoValue,
                                                extItem.modifiedTime
                                            )
                                        )
                                    }
                                }
                            }
                            products.add(product)
                        }
                        // The whole batch is inserted in one call after every item is mapped, so
                        // an exception while mapping any item means nothing from this response is
                        // stored.
                        storageModule.libraryDatabase.productDao().insertAll(products)
                    }
                } catch (ex: Throwable) {
                    // The failure is only printed; the method still returns success with the body.
                    ex.printStackTrace()
                }
            }
            // The caller gets the server's ItemResponse, not the entities that were stored.
            return ResponseResult.success(apiResponse)
        } else {
            Log.e("## RESPONSE", "something wrong")
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * Fetches one page of items, optionally limited to items updated since the given timestamp
     * (null sends none), stores them, and returns that page's Product list.
     */
    suspend fun getItemsPaginated(
        pageNo: Int,
        updatedSinceTimeStamp: String? = null
    ): ResponseResult<List<Product>> {
        var response: Response<BasePaginationResponse<Product>>
        try {
            response = networkModule.apiService.getAllItemsPaginated(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items"
                ), pageNo = pageNo, updatedSinceTimeStamp = updatedSinceTimeStamp
            )
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $e")
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
        // The same store-then-return steps as getItems, except that data is iterated without a
        // null or empty check.
        if (response.isSuccessful) {
            val apiResponse = response.body()
            Log.d("### RESPONSE ", apiResponse.toString())
            apiResponse?.let {
                val extendedItems = ArrayList<ExtendedItemInfoEntity>()
                val products = ArrayList<ProductEntity>()
                try {
                    // An empty data list still reaches insertAll, which then receives an empty
                    // list.
                    for (item in it.data) {
                        val product = ProductEntity(
                            item.itemID,
                            item.productID,
                            item.upc,
                            item.name,
                            item.unitOfMeasure,
                            item.costPrice,
                            item.sellingPrice,
                            item.departmentID,
                            item.categoryID,
                            item.supplierCode,
                            item.subCategoryID,
                            item.taxID,
                            item.discountID,
                            item.typeID,
                            item.quantityOnHand,
                            item.status,
                            null,
                            item.styleID,
                            item.sizeID,
                            item.colorID,
                            item.brandID,
                            item.seasonID,
                            item.image,
                            item.serializationLevel,
                            item.expandedItemDetails,
                            item.discountExcluded,
                            item.modifiedTime,
                            item.maximumLevel,
                            item.minimumLevel,
                            item.consignment,
                            item.license,
                            item.ecommerceEnabled,
                            item.appCommerceEnabled,
                            item.customizationEnabled,
                            null,
                            item.taxIncludedFromPlatform,
                        )
                        product.vendorCode = item.vendorFromPlatform?.vendorCode
                        item.extendedItemInfoEntities?.let { extItems ->
                            if (!extItems.isNullOrEmpty()) {
                                for (extItem in extItems) {
                                    extendedItems.add(
                                        ExtendedItemInfoEntity(
                                            extItem.itemID,
                                            extItem.infoKey, extItem.infoValue,
                                            extItem.modifiedTime
                                        )
                                    )
                                }
                            }
                        }
                        products.add(product)
                    }
                    // Store failures are swallowed just below, so the page is reported as a
                    // success even when nothing was written.
                    storageModule.libraryDatabase.productDao().insertAll(products)
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
                // This return exits getItemsPaginated from inside the let, so the error line below
                // runs only for a null body or a non-2xx status.
                return ResponseResult.success(it.data)
            }
        } else
            Log.e("## RESPONSE", "something wrong")
        // A successful response with a null body ends here as well, with the generic message.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


    /**
     * The id goes to apiService unchanged; the List overload of getItemById joins several ids with
     * commas, so one call can fetch and store many items.
     */
    suspend fun getItemByID(id: String): ResponseResult<ItemResponse?> {
        var response: Response<ItemResponse>
        try {
            response = networkModule.apiService.getItemByID(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items"
                ), id
            )
        } catch (e: Throwable) {
            // Unlike the other item fetches, no log line is written before the error is mapped.
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }
        // The storage steps match getItems, and a null body is likewise returned as success.
        if (response.isSuccessful) {
            val apiResponse = response.body()
            apiResponse?.let {
                val extendedItems = ArrayList<ExtendedItemInfoEntity>()
                val products = ArrayList<ProductEntity>()
                try {
                    if (!it.data.isNullOrEmpty()) {
                        for (item in it.data!!) {
                            val product = ProductEntity(
                                item.itemID,
                                item.productID,
                                item.upc,
                                item.name,
                                item.unitOfMeasure,
                                item.costPrice,
                                item.sellingPrice,
                                item.departmentID,
                                item.categoryID,
                                item.supplierCode,
                                item.subCategoryID,
                                item.taxID,
                                item.discountID,
                                item.typeID,
                                item.quantityOnHand,
                                item.status,
                                null,
                                item.styleID,
                                item.sizeID,
                                item.colorID,
                                item.brandID,
                                item.seasonID,
                                item.image,
                                item.serializationLevel,
                                item.expandedItemDetails,
                                item.discountExcluded,
                                item.modifiedTime,
                                item.maximumLevel,
                                item.minimumLevel,
                                item.consignment,
                                item.license,
                                item.ecommerceEnabled,
                                item.appCommerceEnabled,
                                item.customizationEnabled,
                                null,
                                item.taxIncludedFromPlatform,
                            )
                            product.vendorCode = item.vendorFromPlatform?.vendorCode

                            item.extendedItemInfoEntities?.let { extItems ->
                                if (!extItems.isNullOrEmpty()) {
                                    for (extItem in extItems) {
                                        extendedItems.add(
                                            ExtendedItemInfoEntity(
                                                extItem.itemID,
                                                extItem.infoKey, extItem.infoValue,
                                                extItem.modifiedTime
                                            )
                                        )
                                    }
                                }
                            }
                            products.add(product)


                        }
                        // Runs only when data is non-empty; a lookup with no matches leaves the
                        // database unchanged.
                        storageModule.libraryDatabase.productDao().insertAll(products)
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
            // Callers must treat a success with a null body or empty data as "not found".
            return ResponseResult.success(apiResponse)
        } else
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong), response.code()
            )
    }

    /**
     * Removes the stored row; the server copy is untouched.
     */
    suspend fun deleteProduct(productId: String) {
        return storageModule.libraryDatabase.productDao().deleteProductById(productId)
    }

    /**
     * Declared without suspend, so the DAO query runs on whatever thread calls it.
     */
    fun getItemByIDFromLocal(id: String): ProductEntity? {
        return storageModule.libraryDatabase.productDao().getProductById(id)
    }

    /**
     * Returns only what earlier fetches stored; nothing here contacts the network.
     */
    fun getItemsFromLocal(): List<ProductEntity> {
        return storageModule.libraryDatabase.productDao().getProductsList()
    }

    /**
     * Fetches the first page of packages with the item expansion in the URL, fetches all remaining
     * pages, stores the first page and returns only its packages.
     */
    suspend fun getAllPackages(): ResponseResult<List<PackageItemEntity>> {
        var response: Response<PackagesResponse>
        try {
            response = networkModule.apiService.getPackage(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items/packages?expand=item"
                )
            )

        } catch (ex: Throwable) {
            // Any thrown error, including a connection failure, gets the generic message here,
            // with no connection check.
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        if (!response.isSuccessful) {
            // HTTP failures return the server's status message and code rather than a localized
            // string.
            return ResponseResult.error(response.message(), response.code())
        }
        val apiResponse = response.body()
        // This check is true for a null body as well as for an empty list, so both become errors
        // even though HTTP succeeded.
        if (apiResponse?.packages.isNullOrEmpty()) {
            return ResponseResult.error(response.message(), response.code())
        }
        apiResponse?.let {
            val currentPage = it.pageNo
            // The paged call is made only while totalPages is greater than the returned pageNo. It
            // runs before this page is stored, and this method returns only this response's
            // packages. For example, with pageNo 1 and totalPages 3 it issues calls passing 2 and
            // 3.
            if (it.totalPages > currentPage) {
                // Each call's ResponseResult is discarded, so a failed later page does not change
                // this method's result; the pages are fetched one after another.
                for (page in currentPage + 1..it.totalPages) getPackagesPaginated(page)
            }
        }
        apiResponse?.packages?.let {
            // Only this first page is inserted here; the later pages were inserted by their own
            // getPackagesPaginated calls.
            storageModule.libraryDatabase.packagesDao().insertAllPackages(it)
            return ResponseResult.success(it)
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

    }

    /**
     * Fetches and stores a single page of packages; the number is sent as text, and a null pageNo
     * becomes the string "null" through Kotlin's toString on a nullable value.
     */
    suspend fun getPackagesPaginated(pageNo: Int?): ResponseResult<List<PackageItemEntity>> {
        var response: Response<PackagesResponse>
        try {
            response = networkModule.apiService.getPackage(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/items/packages?expand=item"
                ),
                pageNo.toString()
            )

        } catch (ex: Throwable) {
            // As in getAllPackages, connection errors are not told apart from other failures.
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        if (!response.isSuccessful) {
            return ResponseResult.error(response.message(), response.code())
        }
        val apiResponse = response.body()
        // A null body or an empty package list is reported as an error carrying the HTTP message
        // and code.
        if (apiResponse?.packages.isNullOrEmpty()) {
            return ResponseResult.error(response.message(), response.code())
        }
        apiResponse?.let {
            it.packages?.let {
                // The page is inserted before returning, so a later fetch of the same packages
                // goes through the same insert call again.
                storageModule.libraryDatabase.packagesDao().insertAllPackages(it)
                return ResponseResult.success(it)
            }
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


    /**
     * Reads everything stored by the package fetches, from every page that was inserted.
     */
    suspend fun getAllPackagesFromLocal(): List<PackageItemEntity> {
        return storageModule.libraryDatabase.packagesDao().getAllPackages()
    }

    /**
     * The lookup by several ids is done entirely by the DAO; this method adds no filtering or
     * ordering.
     */
    suspend fun getPackagesByIds(ids: List<String>): List<PackageItemEntity> {
        return storageModule.libraryDatabase.packagesDao().getPackagesByIds(ids)
    }

    /**
     * Returns null when no stored package has this id.
     */
    suspend fun getPackageById(id: String): PackageItemEntity? {
        return storageModule.libraryDatabase.packagesDao().getPackageById(id)
    }

    /**
     * The item pushes of DataSyncWorker: ids go to getItemByID's itemID query, several joined by
     * commas as the by-ids calls of the other services take them.
     */
    suspend fun getItemById(ids: List<Long>) = getItemByID(ids.joinToString(","))

    /**
     * A single numeric id takes the same path as a list of one.
     */
    suspend fun getItemById(id: Long) = getItemByID(id.toString())

    /**
     * IMEI and name lookups go through the catalog search, one field=value fragment each.
     */
    suspend fun getItemByIMEI(ids: List<Long>) = searchItems("imei=${ids.joinToString(",")}")

    /**
     * The name is URL-encoded so spaces and ampersands cannot break the query; for example "red &
     * blue" becomes "red+%26+blue".
     */
    suspend fun getItemsByName(name: String) = searchItems("name=${URLEncoder.encode(name, "UTF-8")}")

    /**
     * Runs a catalog search and returns matches without storing them; each request asks only for
     * page 1 with a limit of 200, matching any field in "contains" mode.
     */
    private suspend fun searchItems(filter: String): ResponseResult<List<Product>?> {
        // The try is used as an expression; its catch returns from searchItems directly, so
        // response is only bound after a completed call.
        val response = try {
            networkModule.apiService.searchItemFilter(
                environmentRepository.getFullUrl("v2.service.catalog", "/console/catalog/items") +
                        "?searchMode=contains&pageNo=1&limit=200&matchWith=any&$filter"
            )
        } catch (e: Throwable) {
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        // A missing body or missing data yields success with null, so callers must handle null as
        // well as an empty list.
        return if (response.isSuccessful) ResponseResult.success(response.body()?.data)
        else ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }


}
