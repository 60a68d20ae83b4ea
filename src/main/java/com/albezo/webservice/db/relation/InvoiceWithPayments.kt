/*
 * Pairs one invoice entity with a list of payment entities so both can be passed around together.
 */
package com.albezo.webservice.db.relation

import com.albezo.webservice.db.entity.InvoiceEntity
import com.albezo.webservice.db.entity.InvoicePaymentEntity

data class InvoiceWithPayments(
	val invoiceEntity: InvoiceEntity,
	val invoicePayments: List<InvoicePaymentEntity>
)
