/*
 * Maps one JSON item record, covering stock, cost and selling price, dates and classification,
 * onto Kotlin properties through Gson. Each @field:SerializedName puts the JSON key on the backing
 * field, which is where Gson reads and writes by reflection. Because every parameter has a null
 * default, Kotlin also generates a no-argument constructor for Gson to use.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any key absent from the JSON stays null, so a missing "qoh" reads as null rather than 0.0 and
 * callers must null-check every field. Both dates stay unparsed strings.
 */
data class QohResponse(
	@field:SerializedName("lastPurchaseDate")
	val lastPurchaseDate: String? = null,

	@field:SerializedName("subCategory")
	val subCategory: SubCategory? = null,

	@field:SerializedName("masterSKU")
	val masterSKU: String? = null,

	@field:SerializedName("costPrice")
	val costPrice: Double? = null,

	@field:SerializedName("upc")
	val upc: String? = null,

	@field:SerializedName("units")
	val units: Int? = null,

	@field:SerializedName("qoh")
	val qoh: Double? = null,

	@field:SerializedName("itemID")
	val itemID: String? = null,

	@field:SerializedName("sellingPrice")
	val sellingPrice: Double? = null,

	@field:SerializedName("uom")
	val uom: Uom? = null,

	@field:SerializedName("balance")
	val balance: Double? = null,

	@field:SerializedName("vendor")
	val vendor: Vendor? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("lastReceivingDate")
	val lastReceivingDate: String? = null,

	@field:SerializedName("department")
	val department: Department? = null,

	@field:SerializedName("category")
	val category: Category? = null,

	@field:SerializedName("imageURL")
	val imageURL: String? = null,

	@field:SerializedName("style")
	val style: Style? = null,

	@field:SerializedName("color")
	val color: Color? = null,

	@field:SerializedName("season")
	val season: Season? = null,

	@field:SerializedName("brand")
	val brand: Brand? = null,

	@field:SerializedName("size")
	val size: Size? = null,

	@field:SerializedName("product")
	val product: Product? = null
)
