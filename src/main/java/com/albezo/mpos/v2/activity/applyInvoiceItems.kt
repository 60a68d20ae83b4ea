package com.albezo.mpos.v2.activity

import com.albezo.webservice.model.response.Items

private fun InvoicePaymentsActivity.applyInvoiceItems(items: List<Items>?) {
    // Null items clear the list rather than leaving the previous invoice's rows.
    if (items.isNullOrEmpty()) {
        invoicePaymentItemsAdapter.submitList(emptyList())
    } else {
        invoicePaymentItemsAdapter.submitList(items)
    }
}
