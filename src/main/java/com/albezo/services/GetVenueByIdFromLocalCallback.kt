/*
 * Passes a stored venue entity to the callback when invoke is called.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.VenueEntity

internal class GetVenueByIdFromLocalCallback(
    private val callback: (VenueEntity) -> Unit,
    private val response: VenueEntity
) {
    fun invoke() {
        callback(response)
    }

}
