/*
 * Passes a list of customer entities straight to the callback, unchanged.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal fun customersFromLocalCallback(
    response: List<CustomerEntity>,
    callback: (List<CustomerEntity>) -> Unit
) {
    callback(response)
}
