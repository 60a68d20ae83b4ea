/*
 * Loads account settings from a remote config endpoint, replaces the local settings table with any
 * non-empty result, and answers lookups from that table. getAccountSettings is the only method
 * here that writes rows, so the local queries return whatever the last non-empty fetch stored.
 * Network outcomes become ResponseResult values, with error text taken from string resources. The
 * callback variants run their query in a new IO coroutine and hand the result to the caller on the
 * main thread.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.data.R
import com.albezo.data.local.db.entity.AccountSettingsEntity
import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSettingsRepository constructor(
    private val networkModule: NetworkModule,
    val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) {
    /**
     * A successful HTTP status returns success with the body as sent, even when it is null or
     * empty or the local save fails; any other status gives the generic error.
     */
    suspend fun getAccountSettings(): ResponseResult<List<AccountSettingsResponse>?> {
        val response =
            runCatching { networkModule.apiService.getAccountSettings(environmentRepository.getFullUrl("v2.service.management", "/console/config/accounts")) }
        with(response) {
            onSuccess {
                if (it.isSuccessful) {
                    val accountSettingsList = it.body()
                    Log.d("### RESPONSE ", "$accountSettingsList")
                    //save accountSettings data on local
                    if(accountSettingsList?.isNotEmpty() == true) {
                        try {
                            val accountSettingsEntityList: List<AccountSettingsEntity> =
                                accountSettingsList.map {
                                    AccountSettingsEntity(
                                        it.id,
                                        it.category,
                                        it.key,
                                        it.label,
                                        it.register,
                                        it.store,
                                        it.value
                                    )
                                }

                            // Clearing first makes the table hold exactly the fetched list; any
                            // exception from the delete or the insert is caught below and only
                            // printed.
                            storageModule.libraryDatabase.accountSettingDao()
                                .deleteAccountSettingsTable()
                            storageModule.libraryDatabase.accountSettingDao()
                                .insertAllAccountSettings(accountSettingsEntityList)
                            Log.d("SUCCESS,", "SUCCESS")
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    return ResponseResult.success(accountSettingsList)
                } else {
                    // No return here: control falls through to the generic error at the end.
                    Log.e("## RESPONSE", "something wrong")

                }
            }
        }
        response.onFailure {
            Log.e("## RESPONSE", "ERROR ITEM response $it")
            // Connection failures get their own message; every other thrown error also ends at the
            // generic error below.
            if (Util.isConnectionError(it)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    suspend fun getAccountSettingsFromLocal(): List<AccountSettingsEntity> {
        return storageModule.libraryDatabase.accountSettingDao().getAllAccountSettings()
    }
    /**
     * Each call starts a new scope that no caller owns, so the query is not cancelled when the
     * caller goes away.
     */
    fun getAccountSettingsWithCallBackFromLocal(callback: (List<AccountSettingsEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val accountSettings = storageModule.libraryDatabase.accountSettingDao().getAllAccountSettings()
            withContext(Dispatchers.Main) {
                callback(accountSettings)
            }
        }
    }

    fun getAccountSettingsByHierarchy( keyValue: String, regId: Int, storeID: Int,  valueType: String): AccountSettingsEntity? {
        return storageModule.libraryDatabase.accountSettingDao().getAccountSettingsByHierarchy( keyValue, regId, storeID, valueType)
    }
    fun getAccountSettingsByHierarchy( keyValue: String, regId: Int, storeID: Int): AccountSettingsEntity? {
        return storageModule.libraryDatabase.accountSettingDao().getAccountSettingsByHierarchy( keyValue, regId, storeID)
    }
    /**
     * Looks up several keys in one DAO call, using the same register and store ids for all of
     * them.
     */
    fun getAccountSettingsByHierarchy( keyValues: List<String>, regId: Int, storeID: Int): List<AccountSettingsEntity>? {
        return storageModule.libraryDatabase.accountSettingDao().getAccountSettingsByHierarchy( keyValues, regId, storeID)
    }

    fun deleteAccountSettingsTable(): Int? {
        return storageModule.libraryDatabase.accountSettingDao().deleteAccountSettingsTable()
    }

    /**
     * The query runs on the IO thread; the callback runs on the main thread.
     */
    fun getAccountSettingsByHierarchy( key: String, regId: Int, storeID: Int,  valueType: String, callback: (AccountSettingsEntity?) -> Unit) {
        // As above, this scope belongs to no caller and keeps running after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val accountSettings = storageModule.libraryDatabase.accountSettingDao().getAccountSettingsByHierarchy( key, regId, storeID, valueType)
            withContext(Dispatchers.Main) {
                callback(accountSettings)
            }
        }
    }

}
