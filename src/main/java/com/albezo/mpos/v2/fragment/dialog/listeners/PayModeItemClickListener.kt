/*
 * Callbacks for three toggles on a pay-mode row, each given the clicked PayModeListingModel and
 * its checked flag.
 */
package com.albezo.mpos.v2.fragment.dialog.listeners

import com.albezo.webservice.model.PayModeListingModel

interface PayModeItemClickListener {
    fun onCashDrawerChangeListener(clickedItem: PayModeListingModel, isChecked: Boolean)
    fun onAcceptTypeChangeListener(clickedItem: PayModeListingModel, isChecked: Boolean)
    fun onPreventVerificationChangeListener(clickedItem: PayModeListingModel, isChecked: Boolean)

}
