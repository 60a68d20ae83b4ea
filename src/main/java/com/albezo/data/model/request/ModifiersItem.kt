/*
 * Gson model of an item modifier and its list of OptionsItem choices.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ModifiersItem(

	@field:SerializedName("modifierID")
	val modifierID: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("options")
	val options: List<OptionsItem>? = null
)
