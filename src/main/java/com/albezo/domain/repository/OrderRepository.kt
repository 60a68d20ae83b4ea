/*
 * Declares order creation, either as a callback or as a suspend call, each yielding an OrderEntity
 * result. Orders can also be looked up by id or status, locally through callbacks or remotely.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.OrderEntity
import com.albezo.data.model.request.CreateOrder
import com.albezo.repository.ResponseResult

interface OrderRepository {
    fun createOrder(createOrder: CreateOrder, response: (ResponseResult<OrderEntity>) -> Unit)
    suspend fun createOrder(createOrder: CreateOrder):ResponseResult<OrderEntity>
    suspend fun getOrdersByIdFromLocal(orderID: Long, response: (List<OrderEntity>) -> Unit)
    suspend fun getOrdersByStatusFromLocal(status: String, response: (List<OrderEntity>) -> Unit)
    /**
     * The status filter defaults to "initiated" when no argument is given, and the wrapped result
     * may be null.
     */
    suspend fun getOrdersByStatus(status: String = "initiated"): ResponseResult<List<OrderEntity>>?
}
