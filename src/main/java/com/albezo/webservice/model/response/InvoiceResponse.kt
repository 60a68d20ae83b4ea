/*
 * Models one invoice as a JSON object, binding each Kotlin property to a JSON key through Gson's
 * SerializedName so the object can be read from or written to JSON. Its customer, creator, editor,
 * payment, item and transaction fields are typed by their own classes.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their keys: totalTax maps to "totalTaxes" and totalDiscount to
 * "totalDiscounts". Both lists may be null and may hold null entries, so callers check both. When
 * built in code, id has no default and must always be passed, while amounts default to 0.0.
 */
data class  InvoiceResponse(
        @SerializedName("date") val date: String? = null,
        @SerializedName("notes") val notes:String? = null,
        @SerializedName("footer") val footer:String? = null,
        @SerializedName("dueDate") val dueDate:String? = null,
        @SerializedName("payments") val payments:List<PaymentsItem?>? = null,
        @SerializedName("subTotal") val subTotal:Double = 0.00,
        @SerializedName("createdOn") val createdOn:String? = null,
        @SerializedName("totalTaxes") val totalTax:Double = 0.00,
        @SerializedName("number") val number:String? = null,
        @SerializedName("totalAmount") val totalAmount:Double = 0.00,
        @SerializedName("modifiedOn") val modifiedOn:String? = null,
        @SerializedName("tsysInvoiceGeneratedDate") val tsysInvoiceGeneratedDate:String? = null,
        @SerializedName("createdBy") val createdBy:User? = null,
        @SerializedName("name") val name:String? = null,
        @SerializedName("totalDiscounts") val totalDiscount:Double = 0.00,
        @SerializedName("dueAmount") val dueAmount:Double = 0.00,
        @SerializedName("modifiedBy") val modifiedBy:User? = null,
        @SerializedName("id") val id:Int,
        @SerializedName("tsysInvoiceGenerated") val tsysInvoiceGenerated:Boolean? = null,
        @SerializedName("items") val items:List<Items?>? = null,
        @SerializedName("tsysInvoiceStatus") val tsysInvoiceStatus:String? = null,
        @SerializedName("transaction") val transaction:Transaction? = null,
        @SerializedName("status") val status:String? = null,
        @SerializedName("customer") val customer:Customer? = null,
        @SerializedName("summary") val summary:String? = null,
        @SerializedName("terms") val terms:String? = null,
        @SerializedName("privateNotes") val privateNotes:String? = null,
        @SerializedName("tsysInvoicePaymentDate") val tsysInvoicePaymentDate:String? = null
)
