package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Venue

/**
 * Every field is nullable and defaults to null, so a partial settings object can be built. The
 * SerializedName on each field fixes the key, so a Kotlin property can be renamed without changing
 * serialized output. Register here is the response model type, while the activation request uses
 * this package's Register.
 */
data class GiftSettingsRequest(

	@field:SerializedName("venue")
	val venue: Venue? = null,

	@field:SerializedName("externalPassword")
	val externalPassword: String? = null,

	@field:SerializedName("store")
	val store: Store? = null,

	@field:SerializedName("terminalID")
	val terminalID: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("isTestRequest")
	val isTestRequest: Boolean? = null,

	@field:SerializedName("externalLocationID")
	val externalLocationID: String? = null,

	@field:SerializedName("merchantNumber")
	val merchantNumber: String? = null,

	@field:SerializedName("externalAuthKey")
	val externalAuthKey: String? = null,

	@field:SerializedName("modifiedOn")
	val modifiedOn: String? = null,

	@field:SerializedName("isHandKey")
	val isHandKey: Boolean? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("isValidateGift")
	val isValidateGift: Boolean? = null,

	@field:SerializedName("externalClientID")
	val externalClientID: String? = null,

	@field:SerializedName("register")
	val register: com.albezo.data.model.response.Register? = null
)
