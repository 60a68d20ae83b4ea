/*
 * Gson model of point-of-sale settings: a nullable list of configuration items.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Pos(

	@field:SerializedName("configurations")
	val configurations: List<ConfigurationsItem>? = null
)
