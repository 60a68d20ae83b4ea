/*
 * Hands a stored list of venue entities to the callback each time invoke runs.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.VenueEntity

internal class GetVenueFromLocalCallback(
    private val callback: (List<VenueEntity>) -> Unit,
    private val response: List<VenueEntity>
) {
    fun invoke() {
        callback(response)
    }

}
