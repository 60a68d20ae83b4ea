/*
 * Stores display orders directly as the DisplayOrdersItem response model, with ids as strings.
 * Reads select by register, status or vendor, and some return a Flow that re-emits whenever
 * display_orders changes.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.albezo.data.model.response.DisplayOrdersItem
import kotlinx.coroutines.flow.Flow

/**
 * The suspend methods write. The non-Flow reads are blocking.
 */
@Dao
interface DisplayOrderDao {

    /**
     * An order with an existing id replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDisplayOrder(displayOrder: DisplayOrdersItem)

    /**
     * Orders with existing ids replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDisplayOrder(orders: List<DisplayOrdersItem>)

    /**
     * Deletes the order by its primary key.
     */
    @Delete
    suspend fun deleteDisplayOrder(displayOrder: DisplayOrdersItem)

    /**
     * Ids not in the table are skipped, and an empty list deletes nothing.
     */
    @Query("DELETE FROM display_orders where id IN (:idList)")
    suspend fun deleteDisplayOrders(idList: List<String>)

    /**
     * Each order is written by primary key. Orders not stored are left out.
     */
    @Update
    suspend fun updateDisplayOrders(displayOrder: List<DisplayOrdersItem>)

    /**
     * Writes by primary key. Nothing changes if the id is not stored.
     */
    @Update
    suspend fun updateDisplayOrder(displayOrder: DisplayOrdersItem)

    /**
     * Empties the display_orders table.
     */
    @Query("Delete from display_orders")
    suspend fun deleteAll()

    /**
     * Returns every order, highest id first.
     */
    @Query("Select * from display_orders ORDER BY id DESC")
    fun getAllDisplayOrders(): List<DisplayOrdersItem>

    /**
     * Returns only the orders of the given register.
     */
    @Query("Select * from display_orders where RegisterID = :registerId ORDER BY id DESC")
    fun getAllDisplayOrders(registerId: String): Flow<List<DisplayOrdersItem>>

    /**
     * Returns only OPEN and CLOSED orders. Sorting status descending puts OPEN before CLOSED,
     * since 'O' sorts after 'C'.
     */
    @Query("Select * from display_orders where status IN ('OPEN', 'CLOSED') AND registerNumber = :registerId ORDER BY status DESC")
    fun getClosedOrders(registerId: String): Flow<List<DisplayOrdersItem>>

    /**
     * Returns READY orders whose vendorNumber equals the given value.
     */
    @Query("Select * from display_orders where status = 'READY' AND  vendorNumber = :registerId ORDER BY id DESC")
    fun getOfflineOrders(registerId: String): List<DisplayOrdersItem>

    /**
     * Returns null when no order has this id.
     */
    @Query("Select * from display_orders where id = :id")
    fun getDisplayOrderById(id: String): DisplayOrdersItem?

    @Query("Select * from display_orders ORDER BY CAST(sequence AS INTEGER) DESC LIMIT 1")
    fun getMinSequenceFromDisplayOrders(): DisplayOrdersItem?

}
