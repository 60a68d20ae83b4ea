/*
 * Gson maps the result, id and jsonrpc keys here; result is untyped, so each element needs
 * inspecting.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class GivexResponse (

	@SerializedName("result") val result : List<Any>? = null,
	@SerializedName("id") val id : String? = null,
	@SerializedName("jsonrpc") val jsonrpc : String? = null
)
