/*
 * Builds the peer-to-peer service for DisplayOrdersItem on first use and supplies a listener that
 * stores incoming orders. On each update, the listener copies the list through Gson on an IO
 * coroutine, marks the copies offline and passes them to the order repository. The service depends
 * on LibraryModule having its application and p2pType set before first access.
 */
package com.albezo.module

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.DisplayOrdersItem
import com.albezo.p2p.P2P
import com.albezo.p2p.listeners.OrderUpdate
import com.albezo.p2p.model.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Type

private const val TAG = "TAG"

object P2PModule {
    /**
     * The lazy value is computed once. If p2pType is null at first access, p2pService stays null
     * even if initP2P runs later.
     */
    val p2pService by lazy {
        LibraryModule.p2pType?.let {
            val config =
                Config(
                    LibraryModule.application,
                    it,
                    null
                )
            P2P<DisplayOrdersItem, DisplayOrdersItem>(
                config,
                DisplayOrdersItem::class.java
            )
        }
    }

    /**
     * Each update launches its own coroutine in a fresh scope, so the callback returns at once and
     * inserts can run concurrently.
     */
    val p2pOrderUpdateListener: OrderUpdate<DisplayOrdersItem> =
        object : OrderUpdate<DisplayOrdersItem> {
            override fun onOrderUpdate(orders: List<DisplayOrdersItem>?) {
                Log.d(TAG, "onOrderUpdate: $orders")
                CoroutineScope(Dispatchers.IO).launch {
                    // The Gson round trip yields new objects, so setting isOffline below leaves
                    // the caller's originals untouched.
                    val jsonString: String =
                        Gson().toJson(
                            orders
                        )
                    // The TypeToken keeps the element type, so Gson rebuilds DisplayOrdersItem
                    // objects rather than generic maps.
                    val listType: Type =
                        object : TypeToken<List<DisplayOrdersItem>>() {}.type
                    // A null orders list serialises to a JSON null, which fails inside this try
                    // and is only logged.
                    try {
                        val copiedOrders: List<DisplayOrdersItem> =
                            Gson().fromJson(jsonString, listType)
                        val ordersList = copiedOrders.toList()
                        Log.d(
                            TAG,
                            "@@@@ onOrderUpdate: Gson ${Gson().toJson(ordersList)}"
                        )
                        RepositoryModule.orderRepositoryKDS.checkAndInsertDisplayOrders(
                            ordersList.map {
                                // apply mutates each copy and returns it, so map passes the same
                                // objects with isOffline set to true.
                                it.apply {
                                    isOffline = true
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Log.e(
                            TAG,
                            "@@@@ onOrderUpdate: Failure $e"
                        )
                        e.printStackTrace()
                    }
                }
            }
        }
}
