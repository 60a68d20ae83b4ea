/*
 * Sends each display order in the list through the P2P service's sendNearConnect, one call per
 * order.
 */
package com.albezo.services

import com.albezo.data.model.response.DisplayOrdersItem

class SendOfflineOrderBlock(
    private val displayOrders: ArrayList<DisplayOrdersItem>,
    private val impl: DataServiceImpl
) {

    operator fun invoke() {
        // If getP2PServices() returns null, every order is skipped without error.
        displayOrders.forEach { order ->
            impl.getP2PServices()?.sendNearConnect(order)
        }
    }
}
