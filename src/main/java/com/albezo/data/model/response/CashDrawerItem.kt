/*
 * Holds one cash drawer settings entry read by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The configurations list and its elements may each be null.
 */
data class CashDrawerItem(

	@field:SerializedName("configurations")
	val configurations: List<ConfigurationsItem?>? = null,

	@field:SerializedName("cashDrawerSettingsID")
	val cashDrawerSettingsID: Int? = null
)
