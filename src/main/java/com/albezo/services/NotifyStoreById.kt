/*
 * Invokes the callback directly with the StoreEntity; any exception it throws reaches the caller.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.StoreEntity

internal fun notifyStoreById(callback: (StoreEntity) -> Unit, response: StoreEntity) {
    callback(response)
}
