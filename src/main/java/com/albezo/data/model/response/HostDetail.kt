/*
 * Gson maps one host entry here; all six fields are optional strings.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks the values, so url, protocol and hostKey may be null and callers must handle
 * that.
 */
data class HostDetail (

	@SerializedName("name") val name : String? = null,
	@SerializedName("subType") val subType : String? = null,
	@SerializedName("hostKey") val hostKey : String? = null,
	@SerializedName("type") val type : String? = null,
	@SerializedName("protocol") val protocol : String? = null,
	@SerializedName("url") val url : String? = null
)
