package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.domain.repository.TableGroupRepository
import com.albezo.domain.repository.TableRepository
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataServiceImpl @javax.inject.Inject
constructor(
    private val storeRepository: StoreRepository,
    private val tableGroupRepository: TableGroupRepository,
    private val tableRepository: TableRepository,
    private val localDataRepository: LocalDataRepository,
    private val productRepository: ProductRepository,
    private val resourceModule: ResourceModule,
    private val additionalChargesRepository: AdditionalChargesRepository,
    private val secureStorageClient: SecureStorageClient,
    private val secureStorage: SecureStorage,
    private val taxRepository: TaxRepository,
    private val promotionRepository: PromotionRepository,
    private val applicationScope: CoroutineScope,
) : DataServices() {

    // Reads only local storage; no network call and no ResponseResult wrapping, so failures
    // surface as thrown exceptions.
    override suspend fun getAssignedEmployeesFromLocalById(id: Long): List<AssignedEmployeesItemEntity> {
        return tableRepository.fetchAssignedEmployeesById(id)
    }

    override fun getAssignedEmployeesFromLocalById(
        id: Long,
        dataCallBack: (assignedEmployeesItemResponse: List<AssignedEmployeesItemEntity>) -> Unit
    ) {
        // The result is delivered on Main so the callback can touch the UI; an exception in the
        // fetch skips the callback entirely.
        CoroutineScope(Dispatchers.IO).launch {
            val response = tableRepository.fetchAssignedEmployeesById(id)
            withContext(Dispatchers.Main) {
                dataCallBack(response)
            }
        }
    }

    override suspend fun getAllTablesGroups(): ResponseResult<List<TableGroupResponseItem>> {
        // runCatching also catches CancellationException, so a cancelled coroutine ends up here as
        // a generic error result instead of propagating cancellation.
        val tableGroupResponse = runCatching {
            tableGroupRepository.getAllTableGroups()
        }
        if (tableGroupResponse.isSuccess) {
            // Only a Success result is rebuilt and returned; any other ResponseResult falls
            // through to the generic error below, dropping its original message.
            tableGroupResponse.getOrThrow().apply {
                if (this is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(this.data)
                }
            }
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }
        // Reached only on failure, so this check always holds; the exception itself is not logged.
        if (tableGroupResponse.exceptionOrNull() != null) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    override fun getAllTablesGroups(
        dataCallBack: (ResponseResult<List<TableGroupResponseItem>>) -> Unit
    ) {
        // Each call launches in a new standalone scope rather than applicationScope, so the work
        // is not cancelled with any owner and outlives the caller.
        CoroutineScope(Dispatchers.IO).launch {
            val tableGroupResponse = runCatching {
                tableGroupRepository.getAllTableGroups()
            }
            if (tableGroupResponse.isSuccess) {
                // Unlike the suspend variant, an Error result is passed to the callback unchanged,
                // so its own message reaches the caller instead of the generic string.
                tableGroupResponse.getOrThrow().apply {
                    if (this is ResponseResult.Success) {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    }
                    // The callback runs on Dispatchers.IO here, not on Main as in the local-fetch
                    // callbacks, so UI work inside it must switch threads itself.
                    dataCallBack(this)
                }
            }
            // When the repository call throws, the exception is only logged and dataCallBack is
            // never invoked, so callers waiting on it get no reply.
            if (tableGroupResponse.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getTableGroupById(id: Long): ResponseResult<List<TableGroupResponseItem>> {
        val tableGroupResponse = runCatching {
            tableGroupRepository.getTableGroupById(id)
        }
        if (tableGroupResponse.isSuccess) {
            tableGroupResponse.getOrThrow().apply {
                if (this is ResponseResult.Success) {
                    Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    return ResponseResult.success(this.data)
                }
            }
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }
        if (tableGroupResponse.exceptionOrNull() != null) {
            Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    override fun getTableGroupById(
        id: Long,
        dataCallBack: (ResponseResult<List<TableGroupResponseItem>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val tableGroupResponse = runCatching {
                tableGroupRepository.getTableGroupById(id)
            }
            if (tableGroupResponse.isSuccess) {
                // Same contract as the callback form of getAllTablesGroups: a non-Success result
                // is forwarded as is, a thrown exception produces no callback.
                tableGroupResponse.getOrThrow().apply {
                    if (this is ResponseResult.Success) {
                        Log.d("## RESPONSE", "SUCCESS RESPONSE")
                    }
                    dataCallBack(this)
                }
            }
            if (tableGroupResponse.exceptionOrNull() != null) {
                Log.d("## RESPONSE", "ERROR RESPONSE ON DataService imple")
            }
        }
    }

    override suspend fun getAllTablesGroupsFromLocal(): List<TableGroupEntity> {
        return tableGroupRepository.fetchAllTableGroups()
    }

    override fun getAllTablesGroupsFromLocal(dataCallBack: (tableGroupResponse: List<TableGroupEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = tableGroupRepository.fetchAllTableGroups()
            withContext(Dispatchers.Main) {
                dataCallBack(response)
            }

        }
    }

    // Returns null when no table group with this id is stored locally.
    override suspend fun getTableGroupFromLocalById(id: Long): TableGroupEntity? {
        return tableGroupRepository.fetchTableGroupById(id)
    }

}
