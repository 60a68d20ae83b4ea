/*
 * Only a true flag acts: it calls showProgressDialog(false), then setTenderAmountDetails; false is
 * ignored.
 */
package com.albezo.mpos.v2.activity

fun observeMakeCart(progress: Boolean, activity: InvoicePaymentsActivity) = activity.handleProgressFlag(progress)

private fun InvoicePaymentsActivity.handleProgressFlag(progress: Boolean) {
    if (progress) {
        showProgressDialog(false)
        setTenderAmountDetails()
    }
}
