/*
 * Passes observed invoice item lists to the payment items adapter.
 */
package com.albezo.mpos.v2.activity

import com.albezo.webservice.model.response.Items

fun observeInvoicePaymentItems(items: List<Items>?, activity: InvoicePaymentsActivity) = activity.applyInvoiceItems(items)

private fun InvoicePaymentsActivity.applyInvoiceItems(items: List<Items>?) {
    // A null or empty list clears the adapter, so null never reaches submitList.
    if (items.isNullOrEmpty()) {
        invoicePaymentItemsAdapter.submitList(emptyList())
    } else {
        invoicePaymentItemsAdapter.submitList(items)
    }
}
