/*
 * Room access to the products table through blocking lists, LiveData, Flow and a paging
 * DataSource, plus raw queries for caller-built filters. Bulk insert replaces rows with clashing
 * keys. Filtered reads select by flags, id lists or LIKE patterns. A default method builds a
 * sorted id query with bound parameters and passes it to the raw query.
 */
package com.albezo.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.albezo.data.local.db.entity.ProductEntity
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(productEntity: List<ProductEntity>)

    /**
     * Returns the number of rows deleted, 0 for an empty table.
     */
    @Query("DELETE FROM products")
    fun deleteAllProducts(): Int

    /**
     * LiveData re-runs the query when products changes and delivers results on the main thread.
     */
    @Query("Select * From products")
    fun loadAllProducts(): LiveData<List<ProductEntity>>

    @Query("Select * From products")
    fun getProductsList(): List<ProductEntity>

    @Query("Select * From products")
    fun getProductsListFlow(): Flow<List<ProductEntity>>

    /**
     * distinctUntilChanged drops an emission equal to the previous list, since Room re-emits after
     * any write to products even when the rows are unchanged.
     */
    @FlowPreview
    fun getDistinctProductsList() =
        getProductsListFlow().distinctUntilChanged()

    @Query("Select * From products where excludeTax = 1")
    fun getProductsListExemptFees(): List<ProductEntity>

    @Query("Select * From products where itemId In (:regions)")
    fun getProductsByItemsIdIn(regions: List<String>): List<ProductEntity>

    @Query("Select * From products where itemId Not In (:regions)")
    fun getProductsByItemsIdNotIn(regions: List<String>): List<ProductEntity>

    @Query("Select * From products where isShip = 1")
    fun getShippingProductsList(): List<ProductEntity>

    /**
     * NOT NULL is SQLite's postfix form of IS NOT NULL; LOWER makes the name sort ignore ASCII
     * case.
     */
    @Query("Select * From products where productImage NOT NULL ORDER BY LOWER(productName)")
    fun getProductsListWithOnlyImages(): List<ProductEntity>

    /**
     * A zero, negative or NULL amount is excluded, as is any inactive item.
     */
    @Query("Select * From products where isActive = 1 AND amount>0")
    fun getPrepaidItemList(): List<ProductEntity>

    @Query("Select * From products WHERE upcCode = :itemUpc LIMIT 1")
    fun getProductByUpc(itemUpc: String): ProductEntity?

    @Query("Select * From products WHERE itemId = :itemID LIMIT 1")
    fun getProductById(itemID: String): ProductEntity?

    @Query("Select * From products WHERE itemName LIKE :search ORDER BY itemName")
    fun getProductBySearch(search: String): List<ProductEntity>

    /**
     * Callers supply the wildcards, for example "%tea%"; SQLite's LIKE ignores ASCII case. The
     * paged variant lets the paging library load rows page by page.
     */
    @Query("Select * From products WHERE itemName LIKE :search ORDER BY itemName")
    fun getProductBySearchPaged(search: String): DataSource.Factory<Int, ProductEntity>

    /**
     * One pattern is tested against both itemName and itemId, and the first matching row is
     * returned, or null.
     */
    @Query("Select * From products WHERE itemName LIKE :search or itemId LIKE :search LIMIT 1")
    fun getProductByIdUpcName(search: String): ProductEntity?

    @Query("Select * From products WHERE itemName LIKE :search or upcCode LIKE :search LIMIT 1")
    fun getProductByUpcName(search: String): ProductEntity?

    @RawQuery
    fun getProductsByAttribute(rowQuery: SimpleSQLiteQuery): List<ProductEntity>

    @Query("DELETE FROM products where itemId = :upc ")
    fun deleteProductByUpc(upc: String)

    /**
     * The caller's SupportSQLiteQuery must return products columns; Room cannot check raw SQL at
     * compile time.
     */
    @RawQuery
    fun getProductsByItemsIdInDefaultOrder(sortQuery: SupportSQLiteQuery): MutableList<ProductEntity>?

    fun getProductsByItemsIdInDefaultOrder(
        regions: List<String>,
        orderBy: String
    ): MutableList<ProductEntity>? {
        // One ? per id, so ids A1 and B2 give "?,?" and are bound as arguments; an empty list
        // gives In (), which SQLite treats as matching no row.
        val placeholders = regions.joinToString(",") { "?" }
        // orderBy is wrapped in double quotes with inner quotes doubled, so it is read as an
        // identifier: size"x becomes "size""x".
        val column = "\"" + orderBy.replace("\"", "\"\"") + "\""
        return getProductsByItemsIdInDefaultOrder(
            SimpleSQLiteQuery(
                "Select * From products where itemId In ($placeholders) ORDER BY $column COLLATE NOCASE ASC",
                regions.toTypedArray<Any?>()
            )
        )
    }

    /**
     * Suspend counterpart of deleteProductByUpc; both delete by itemId.
     */
    @Query("DELETE FROM products where itemId = :productId ")
    suspend fun deleteProductById(productId: String)

}
