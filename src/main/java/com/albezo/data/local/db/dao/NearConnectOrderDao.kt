/*
 * Room store for near-connect orders, identified by tempId, orderId and jobId and carrying status,
 * retryCount and recordedHostname fields. Inserts abort on key clashes and return the new row id.
 * Status changes go either through a full-entity update or through the tempId-keyed status query.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.albezo.data.model.NearConnectOrder

@Dao
interface NearConnectOrderDao {

    /**
     * ABORT makes a duplicate primary key throw SQLiteConstraintException instead of overwriting
     * the stored order.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertNearOrder(order: NearConnectOrder): Long

    @Update
    suspend fun updateNearOrder(order: NearConnectOrder)


    /**
     * Returns rows whose status is anything but 'SUCCESS'; a NULL status is also left out, because
     * NULL != 'SUCCESS' evaluates to NULL in SQL.
     */
    @Query("SELECT * FROM near_connect_order Where status != 'SUCCESS'")
    suspend fun getAllNearOrder(): List<NearConnectOrder>

    @Query("SELECT * FROM near_connect_order Where status = :status")
    fun getAllOrderByStatus(status: String): List<NearConnectOrder>?

    @Query("SELECT * FROM near_connect_order Where tempId = :tempId")
    suspend fun getOrdersByTempId(tempId: Long): NearConnectOrder?

    @Query("SELECT * FROM near_connect_order Where orderId = :orderId")
    fun getNearOrderByOrderId(orderId: Long): NearConnectOrder?

    @Query("SELECT * FROM near_connect_order Where jobId = :jobId")
    fun getNearOrderByJobId(jobId: Long): NearConnectOrder?

    @Query("SELECT * FROM near_connect_order WHERE retryCount = '1' AND recordedHostname NOT IN (:hostNames)")
    suspend fun getFailedOrdersByHostName(hostNames: List<String>): List<NearConnectOrder>?

    @Query("SELECT * FROM near_connect_order WHERE retryCount = '1'")
    fun getP2PFailedOrders(): List<NearConnectOrder>?

    @Query("UPDATE near_connect_order SET status = :status where tempId = :tempId ")
    suspend fun updateOrderStatus(tempId: Long, status: String)

    @Delete
    suspend fun deleteNearOrder(order: NearConnectOrder)

    /**
     * Empties the whole table, successful orders included.
     */
    @Query("DELETE FROM near_connect_order")
    suspend fun deleteAllNearOrder()
}
