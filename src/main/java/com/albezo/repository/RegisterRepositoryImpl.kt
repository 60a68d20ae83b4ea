/*
 * Fetches register records from the management service, caches each non-empty result in the local
 * register table, and serves local reads and deletes straight from that table. Both network
 * methods resolve the endpoint through the environment repository and call the API service. They
 * map any thrown error to a localized message and turn a 2xx body into a success result, and a
 * failed cache write never changes that result. The local methods make no network call, so they
 * return only rows already inserted into the table.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.RegisterEntity
import com.albezo.data.model.response.RegisterResponseItem
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.RegisterRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import retrofit2.Response

class RegisterRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : RegisterRepository {

    /**
     * Returns the server list as received even when caching fails, so callers that need the stored
     * copy read it through fetchAllRegisters.
     */
    override suspend fun getAllRegisters() : ResponseResult<List<RegisterResponseItem>?> {
        val response: Response<List<RegisterResponseItem>?>
        try {
            // The same service key and path pair is used by getRegisterById, so both calls hit the
            // same base endpoint.
            val baseUrl = environmentRepository.getFullUrl("v2.service.management", "/console/business/registers")
            response = networkModule.apiService.getAllRegisters(baseUrl)
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR response $e")
            // Any exception from the URL lookup or the API call lands here; Util.isConnectionError
            // picks the connect message, and every other failure gets the generic one.
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        }

        // Only a successful HTTP status reads the body; any other status falls to the else branch
        // and returns an error with no httpCode set.
        return if (response.isSuccessful) {
            val responseBody = response.body()
            Log.d("### RESPONSE ", responseBody.toString())
            var registerList: List<RegisterEntity>?
            if (responseBody.isNullOrEmpty()) {
                // A null or empty body is still a success, with data possibly null, and nothing is
                // written to the database, so previously cached rows stay as they were.
                return ResponseResult.success(responseBody)
            } else {
                try {
                    // Each response item is copied field by field into a RegisterEntity; for
                    // example, a body of 3 items yields 3 entities passed to a single
                    // insertAllRegisters call.
                    registerList = responseBody.map { register ->
                        RegisterEntity(
                            fromDate = register.fromDate,
                            posID = register.posID,
                            venue = register.venue,
                            activatedOn = register.activatedOn,
                            registerID = register.registerID,
                            venueID = register.venueID,
                            name = register.name,
                            id = register.id,
                            store = register.store,
                            storeID = register.storeID,
                            type = register.type,
                            toDate = register.toDate,
                            terminatedOn = register.terminatedOn,
                            terminationReason = register.terminationReason
                        )
                    }
                    storageModule.libraryDatabase.registerDao().insertAllRegisters(registerList)
                    Log.d("SUCCESS,","SUCCESS")
                }catch (ex: Throwable) {
                    // Mapping or insert failures are only printed, and the method still reaches
                    // the success return below with the network body.
                    ex.printStackTrace()
                }
                return ResponseResult.success(responseBody)
            }
        } else {
            Log.e("## RESPONSE", "something wrong")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    override suspend fun fetchAllRegisters() : List<RegisterEntity> {
        return storageModule.libraryDatabase.registerDao().fetchAllRegisters()
    }

    /**
     * Follows the same flow as getAllRegisters, but passes the ID to the API; the response is
     * still a list and is cached the same way.
     */
    override suspend fun getRegisterById(registerID: String) : ResponseResult<List<RegisterResponseItem>?> {
        val response: Response<List<RegisterResponseItem>?>
        try {
            val baseUrl = environmentRepository.getFullUrl("v2.service.management", "/console/business/registers")
            response = networkModule.apiService.getRegisterById(baseUrl, registerID)
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR response $e")
            return if (Util.isConnectionError(e)) {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            } else {
                ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
            }

        }

        return if (response.isSuccessful) {
            val responseBody = response.body()
            Log.d("### RESPONSE ", responseBody.toString())
            var registerList: List<RegisterEntity>?
            if (responseBody.isNullOrEmpty()) {
                return ResponseResult.success(responseBody)
            } else {
                try {
                    registerList = responseBody.map { register ->
                        RegisterEntity(
                            fromDate = register.fromDate,
                            posID = register.posID,
                            venue = register.venue,
                            activatedOn = register.activatedOn,
                            registerID = register.registerID,
                            venueID = register.venueID,
                            name = register.name,
                            id = register.id,
                            store = register.store,
                            storeID = register.storeID,
                            type = register.type,
                            toDate = register.toDate,
                            terminatedOn = register.terminatedOn,
                            terminationReason = register.terminationReason
                        )
                    }
                    storageModule.libraryDatabase.registerDao().insertAllRegisters(registerList)
                    Log.d("SUCCESS,","SUCCESS")
                }catch (ex: Throwable) {
                    ex.printStackTrace()
                }
                return ResponseResult.success(responseBody)
            }
        } else {
            Log.e("## RESPONSE", "something wrong")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * Takes a Long while getRegisterById takes a String, and no conversion between the two happens
     * here; whatever the DAO yields is returned, null included.
     */
    override suspend fun fetchRegisterById(registerID: Long) : RegisterEntity? {
        return storageModule.libraryDatabase.registerDao().fetchRegisterById(registerID)
    }

    /**
     * Passes the IDs to the DAO unchanged; an empty list is forwarded as is.
     */
    override suspend fun deleteRegisters(ids: List<Long>)  {
        storageModule.libraryDatabase.registerDao().deleteRegisters(ids)
    }
}
