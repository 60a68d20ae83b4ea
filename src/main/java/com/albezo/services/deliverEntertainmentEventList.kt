/*
 * Passes the event entity list unchanged to the callback on the calling thread.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.EntertainmentEventEntity

fun deliverEntertainmentEventList(
    callback: (List<EntertainmentEventEntity>) -> Unit,
    response: List<EntertainmentEventEntity>
) {
    callback(response)
}
