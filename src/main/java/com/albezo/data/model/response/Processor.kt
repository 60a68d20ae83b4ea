/*
 * Gson model of a processor: its name, ID and a nullable multi-currency flag.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Processor(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("multiCurrency")
	val multiCurrency: Boolean? = null
)
