/*
 * Captures an order's Long id, type, source, notes, table name and Int table id, an Employee, and
 * a string ticket number. Every field is nullable and defaults to null, and Gson maps each one
 * from the JSON key of the same name.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Order(

	@SerializedName("orderID")
	val orderID: Long? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("source")
	val source: String? = null,

	@SerializedName("notes")
	val notes: String? = null,

	@SerializedName("tableName")
	val tableName: String? = null,

	@SerializedName("tableID")
	val tableID: Int? = null,

	@SerializedName("employee")
	val employee: Employee? = null,

	@SerializedName("ticketNumber")
	val ticketNumber: String? = null
)
