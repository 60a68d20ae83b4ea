/*
 * Hands one already-built entertainment event entity to the callback, synchronously.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.EntertainmentEventEntity

fun deliverEntertainmentEvent(
    callback: (EntertainmentEventEntity) -> Unit,
    response: EntertainmentEventEntity
) {
    callback(response)
}
