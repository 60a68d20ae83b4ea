/*
 * Gson model for one page of orders: the OrderData rows, page counters and a next-page URL.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a response without a paging key leaves that key's property
 * null.
 */
data class Orders(

	@field:SerializedName("totalRecords")
	val totalRecords: Int? = null,

	@field:SerializedName("nextPageURL")
	val nextPageURL: String? = null,

	@field:SerializedName("data")
	val data: List<OrderData>? = null,

	@field:SerializedName("pageNo")
	val pageNo: Int? = null,

	@field:SerializedName("totalPages")
	val totalPages: Int? = null
)
