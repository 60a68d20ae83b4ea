/*
 * Describes one entertainment event as it arrives in JSON, with each property tied to its key
 * through Gson's SerializedName. Start, end, sales-start, creation and modification timestamps
 * stay raw strings; nothing here parses them. Nested objects for address, location, creator,
 * modifier, store, register and venue decode into their own response types.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; every other property is nullable with no default, so callers must
 * null-check each one. The JSON key address fills eventAddress, while location fills a separate
 * EventLocation that can hold its own address.
 */
data class EntertainmentEventResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("createdOn")
    val createdOn: String?,
    @SerializedName("endsOn")
    val endsOn: String?,
    @SerializedName("eventCode")
    val eventCode: String?,
    @SerializedName("externalEventID")
    val externalEventID: String?,
    @SerializedName("externalTourID")
    val externalTourID: String?,
    @SerializedName("externalTourName")
    val externalTourName: String?,
    @SerializedName("address")
    val eventAddress: EventAddress?,
    @SerializedName("location")
    val location: EventLocation?,
    @SerializedName("modifiedOn")
    val modifiedOn: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("salesStartsOn")
    val salesStartsOn: String?,
    @SerializedName("season")
    val season: String?,
    @SerializedName("showCode1")
    val showCode1: String?,
    @SerializedName("showCode2")
    val showCode2: String?,
    @SerializedName("showType")
    val showType: String?,
    @SerializedName("startsOn")
    val startsOn: String?,
    @SerializedName("createdBy")
    val createdBy: CreatedBy?,
    @SerializedName("store")
    val store: Store?,
    @SerializedName("modifiedBy")
    val modifiedBy: ModifiedBy?,
    @SerializedName("register")
    val register: Register?,
    @SerializedName("venue")
    val venue: Venue?,

)
