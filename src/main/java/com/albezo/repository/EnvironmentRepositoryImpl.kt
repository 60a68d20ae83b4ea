/*
 * Fetches register metadata from the network using the stored register id, caches the returned
 * hosts and integration authorization data in the local database, and reports the outcome as a
 * ResponseResult. URL building later reads those cached hosts by key, falls back to a default
 * server chosen from the configured environment name, and fills in path parameters. The callback
 * variant runs the suspend fetch on the IO dispatcher and delivers the result on Main. Host
 * lookups and getExternalConfigurationData read rows that only getEnvironments writes here, so
 * they depend on a fetch having run first.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.ExternalConfigurationEntity
import com.albezo.data.local.db.entity.HostDetailsEntity
import com.albezo.data.model.response.RegisterMetaData
import com.albezo.data.remote.ApiUtil
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnvironmentRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule
) : EnvironmentRepository {

    override suspend fun getEnvironments(): ResponseResult<RegisterMetaData?> {
        // runCatching turns any exception from the call, including network failures, into an error
        // result instead of letting it propagate to the caller.
        val result = runCatching {
            networkModule.apiService.getRegisterMeta(storageModule.libraryPreference.registerId.toString())
        }

        if (result.isFailure) {
            // Exceptions that Util.isConnectionError accepts get the connection message; every
            // other exception gets the generic one. No status code is passed on this path.
            val errorMessage: String = if (result.exceptionOrNull()?.let { Util.isConnectionError(it) } == true) {
                resourceModule.resources
                    .getString(R.string.module_connect_error)
            } else {
                resourceModule.resources
                    .getString(R.string.module_something_went_wrong)
            }
            return ResponseResult.error(errorMessage)
        }

        val response = result.getOrThrow()

        // A non-success HTTP response returns its message and code, and nothing is cached.
        if (!response.isSuccessful) {
            return ResponseResult.error(response.message(), response.code())
        } else {
            val hostDetailsList: ArrayList<HostDetailsEntity> = ArrayList()
            // The host table is only rewritten when the holder is present; if environment or
            // holder is null, the previously cached hosts stay.
            response.body()?.environment?.hostDetailHolder?.let { hostDetailHolder ->
                hostDetailHolder.v1HostList?.let { list ->
                    hostDetailsList.addAll(list.map {
                        // apiVersion records which list a row came from; two v1 hosts and one v2
                        // host give three rows, v1 rows first.
                        HostDetailsEntity(
                            apiVersion = "v1",
                            name = it.name,
                            type = it.type,
                            subType = it.subType,
                            hostKey = it.hostKey,
                            url = it.url,
                            protocol = it.protocol
                        )
                    })
                }
                hostDetailHolder.v2HostList?.let { list ->
                    hostDetailsList.addAll(list.map {
                        HostDetailsEntity(
                            apiVersion = "v2",
                            name = it.name,
                            type = it.type,
                            subType = it.subType,
                            hostKey = it.hostKey,
                            url = it.url,
                            protocol = it.protocol
                        )
                    })
                }
                // Deleting before inserting leaves only this response's hosts; if both lists are
                // null, the table ends up empty.
                storageModule.libraryDatabase.envHostDao().deleteHostData()
                storageModule.libraryDatabase.envHostDao().insertList(hostDetailsList)
            }

            // Only the first authorization of each integration is stored, and integrations without
            // any authorization are skipped; existing configuration rows are not deleted first.
            response.body()?.integrations?.let { integrations ->
                if(integrations.isNotEmpty()){
                    val configData = arrayListOf<ExternalConfigurationEntity>()
                    integrations.forEach { integrationData ->
                        integrationData.authorizations.firstOrNull()?.let { authConfig ->
                            val jsonData = ExternalConfigurationEntity(
                                id = integrationData.id,
                                serviceProviderId = integrationData.serviceProviderID,
                                name = integrationData.name,
                                alias = integrationData.alias,
                                type = integrationData.type,
                                apiBaseURL = integrationData.apiBaseURL,

                                merchantID = authConfig.merchantID,
                                privateToken = authConfig.privateToken,
                                pairingLevel = authConfig.pairingLevel,
                                registerId = authConfig.register.registerID,
                                authMetadata = authConfig.authMetadata,
                                )

                            configData.add(jsonData)
                        }

                    }
                    // A non-empty integrations list whose entries all lack authorizations still
                    // reaches this insert, with an empty list.
                    storageModule.libraryDatabase.externalConfigurationDao().insertExternalConfigurationData(configData)
                }

            }

            return ResponseResult.success(response.body())
        }
    }

    /**
     * Each call starts a new scope that is not tied to any lifecycle; the callback runs on the
     * main thread.
     */
    override fun getEnvironments(callback: (ResponseResult<RegisterMetaData>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val returnData = getEnvironments()
            withContext(Dispatchers.Main) {
                callback(returnData as ResponseResult<RegisterMetaData>)
            }
        }
    }

    /**
     * ApiUtil.SERVER_URL is assigned on every call, even when a stored host is returned, so other
     * readers of that field see the environment default.
     */
    override suspend fun getHostByKey(key: String): String {
        val entity = storageModule.libraryDatabase.envHostDao().hostDetailsByHostKey(key)
        // Default server for the configured environment, used when no stored host matches
        ApiUtil.SERVER_URL = when {
            // The first two checks ignore case, but LIVE, BUAT and UAT are compared
            // case-sensitively, so "uat" falls through to the final default.
            StorageModule.libraryPreference.environment.contentEquals("ani", true) -> {
                "https://platform-a.pos-vendor.example"
            }
            StorageModule.libraryPreference.environment.contentEquals("feld", true) -> {
                "https://platform-f.pos-vendor.example"
            }
            StorageModule.libraryPreference.environment.contentEquals("LIVE") || StorageModule.libraryPreference.environment.contentEquals("BUAT")-> {
                "https://account.pos-vendor.example"
            }
            StorageModule.libraryPreference.environment.contentEquals("UAT")-> {
                "https://uat-platform.pos-vendor.example"
            }
            else -> {
                "https://betaaccount.pos-vendor.example"
            }
        }
        // A row whose url is null or empty is treated the same as no row.
        return if (entity == null || entity.url.isNullOrEmpty()) {
            Log.e("if getHostByKey", ApiUtil.SERVER_URL)
            ApiUtil.SERVER_URL
        } else {
            val hostUrl = entity.protocol + "://" + entity.url
            Log.e("else getHostByKey", hostUrl)
            hostUrl
        }
    }

    override suspend fun getFullUrl(key: String, endPoint: String): String {
        val hostUrl = getHostByKey(key)
        // No separator is added, so endPoint must supply its own leading slash.
        return "$hostUrl$endPoint"
    }

    override suspend fun getFullUrl(key: String, endPoint: String, params: Map<String, String>): String {
        val hostUrl = getHostByKey(key)
        var fullUrl = "$hostUrl$endPoint"
        // Every occurrence of {name} is replaced: "/orders/{id}" with id=42 becomes "/orders/42".
        // Placeholders with no map entry stay literal.
        params.forEach { (paramKey, value) ->
            fullUrl = fullUrl.replace("{$paramKey}", value)
        }
        return fullUrl
    }

    override suspend fun getExternalConfigurationData(alias: String) : ExternalConfigurationEntity {
        // Throws NullPointerException when no row matches the alias.
        return storageModule.libraryDatabase.externalConfigurationDao().getExternalConfigurationData(alias)!!
    }
}
