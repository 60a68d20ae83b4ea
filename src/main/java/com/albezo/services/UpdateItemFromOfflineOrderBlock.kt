/*
 * Rebuilds the display-order list from an offline order and one of its items, then sends every
 * resulting display order to nearby peers. The list is written into a Ref holder shared with the
 * caller, so the caller can read the same list afterwards.
 */
package com.albezo.services

import com.albezo.data.model.PosOrder
import com.albezo.data.model.response.DisplayOrdersItem

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateItemFromOfflineOrderBlock(
    private val offlineDisplayOrders: Ref.ObjectRef<ArrayList<DisplayOrdersItem>>,
    private val impl: DataServiceImpl,
    private val order: PosOrder,
    private val orderItem: PosOrder.Item
) {
    suspend operator fun invoke() {
        // The result is stored in the caller's shared holder before sending
        offlineDisplayOrders.element = withContext(Dispatchers.IO) {
            // The repository update runs on Dispatchers.IO, and invoke suspends until it finishes.
            UpdateItemFromOfflineOrderInnerBlock(
                impl,
                order,
                orderItem
            ).invoke()
        }
        // When getP2PServices() returns null, no orders are sent, but the holder still keeps the
        // new list.
        offlineDisplayOrders.element.forEach { order ->
            impl.getP2PServices()?.sendNearConnect(order)
        }
    }
}
