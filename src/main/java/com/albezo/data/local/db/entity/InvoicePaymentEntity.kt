/*
 * Holds one payment recorded against an invoice, with its amount, pay mode, card details and card
 * transaction fields, all as mutable properties.
 */
package com.albezo.data.local.db.entity

/**
 * Every property has a default, so the class can be built with no arguments: id starts at 0,
 * balanceAmount and tipAmount at 0.0, and all other fields at null. Equality and copy cover every
 * listed property.
 */
data class InvoicePaymentEntity(
    var id: Int = 0,
    var invoiceID: Int? = null,
    var srlNumber: String? = null,
    var isCheckValidated: Boolean? = null,
    var remarks: String? = null,
    var amount: Double? = null,
    var payMode: Int? = null,
    var cardNumber: String? = null,
    var cardHolderName: String? = null,
    var cardType: String? = null,
    var cardAuthCode: String? = null,
    var referenceNumber: String? = null,
    var hostRefNumber: String? = null,
    var paymentTransNumber: String? = null,
    var balanceAmount: Double = 0.0,
    var tipAmount: Double = 0.0,
    var resultText: String? = null,
    var appLabel: String? = null,
    var appIdentifier: String? = null,
    var appCryptogramType: String? = null,
    var appCryptogram: String? = null,
    var entryMode: String? = null,
    var verificationMethod: String? = null,
    var cvmStatus: String? = null,
    var ac: String? = null,
    var arc: String? = null,
    var tsi: String? = null,
    var tvr: String? = null,
    var iad: String? = null,
    var cid: String? = null,
    var mid: String? = null,
    var tsn: String? = null,
    var rrn: String? = null
)
