/*
 * Holds an invoice's amounts, dates and customer details in mutable fields, each with a default,
 * so a record can start empty and be filled in later.
 */
package com.albezo.data.local.db.entity

/**
 * transactionDate is read when each instance is built, so two default instances made in different
 * seconds are not equal.
 */
data class InvoiceEntity(

    var id: Int = 0,

    var notes: String? = null,

    var footer: String? = null,

    var dueDate: String? = null,

    var subTotal: Double = 0.0,

    var totalTax: Double = 0.0,

    var number: String? = null,

    var totalAmount: Double = 0.0,

    var modifiedOn: String? = null,

    var name: String? = null,

    var totalDiscount: Double = 0.0,

    var transactionNumber: String? = null,

    var status: String? = null,

    var summary: String? = null,

    // Defaults to the current time in epoch seconds
    var transactionDate: Long = System.currentTimeMillis() / 1000,

    var customerNumber: String? = null,

    var customerName: String? = null
)
