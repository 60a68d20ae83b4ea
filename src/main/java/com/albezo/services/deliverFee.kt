/*
 * Forwards one fee entity unchanged to the callback, synchronously.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.FeeEntity

fun deliverFee(
    callback: (FeeEntity) -> Unit,
    response: FeeEntity
) {
    callback(response)
}
