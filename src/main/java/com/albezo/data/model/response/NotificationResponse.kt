/*
 * Holds four nullable strings describing an event: its type, source and source type, with
 * eventData kept as a plain string. Gson fills each one from the JSON key of the same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

	@SerializedName("eventData")
	val eventData: String? = null,

	@SerializedName("sourceType")
	val sourceType: String? = null,

	@SerializedName("eventSource")
	val eventSource: String? = null,

	@SerializedName("eventType")
	val eventType: String? = null
)
