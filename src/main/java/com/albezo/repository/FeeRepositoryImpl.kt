/*
 * Fetches fee lists from a remote catalog service, copies each fee and its allocation items into
 * the local database, and reads or deletes those stored fees. Both network methods follow one
 * path: resolve the endpoint through the environment repository, call the API, and turn exceptions
 * and unsuccessful or empty replies into error results. On success they map every response item to
 * a FeeEntity and each of its allocations to an AllocationItemEntity, then bulk-insert both lists.
 * Local reads go straight to the fee DAO, so they see only what earlier inserts stored.
 */
package com.albezo.repository

import com.albezo.data.R
import com.albezo.data.local.db.entity.AllocationItemEntity
import com.albezo.data.local.db.entity.FeeEntity
import com.albezo.data.model.response.FeeResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.FeeRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Keeps no state of its own beyond the injected modules; network, storage and resources are
 * reached through their apiService, libraryDatabase and resources members.
 */
class FeeRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : FeeRepository {

    /**
     * Returns the server's full fee list as the success value whenever the reply is successful and
     * non-empty, even if caching it locally fails.
     */
    override suspend fun getFee(): ResponseResult<List<FeeResponse>> {
        val response: Response<List<FeeResponse>>
        try {
            // The URL is built from a service key and a path, so the host depends on what the
            // environment repository resolves for that key.
            response = networkModule.apiService.getFee(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/fees"
                )
            )
        } catch (exception: Throwable) {
            // Any exception from the call, such as a network failure, becomes an error result; a
            // throwable with no message yields the text "null" here.
            return ResponseResult.error(exception.message.toString())
        }
        return if (response.isSuccessful) {
            // A successful reply with no body returns early with the localized generic error
            // string rather than the fee-specific message.
            val feeResponse: List<FeeResponse> = response.body()
                ?: return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            // check the response is empty or not
            if (feeResponse.isEmpty()) {
                ResponseResult.error("Fee not found")
            } else {
                // Both lists are filled in one pass and written only after the loop, so a failure
                // while mapping stops before any insert happens.
                try {
                    val allocationItemEntityList = arrayListOf<AllocationItemEntity>()
                    val tempFeesList = arrayListOf<FeeEntity>()
                    // For example, two fees where the first has three allocations and the second
                    // has none produce two FeeEntity rows and three AllocationItemEntity rows.
                    feeResponse.forEach { feeItem ->
                        val feeEntity = FeeEntity(
                            feeID = feeItem.feeID,
                            rate = feeItem.rate,
                            name = feeItem.name,
                            isAutomaticFee = feeItem.isAutomaticFee,
                            description = feeItem.description,
                            lastModified = feeItem.lastModified,
                            type = feeItem.type,
                            status = feeItem.status,
                            tenders = feeItem.tenders,
                            receiptLabel = feeItem.receiptLabel
                        )
                        // When allocations is null or empty, the fee is stored with no allocation
                        // rows. A null element inside the list still adds an entity, and because
                        // of the safe calls all of its fields are null.
                        feeItem.allocations.let { allocationItemList ->
                            if (!allocationItemList.isNullOrEmpty()) {
                                allocationItemList.forEach { allocationItem ->
                                    allocationItemEntityList.add(
                                        AllocationItemEntity(
                                            id = allocationItem?.id,
                                            applyOnTax = allocationItem?.applyOnTax,
                                            modifiedOn = allocationItem?.modifiedOn,
                                            level = allocationItem?.level,
                                            createdBy = allocationItem?.createdBy,
                                            modifiedBy = allocationItem?.modifiedBy,
                                            feeID = allocationItem?.feeID,
                                            createdOn = allocationItem?.createdOn,
                                            location = allocationItem?.location
                                        )
                                    )
                                }
                            }
                        }
                        tempFeesList.add(feeEntity)
                    }
                    // Fees are inserted before allocation items; if the fee insert throws, the
                    // allocation insert is skipped too, since both share this try block.
                    storageModule.libraryDatabase.feeDao().insertAllFees(tempFeesList)
                    storageModule.libraryDatabase.feeDao()
                        .insertAllAlcationItems(allocationItemEntityList)
                } catch (e: Throwable) {
                    // Storage errors are only printed, and the method still falls through to
                    // return the network data as success.
                    e.printStackTrace()
                }
                // success response
                ResponseResult.success(feeResponse)
            }
        } else {
            // request failed
            ResponseResult.error("Fee not found") // Todo need to check the getString response
        }
    }

    /**
     * Removes a fee by id from local storage only, with no network call; the id is passed on as
     * given, including null.
     */
    override suspend fun deleteFeeById(id: Long?) {
        storageModule.libraryDatabase.feeDao().deleteFeeById(id)
    }

    /**
     * Follows the same flow as getFee, except that the id is passed to the API alongside the
     * catalog URL. A missing body yields the fixed "Fee not found" message instead of the resource
     * string.
     */
    override suspend fun getFeeById(id: String?): ResponseResult<List<FeeResponse>> {
        val response: Response<List<FeeResponse>>
        try {
            response = networkModule.apiService.getFeeById(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/fees"
                ), id
            )
        } catch (exception: Throwable) {
            return ResponseResult.error(exception.message.toString())
        }
        return if (response.isSuccessful) {
            val feeResponse: List<FeeResponse> = response.body()
                ?: return ResponseResult.error("Fee not found")
            if (feeResponse.isNullOrEmpty()) {
                ResponseResult.error("Fee not found")
            } else {
                try {
                    val allocationItemEntityList = arrayListOf<AllocationItemEntity>()
                    val tempFeesList = arrayListOf<FeeEntity>()
                    feeResponse.forEach { feeItem ->
                        val feeEntity = FeeEntity(
                            feeID = feeItem.feeID,
                            rate = feeItem.rate,
                            name = feeItem.name,
                            isAutomaticFee = feeItem.isAutomaticFee,
                            description = feeItem.description,
                            lastModified = feeItem.lastModified,
                            type = feeItem.type,
                            status = feeItem.status,
                            tenders = feeItem.tenders,
                            receiptLabel = feeItem.receiptLabel
                        )
                        feeItem.allocations.let { allocationItemList ->
                            if (!allocationItemList.isNullOrEmpty()) {
                                allocationItemList.forEach { allocationItem ->
                                    allocationItemEntityList.add(
                                        AllocationItemEntity(
                                            id = allocationItem?.id,
                                            applyOnTax = allocationItem?.applyOnTax,
                                            modifiedOn = allocationItem?.modifiedOn,
                                            level = allocationItem?.level,
                                            createdBy = allocationItem?.createdBy,
                                            modifiedBy = allocationItem?.modifiedBy,
                                            feeID = allocationItem?.feeID,
                                            createdOn = allocationItem?.createdOn,
                                            location = allocationItem?.location
                                        )
                                    )
                                }
                            }

                        }

                        tempFeesList.add(feeEntity)
                    }
                    // As in getFee, the cached rows come from whatever list the server returns for
                    // this id, which may hold more than one fee.
                    storageModule.libraryDatabase.feeDao().insertAllFees(tempFeesList)
                    storageModule.libraryDatabase.feeDao()
                        .insertAllAlcationItems(allocationItemEntityList)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                ResponseResult.success(feeResponse)
            }
        } else {
            // request failed
            ResponseResult.error("Fee not found") // Todo need to check the getString response
        }
    }

    /**
     * Reads all stored fees without touching the network; the result reflects only earlier
     * inserts.
     */
    override suspend fun getFeesFromLocal(): List<FeeEntity>? {
        return storageModule.libraryDatabase.feeDao().getAllFees()
    }

    /**
     * Returns as soon as the coroutine is launched, so the callback runs later on an IO dispatcher
     * thread rather than the caller's thread. Whatever the DAO returns, possibly null, is handed
     * to the callback.
     */
    override suspend fun getFeeByIDFromLocal(id: Long, callBack: (FeeEntity?) -> Unit) {
        // The launched job belongs to a fresh scope not tied to the caller, so cancelling the
        // caller does not cancel the lookup.
        CoroutineScope(Dispatchers.IO).launch {
            val localFee =
                storageModule.libraryDatabase.feeDao().getFeeById(id)
            callBack(localFee)
        }
    }

    /**
     * Suspending variant of the lookup above that returns the stored fee, or null, directly in the
     * caller's coroutine instead of through a callback.
     */
    override suspend fun getFeeByIDFromLocal(id: Long): FeeEntity? {
        return storageModule.libraryDatabase.feeDao().getFeeById(id)
    }
}
