/*
 * Fetches quick-pick menus from the catalog service, either every menu or one by id, and turns the
 * response body into menu, page and page-detail rows that are written to the local database before
 * the body is returned. Failures become a ResponseResult error with a localized message: a
 * connection-specific one when Util.isConnectionError recognises the thrown exception, otherwise a
 * generic one. The other methods read rows back through the same quickPickDao(), either returning
 * the DAO result directly or handing it synchronously to a callback. Deletion runs on a fresh IO
 * coroutine and returns before it finishes.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.data.R
import com.albezo.data.local.db.entity.QuickPickMenuEntity
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity
import com.albezo.data.local.db.entity.QuickPickPageEntity
import com.albezo.data.model.response.QuickPickResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DuplicatedCode")
class QuickPickRepository(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {

    /**
     * A null quickPickId selects the list endpoint, and any other value selects the by-id call.
     * Both calls use the same URL, built from the "v2.service.catalog" key and the quickpicks
     * path. The result is success only when the HTTP call succeeds and, if the body has entries,
     * caching also succeeds.
     */
    suspend fun getQuickPickMenu(quickPickId: String? = null): ResponseResult<QuickPickResponse?> {
        // Exceptions thrown while the request is made are captured here as a failed Result instead
        // of propagating out of this suspend function.
        val response = runCatching {
            if (quickPickId != null) networkModule.apiService.getQuickPageByID(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/quickpicks"
                ), quickPickId
            )
            else networkModule.apiService.getQuickPicks(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/quickpicks"
                )
            )
        }

        // getOrThrow cannot throw on this branch because isSuccess was just checked. run puts
        // isSuccessful, body() and code() of the response in scope.
        if (response.isSuccess) response.getOrThrow().run {
            if (isSuccessful) {
                val result = body()

                // A null or empty body skips caching entirely and still falls through to a success
                // result carrying that body.
                if (result != null && result.isNotEmpty()) {
                    // Cache the fetched menus, pages and page details locally
                    runCatching {
                        // All menus feed three flat lists, so each table gets a single batch
                        // insert instead of one insert per menu.
                        val quickPickPages: ArrayList<QuickPickPageEntity> = arrayListOf()
                        val quickPickMenusList: ArrayList<QuickPickMenuEntity> = arrayListOf()
                        val quickPickPageDetailsList: ArrayList<QuickPickPageDetailsEntity> =
                            arrayListOf()
                        result.forEach {
                            val quickPickMenuEntity = QuickPickMenuEntity(
                                it.quickPickMenuID,
                                it.modifiedDate,
                                it.name,
                                it.registerID,
                                it.status,
                                it.storeID,
                                it.venueID
                            )
                            // A menu with null pages adds nothing here. Each page's menu link
                            // comes from the page's own quickPickMenuID, not from the enclosing
                            // menu.
                            it.quickPickPages?.forEach { quickPickPage ->
                                quickPickPages.add(
                                    QuickPickPageEntity(
                                        quickPickPageID = quickPickPage.quickPickPageID,
                                        description = quickPickPage.description,
                                        sequence = quickPickPage.sequence,
                                        startTime = quickPickPage.startTime,
                                        status = quickPickPage.status,
                                        color = quickPickPage.color,
                                        endTime = quickPickPage.endTime,
                                        image = quickPickPage.image,
                                        modifiedDate = quickPickPage.modifiedDate,
                                        name = quickPickPage.name,
                                        quickPickMenuID = quickPickPage.quickPickMenuID
                                    )
                                )
                                // The detail's parent link is copied from its quickpickPageID
                                // field. A page with null details contributes no detail rows.
                                quickPickPage.quickPickPageDetails?.forEach { quickPickPageDetails ->
                                    quickPickPageDetailsList.add(
                                        QuickPickPageDetailsEntity(
                                            quickPickPageDetailsID = quickPickPageDetails.quickPickPageDetailsID,
                                            attributeID = quickPickPageDetails.attributeID,
                                            attributeType = quickPickPageDetails.attributeType,
                                            color = quickPickPageDetails.color,
                                            costPrice = quickPickPageDetails.costPrice,
                                            idVerificationRequired = quickPickPageDetails.idVerificationRequired,
                                            imageURL = quickPickPageDetails.imageURL,
                                            itemDescription = quickPickPageDetails.itemDescription,
                                            itemID = quickPickPageDetails.itemID,
                                            itemImageURL = quickPickPageDetails.itemImageURL,
                                            itemName = quickPickPageDetails.itemName,
                                            itemStatus = quickPickPageDetails.itemStatus,
                                            modifiedDate = quickPickPageDetails.modifiedDate,
                                            name = quickPickPageDetails.name,
                                            quickPickPageID = quickPickPageDetails.quickpickPageID,
                                            sellingPrice = quickPickPageDetails.sellingPrice,
                                            sequence = quickPickPageDetails.sequence,
                                            status = quickPickPageDetails.status,
                                            type = quickPickPageDetails.type,
                                            upc = quickPickPageDetails.upc,
                                            productID = quickPickPageDetails.productID
                                        )
                                    )
                                }
                            }
                            quickPickMenusList.add(quickPickMenuEntity)
                        }

                        // Rows are inserted in the order menus, pages, details. An exception from
                        // any mapping step or insert lands in onFailure below.
                        storageModule.libraryDatabase.quickPickDao()
                            .insertQuickPickMenuList(quickPickMenusList)

                        storageModule.libraryDatabase.quickPickDao()
                            .insertQuickPickPageList(quickPickPages)

                        storageModule.libraryDatabase.quickPickDao()
                            .insertQuickPickPageDetailsList(quickPickPageDetailsList)
                    }.onSuccess {
                        Log.d("## RESPONSE", "SUCCESS")
                    }.onFailure {
                        it.printStackTrace()
                        // This return exits getQuickPickMenu itself from inside the inline lambda.
                        // As a result, a caching failure reports an error even though the network
                        // fetch succeeded.
                        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                    }
                }
                // Returns the body exactly as received. Callers must handle null and empty values,
                // because both reach this line.
                return ResponseResult.success(result)
            } else return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong),
                code()
            )
        }
        else {
            // On the failure branch, only connection errors get the connect message. Every other
            // exception is logged and falls through to the generic error below.
            response.exceptionOrNull()?.let { throwable ->
                Log.e("## RESPONSE", "ERROR response $throwable")
                if (Util.isConnectionError(throwable)) return ResponseResult.error(
                    resourceModule.resources.getString(R.string.module_connect_error)
                )
            }
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Returns the DAO result directly. The callback overload below runs the same query and invokes
     * the callback on the caller's thread before returning.
     */
    fun getQuickMenuByIDFromLocal(id: Long) = storageModule.libraryDatabase.quickPickDao()
        .getQuickPickMenuDataById(id)

    fun getQuickMenuByIDFromLocal(id: Long, onQueryDataCompleted: (QuickPickMenuEntity?) -> Unit) {
        onQueryDataCompleted(
            storageModule.libraryDatabase.quickPickDao()
                .getQuickPickMenuDataById(id)
        )
    }

    /**
     * Looks up a menu by store id rather than menu id. The result type is whatever
     * getQuickPickMenuByStoreId declares.
     */
    fun getQuickMenuByStoreIDFromLocal(id: Long) = storageModule.libraryDatabase.quickPickDao()
        .getQuickPickMenuByStoreId(id)

    fun getQuickMenuByStoreIDFromLocal(id: Long, onQueryDataCompleted: (QuickPickMenuEntity?) -> Unit) {
        onQueryDataCompleted(
            storageModule.libraryDatabase.quickPickDao()
                .getQuickPickMenuByStoreId(id)
        )
    }

    /**
     * Reads a single page by its id. There is no callback overload for this lookup.
     */
    fun getQuickPickPageByIDFromLocal(id: Long) = storageModule.libraryDatabase.quickPickDao()
        .getQuickPickPageDataById(id)

    /**
     * Pages for the given menu id come from getQuickPickPageDataAseSequence.
     */
    fun getQuickPickPageListByMenuId(id: Long) = storageModule.libraryDatabase.quickPickDao()
        .getQuickPickPageDataAseSequence(id)

    /**
     * Same query as the overload above, delivered synchronously through the callback instead of
     * being returned.
     */
    fun getQuickPickPageListByMenuId(
        id: Long,
        onQueryDataCompleted: (List<QuickPickPageEntity>) -> Unit
    ) {
        onQueryDataCompleted(
            storageModule.libraryDatabase.quickPickDao()
                .getQuickPickPageDataAseSequence(id)
        )
    }

    /**
     * Reads the detail rows belonging to one page id through getQuickPageDetailsByPageId.
     */
    fun getQuickPickPageDetailsListByQuickPickPageId(id: Long) =
        storageModule.libraryDatabase.quickPickDao()
            .getQuickPageDetailsByPageId(id)

    /**
     * Runs the same page-id query as the overload above and passes the list straight to the
     * callback on the calling thread.
     */
    fun getQuickPickPageDetailsListByQuickPickPageId(
        id: Long,
        onQueryDataCompleted: (List<QuickPickPageDetailsEntity>) -> Unit
    ) {
        onQueryDataCompleted(
            storageModule.libraryDatabase.quickPickDao()
                .getQuickPageDetailsByPageId(id)
        )
    }

    /**
     * Takes a String id, while the read methods take Long. The value is passed to
     * deleteQuickPickMenu unchanged.
     */
    fun deleteQuickPickMenuById(quickPickId: String) {
        // Launches on a new scope and returns immediately, so a caller cannot wait for or cancel
        // the deletion, and a read right after may still see the menu.
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.quickPickDao().deleteQuickPickMenu(quickPickId)
        }
    }

}
