/*
 * Forwards a list of fee entities unchanged to the callback, synchronously.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.FeeEntity

fun deliverFeeList(
    callback: (List<FeeEntity>) -> Unit,
    response: List<FeeEntity>
) {
    callback(response)
}
