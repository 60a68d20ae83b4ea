/*
 * Loads the order routing setup list from the passed service's order repository into the caller's
 * reference holder, which the caller reads through its element.
 */
package com.albezo.services

import com.albezo.data.model.response.DisplayOrderRoutingSetup
import kotlin.jvm.internal.Ref

suspend fun DataServiceImpl.loadOrderRoutingSetupList(
    orderRoutingSetups: Ref.ObjectRef<DisplayOrderRoutingSetup>,
    dataServiceImpl: DataServiceImpl
) {
    orderRoutingSetups.element = dataServiceImpl.orderRepository.getOrderRoutingSetupList()
}
