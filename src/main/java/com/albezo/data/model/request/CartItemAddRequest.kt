/*
 * Describes one cart line as a Gson request body: prices, quantity, two promotion slots, tax rates
 * and amounts, and the chosen OrderOptionsItem modifiers. The values are only held here; nothing
 * in this class derives totals or taxes from one another.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.OrderOptionsItem

/**
 * Only cartItemID has no default, so every caller must pass it, even as null. The var properties
 * (cartItemID, quantity, promo amounts and IDs, taxID) can change after construction. With Gson's
 * default settings, null fields are left out of the JSON.
 */
data class CartItemAddRequest(

	@field:SerializedName("cartItemID")
	var cartItemID: Long?,

	@field:SerializedName("unitPrice")
	val unitPrice: Double? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("quantity")
	var quantity: Double? = null,

	@field:SerializedName("promo1Amount")
	var promo1Amount: Double? = null,

	@field:SerializedName("costPrice")
	val costPrice: Double? = null,

	@field:SerializedName("itemID")
	val itemID: String? = null,

	@field:SerializedName("upc")
	val upc: String? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("imageUrl")
	val imageUrl: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("promo1ID")
	var promo1ID: Int? = null,

	@field:SerializedName("taxID")
	var taxID: Int? = null,

	@field:SerializedName("taxRate1")
	val taxRate1: Double? = null,

	@field:SerializedName("taxRate2")
	val taxRate2: Double? = null,

	@field:SerializedName("tax1")
	val tax1: Double? = null,

	@field:SerializedName("tax2")
	val tax2: Double? = null,

	@field:SerializedName("taxAmount")
	val taxAmount: Double? = null,

	@field:SerializedName("modifiers")
	val modifiers: List<OrderOptionsItem>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("promo2Amount")
	var promo2Amount: Double? = null,

	@field:SerializedName("promo2ID")
	var promo2ID: Int? = null
)
