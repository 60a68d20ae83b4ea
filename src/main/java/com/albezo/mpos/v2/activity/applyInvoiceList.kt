/*
 * Passes an observed invoice list to the invoices adapter and, in landscape, preselects the first
 * invoice.
 */
package com.albezo.mpos.v2.activity

import com.albezo.webservice.model.response.InvoiceResponse

fun observeInvoiceList(invoices: List<InvoiceResponse>?, activity: InvoicePaymentsActivity) = activity.applyInvoiceList(invoices)

private fun InvoicePaymentsActivity.applyInvoiceList(invoices: List<InvoiceResponse>?) {
    if (invoices.isNullOrEmpty()) {
        invoicePaymentsAdapter.submitList(emptyList())
    } else {
        invoicePaymentsAdapter.submitList(invoices)
        // The first invoice goes to the view model, the detail pane and the adapter selection; the
        // else branch means index 0 exists.
        if (isLandscapeMode) {
            viewModel.setInvoiceItem(invoices[0], baseActivity,context,tenderPaymentProcess)
            setDetailsForTab(invoices[0])
            invoicePaymentsAdapter.setSselectedItem(invoices[0])
        }
    }
}
