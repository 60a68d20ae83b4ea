/*
 * Sends requests to create orders and to list orders by status to a transactions service, stores
 * the converted replies in the local order database, and returns a ResponseResult. Each reply is
 * turned into entities by writing it to JSON with Gson and reading it back through a TypeToken
 * subclass. Orders, their items and the items' modifiers are then upserted through the same order
 * DAO. When creating an order fails with an IOException, the request itself is stored with
 * isOffline set, and the caller gets a success result. The callback variants run their work on
 * Dispatchers.IO and pass the result to the supplied lambda.
 */
package com.albezo.repository

import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.local.db.entity.OrderEntity
import com.albezo.data.local.db.entity.OrderItemEntity
import com.albezo.data.local.db.entity.OrderModifierEntity
import com.albezo.data.model.request.CreateOrder
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.OrderRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Holds no mutable state. storageModule is internal, so it is visible to the whole module, while
 * the other dependencies stay private.
 */
class OrderRepositoryImpl(
    private val networkModule: NetworkModule,
    internal val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,
) : OrderRepository {
    /**
     * Outcomes: a successful reply whose body converts returns the stored entity; a readable error
     * body returns its message; a non-IO exception returns its message; an IOException falls back
     * to offline storage. A null body, a failed conversion or an unreadable error body all end at
     * the generic "something went wrong" string.
     */
    override suspend fun createOrder(order: CreateOrder): ResponseResult<OrderEntity> {
        // runCatching captures any exception from the network call, so the code below inspects
        // both the value and the exception.
        val result = runCatching {
            networkModule.apiService.createOrder(
                environmentRepository.getFullUrl(
                    "v2.service.transactions", "/console/transactions/orders"
                ), order
            )
        }
        // getOrNull is null when the call threw, so this block is skipped and the exception branch
        // decides the result.
        result.getOrNull()?.run {
            if (isSuccessful())
                body()?.run {
                    // Fields carry over only where JSON names match OrderEntity. If conversion
                    // throws, the result is null and nothing is stored, which leads to the generic
                    // error.
                    val localOrderEntity: OrderEntity? = try {
                        Gson().fromJson<OrderEntity>(
                            Gson().toJson(this), OrderEntityTypeToken().type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (localOrderEntity != null)
                        // The order row is upserted before its items and modifiers.
                        storageModule.libraryDatabase.orderDao().run {
                            upsertOrder(localOrderEntity)
                            // These are the reply body's items. Null items, or items that fail to
                            // convert, mean no item upsert at all.
                            val orderItemEntityList = items?.run {
                                try {
                                    Gson().fromJson<List<OrderItemEntity>>(
                                        Gson().toJson(this), OrderItemEntityListTypeToken().type
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            if (orderItemEntityList != null) upsertOrderItems(orderItemEntityList)
                            // Modifiers of every item go into one list with a single upsert, which
                            // runs even when the list is empty. For example, items with 2 and 0
                            // modifiers give one upsert of 2 rows. An item whose modifiers fail to
                            // convert adds nothing.
                            val orderModifierEntities = mutableListOf<OrderModifierEntity>()
                            items?.filterNotNull()?.forEach { item ->
                                item.modifiers?.run {
                                    try {
                                        Gson().fromJson<List<OrderModifierEntity>>(
                                            Gson().toJson(this), OrderModifierEntityListTypeToken().type
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }?.run {
                                        orderModifierEntities.addAll(this)
                                    }
                                }
                            }
                            upsertOrderModifiers(orderModifierEntities)
                            return ResponseResult.success(localOrderEntity)
                        }
                }
            else errorBody()?.run {
                // If getErrorMessage returns null, return@run leaves only this block, and
                // execution reaches the generic error at the end.
                return ResponseResult.error(getErrorMessage(this) ?: return@run)
            }
        }
        // Any exception other than IOException returns its message, which becomes the text "null"
        // when the exception carries none.
        result.exceptionOrNull()?.let { throwable ->
            if (throwable !is IOException) return ResponseResult.error(throwable.message.toString())
            // No connection: keep the order locally, flagged as offline
            val offlineOrderEntity: OrderEntity? = try {
                Gson().fromJson<OrderEntity>(
                    Gson().toJson(order), OfflineOrderEntityTypeToken().type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (offlineOrderEntity != null) {
                // Set before the upsert so the stored row carries the offline flag.
                offlineOrderEntity.isOffline = true
                storageModule.libraryDatabase.orderDao().run {
                    upsertOrder(offlineOrderEntity)
                    // Same item and modifier handling as the online path, but read from the
                    // request's items.
                    val orderItemEntityList = order.items?.run {
                        try {
                            Gson().fromJson<List<OrderItemEntity>>(
                                Gson().toJson(this), OfflineOrderItemEntityListTypeToken().type
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    if (orderItemEntityList != null) upsertOrderItems(orderItemEntityList)
                    val orderModifierEntities = mutableListOf<OrderModifierEntity>()
                    order.items?.filterNotNull()?.forEach { item ->
                        item.modifiers?.run {
                            try {
                                Gson().fromJson<List<OrderModifierEntity>>(
                                    Gson().toJson(this), OfflineOrderModifierEntityListTypeToken().type
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }?.run {
                                orderModifierEntities.addAll(this)
                            }
                        }
                    }
                    upsertOrderModifiers(orderModifierEntities)
                    // Offline storage is reported as success with the same result type as an
                    // online creation; isOffline on the entity tells the two apart.
                    return ResponseResult.success(offlineOrderEntity)
                }
            }
        }
        // Reached after an unsuccessful reply with no usable message, a null body or null data, or
        // a failed conversion.
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Starts a new coroutine scope on Dispatchers.IO and returns at once; response is later called
     * on an IO thread with the suspend createOrder result.
     */
    override fun createOrder(createOrder: CreateOrder, response: (ResponseResult<OrderEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            response(createOrder(createOrder))
        }
    }

    /**
     * Fetches orders filtered by the status query parameter and stores them. Unlike createOrder,
     * every exception, including IOException, is returned as its message with no local fallback.
     */
    override suspend fun getOrdersByStatus(status: String): ResponseResult<List<OrderEntity>> {
        val result = runCatching {
            networkModule.apiService.getOrderByStatus(
                environmentRepository.getFullUrl(
                    "v2.service.transactions", "/console/transactions/orders", mapOf(
                        "status" to status
                    )
                )
            )
        }
        result.getOrNull()?.run {
            if (isSuccessful())
                // Null entries in data are dropped first, so the conversion covers only the
                // non-null orders in the reply.
                body()?.data?.filterNotNull()?.run {
                    val orderEntityList: List<OrderEntity>? = try {
                        Gson().fromJson<List<OrderEntity>>(
                            Gson().toJson(this), OrderEntityListTypeToken().type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (orderEntityList != null)
                        storageModule.libraryDatabase.orderDao().run {
                            // All orders are upserted in one call. Items of every order and
                            // modifiers of every item are then each collected into one list and
                            // upserted once; for example, 3 orders with 2 items each give one
                            // upsert of 6 item rows.
                            upsertOrders(orderEntityList)
                            val orderItemEntities = mutableListOf<OrderItemEntity>()
                            val orderModifierEntities = mutableListOf<OrderModifierEntity>()
                            // Iterates over the reply's orders, the receiver of run, not over the
                            // converted entities.
                            forEach { order ->
                                order.items?.run {
                                    try {
                                        Gson().fromJson<List<OrderItemEntity>>(
                                            Gson().toJson(this), StatusOrderItemEntityListTypeToken().type
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }?.run {
                                        orderItemEntities.addAll(this)
                                    }
                                }
                                // Null items are dropped before their modifiers are read, while
                                // the item conversion above passes each list as it is.
                                order.items?.filterNotNull()?.forEach { item ->
                                    item.modifiers?.run {
                                        try {
                                            Gson().fromJson<List<OrderModifierEntity>>(
                                                Gson().toJson(this),
                                                StatusOrderModifierEntityListTypeToken().type
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            null
                                        }?.run {
                                            orderModifierEntities.addAll(this)
                                        }
                                    }
                                }
                            }
                            upsertOrderItems(orderItemEntities)
                            upsertOrderModifiers(orderModifierEntities)
                            return ResponseResult.success(orderEntityList)
                        }
                }
            else errorBody()?.run {
                // As in createOrder, a null message falls through to the generic error.
                return ResponseResult.error(getErrorMessage(this) ?: return@run)
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            return ResponseResult.error(throwable.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Returns as soon as the coroutine is launched; the callback later receives the DAO's rows for
     * this status on an IO thread.
     */
    override suspend fun getOrdersByStatusFromLocal(
        status: String, response: (List<OrderEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            response(storageModule.libraryDatabase.orderDao().getOrderByStatus(status))
        }
    }

    /**
     * Same pattern keyed by order id; the callback receives whatever list getOrderByOrderId
     * returns, on an IO thread.
     */
    override suspend fun getOrdersByIdFromLocal(orderID: Long, response: (List<OrderEntity>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            response(storageModule.libraryDatabase.orderDao().getOrderByOrderId(orderID))
        }
    }
}
