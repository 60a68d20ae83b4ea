/*
 * Returns the display order items that the order repository builds from the given order.
 */
package com.albezo.services

import com.albezo.data.model.PosOrder
import com.albezo.data.model.response.DisplayOrdersItem

internal suspend fun DataServiceImpl.displayOrderFromOrder(
    order: PosOrder
): List<DisplayOrdersItem> {
    return orderRepository.createDisplayOrderFromOrder(order)
}
