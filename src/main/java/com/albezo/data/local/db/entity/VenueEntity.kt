/*
 * Immutable venue record; only venueID is non-null, and no field has a default, so all must be
 * passed.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Admin

data class VenueEntity(
    val venueID: Long,
    val admin: Admin?,
    val id: Int?,
    val merchantID: Int?,
    val name: String?,
    val priceBookID: Int?,
    val status: String?,
    val timeZone: String?
)
