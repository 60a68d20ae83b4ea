/*
 * Fetches layout lists from the catalog service, caches them in the local database, and reads
 * cached layouts back. The two network methods follow the same path: they build the URL through
 * environmentRepository from a service key and a path, call the API, turn each returned item into
 * a LayoutEntity and insert the list, then return the response body. Failures become
 * ResponseResult errors that carry localized strings from resourceModule. The two fetch methods
 * read only the DAO, so they see only what earlier successful network calls stored.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.data.R
import com.albezo.data.local.db.entity.LayoutEntity
import com.albezo.data.model.response.LayoutResponseItem
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.LayoutRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

internal class LayoutRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : LayoutRepository {


    /**
     * The body is returned as a success even when it is null or empty. Caching errors are caught
     * by the inner try, so they never change the result. The outer catch turns anything thrown,
     * from URL building to the request itself, into an error result.
     */
    override suspend fun getAllLayouts(): ResponseResult<List<LayoutResponseItem>?> {
        return try {
            val response = networkModule.apiService.getAllLayouts(
                environmentRepository.getFullUrl(
                    "v2.service.catalog",
                    "/console/catalog/layouts"
                )
            )
            if (response.isSuccessful) {
                val responseBody = response.body()
                Log.d("### RESPONSE ", responseBody.toString())
                // An empty list skips caching. A null body falls into the else branch, where the
                // safe calls make mapping and insertion do nothing.
                if (responseBody?.isEmpty() == true) {

                } else {

                    try {

                        // Each item becomes one entity with its fields passed in constructor
                        // order, so a body of three items gives three entities inserted in a
                        // single call.
                        val layoutsEntity = responseBody?.map {
                            LayoutEntity(
                                it.modifiedOn,
                                it.name,
                                it.modifiedBy,
                                it.layoutID,
                                it.status
                            )
                        }

                        layoutsEntity?.let {
                            storageModule.libraryDatabase.layoutDao().insertAllLayouts(it)
                            Log.d("SUCCESS,", "SUCCESS")
                        }
                    } catch (t: Throwable) {
                        // Printing instead of rethrowing stops a failed insert from turning a
                        // successful response into an error.
                        t.printStackTrace()
                    }
                }
                ResponseResult.success(responseBody)
            } else {
                Log.e("## RESPONSE", "something wrong")
                // Every unsuccessful HTTP status maps to the same generic message, and the status
                // code is not passed on.
                val errorMesage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(errorMesage)
            }
        } catch (t: Throwable) {
            Log.e("## RESPONSE", "ERROR response $t")
            // Util.isConnectionError chooses between the connection message and the generic one.
            if (Util.isConnectionError(t)) {
                val errorMesage = resourceModule.resources.getString(R.string.module_connect_error)
                ResponseResult.error(errorMesage)
            } else {
                val errorMesage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(errorMesage)
            }
        }
    }

    /**
     * Follows the same flow as getAllLayouts, but passes layoutID along with the same layouts URL.
     * The body is still a list, and every item in it is cached.
     */
    override suspend fun getLayoutById(layoutID: Long): ResponseResult<List<LayoutResponseItem>?> {
        return try {
            val response = networkModule.apiService.getLayoutById( environmentRepository.getFullUrl(
                "v2.service.catalog",
                "/console/catalog/layouts"
            ), layoutID )
            if (response.isSuccessful) {
                val responseBody = response.body()
                Log.d("### RESPONSE ", responseBody.toString())
                if (responseBody?.isEmpty() == true) {

                } else {

                    try {

                        val layoutsEntity = responseBody?.map {
                            LayoutEntity(
                                it.modifiedOn,
                                it.name,
                                it.modifiedBy,
                                it.layoutID,
                                it.status
                            )
                        }

                        layoutsEntity?.let {
                            storageModule.libraryDatabase.layoutDao().insertAllLayouts(it)
                            Log.d("SUCCESS,", "SUCCESS")
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
                ResponseResult.success(responseBody)
            } else {
                Log.e("## RESPONSE", "something wrong")
                val errorMesage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(errorMesage)
            }
        } catch (t: Throwable) {
            Log.e("## RESPONSE", "ERROR response $t")
            if (Util.isConnectionError(t)) {
                val errorMesage = resourceModule.resources.getString(R.string.module_connect_error)
                ResponseResult.error(errorMesage)
            } else {
                val errorMesage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(errorMesage)
            }
        }
    }

    /**
     * Local read only, so it is empty until a network call has inserted rows.
     */
    override suspend fun fetchAllLayouts(): List<LayoutEntity> {
        return storageModule.libraryDatabase.layoutDao().fetchAllLayouts()
    }

    /**
     * Local lookup only. The nullable result lets a layout that was never cached come back as
     * null.
     */
    override suspend fun fetchLayoutsById(layoutID: Long): LayoutEntity? {
        return storageModule.libraryDatabase.layoutDao().fetchLayoutsById(layoutID)
    }
}
