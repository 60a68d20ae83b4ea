package com.albezo.services

import com.albezo.data.local.db.entity.AccountSettingsEntity
import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.model.response.AccountSettingsResponse
import com.albezo.data.model.response.PermissionResponse
import com.albezo.module.StorageModule
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Service methods that read event, customer, account settings, permission and
// order routing data, either directly or through background work that
// hands the result back to a callback.
class DataServiceImpl : DataServices() {
    override fun getEntertainmentEventByIDFromLocal(
        id: Long,
        callback: (EntertainmentEventEntity?) -> Unit
    ) {
        // Each call starts its own scope that nothing holds, so the work cannot be cancelled and
        // runs even after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val response = eventRepository.getEntertainmentEventByIDFromLocal(id)
            // The lookup runs on IO and the callback on Main, so callers may update UI directly. A
            // missing event reaches the callback as null.
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    override suspend fun getCustomerAssignmentByUserNumber(customerNumber: String?): List<CustomerAssignmentsEntity> {
        return customerRepository.getCustomerAssignmentByUserNumber(customerNumber)
    }

    override fun getCustomerAssignmentByUserNumberCallBack(
        customerNumber: String,
        callBack: (List<CustomerAssignmentsEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = customerRepository.getCustomerAssignmentByUserNumber(customerNumber)
            withContext(Dispatchers.Main) {
                callBack(response)
            }
        }
    }

    override suspend fun getEntertainmentEventIDFromLocal(id: Long): EntertainmentEventEntity? {
        return eventRepository.getEntertainmentEventByIDFromLocal(id)
    }

    override suspend fun getAccountSettings(): ResponseResult<List<AccountSettingsResponse>> {
        return accountSettingsRepository.getAccountSettings()
    }

    override fun getAccountSettings(callback: (ResponseResult<List<AccountSettingsResponse>>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = accountSettingsRepository.getAccountSettings()
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    override suspend fun getAccountSettingsByHierarchyFromLocal(
        key: String?,
        regId: Int,
        storeID: Int,
        valueType: String?
    ): AccountSettingsEntity? {
        return accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID, valueType)
    }

    override fun getAccountSettingsByHierarchyFromLocal(
        key: String,
        regId: Int,
        storeID: Int,
        valueType: String,
        callback: (AccountSettingsEntity?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val response = accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID, valueType)
            withContext(Dispatchers.Main) {
                callback(response)
            }
        }
    }

    /**
     * This is not a suspend function, so it runs on whatever thread the caller uses.
     */
    override fun getAccountSettingsByHierarchy(
        key: String, regId: Int, storeID: Int
    ): AccountSettingsEntity? {
        return accountSettingsRepository.getAccountSettingsByHierarchy(key, regId, storeID)
    }

    override fun getAccountSettingsByHierarchy(
        keys: List<String>, regId: Int, storeID: Int
    ): Map<String, AccountSettingsEntity> {
        // groupBy keeps encounter order, so for repeated keys the first entity the repository
        // returned wins. For example, two rows with key "tax" give one map entry holding the first
        // row. A null key becomes the string "null".
        return accountSettingsRepository.getAccountSettingsByHierarchy(keys, regId, storeID)
            .groupBy { it.key.toString() } // Group by key
            .mapValues { (_, settings) -> settings.reduce { first, _ -> first } } // Take the first value if duplicates exist
    }

    /**
     * Stores the requested permission list before the remote call starts, so it is saved even if
     * that call fails.
     */
    override fun getPermission(
        appClientID: String,
        appsPermissions: List<String>?,
        sampleCallBack: (ResponseResult<PermissionResponse>) -> Unit
    ) {
        (StorageModule.libraryPreference).setAppAvailablePermission(appsPermissions)
        // This only wraps starting the coroutine; anything thrown inside the coroutine body goes
        // to the coroutine and is not caught here.
        kotlin.runCatching {
            CoroutineScope(Dispatchers.IO).launch {
                val response = permissionRepository.getPermissions(appClientID, appsPermissions)
                // Unlike the other callbacks here, this one is called on the IO thread, not
                // switched to Main, so callers must move to Main before touching UI.
                sampleCallBack(response)
            }
        }

    }

    override fun saveOrderRoutingSetup() {
        kotlin.runCatching {
            CoroutineScope(Dispatchers.IO).launch {
                // The result is discarded and any failure of the fetch is swallowed here, so
                // callers get no signal either way.
                kotlin.runCatching {
                    orderRepository.getOrderRoutingSetup()
                }
            }
        }
    }
}
