/*
 * Switches the screen between a loading state, where the progress bar shows and search is hidden,
 * and a loaded state.
 */
package com.albezo.mpos.v2.activity

import android.view.View

fun observeLoading(loading: Boolean, activity: InvoicePaymentsActivity) = activity.applyLoading(loading)

private fun InvoicePaymentsActivity.applyLoading(loading: Boolean) {
    if (loading) {
        noInvoicesTv.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        if (isLandscapeMode) {
            detailLayout.visibility = View.GONE
        }
        searchEt.visibility = View.GONE
    } else {
        // An empty invoice list shows the no-invoices message, while a null list counts as not
        // empty, so search reappears.
        if (viewModel.invoiceList?.isEmpty() == true) {
            noInvoicesTv.visibility = View.VISIBLE
        } else {
            if (isLandscapeMode) {
                detailLayout.visibility = View.VISIBLE
            }
            searchEt.visibility = View.VISIBLE
        }
        progressBar.visibility = View.GONE
    }
}
