/*
 * Fetches table groups from the catalog service, caches them in the local database and reads them
 * back. The two network methods share one flow. The call is wrapped in runCatching. A successful
 * non-empty body is mapped to TableGroupEntity rows, inserted, and returned as success. Other
 * outcomes become an error carrying a localized message. Caching is best-effort and never changes
 * the returned result. The fetch methods only query the DAO and make no network call.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.TableGroupResponseItem
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.TableGroupRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

class TableGroupRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : TableGroupRepository {

    /**
     * The returns inside the onSuccess and onFailure lambdas leave this function directly, since
     * those Result helpers are inline; reaching the last line means neither of them returned.
     */
    override suspend fun getAllTableGroups(): ResponseResult<List<TableGroupResponseItem>?> {
        val response = kotlin.runCatching {
            networkModule.apiService.getAllTableGroups(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/tablegroups"
                )
            )
        }
        response.onSuccess {
            // An HTTP reply outside the success range is not an exception, so it skips onFailure
            // and ends at the generic error below.
            if (it.isSuccessful) {
                Log.d("### RESPONSE ", it.body().toString())
                val responseBody = it.body()
                // A null or empty body skips caching but still reaches the success return, so
                // callers may get success(null) or an empty list.
                if (null != responseBody && responseBody.isNotEmpty()) {
                    // Cache the received table groups locally
                    val response = kotlin.runCatching {
                        // Fields are passed by position, so this order must match the
                        // TableGroupEntity constructor; this inner response shadows the outer one.
                        val tableGroups = responseBody.mapTo(mutableListOf()) { tableGroup ->
                            TableGroupEntity(
                                tableGroup.modifiedOn,
                                tableGroup.tableGroupID,
                                tableGroup.name,
                                tableGroup.modifiedBy,
                                tableGroup.layoutID,
                                tableGroup.status
                            )
                        }
                        storageModule.libraryDatabase.tableGroupDao()
                            .insertAllTablesGroups(tableGroups)
                    }
                    // A mapping or insert failure is only printed and does not alter the result
                    // returned to the caller.
                    response.onSuccess {
                        Log.d("SUCCESS,", "SUCCESS")
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
                return ResponseResult.success(responseBody)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }
        }
        response.onFailure {
            Log.e("## RESPONSE", "ERROR response $it")
            // Thrown errors are split in two: a connection error gets the connect message, and any
            // other exception falls through to the generic message.
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(message = resourceModule.resources.getString(R.string.module_connect_error))
            }
        }
        return ResponseResult.error(message = resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Reads the cached rows only, with no network call.
     */
    override suspend fun fetchAllTableGroups(): List<TableGroupEntity> {
        return storageModule.libraryDatabase.tableGroupDao().fetchAllTablesGroups()
    }

    /**
     * Follows the same flow as getAllTableGroups, with the ID sent as an extra argument to
     * getTableGroupsById on the same base URL. The reply is still a list, and every item in it is
     * cached.
     */
    override suspend fun getTableGroupById(tableGroupID: Long): ResponseResult<List<TableGroupResponseItem>?> {
        val response = kotlin.runCatching {
            networkModule.apiService.getTableGroupsById(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/tablegroups"
                ),
                tableGroupID
            )
        }
        response.onSuccess {
            if (it.isSuccessful) {
                Log.d("### RESPONSE ", it.body().toString())
                val responseBody = it.body()
                if (null != responseBody && responseBody.isNotEmpty()) {
                    // Cache the received table groups locally
                    val response = kotlin.runCatching {
                        val tableGroups = responseBody.mapTo(mutableListOf()) { tableGroup ->
                            TableGroupEntity(
                                tableGroup.modifiedOn,
                                tableGroup.tableGroupID,
                                tableGroup.name,
                                tableGroup.modifiedBy,
                                tableGroup.layoutID,
                                tableGroup.status
                            )
                        }
                        storageModule.libraryDatabase.tableGroupDao()
                            .insertAllTablesGroups(tableGroups)
                    }
                    response.onSuccess {
                        Log.d("SUCCESS,", "SUCCESS")
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
                return ResponseResult.success(responseBody)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }
        }
        response.onFailure {
            Log.e("## RESPONSE", "ERROR response $it")
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(message = resourceModule.resources.getString(R.string.module_connect_error))
            }
        }
        return ResponseResult.error(message = resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Reads only the local cache, and nothing is fetched from the network; a null result comes
     * straight from the DAO.
     */
    override suspend fun fetchTableGroupById(tableGroupID: Long): TableGroupEntity? {
        return storageModule.libraryDatabase.tableGroupDao().fetchTableGroupById(tableGroupID)
    }
}
