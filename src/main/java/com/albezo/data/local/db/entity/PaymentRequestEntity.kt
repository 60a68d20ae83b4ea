/*
 * Room row for a payment request, storing amounts and request data as strings.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "payment_request",
)
data class PaymentRequestEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val ecrRefNumber: String,
    val invoiceNumber: String,
    val txnNumber: String,
    val timeStamp: String,
    val amount: String,
    val isRetrieveEntrySaved: Boolean,
    val tenderType: String,
    val request: String
)
