/*
 * Describes a cart as Gson maps it to and from JSON, with each property bound to its key through
 * @SerializedName. Errors and items nest as lists of CartError and CartItem, and the JSON key
 * payment fills cartPayment.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Only cartID has no default value; every other constructor property defaults to null.
 */
data class Cart(
    @SerializedName("cartID")
    val cartID: Long,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("transactionNumber")
    val transactionNumber: String? = null,
    @SerializedName("cartName")
    val cartName: String? = null,
    @SerializedName("customerNumber")
    val customerNumber: String? = null,
    @SerializedName("guestName")
    val guestName: String? = null,
    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("tableID")
    val tableID: Int? = null,
    @SerializedName("guestCount")
    val guestCount: Int? = null,
    @SerializedName("payment")
    var cartPayment: CartPayment? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null,
    @SerializedName("orderID")
    val orderID: Long? = null,
    @SerializedName("errors")
    val errors: List<CartError>? = null,
    @SerializedName("registerID")
    val registerID: Long? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("items")
    val items: List<CartItem>? = null
) {
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, toString and
     * copy ignore it, while Gson still maps it as a field.
     */
    @SerializedName("createOrder")
    var createOrder: Boolean? = null
}
