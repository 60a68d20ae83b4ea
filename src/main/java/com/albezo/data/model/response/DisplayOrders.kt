/*
 * Holds an optional list of DisplayOrdersItem, defaulting to null.
 */
package com.albezo.data.model.response

data class DisplayOrders(
	val displayOrders: List<DisplayOrdersItem>? = null
)
