/*
 * Wraps the list of register items found under the "RegisterResponse" key.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
	@SerializedName("RegisterResponse")
	val registerResponse: List<RegisterResponseItem>? = null
)
