/*
 * Holds one entertainment event, reusing the response model types for creator, modifier, location,
 * register, store and venue; only id is non-null.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.CreatedBy
import com.albezo.data.model.response.EventLocation
import com.albezo.data.model.response.ModifiedBy
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue
import org.threeten.bp.OffsetDateTime

/**
 * Only startsOn and endsOn are mutable OffsetDateTime values, while createdOn, modifiedOn and
 * salesStartsOn stay unparsed strings; data-class equality covers every field.
 */
data class EntertainmentEventEntity(
    val id: Long,
    val createdBy: CreatedBy?,
    val createdOn: String?,
    var endsOn: OffsetDateTime?,
    val eventCode: String?,
    val externalEventID: String?,
    val externalTourID: String?,
    val externalTourName: String?,
    val eventLocation: EventLocation?,
    val modifiedBy: ModifiedBy?,
    val modifiedOn: String?,
    val name: String?,
    val register: Register?,
    val salesStartsOn: String?,
    val season: String?,
    val showCode1: String?,
    val showCode2: String?,
    val showType: String?,
    var startsOn: OffsetDateTime?,
    val store: Store?,
    val venue: Venue?
)
