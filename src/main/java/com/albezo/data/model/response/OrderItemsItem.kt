/*
 * Holds one order line as Gson decodes it from JSON. Its fields cover prices, quantity,
 * identifiers, classification and status, plus nested lists of taxes, modifiers, transactions and
 * promotions, with OrderMetadata for source details. Each property reads the JSON key named in its
 * SerializedName annotation, so a property can be renamed freely, but changing a key string stops
 * that field from being filled.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves null. Because all
 * parameters have defaults, Kotlin also emits a no-argument constructor for Gson. List element
 * types are nullable as well, so null entries in a JSON array come through as nulls.
 */
data class OrderItemsItem(

	@field:SerializedName("unitPrice")
	val unitPrice: Double? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("subCategory")
	val subCategory: SubCategory? = null,

	@field:SerializedName("metadata")
	val metadata: OrderMetadata? = null,

	@field:SerializedName("orderID")
	val orderID: Long? = null,

	@field:SerializedName("orderItemID")
	val orderItemID: Long? = null,

	@field:SerializedName("costPrice")
	val costPrice: Double? = null,

	@field:SerializedName("batch")
	val batch: Int? = null,

	@field:SerializedName("upc")
	val upc: String? = null,

	@field:SerializedName("discount")
	val discount: Double? = null,

	@field:SerializedName("taxes")
	val taxes: List<TaxesItem?>? = null,

	@field:SerializedName("tax")
	val tax: Double? = null,

	@field:SerializedName("customizationTotal")
	val customizationTotal: Double? = null,

	@field:SerializedName("orderQuantity")
	val orderQuantity: Double? = null,

	@field:SerializedName("itemID")
	val itemID: String? = null,

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("department")
	val department: Department? = null,

	@field:SerializedName("category")
	val category: Category? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null,

	@field:SerializedName("modifiers")
	val modifiers: List<ModifiersItem?>? = null,

	@field:SerializedName("transactions")
	val transactions: List<TransactionsItem?>? = null,

	@field:SerializedName("promotions")
	val promotions: List<PromotionsItem?>? = null
)
