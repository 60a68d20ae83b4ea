/*
 * Holds one invoice payment as mutable fields, where id defaults to 0 and every other field
 * defaults to null.
 */
package com.albezo.webservice.db.entity

data class InvoicePaymentEntity(

    var id: Int = 0,
    var isCheckValidated: Boolean? = null,
    var amount: Double? = null,
    var cardHolderName: String? = null,
    var invoiceID: Int? = null,
    var payMode: Int? = null,
    var remarks: String? = null,
    var cardNumber: String? = null,
    var cardAuthCode: String? =null,
    var cardType: String? = null


)
