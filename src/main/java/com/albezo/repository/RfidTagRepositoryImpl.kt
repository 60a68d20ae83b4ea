/*
 * Sends three RFID collection commands (start, cancel, stop) to a remote service, each built from
 * a locally stored external configuration record looked up under a fixed machine name. Every
 * method reads that record from the local database, builds the URL from its intelligence point
 * name and base URL, and sends the request with the record's private token as a bearer header. It
 * turns the outcome into a ResponseResult instead of throwing: a missing record, an HTTP error
 * body, a thrown exception, or else a generic resource message each become an error result.
 */
package com.albezo.repository

import android.util.Log
import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.RfidTagRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage
import okhttp3.ResponseBody

/**
 * Storage supplies the configuration lookup, network the unauthenticated API service, and
 * resources the fallback error text.
 */
class RfidTagRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : RfidTagRepository {

    /**
     * The returns inside runCatching and its callbacks are non-local and end this method early, so
     * control reaches the final fallback only when the response is unsuccessful and no error
     * message could be extracted.
     */
    override suspend fun rfidCollectionStart(params: RfidTagRequestModel): ResponseResult<ResponseBody?> {
        runCatching {
            val machineName = "exorfidbadge"
            val dao = storageModule.libraryDatabase.externalConfigurationDao()
            val config = dao.getExternalConfigurationData(machineName)
            if (config != null) {
                // A null authMetadata or name turns into the text "null" through toString and is
                // placed in the path; a name gate1 gives
                // v1.2/IntelligencePoints/name/gate1/collectionStart.
                val endpoint = "v1.2/IntelligencePoints/name/{name}/collectionStart".replace("{name}", config.authMetadata?.intelligencePointName.toString())
                // Prefer the badge's own base URL, fall back to the configured API base URL
                val baseURL = if (config.authMetadata?.baseUrl.isNullOrEmpty()) config.apiBaseURL else config.authMetadata?.baseUrl
                Log.e("RFID", "rfidCollectionStart baseUrl :: $baseURL")
                Log.e("RFID", "rfidCollectionStart replacedUrl :: $endpoint")
                // The base URL and endpoint are joined with no separator, so the base URL must end
                // with a slash for the path to be well formed.
                Log.e("RFID", "rfidCollectionStart URL :: $baseURL$endpoint")
                // The Retrofit-style response returned here is the value handed to onSuccess; any
                // exception from the DAO or this call goes to onFailure instead.
                networkModule.noAuthApiService.rfidCollectionStart("$baseURL$endpoint", params, "Bearer ${config.privateToken}")
            } else {
                // Returning here skips onSuccess, onFailure and the fallback entirely.
                return ResponseResult.error("No EXO RFID Badge configuration found")
            }
        }.onSuccess { response ->
            if (response.isSuccessful) {
                Log.e("RFID", "rfidCollectionStart successful :: ${Gson().toJson(response.body())}")
                // A successful response may still carry a null body, which is wrapped as is.
                return ResponseResult.Success(response.body())
            }
            Log.e("RFID", "rfidCollectionStart Error :: ${getErrorMessage(response.errorBody())}")
            val errorMessage = getErrorMessage(response.errorBody())
            // When getErrorMessage yields null, the method falls through to the generic message at
            // the end.
            if (errorMessage != null) {
                return ResponseResult.error(errorMessage)
            }
        }.onFailure {
            Log.e("RFID", "rfidCollectionStart onFailure :: ${it.message}")
            // A throwable with no message yields the text "null" as the error.
            return ResponseResult.error(it.message.toString())
        }
        Log.e("RFID", "rfidCollectionStart Error : something went wrong")
        // Reached only for an unsuccessful response whose error body gave no message.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Follows the same lookup, URL and result flow as rfidCollectionStart, against the
     * collectionCancel path.
     */
    override suspend fun rfidCollectionCancel(params: RfidTagRequestModel): ResponseResult<ResponseBody?> {
        runCatching {
            val machineName = "exorfidbadge"
            val dao = storageModule.libraryDatabase.externalConfigurationDao()
            val config = dao.getExternalConfigurationData(machineName)
            if (config != null) {
                println(config.toString())
                val endpoint = "v1.2/IntelligencePoints/name/{name}/collectionCancel".replace("{name}", config.authMetadata?.intelligencePointName.toString())
                val baseURL = if (config.authMetadata?.baseUrl.isNullOrEmpty()) config.apiBaseURL else config.authMetadata?.baseUrl
                Log.e("RFID", "rfidCollectionCancel URL :: $baseURL$endpoint")
                networkModule.noAuthApiService.rfidCollectionCancel("$baseURL$endpoint", params, "Bearer ${config.privateToken}")
            } else {
                return ResponseResult.error("No EXO RFID Badge configuration found")
            }
        }.onSuccess { response ->
            if (response.isSuccessful) {
                Log.e("RFID", "rfidCollectionCancel successful :: ${Gson().toJson(response.body())}")
                return ResponseResult.Success(response.body())
            }
            Log.e("RFID", "rfidCollectionCancel Error :: ${getErrorMessage(response.errorBody())}")
            val errorMessage = getErrorMessage(response.errorBody())
            if (errorMessage != null) {
                return ResponseResult.error(errorMessage)
            }
        }.onFailure {
            Log.e("RFID", "rfidCollectionCancel onFailure :: ${it.message}")
            return ResponseResult.error(it.message.toString())
        }
        Log.e("RFID", "rfidCollectionCancel Error : something went wrong")
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Same flow as the other two methods against the collectionStop path, except that the success
     * body is the typed RfidEpcServiceResponse rather than a raw ResponseBody.
     */
    override suspend fun rfidCollectionStop(params: RfidTagRequestModel): ResponseResult<RfidEpcServiceResponse?> {
        runCatching {
            val machineName = "exorfidbadge"
            val dao = storageModule.libraryDatabase.externalConfigurationDao()
            val config = dao.getExternalConfigurationData(machineName)
            if (config != null) {
                val endpoint = "v1.2/IntelligencePoints/name/{name}/collectionStop".replace("{name}", config.authMetadata?.intelligencePointName.toString())
                val baseURL = if (config.authMetadata?.baseUrl.isNullOrEmpty()) config.apiBaseURL else config.authMetadata?.baseUrl
                Log.e("RFID", "rfidCollectionStop URL :: $baseURL$endpoint")
                networkModule.noAuthApiService.rfidCollectionStop("$baseURL$endpoint", params, "Bearer ${config.privateToken}")
            } else {
                return ResponseResult.error("No EXO RFID Badge configuration found")
            }
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // Gson serialises the typed body only for the log line; the object itself is
                // returned unchanged.
                Log.e("RFID", "rfidCollectionStop successful :: ${Gson().toJson(response.body())}")
                return ResponseResult.Success(response.body())
            }
            Log.e("RFID", "rfidCollectionStop Error :: ${getErrorMessage(response.errorBody())}")
            val errorMessage = getErrorMessage(response.errorBody())
            if (errorMessage != null) {
                return ResponseResult.error(errorMessage)
            }
        }.onFailure {
            Log.e("RFID", "rfidCollectionStop onFailure :: ${it.message}")
            return ResponseResult.error(it.message.toString())
        }
        Log.e("RFID", "rfidCollectionStop Error : something went wrong")
        // Same fallback as the other methods, used when no specific error message was available.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }
}
