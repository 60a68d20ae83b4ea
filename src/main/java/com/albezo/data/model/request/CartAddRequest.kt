/*
 * Gson request body for adding a cart: identifiers, customer and table details, statuses, payment,
 * errors and line items, plus an optional flag for creating an order.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName
import com.albezo.data.local.db.entity.CartError
import com.albezo.data.local.db.entity.CartPayment

/**
 * cartID has no default, so callers must pass it, even as null; every other field may be omitted.
 * The cartPayment property is written under the key payment. date and notes are val, so they can
 * only be set at construction.
 */
data class CartAddRequest(
    @SerializedName("cartID")
    var cartID: Long?,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("transactionNumber")
    var transactionNumber: String? = null,

    @SerializedName("cartName")
    var cartName: String? = null,

    @SerializedName("customerNumber")
    var customerNumber: String? = null,

    @SerializedName("guestName")
    var guestName: String? = null,

    @SerializedName("modifiedDate")
    var modifiedDate: String? = null,

    @SerializedName("tableID")
    var tableID: Int? = null,

    @SerializedName("guestCount")
    var guestCount: Int? = null,

    @SerializedName("payment")
    var cartPayment: CartPayment? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,

    @SerializedName("orderID")
    var orderID: Long? = null,

    @SerializedName("errors")
    var errors: List<CartError>? = null,

    @SerializedName("registerID")
    var registerID: Long? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("items")
    var items: List<CartItemAddRequest>? = null,

    @SerializedName("createOrder")
    var createOrder: Boolean? = null,
)
