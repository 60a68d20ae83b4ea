/*
 * Holds one payment entry, linked to an invoice by invoiceID, as decoded from JSON by Gson, with
 * its pay mode, register, creator and card details.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, invoiceID and id are non-null and have no default, so any direct
 * construction must supply both. The amount is a non-null Double that falls back to 0.0 when it is
 * left out, and the remaining fields default to null.
 */
data class PaymentsItem(

    @field:SerializedName("date")
    val date: String? = null,

    @field:SerializedName("isCheckValidated")
    val isCheckValidated: Boolean? = null,

    @field:SerializedName("sequence")
    val sequence: Int? = null,

    @field:SerializedName("amount")
    val amount: Double = 0.0,

    @field:SerializedName("createdBy")
    val createdBy: User? = null,

    @field:SerializedName("payMode")
    val payMode: PayMode? = null,

    @field:SerializedName("invoiceID")
    val invoiceID: Int,

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("remarks")
    val remarks: String? = null,

    @field:SerializedName("register")
    val register: Register? = null,

    @field:SerializedName("cardHolderName")
    val cardHolderName: String? = null,

    @field:SerializedName("cardAuthCode")
    val cardAuthCode: String? = null,

    @field:SerializedName("cardNumber")
    val cardNumber: String? = null,

    @field:SerializedName("cardType")
    val cardType: String? = null
)
