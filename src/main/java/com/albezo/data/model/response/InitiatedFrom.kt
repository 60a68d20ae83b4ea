/*
 * Gson maps registerID, name and id here; both ids are nullable Int, so a missing key stays null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class InitiatedFrom (

	@SerializedName("registerID") val registerID : Int? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("id") val id : Int? = null
)
