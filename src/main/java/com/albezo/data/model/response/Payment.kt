/*
 * Holds one payment decoded from JSON by Gson, with each property bound to the key in its
 * SerializedName annotation and the card, employee and order details decoded into nested model
 * types. Every property is nullable and defaults to null, so callers must null-check each one.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Payment(

    @field:SerializedName("result")
    val result: String? = null,

    @field:SerializedName("offline")
    val offline: Boolean? = null,

    @field:SerializedName("amount")
    val amount: Int? = null,

    @field:SerializedName("cardTransaction")
    val cardTransaction: CardTransaction? = null,

    @field:SerializedName("createdTime")
    val createdTime: Long? = null,

    @field:SerializedName("externalPaymentId")
    val externalPaymentId: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("employee")
    val employee: CloverEmployee? = null,

    @field:SerializedName("taxAmount")
    val taxAmount: Int? = null,

    @field:SerializedName("order")
    val order: CloverOrder? = null
)
