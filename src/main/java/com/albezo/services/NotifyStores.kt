/*
 * Forwards the StoreEntity list to the callback in one synchronous call; an empty list is passed
 * as is.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.StoreEntity

internal fun notifyStores(callback: (List<StoreEntity>) -> Unit, response: List<StoreEntity>) {
    callback(response)
}
