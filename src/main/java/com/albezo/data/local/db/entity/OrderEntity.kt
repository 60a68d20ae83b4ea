/*
 * Holds one order as a flat record whose fields Gson fills from or writes to JSON keys of the same
 * names, with nested customer, address, employee, item and fee objects kept as their response
 * model types.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.AppliedFeesItem
import com.albezo.data.model.response.BillingAddress
import com.albezo.data.model.response.DeliveryAddress
import com.albezo.data.model.response.Employee
import com.albezo.data.model.response.OrderCustomer
import com.albezo.data.model.response.OrderItemsItem
import com.albezo.data.model.response.OrderMetadata

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can call; a key missing from the JSON then keeps its default, such as null for status or 0L
 * for orderID. isOffline has no SerializedName, so Gson maps it under its field name, and it is
 * the only var, so it can be flipped after parsing without copy(). Data class equals and hashCode
 * include isOffline, so the same order marked offline and not offline compares unequal.
 */
data class OrderEntity(
    @SerializedName("orderID")
    val orderID: Long = 0L,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("totalFees")
    val totalFees: Int? = null,

    @SerializedName("ticketNumber")
    val ticketNumber: String? = null,

    @SerializedName("metadata")
    val metadata: OrderMetadata? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("employeeID")
    val employeeID: Int? = null,

    @SerializedName("subTotal")
    val subTotal: Double? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("employee")
    val employee: Employee? = null,

    @SerializedName("tableName")
    val tableName: String? = null,

    @SerializedName("sectionName")
    val sectionName: String? = null,

    @SerializedName("tableID")
    val tableID: Int? = null,

    @SerializedName("modifiedBy")
    val modifiedBy: Int? = null,

    @SerializedName("paymentStatus")
    val paymentStatus: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("tax")
    val tax: Double? = null,

    @SerializedName("transactions")
    val transactions: List<String>? = null,

    @SerializedName("customizationTotal")
    val customizationTotal: Int? = null,

    @SerializedName("registerID")
    val registerID: Int? = null,

    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,

    @SerializedName("items")
    val items: List<OrderItemsItem>? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("statusCode")
    val statusCode: Int? = null,

    @SerializedName("externalOrderKey")
    val externalOrderKey: Long? = null,

    @SerializedName("externalOrderID")
    val externalOrderID: String? = null,

    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress? = null,

    @SerializedName("billingAddress")
    val billingAddress: BillingAddress? = null,

    @SerializedName("customer")
    val customer: OrderCustomer? = null,

    @SerializedName("appliedFees")
    val appliedFees: List<AppliedFeesItem>? = null,
    var isOffline: Boolean = false,
)
