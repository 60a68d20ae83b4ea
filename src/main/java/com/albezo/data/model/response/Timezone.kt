/*
 * Holds timezone data that Gson reads from a JSON response: a text offset, an offset in seconds,
 * and name and ID fields.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Timezone(
	@SerializedName("offset")
	val offset: String? = null,
	@SerializedName("offsetInSeconds")
	val offsetInSeconds: Int? = null,
	@SerializedName("timezoneId")
	val timezoneId: Int? = null,
	@SerializedName("timezoneName")
	val timezoneName: String? = null,
	@SerializedName("canonicalName")
	val canonicalName: String? = null,
)
