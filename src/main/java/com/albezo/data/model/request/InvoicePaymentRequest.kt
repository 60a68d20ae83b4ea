/*
 * Holds the data for paying an invoice: amount, pay mode, card holder, number and auth code,
 * remarks, check validation flag, target invoice id and register, each mapped by Gson to a
 * same-named JSON key.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers set only what a payment needs, and default Gson
 * leaves null fields out of the written JSON.
 */
data class InvoicePaymentRequest(

    @SerializedName("isCheckValidated")
    var isCheckValidated: Boolean? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("cardHolderName")
    var cardHolderName: String? = null,
    @SerializedName("payMode")
    var payMode: PayMode? = null,
    @SerializedName("invoiceID")
    var invoiceID: Int? = null,
    @SerializedName("remarks")
    var remarks: String? = null,
    @SerializedName("cardNumber")
    var cardNumber: String? = null,
    @SerializedName("cardAuthCode")
    var cardAuthCode: String? = null,
    @SerializedName("register")
    var register: Register? = null
)
