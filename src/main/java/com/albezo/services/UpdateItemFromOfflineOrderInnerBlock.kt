/*
 * Calls the order repository's updateDisplayOrderFromOrder and returns its result, which
 * UpdateItemFromOfflineOrderBlock stores as the display-order list.
 */
package com.albezo.services

import com.albezo.data.model.PosOrder

class UpdateItemFromOfflineOrderInnerBlock(
    private val impl: DataServiceImpl,
    private val order: PosOrder,
    private val orderItem: PosOrder.Item
) {

    suspend operator fun invoke() = impl
        .orderRepository
        .updateDisplayOrderFromOrder(
            order, orderItem
        )
}
