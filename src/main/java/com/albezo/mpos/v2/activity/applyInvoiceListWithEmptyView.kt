/*
 * Handles search results like the plain invoice list, but also hides the no-invoices message when
 * results arrive.
 */
package com.albezo.mpos.v2.activity

import android.view.View

import com.albezo.webservice.model.response.InvoiceResponse

fun observeInvoiceSearchList(invoices: List<InvoiceResponse>?, activity: InvoicePaymentsActivity) = activity.applyInvoiceListWithEmptyView(invoices)

private fun InvoicePaymentsActivity.applyInvoiceListWithEmptyView(invoices: List<InvoiceResponse>?) {
    // Empty results only clear the adapter and leave noInvoicesTv's visibility unchanged.
    if (invoices.isNullOrEmpty()) {
        invoicePaymentsAdapter.submitList(emptyList())
    } else {
        noInvoicesTv.visibility = View.GONE
        invoicePaymentsAdapter.submitList(invoices)
        if (isLandscapeMode) {
            viewModel.setInvoiceItem(invoices[0], baseActivity,context,tenderPaymentProcess)
            setDetailsForTab(invoices[0])
            invoicePaymentsAdapter.setSselectedItem(invoices[0])
        }
    }
}
