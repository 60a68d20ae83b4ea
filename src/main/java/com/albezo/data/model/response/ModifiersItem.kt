/*
 * Models one modifier with its two ids, name and nested OptionsItem list; Gson fills each field
 * from its matching JSON key, and missing keys stay null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ModifiersItem(

	@field:SerializedName("modifierID")
	val modifierID: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("options")
	val options: List<OptionsItem>? = null,

	@field:SerializedName("orderModifierID")
	val orderModifierID: Long? = null
)
