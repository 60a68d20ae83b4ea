/*
 * Keeps the cart tables: carts, each with a status, and the line items in the items table. Callers
 * can read the held cart and its items once, as LiveData, or as a Flow. The Flow and LiveData
 * forms re-run their query whenever Room sees the table change. Item reads return every row in
 * items and are not filtered by cart.
 */
package com.albezo.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.albezo.data.local.db.entity.Cart
import com.albezo.data.local.db.entity.CartItem
import kotlinx.coroutines.flow.Flow

@Dao
interface CartDao {
    /**
     * Returns the row id of the inserted cart. A cart with an existing key replaces the stored
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCart(cart: Cart): Long

    // Replaces all carts of the given status in a single transaction
    @Transaction
    suspend fun deleteCartByStatusAndInsertCart(status: String, cartList: List<Cart>) {
        // The delete must run first, or it would also wipe the carts just inserted with the same
        // status. Inside the transaction, a failed insert rolls the delete back too.
        deleteCartByStatus(status)
        insertCarts(cartList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarts(carts: List<Cart>)

    /**
     * Only carts whose status matches exactly are removed.
     */
    @Query("Delete from carts where status = :status")
    suspend fun deleteCartByStatus(status: String)


    /**
     * Each item is deleted by primary key. Items not present are ignored.
     */
    @Delete
    fun deleteCartItems(itemsLis: List<CartItem>)
    /**
     * Emits null while no cart is HELD. If several carts are HELD, the first row returned is used.
     */
    @Query("Select * from carts where status = 'HELD'")
    fun getCartLiveData(): LiveData<Cart>

    /**
     * Returns every row in items, whatever cart it belongs to.
     */
    @Query("Select * from items")
    fun getCartItemsLiveData(): LiveData<List<CartItem>>

    /**
     * Runs synchronously, so Room rejects a call on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("Select * from items")
    fun getCartItems(): List<CartItem>

    @Query("Select * from items")
    fun getCartItemsFlow(): Flow<List<CartItem>>

    @Query("Select * from items")
    suspend fun getCartItemsList(): List<CartItem>

    /**
     * Returns null when no cart has status HELD.
     */
    @Query("SELECT * from carts WHERE status ='HELD' LIMIT 1")
     fun getCart(): Cart?

    @Query("SELECT * from carts WHERE status ='HELD' LIMIT 1")
     fun getCartFlow(): Flow<Cart>

    /**
     * A null id matches no row, because id = NULL is never true in SQL.
     */
    @Query("DELETE FROM carts where id = :cartID")
    suspend fun deleteCartById(cartID: Long?)


    /**
     * Returns the number of items removed.
     */
    @Query("DELETE FROM items")
    suspend fun deleteAllCartItems(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllItems(cartItemEntities: List<CartItem>) : List<Long>?

    @Query("DELETE FROM carts")
    suspend fun deleteAllCart(): Int?

}
