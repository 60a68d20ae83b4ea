/*
 * Reads and writes three similar tables: stores, venues and warehouses, along with store tax
 * overrides. Each table has a bulk insert, a single insert that ignores conflicts, and lookups by
 * id. Single inserts use IGNORE, so an existing row with the same key is kept. The venue and
 * warehouse list inserts use REPLACE, so the incoming row wins.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.local.db.entity.TaxOverridesEntity
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.local.db.entity.WareHouseEntity

@Dao
interface BusinessDao {
    /**
     * No conflict strategy is set, so the default ABORT applies. A store whose key already exists
     * throws, and Room rolls back the whole list insert.
     */
    @Insert
    fun insertAll(storesList: List<StoreEntity>)


    /**
     * The caller builds the SQL, and its columns must map onto StoreEntity. The result is null
     * when no row comes back. observedEntities ties the query to the stores table for Room's
     * change tracking.
     */
    @RawQuery(observedEntities = [StoreEntity::class])
    suspend fun getStoreByRawQuery(query: SimpleSQLiteQuery): StoreEntity?

    @Query("SELECT * FROM stores limit 1")
    fun getStoresList(): List<StoreEntity>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(store: StoreEntity)

    /**
     * Room expands the list into one bound parameter per id. An empty list matches no rows.
     */
    @Query("DELETE FROM stores WHERE id IN (:ids)")
    fun deleteStores(ids: List<Long>)

    /**
     * Returns null when no store has this id.
     */
    @Query("SELECT * from stores WHERE id = :storeId")
    fun getStoreByStoreId(storeId: Long): StoreEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllStoreTaxOverrides(taxOverridesList: List<TaxOverridesEntity>)

    /**
     * Removes every store row. Tax overrides are kept in another table and are not touched here.
     */
    @Query("DELETE FROM stores")
    fun deleteAllStores()








    /**
     * Because of limit 1, the list holds at most one venue, and it is empty when the table is
     * empty.
     */
    @Query("SELECT * FROM venues limit 1")
    fun getVenuesList(): List<VenueEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVenueList(venueList: List<VenueEntity>)

    /**
     * On a key conflict the stored venue is kept and this one is dropped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(venueEntity: VenueEntity)

    /**
     * Rows whose ids are not in the table are skipped without an error.
     */
    @Query("DELETE FROM venues WHERE id IN (:ids)")
    fun deleteVenues(ids: List<Long>)

    @Query("DELETE FROM venues")
    fun deleteAllVenues()

    /**
     * Returns null when no venue has this id.
     */
    @Query("SELECT * from venues WHERE id = :venueID")
    fun getVenueById(venueID: Long) : VenueEntity?

    @Query("SELECT * FROM warehouses limit 1")
    fun getWarehouseList(): List<WareHouseEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWareHouseList(warehouseEntityList: List<WareHouseEntity>)

    /**
     * On a key conflict the stored warehouse is kept, unlike the list insert above, which replaces
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(warehouseEntity: WareHouseEntity)

    /**
     * Returns null when no warehouse has this id.
     */
    @Query("SELECT * from warehouses WHERE id = :wareHouseID")
    fun getWarehouseByWarehouseId(wareHouseID: Long) : WareHouseEntity?







}
