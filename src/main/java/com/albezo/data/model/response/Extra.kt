/*
 * Holds four optional text fields, read by Gson from JSON keys of the same names.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Extra(

	@field:SerializedName("applicationLabel")
	val applicationLabel: String? = null,

	@field:SerializedName("authorizingNetworkName")
	val authorizingNetworkName: String? = null,

	@field:SerializedName("cvmResult")
	val cvmResult: String? = null,

	@field:SerializedName("applicationIdentifier")
	val applicationIdentifier: String? = null
)
