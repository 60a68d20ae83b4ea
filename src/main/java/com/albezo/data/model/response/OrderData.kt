/*
 * Holds one order as Gson reads it from a JSON response, with each property bound to its JSON key
 * through the field-level SerializedName annotation. Every constructor parameter has a null
 * default, so Kotlin also emits a no-argument constructor; Gson can build the object through it,
 * and any key missing from the JSON stays null. Nested objects and arrays map onto the other
 * response models in this package, so callers must null-check every level before reading it.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Numeric types differ by field: totalFees, customizationTotal and the IDs are Int, subTotal,
 * amount and tax are Double, and orderID and externalOrderKey are Long, so sums across them need
 * explicit conversion.
 */
data class OrderData(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("totalFees")
	val totalFees: Int? = null,

	@field:SerializedName("ticketNumber")
	val ticketNumber: String? = null,

	@field:SerializedName("metadata")
	val metadata: OrderMetadata? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("employeeID")
	val employeeID: Int? = null,

	@field:SerializedName("subTotal")
	val subTotal: Double? = null,

	@field:SerializedName("source")
	val source: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("employee")
	val employee: Employee? = null,

	@field:SerializedName("tableName")
	val tableName: String? = null,

	@field:SerializedName("sectionName")
	val sectionName: String? = null,

	@field:SerializedName("tableID")
	val tableID: Int? = null,

	@field:SerializedName("modifiedBy")
	val modifiedBy: Int? = null,

	@field:SerializedName("paymentStatus")
	val paymentStatus: String? = null,

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("orderID")
	val orderID: Long? = null,

	@field:SerializedName("tax")
	val tax: Double? = null,

	@field:SerializedName("transactions")
	val transactions: List<String>? = null,

	@field:SerializedName("customizationTotal")
	val customizationTotal: Int? = null,

	@field:SerializedName("registerID")
	val registerID: Int? = null,

	@field:SerializedName("modifiedDate")
	val modifiedDate: String? = null,

	@field:SerializedName("items")
	val items: List<OrderItemsItem>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null,

	@field:SerializedName("externalOrderKey")
	val externalOrderKey: Long? = null,

	@field:SerializedName("externalOrderID")
	val externalOrderID: String? = null,

	@field:SerializedName("deliveryAddress")
	val deliveryAddress: DeliveryAddress? = null,

	@field:SerializedName("billingAddress")
	val billingAddress: BillingAddress? = null,

	@field:SerializedName("customer")
	val customer: OrderCustomer? = null,

	@field:SerializedName("appliedFees")
	val appliedFees: List<AppliedFeesItem>? = null
)
