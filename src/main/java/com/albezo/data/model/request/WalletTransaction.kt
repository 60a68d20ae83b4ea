/*
 * Holds one wallet transaction for JSON mapping through Gson, with each property bound to the key
 * named in its SerializedName annotation. It nests the customer, creator, refund reference, line
 * items, register and store, while every money total stays a string.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.CreatedBy
import com.albezo.data.model.response.Store
import com.albezo.data.model.response.Register
import com.albezo.data.model.response.walletIntegrationResponse.Customer

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Customer,
 * refundedAgainst and lineItems start as empty objects and all other properties start as null, but
 * an explicit JSON null can still replace those non-null defaults.
 */
data class WalletTransaction(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("createdOn")
    var createdOn: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("customer")
    var customer: Customer? = Customer(),

    @SerializedName("createdBy")
    var createdBy: CreatedBy? = null,

    @SerializedName("refundedAgainst")
    var refundedAgainst: RefundedAgainst? = RefundedAgainst(),

    @SerializedName("totalAmount")
    var totalAmount: String? = null,

    @SerializedName("subtotal")
    var subtotal: String? = null,

    @SerializedName("totalDiscounts")
    var totalDiscounts: String? = null,

    @SerializedName("totalTaxes")
    var totalTaxes: String? = null,

    @SerializedName("totalFees")
    var totalFees: String? = null,

    @SerializedName("lineItems")
    var lineItems: ArrayList<LineItem>? = ArrayList(),

    @SerializedName("register")
    var register: Register? = null,

    @SerializedName("store")
    var store: Store? = null
)
