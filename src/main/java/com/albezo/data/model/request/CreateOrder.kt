/*
 * Holds the body of an order-creation request as a Gson-mapped data class. Each field carries
 * `@field:SerializedName`, so Gson reads and writes the given JSON key straight on the backing
 * field even if the Kotlin property is renamed. The nested address, customer, employee, item, fee
 * and metadata objects reuse the response model types, so a request and a returned order share the
 * same shapes for those parts.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.AppliedFeesItem
import com.albezo.data.model.response.BillingAddress
import com.albezo.data.model.response.DeliveryAddress
import com.albezo.data.model.response.Employee
import com.albezo.data.model.response.OrderCustomer
import com.albezo.data.model.response.OrderItemsItem
import com.albezo.data.model.response.OrderMetadata

/**
 * Every property is nullable and defaults to null, so a caller can name only the fields it knows.
 * For example, `CreateOrder(tableID = 5, items = list)` leaves all others null. Money fields are
 * not all the same type: `totalFees` and `customizationTotal` are Int, while `subTotal`,
 * `discount`, `tax` and `amount` are Double. The list fields accept null elements as well as a
 * null list. Being a data class, it offers `copy(...)` to build a variant without changing the
 * original.
 */
data class CreateOrder(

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

    @field:SerializedName("discount")
    val discount: Double? = null,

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
    val transactions: List<String?>? = null,

    @field:SerializedName("customizationTotal")
    val customizationTotal: Int? = null,

    @field:SerializedName("registerID")
    val registerID: Int? = null,

    @field:SerializedName("modifiedDate")
    val modifiedDate: String? = null,

    @field:SerializedName("items")
    val items: List<OrderItemsItem?>? = null,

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
    val appliedFees: List<AppliedFeesItem?>? = null
)
