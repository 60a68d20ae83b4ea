/*
 * Room loads one invoice together with every payment row whose invoiceId equals the invoice's id.
 * An invoice without payments gets an empty list.
 */
package com.albezo.data.local.db.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.albezo.data.local.db.entity.InvoiceEntity
import com.albezo.data.local.db.entity.InvoicePaymentEntity

data class InvoiceWithPayments(
    @Embedded
    val invoiceEntity: InvoiceEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "invoiceId"
    )
    val invoicePayments: List<InvoicePaymentEntity>
)
