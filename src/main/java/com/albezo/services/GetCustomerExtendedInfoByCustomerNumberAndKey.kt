package com.albezo.services

import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.module.RepositoryModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Retrieve customer extended info by customer number and key.
 *
 * This function fetches customer extended information from the repository based on the provided customer number and key.
 * It then launches a coroutine on the main dispatcher in the same scope to call the callback with the result.
 *
 * @param callback A callback function to receive the CustomerExtendedInfoEntity.
 * @param customerNumber The customer's unique number.
 * @param key The key for retrieving the extended information.
 */
 internal suspend fun CoroutineScope.getCustomerExtendedInfoByCustomerNumberAndKey(
    customerNumber: String,
    key: String,
    callback: (CustomerExtendedInfoEntity?) -> Unit
) {
    // The repository comes from RepositoryModule, not a DataServiceImpl receiver, so this works
    // from any CoroutineScope.
    val customerRepository1 = RepositoryModule.customerRepository
    val customerExtendedInfoEntity = customerRepository1.getCustomerExtendedInfoByCustomerNumberAndKey(customerNumber, key)
    // The lookup runs on the caller's dispatcher; only the callback is posted to Main in this
    // scope, so it runs after this function returns and never if the scope is cancelled first.
    launch(Dispatchers.Main) {
        callback.invoke(customerExtendedInfoEntity)
    }
}
