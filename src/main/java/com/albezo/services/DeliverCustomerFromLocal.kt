/*
 * Passes a possibly null customer straight to the callback, unchanged.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal fun deliverCustomerFromLocal(callback: (CustomerEntity?) -> Unit, response: CustomerEntity?){
    callback.invoke(response)
}
