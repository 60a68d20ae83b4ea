/*
 * Holds an invoice's amounts, dates, number and text fields as plain mutable properties.
 */
package com.albezo.webservice.db.entity

/**
 * Every property has a default, so InvoiceEntity() gives id 0, zero amounts and null strings.
 */
data class InvoiceEntity(
    var id: Int=0,
    var notes: String? = null,
    var footer: String? = null,
    var dueDate: String? = null,
    var subTotal: Double = 0.00,
    var totalTax: Double = 0.00,
    var number: String? = null,
    var totalAmount: Double = 0.00,
    var modifiedOn: String? = null,
    var name: String? = null,
    var totalDiscount: Double = 0.00,
    var transactionNumber: String? = null,
    var status: String? = null,
    var summary: String? = null
)
