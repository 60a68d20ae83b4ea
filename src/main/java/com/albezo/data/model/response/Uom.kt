/*
 * Gson model for a unit of measure with purchase, sales and unit-count fields and a description;
 * every value defaults to null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Uom(
	@SerializedName("measureID")
	val measureID: Int? = null,
	@SerializedName("purchaseUnit")
	val purchaseUnit: Int? = null,
	@SerializedName("noOfUnits")
	val noOfUnits: Int? = null,
	@SerializedName("salesUnit")
	val salesUnit: Int? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("id")
	val id: Int? = null,
)
