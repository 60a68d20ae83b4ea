/*
 * Holds one register entry with its IDs, store, venue, type and active or terminated period, each
 * mapped from the JSON key in its SerializedName.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

/**
 * Only registerID is non-nullable and has no default, so building this class in code requires it;
 * fromDate and toDate are Ints, unlike the string activatedOn and terminatedOn.
 */
data class RegisterResponseItem(
	@SerializedName("fromDate")
	val fromDate: Int? = null,
	@SerializedName("posID")
	val posID: Int? = null,
	@SerializedName("venue")
	val venue: Venue? = null,
	@SerializedName("activatedOn")
	val activatedOn: String? = null,
	@SerializedName("registerID")
	val registerID: Int,
	@SerializedName("venueID")
	val venueID: Int? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("store")
	val store: Store? = null,
	@SerializedName("storeID")
	val storeID: Int? = null,
	@SerializedName("type")
	val type: String? = null,
	@SerializedName("toDate")
	val toDate: Int? = null,
	@SerializedName("terminatedOn")
	val terminatedOn: String? = null,
	@SerializedName("terminationReason")
	val terminationReason: String? = null
)
