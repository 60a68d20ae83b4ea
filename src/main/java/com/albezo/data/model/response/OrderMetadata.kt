/*
 * Carries an order item's source details, decoded by Gson from the metadata key nested inside
 * OrderItemsItem.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, taxExempt and pickupTime included, so flag and time values
 * arrive as raw, unparsed text.
 */
data class OrderMetadata(

	@field:SerializedName("taxExempt")
	val taxExempt: String? = null,

	@field:SerializedName("externalOrderOrigin")
	val externalOrderOrigin: String? = null,

	@field:SerializedName("externalStore")
	val externalStore: String? = null,

	@field:SerializedName("salesChannel")
	val salesChannel: String? = null,

	@field:SerializedName("pickupTime")
	val pickupTime: String? = null,

	@field:SerializedName("externalOrderItemID")
	val externalOrderItemID: String? = null
)
