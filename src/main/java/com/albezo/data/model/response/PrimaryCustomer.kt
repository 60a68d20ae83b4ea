/*
 * Gson model carrying only a primary customer's first name, null when the key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class PrimaryCustomer(

	@field:SerializedName("firstName")
	val firstName: String? = null
)
