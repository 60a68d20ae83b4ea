/*
 * Carries one invoice as read from JSON via Gson, where each @SerializedName annotation ties a
 * JSON key to the Kotlin property beneath it; the nested payer, payment, line-item and transaction
 * data sit in their own model types.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two keys are renamed: JSON "totalTaxes" and "totalDiscounts" fill totalTax and totalDiscount.
 * When built in Kotlin, the monetary Doubles default to 0.0 and id is the only parameter without a
 * default, so it must be passed. Both payments and items may be null, and so may each element
 * inside them, so readers must check both levels.
 */
data class InvoiceResponseItem(

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("footer")
    val footer: String? = null,

    @SerializedName("dueDate")
    val dueDate: String? = null,

    @SerializedName("payments")
    val payments: List<PaymentsItem?>? = null,

    @SerializedName("subTotal")
    val subTotal: Double=0.0,

    @SerializedName("createdOn")
    val createdOn: String? = null,

    @SerializedName("totalTaxes")
    val totalTax: Double=0.0,

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("totalAmount")
    val totalAmount: Double=0.0,

    @SerializedName("modifiedOn")
    val modifiedOn: String? = null,

    @SerializedName("tsysInvoiceGeneratedDate")
    val tsysInvoiceGeneratedDate: String? = null,

    @SerializedName("createdBy")
    val createdBy: User? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("totalDiscounts")
    val totalDiscount: Double=0.0,

    @SerializedName("dueAmount")
    val dueAmount: Double=0.0,

    @SerializedName("modifiedBy")
    val modifiedBy: User? = null,

    @SerializedName("id")
    val id: Int,

    @SerializedName("tsysInvoiceGenerated")
    val tsysInvoiceGenerated: Boolean? = null,

    @SerializedName("items")
    val items: List<Items?>? = null,

    @SerializedName("tsysInvoiceStatus")
    val tsysInvoiceStatus: String? = null,

    @SerializedName("transaction")
    val transaction: Transaction? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("customer")
    val customer: Customer? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("terms")
    val terms: String? = null,

    @SerializedName("privateNotes")
    val privateNotes: String? = null,

    @SerializedName("tsysInvoicePaymentDate")
    val tsysInvoicePaymentDate: String? = null
)
