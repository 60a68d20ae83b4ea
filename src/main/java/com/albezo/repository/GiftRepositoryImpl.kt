/*
 * Wraps gift-card network calls and gift settings storage behind GiftRepository, reporting results
 * either through callbacks or as ResponseResult values. The transaction methods (enroll, issuance,
 * inquiry, void, quick transaction, redemption) all follow one pattern: post an XML body with
 * credentials built from the integration key and password, then pass a successful response to a
 * per-operation handler class, or report its HTTP message on failure. The settings methods call
 * the payments console endpoint, convert responses into GiftSettingsEntity rows through a Gson
 * round trip, and write them to the local database. getGiftSettings also picks the FACTOR4 or
 * CLUTCH entry matching this device's register, store or venue and saves its credentials to
 * preferences. Lookups by store, venue, register or type are handed to separate task classes,
 * which receive this instance.
 */
package com.albezo.repository

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.GiftSettingsEntity
import com.albezo.data.model.request.GiftActivationDataRequest
import com.albezo.data.model.request.GiftSettingsRequest
import com.albezo.data.model.response.GiftSettingsResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.GiftRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage
import com.albezo.utils.getOAuthCredentials

import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * storageModule and resourceModule are internal, so same-module code holding this instance can
 * read them.
 */
class GiftRepositoryImpl(
    private val networkModule: NetworkModule,
    internal val storageModule: StorageModule,
    internal val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : GiftRepository {
    /**
     * Callback-style: returns at once, and onSuccess or onFailure runs later on an IO dispatcher
     * thread, not the main thread.
     */
    override fun giftEnroll(
        giftEnrollmentRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // A new scope is made on every call and is not cancelled by anything here, so the request
        // runs to completion even if the caller has gone away.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The request string is sent as a text/xml body; runCatching covers only this
                // call, so only transport and conversion exceptions reach onFailure below.
                networkModule.noAuthApiService.factor4GiftEnroll(
                    giftEnrollmentRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                // Only a 2xx response goes to the handler; anything else reports the HTTP status
                // message.
                if (it.isSuccessful) {
                    Log.e(TAG, "inquiry: Success $it")
                    // Handling runs in a child coroutine of the same scope, so this onSuccess
                    // block returns before the handler finishes.
                    launch(Dispatchers.IO) {
                        GiftEnrollResponseHandler(it, onSuccess, onFailure, this@GiftRepositoryImpl).handle()
                    }
                } else {
                    Log.e(TAG, "enroll: Failed $it")
                    // it.message() is the HTTP reason phrase, which can be an empty string.
                    onFailure.invoke(it.message())
                }
            }.onFailure {
                Log.e(TAG, "giftEnroll: ${it.message}")
                // A throwable with no message makes this pass the text "null", since toString() on
                // a null String? gives "null".
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Same flow as giftEnroll, with the issuance endpoint and GiftIssuanceResponseHandler.
     */
    override fun giftIssuance(
        giftIssuanceRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.noAuthApiService.factor4GiftIssuance(
                    giftIssuanceRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    Log.e(TAG, "issuance: Success $it")
                    launch(Dispatchers.IO) {
                        GiftIssuanceResponseHandler(it, onSuccess, onFailure, this@GiftRepositoryImpl).handle()
                    }
                } else {
                    Log.e(TAG, "issuance: Failed $it")
                    onFailure.invoke(it.message())
                }
            }.onFailure {
                Log.e(TAG, "giftIssuance: ${it.message}")
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Same flow as giftEnroll, with the inquiry endpoint and GiftInquiryResponseHandler.
     */
    override fun giftInquiry(
        giftInquiryRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.noAuthApiService.factor4GiftInquiry(
                    giftInquiryRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    Log.e(TAG, "inquiry: Success $it")
                    launch(Dispatchers.IO) {
                        GiftInquiryResponseHandler(it, onSuccess, onFailure, this@GiftRepositoryImpl).handle()
                    }
                } else {
                    Log.e(TAG, "inquiry: Failed ${it.message()}")
                    onFailure.invoke(it.message())
                }
            }.onFailure {
                Log.e(TAG, "giftInquiry: ${it.message}")
                onFailure.invoke(it.message.toString())

            }
        }
    }

    /**
     * Same flow as giftEnroll, with the void endpoint and GiftVoidResponseHandler.
     */
    override fun giftVoid(
        giftVoidRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.noAuthApiService.factor4GiftVoid(
                    giftVoidRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    Log.e(TAG, "void: Success $it")
                    Log.e(TAG, "void: Success $it")

                    launch(Dispatchers.IO) {
                        GiftVoidResponseHandler(it, onSuccess, onFailure, this@GiftRepositoryImpl).handle()
                    }
                } else {
                    Log.e(TAG, "void: Failed $it")
                    onFailure.invoke(it.message())
                }
            }.onFailure {
                Log.e(TAG, "void: ${it.message}")
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Same flow as giftEnroll, with the quick transaction endpoint and
     * GiftQuickTransactionResponseHandler.
     */
    override fun giftQuickTransaction(
        giftQuickTransactionRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.noAuthApiService.factor4GiftQuickTransaction(
                    giftQuickTransactionRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    Log.e(TAG, "QuickTransaction: Success $it")
                    Log.e(TAG, "QuickTransaction: Success $it")

                    launch(Dispatchers.IO) {

                        GiftQuickTransactionResponseHandler(
                            it, onSuccess, onFailure, this@GiftRepositoryImpl
                        ).handle()
                    }
                } else {
                    Log.e(TAG, "QuickTransaction: Failed $it")
                    onFailure.invoke(it.message())
                }
            }.onFailure {

                Log.e(TAG, "QuickTransaction: ${it.message}")
                onFailure.invoke(it.message.toString())
            }
        }
    }


    /**
     * Same flow as giftEnroll, with the redemption endpoint and GiftRedemptionResponseHandler.
     */
    override fun giftRedemption(
        giftRedemptionRequest: String,
        integrationAuth: String,
        integrationPass: String,
        onSuccess: (String?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.noAuthApiService.factor4GiftRedemption(
                    giftRedemptionRequest.toRequestBody("text/xml".toMediaTypeOrNull()),
                    getOAuthCredentials(integrationAuth, integrationPass)
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    Log.e(TAG, "GiftRedemption: Success $it")
                    launch(Dispatchers.IO) {
                        GiftRedemptionResponseHandler(it, onSuccess, onFailure, this@GiftRepositoryImpl).handle()
                    }
                } else {
                    Log.e(TAG, "GiftRedemption: Failed $it")
                    onFailure.invoke(it.message())
                }
            }.onFailure {
                Log.e(TAG, "GiftRedemption: ${it.message}")
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Callback wrapper around the suspend getGiftSettings(); it does the same database and
     * preference writes before calling back.
     */
    override fun getGiftSettings(
        onSuccess: (List<GiftSettingsResponse>?) -> Unit,
        onFailure: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // ResponseResult is matched on just Success and Error, and each branch calls exactly
            // one callback.
            when (val response = getGiftSettings()) {
                is ResponseResult.Success -> {
                    onSuccess.invoke(response.data)
                }

                is ResponseResult.Error -> {
                    onFailure.invoke(response.message)
                }
            }
        }
    }

    /**
     * Fetches all gift settings, replaces the local table with them, stores the credentials that
     * fit this device, and returns the server's list as received.
     */
    override suspend fun getGiftSettings(): ResponseResult<List<GiftSettingsResponse>?> {
        // runCatching wraps only the network call; the onSuccess block runs outside it, so a
        // database exception there propagates to the caller instead of becoming an error result.
        // Each return inside these inline lambdas returns from getGiftSettings itself.
        runCatching {
            networkModule.apiService.getGiftSettings(
                host = environmentRepository.getFullUrl(
                    "v2.service.payments", "/console/config/gifts"
                )
            )
        }.onSuccess { response ->
            if (response.isSuccessful) {
                // Only entries that convert without error end up here, so this list can be shorter
                // than the response body.
                val giftSettingsList = mutableListOf<GiftSettingsEntity>()

                response.body()?.forEach { giftSettingsResponse ->
                    val giftSettingsEntityType: Type = object : TypeToken<GiftSettingsEntity>() {}.type
                    // The response object is serialized to JSON and parsed back as an entity, so
                    // fields carry over where their JSON names match; an entry that fails to parse
                    // becomes null and is skipped.
                    val giftSettingsEntity = try {
                        Gson().fromJson<GiftSettingsEntity>(Gson().toJson(giftSettingsResponse), giftSettingsEntityType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    giftSettingsEntity?.let {
                        giftSettingsList.add(it)
                    }
                }

                // Delete existing GiftSettings from the local database
                storageModule.libraryDatabase.giftDao().deleteGiftSettings()

                // Delete followed by insert replaces the whole table, so a null or empty body
                // leaves the local settings empty.
                storageModule.libraryDatabase.giftDao().insertGiftSettings(giftSettingsList)

                // type.toString() turns a null type into "null", so untyped entries are dropped;
                // the match ignores case, so "factor4" passes too.
                val filteredEntitiesList = giftSettingsList.filter { entity ->
                    entity.type.toString().equals("FACTOR4", ignoreCase = true) || entity.type.toString().equals("CLUTCH", ignoreCase = true)
                }
                // Most specific settings come last so that they are saved last
                val sortedEntitiesList = filteredEntitiesList.sortedWith(
                    compareBy<GiftSettingsEntity> { it.register?.registerID != null }
                        .thenBy { it.store?.id != null }
                        .thenBy { it.venue?.id != null }
                )

                // Each entry matching this device is written in sorted order, so later, more
                // specific entries are written after broader ones. Example: entries with only a
                // venue, only a store and only a register sort to (false,false,true),
                // (false,true,false), (true,false,false), so the register entry is written last. A
                // null id compares as the text "null" against the stored preference.
                sortedEntitiesList.forEach { entity ->
                    if (entity.register?.registerID.toString() == storageModule.libraryPreference.registerId) {
                        storageModule.libraryPreference.saveFactor4GiftData(
                            integrationAuth = entity.externalAuthKey.toString(),
                            integrationPass = entity.externalPassword.toString(),
                            clientId = entity.externalClientID.toString(),
                            terminalId = entity.terminalID.toString(),
                            locationId = entity.externalLocationID.toString()
                        )
                    } else if (entity.store?.id.toString() == storageModule.libraryPreference.storeId ){
                        storageModule.libraryPreference.saveFactor4GiftData(
                            integrationAuth = entity.externalAuthKey.toString(),
                            integrationPass = entity.externalPassword.toString(),
                            clientId = entity.externalClientID.toString(),
                            terminalId = entity.terminalID.toString(),
                            locationId = entity.externalLocationID.toString()
                        )
                    }
                    else if (entity.venue?.id.toString() == storageModule.libraryPreference.venueId){
                        storageModule.libraryPreference.saveFactor4GiftData(
                            integrationAuth = entity.externalAuthKey.toString(),
                            integrationPass = entity.externalPassword.toString(),
                            clientId = entity.externalClientID.toString(),
                            terminalId = entity.terminalID.toString(),
                            locationId = entity.externalLocationID.toString()
                        )

                    }
                }
                // This fallback runs only when no scoped entry matched in this refresh. It then uses
                // FACTOR4 entries with no register, store or venue. If several such entries exist,
                // the last one in server order is kept.
                if (sortedEntitiesList.none { entity -> entity.register?.registerID.toString() == storageModule.libraryPreference.registerId || entity.store?.id.toString() == storageModule.libraryPreference.storeId || entity.venue?.id.toString() == storageModule.libraryPreference.venueId }) {
                    // Only FACTOR4 entries are considered here; CLUTCH entries never feed this
                    // path.
                    val filteredEntitiesList = giftSettingsList.filter { entity ->
                        entity.type.toString().equals("FACTOR4", ignoreCase = true)
                    }
                    // An entry counts as unscoped only when register, store and venue ids are all
                    // null.
                    val unscopedEntitiesList = filteredEntitiesList.filter { entity ->
                        entity.register?.registerID == null && entity.store?.id == null && entity.venue?.id == null
                    }
                    unscopedEntitiesList.forEach { entity ->
                        storageModule.libraryPreference.saveFactor4GiftData(
                            integrationAuth = entity.externalAuthKey.toString(),
                            integrationPass = entity.externalPassword.toString(),
                            clientId = entity.externalClientID.toString(),
                            terminalId = entity.terminalID.toString(),
                            locationId = entity.externalLocationID.toString()
                        )
                    }
                }
                // The unconverted response body is returned, including any entries that failed
                // conversion or were filtered out above.
                return ResponseResult.success(response.body())
            } else {
                // If no error message can be read from the error body, control falls through to
                // the generic message at the end.
                response.errorBody().getErrorMessage()?.let { error ->
                    return ResponseResult.error(error)
                }
            }
        }.onFailure {
            // Reached only when the network call itself throws, for example with no connection.
            Log.e(TAG, "getGiftSettings: ${it.message}")
            return ResponseResult.error(it.message.toString())
        }
        // Shared fallback for a failed response whose error body yields no message.
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    /**
     * Store lookups are delegated to GiftSettingsByStoreIdTask, which receives this instance and
     * reports through onSuccess; there is no failure callback.
     */
    override fun getGiftSettingsByStoreId(storeId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            GiftSettingsByStoreIdTask(onSuccess, this@GiftRepositoryImpl, storeId, type).execute()
        }

    }

    /**
     * Venue lookups are delegated to GetGiftSettingsByVenueIdAction, which is started through
     * handle() rather than execute().
     */
    override fun getGiftSettingsByVenueId(venueId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            GetGiftSettingsByVenueIdAction(onSuccess, this@GiftRepositoryImpl, venueId, type).handle()
        }
    }

    /**
     * Register lookups are delegated to GiftSettingsByRegisterIdTask, in the same way as the store
     * lookup.
     */
    override fun getGiftSettingsByRegisterId(registerId: Long, type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            GiftSettingsByRegisterIdTask(onSuccess, this@GiftRepositoryImpl, registerId, type).execute()
        }
    }

    /**
     * Posts a new gift setting to the server, then stores the server's echoed copy locally as a
     * single entity.
     */
    override fun addGiftSettings(
        giftSettingsRequest: GiftSettingsRequest,
        onSuccess: (GiftSettingsRequest) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.apiService.addGiftSettings(
                    host = environmentRepository.getFullUrl(
                        "v2.service.payments", "/console/config/gifts"
                    ), giftSettingsRequest
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    // On success the body is the saved setting as the server returned it; with a
                    // null body, neither callback is called.
                    val rawRequest = it.body()
                    rawRequest?.let { savedSettings ->
                        val giftSettingsEntityType: Type = object : TypeToken<GiftSettingsEntity>() {}.type
                        val convertedEntity = try {
                            Gson().fromJson<GiftSettingsEntity>(Gson().toJson(savedSettings), giftSettingsEntityType)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // An entity that fails to convert is not stored, but onSuccess still runs
                        // with the server copy.
                        convertedEntity?.let { giftSettings ->
                            storageModule.libraryDatabase.giftDao().insertGiftSettings(listOf(giftSettings))
                        }
                        onSuccess.invoke(savedSettings)
                    }
                } else {
                    try {
                        launch(Dispatchers.IO) {
                            // Reading the error body and calling onFailure is done by
                            // AddGiftSettingsFailureTask in a child coroutine.
                            AddGiftSettingsFailureTask(it, onFailure).execute()

                        }
                    } catch (e: Exception) {
                        onFailure.invoke(resourceModule.resources.getString(R.string.module_something_went_wrong))

                    }
                }
            }.onFailure {
                Log.e(TAG, "addGiftSettings: $it")
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Puts an existing gift setting to the path with its id in place of {id}, then stores the
     * result locally.
     */
    override fun updateGiftSettings(
        giftSettingsRequest: GiftSettingsRequest,
        onSuccess: (GiftSettingsRequest) -> Unit,
        onFailure: (String?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                networkModule.apiService.updateGiftSettings(
                    host = environmentRepository.getFullUrl(
                        "v2.service.payments", "/console/config/gifts/{id}", mapOf("id" to giftSettingsRequest.id.toString())
                    ), giftSettingsRequest
                )
            }.onSuccess {
                if (it.isSuccessful) {
                    // If the server returns no body, the request itself is stored and reported, so
                    // onSuccess always runs on a 2xx response.
                    val savedSettings = it.body() ?: giftSettingsRequest
                    val giftSettingsEntityType: Type = object : TypeToken<GiftSettingsEntity>() {}.type
                    val convertedEntity = try {
                        Gson().fromJson<GiftSettingsEntity>(Gson().toJson(savedSettings), giftSettingsEntityType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    convertedEntity?.let { giftSettings ->
                        storageModule.libraryDatabase.giftDao().insertGiftSettings(listOf(giftSettings))
                    }
                    onSuccess.invoke(savedSettings)
                }
                else {
                    try {
                        launch(Dispatchers.IO) {
                            // UpdateGiftSettingsFailure is created and invoked directly as a
                            // function, in a child coroutine.
                            UpdateGiftSettingsFailure(it, onFailure)()

                        }
                    } catch (e: Exception) {
                        onFailure.invoke(resourceModule.resources.getString(R.string.module_something_went_wrong))

                    }
                }
            }.onFailure {
                Log.e(TAG, "updateGiftSettings: ${it.message}")
                onFailure.invoke(it.message.toString())
            }
        }
    }

    /**
     * Type-only lookup, delegated to GiftSettingsByTypeTask.
     */
    override fun getGiftSettingsByType(type: String, onSuccess: (List<GiftSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            GiftSettingsByTypeTask(onSuccess, this@GiftRepositoryImpl, type).execute()
        }
    }

    /**
     * Delegated to GiftConfigurationsByAllTask with the type; the results arrive through callback.
     */
    override fun getGiftConfigurationsByAll(type: String, callback: (List<GiftSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            GiftConfigurationsByAllTask(callback, this@GiftRepositoryImpl, type).execute()
        }
    }

    /**
     * Unlike getGiftSettings, the whole body sits inside runCatching, so any exception becomes an
     * error result; nothing is written to the database or preferences, and the raw body is
     * returned.
     */
    override suspend fun getGiftSettingsById(id: String): ResponseResult<List<GiftSettingsResponse>?> {
        runCatching {
            val response = networkModule.apiService.getGiftSettingsById(
                host = environmentRepository.getFullUrl(
                    "v2.service.payments", "/console/config/gifts"
                ), id
            )
            if (response.isSuccessful) {
                val giftSettingsList = mutableListOf<GiftSettingsEntity>()
                // The converted list is built but not returned; only response.body() is returned
                // below.
                response.body()?.forEach { giftSettingsResponse ->
                    val giftSettingsEntityType: Type = object : TypeToken<GiftSettingsEntity>() {}.type
                    val giftSettingsEntity = try {
                        Gson().fromJson<GiftSettingsEntity>(Gson().toJson(giftSettingsResponse), giftSettingsEntityType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    giftSettingsEntity?.let {
                        giftSettingsList.add(it)
                    }
                }

                return ResponseResult.success(response.body())

            } else {
                response.errorBody().getErrorMessage()?.let { error ->
                    return ResponseResult.error(error)
                }
            }
        }.onFailure {
            return ResponseResult.error(it.message.toString())
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    /**
     * Removes only local rows with these ids; no network call is made.
     */
    override suspend fun deleteGiftSettingsByIDs(ids: List<Long>) {
        storageModule.libraryDatabase.giftDao().deleteGiftSettingsByIDs(ids)
    }

    /**
     * Posts activation data and returns the raw response body; errors follow the same three-way
     * pattern as getGiftSettingsById.
     */
    override suspend fun postGiftActivationData(
        data: GiftActivationDataRequest
    ): ResponseResult<ResponseBody?> {
        runCatching {
            val response = networkModule.apiService.postGiftActivationData(
                host = environmentRepository.getFullUrl(
                    "v2.service.payments", "/console/transactions/gifts/activations"
                ), data
            )
            if (response.isSuccessful) {
                return ResponseResult.success(response.body())
            } else {
                response.errorBody().getErrorMessage()?.let { error ->
                    return ResponseResult.error(error)
                }
            }
        }.onFailure {
            // The message of any exception from the call, or "null" when it has none, becomes the
            // error text.
            return ResponseResult.error(it.message.toString())
        }
        return ResponseResult.error(
            resourceModule.resources.getString(R.string.module_something_went_wrong)
        )
    }

    companion object {
        /**
         * Log tag used for every log line in this class.
         */
        const val TAG = "GiftRepositoryImpl"
    }
}
