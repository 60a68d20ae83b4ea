/*
 * Maps the gift settings JSON through Gson, keyed by the @SerializedName names. The nested Venue,
 * Store and Register objects and the flags each come back nullable. Callers must therefore treat a
 * null Boolean as distinct from false.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null. Because this is a data class, the generated toString and equals
 * cover all properties, externalAuthKey and externalPassword included.
 */
data class GiftSettingsResponse (

	@SerializedName("venue") val venue : Venue? = null,
	@SerializedName("merchantNumber") val merchantNumber : String? = null,
	@SerializedName("modifiedOn") val modifiedOn : String? = null,
	@SerializedName("isHandKey") val isHandKey : Boolean? = null,
	@SerializedName("id") val id : Int? = null,
	@SerializedName("store") val store : Store? = null,
	@SerializedName("terminalID") val terminalID : String? = null,
	@SerializedName("isValidateGift") val isValidateGift : Boolean? = null,
	@SerializedName("register") val register : Register? = null,
	@SerializedName("isTestRequest") val isTestRequest : Boolean? = null,
	@SerializedName("type") val type : String? = null,
	@SerializedName("externalClientID") val externalClientID : String? = null,
	@SerializedName("externalLocationID") val externalLocationID : String? = null,
	@SerializedName("externalAuthKey") val externalAuthKey : String? = null,
	@SerializedName("externalPassword") val externalPassword : String? = null
)
