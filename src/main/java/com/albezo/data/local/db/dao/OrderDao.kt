/*
 * Room persistence for orders, their items and their modifiers, each written one at a time or as a
 * list with replace-on-conflict. Reads return orders by id or by status, newest first. Deletes
 * remove an order by entity or by orderId.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.OrderEntity
import com.albezo.data.local.db.entity.OrderItemEntity
import com.albezo.data.local.db.entity.OrderModifierEntity

@Dao
interface OrderDao {

    /**
     * REPLACE deletes the clashing row before inserting, so a column left unset on the new entity
     * is not carried over from the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrder(orderEntity: OrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrders(orderEntityList: List<OrderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrderItem(orderItemEntity: OrderItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrderItems(orderItemEntityList: List<OrderItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrderModifier(orderModifierEntity: OrderModifierEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertOrderModifiers(orderModifierEntityList: List<OrderModifierEntity>)

    /**
     * Returns a list, empty when the orderId is unknown.
     */
    @Query("Select * from orders where orderId = :orderID")
    suspend fun getOrderByOrderId(orderID: Long): List<OrderEntity>

    /**
     * Room binds the one string as a single value, so the IN clause matches rows whose status
     * equals it exactly.
     */
    @Query("Select * from orders Where status IN (:status) ORDER BY createdOn DESC")
    suspend fun getOrderByStatus(status: String): List<OrderEntity>

    @Delete
    suspend fun deleteOrder(orderEntity: OrderEntity)

    /**
     * Deletes only the orders row; item and modifier tables are not touched by this query.
     */
    @Query("DELETE FROM orders where orderId= :orderID")
    suspend fun deleteOrderByOrderId(orderID: Long)

}
