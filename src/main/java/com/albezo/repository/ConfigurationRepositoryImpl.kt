/*
 * Fetches POS console configuration and tender (pay mode) settings from a management service,
 * wraps each outcome in a ResponseResult, and mirrors the parsed items into the local database
 * held by storageModule. getPosConfiguration calls getConfigurations, converts each raw
 * configuration into a PosConfigurationEntity through a Gson JSON round trip, then replaces the
 * stored table. getPayMode does the same conversion and replacement inline for pay modes. Failures
 * become error results carrying the server's error text, the exception message, or a generic
 * string resource. Pay mode reads and deletes go straight to the local DAO.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.R
import com.albezo.data.local.db.entity.PayModeEntity
import com.albezo.data.local.db.entity.PosConfigurationEntity
import com.albezo.data.model.response.ConfigurationResponse
import com.albezo.data.model.response.paymode.PayModeListResponse
import com.albezo.domain.repository.ConfigurationRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Endpoint addresses come from environmentRepository, requests from networkModule, persistence
 * from storageModule, and the fallback error text from resourceModule.
 */
class ConfigurationRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : ConfigurationRepository {

    /**
     * Service Used to Get All POS Configuration List
     * */
    override suspend fun getConfigurations(): ResponseResult<ConfigurationResponse?> {
        // Any exception thrown while resolving the URL or making the call is captured here, so it
        // reaches the failure branch instead of propagating to the caller.
        val result = runCatching {
            networkModule.apiService
                .getConfigurations(
                    environmentRepository.getFullUrl(
                        "v2.service.management",
                        "/console/config"
                    )
                )
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // A successful HTTP status can still carry no body, which is why the result type is
            // nullable.
            return if (response.isSuccessful) {
                ResponseResult.success(response.body())
            } else {
                // When the error body yields no message, the generic resource string is used
                // instead.
                val errorMessage = getErrorMessage(response.errorBody())
                if (errorMessage != null) {
                    ResponseResult.error(errorMessage)
                } else {
                    val someThingWentWrong =
                        resourceModule.resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(someThingWentWrong)
                }
            }
        } else {
            val exception = result.exceptionOrNull()
            return if (exception != null) {
                // Only the exception's message text is passed on.
                ResponseResult.error(exception.message.toString())
            } else {
                val someThingWentWrong =
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(someThingWentWrong)
            }
        }
    }

    /**
     * Service Used to Get POS Configuration List
     * */
    override suspend fun getPosConfiguration(): ResponseResult<List<PosConfigurationEntity>> {

        // Reusing getConfigurations keeps the network and error mapping in one place; its error
        // message is passed through unchanged.
        return when (val result = getConfigurations()) {
            is ResponseResult.Success -> {

                val posConfigurationList = arrayListOf<PosConfigurationEntity>()
                // A null at any level of this chain produces an empty list, which still clears the
                // stored table below. For example, three configurations with one null entry give
                // two entities.
                result.data?.pos?.configurations?.forEach { configuration ->
                    if (configuration == null) return@forEach
                    val posConfiguration: PosConfigurationEntity? =
                        try {
                            // The anonymous TypeToken subclass keeps the target type available to
                            // Gson at runtime.
                            val entityType = object : TypeToken<PosConfigurationEntity>() {}.type
                            // Serialising the response object and parsing it back maps fields by
                            // their JSON names, so the response model and the entity must agree on
                            // those names. An item that fails to parse is logged and skipped, not
                            // treated as a failure of the whole call.
                            Gson().fromJson<PosConfigurationEntity>(
                                Gson().toJson(configuration),
                                entityType
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    if (posConfiguration == null) return@forEach
                    posConfigurationList.add(posConfiguration)
                }
                // Deleting before inserting means the table holds only the latest fetched list;
                // reversing the two calls would wipe the new rows.
                storageModule.libraryDatabase.posConfigurationDao()
                    .deleteAllPosConfiguration()
                storageModule.libraryDatabase.posConfigurationDao()
                    .insertAllPosConfigurations(posConfigurationList)
                // The caller receives the converted entities, not the raw response.
                ResponseResult.success(data = posConfigurationList)

            }
            is ResponseResult.Error -> {
                ResponseResult.error(result.message)
            }
            else -> {
                // Any other ResponseResult case is mapped to the generic error.
                val someThingWentWrong =
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(someThingWentWrong)
            }
        }
    }

    /**
     * Service Used to Get All Tender Configuration List
     * */
    override suspend fun getPayMode(): ResponseResult<PayModeListResponse?> {
        val result = runCatching {
            networkModule.apiService
                .getTenderConfigurationList(
                    environmentRepository.getFullUrl(
                        "v2.service.management",
                        "/console/config/system"
                    )
                )
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            return if (response.isSuccessful) {
                // Pay modes use the same null-skip and Gson round-trip conversion as POS
                // configurations.
                val payModeConfigurationList = arrayListOf<PayModeEntity>()
                response.body()?.payModes?.forEach { payMode ->
                    if (payMode == null) return@forEach
                    val payModeConfiguration: PayModeEntity? =
                        try {
                            val entityType = object : TypeToken<PayModeEntity>() {}.type
                            Gson().fromJson<PayModeEntity>(Gson().toJson(payMode), entityType)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    if (payModeConfiguration == null) return@forEach
                    payModeConfigurationList.add(payModeConfiguration)
                }

                // The stored pay modes are cleared first, so rows missing from the new response do
                // not survive.
                storageModule.libraryDatabase.payModeDao().deletePayMode()
                storageModule.libraryDatabase.payModeDao()
                    .insertPayMode(payModeConfigurationList)

                // The converted entities are only stored; the raw response body is what gets
                // returned.
                ResponseResult.success(response.body())
            } else {
                val errorMessage = getErrorMessage(response.errorBody())
                if (errorMessage != null) {
                    ResponseResult.error(errorMessage)
                } else {
                    val someThingWentWrong =
                        resourceModule.resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(someThingWentWrong)
                }
            }
        } else {
            val exception = result.exceptionOrNull()
            return if (exception != null) {
                ResponseResult.error(exception.message.toString())
            } else {
                val someThingWentWrong =
                    resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(someThingWentWrong)
            }
        }
    }

    /**
     * Runs in the caller's coroutine context, with no dispatcher switch.
     */
    override suspend fun getPayModeFromLocal(): List<PayModeEntity> {
        return storageModule.libraryDatabase.payModeDao().getPayMode()
    }

    override fun getPayModeFromLocal(callBack: (List<PayModeEntity>?) -> Unit) {
        // A new scope is created for each call and is not tied to any lifecycle. The callback runs
        // on an IO thread, so callers that update UI must switch threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            val payModes = storageModule.libraryDatabase.payModeDao().getPayMode()
            callBack.invoke(payModes)
        }
    }

    override suspend fun deletePayModeByID(payModeId: List<Int>) {
        // Deletes only the pay mode rows whose ids are in the list, running the DAO call on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            storageModule.libraryDatabase.payModeDao().deletePayMode(payModeId)
        }
    }
}
