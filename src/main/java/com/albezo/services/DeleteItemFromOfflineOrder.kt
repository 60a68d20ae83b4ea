/*
 * Deletes an order item through the order repository on the IO dispatcher, keeps the returned
 * display items in the public field, then forwards each to the P2P service.
 */
package com.albezo.services

import android.util.Log

import com.albezo.data.model.PosOrder
import com.albezo.data.model.response.DisplayOrdersItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class will delete item from the offline order and send the remaining display items over P2P
 */
internal class DeleteItemFromOfflineOrder(
    var offlineDisplayOrders: ArrayList<DisplayOrdersItem>,
    private val dataService: DataServiceImpl,
    private val order: PosOrder,
    private val orderItemId: Long,

    ) {

    suspend fun execute() {
        Log.d("###", "deleteItemFromOfflineOrder: launch")

            // The passed-in list is replaced, not merged, with the repository's result.
            offlineDisplayOrders = withContext(Dispatchers.IO) {
                dataService.orderRepository.deleteDisplayOrderFromOrder(order, orderItemId)
            }
            Log.d("###", "deleteItemFromOfflineOrder: ${offlineDisplayOrders.size} :${offlineDisplayOrders.toString()}")

            offlineDisplayOrders.forEach {
                // A null P2P service skips every send without error.
                dataService.getP2PServices()?.sendNearConnect(it)
            }

    }
}
