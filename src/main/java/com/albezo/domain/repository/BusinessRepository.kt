/*
 * Declares the store, venue and warehouse operations in two groups. Suspend calls return server
 * responses wrapped in ResponseResult, and local calls read and write StoreEntity, VenueEntity and
 * WareHouseEntity. Most local reads come in pairs: one form returns its result directly, and an
 * overload hands the result to a callback instead.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.local.db.entity.WareHouseEntity
import com.albezo.data.model.response.StoresResponse
import com.albezo.data.model.response.VenueResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.repository.ResponseResult

interface BusinessRepository {
    /**
     * The id is nullable, so each of the three remote lists can be requested without an id, and
     * the list inside the result is nullable too.
     */
    suspend fun getStores(id: Long?): ResponseResult<List<StoresResponse>?>
    suspend fun getVenues(id: Long?): ResponseResult<List<VenueResponse>?>
    suspend fun getWareHouses(id: Long?): ResponseResult<List<WareHouseResponse>?>

    /**
     * The direct form may return null, but the callback's parameter type is a non-null list, so
     * callback users never receive null.
     */
    fun getStoresFromLocal(): List<StoreEntity>?
    fun getStoresFromLocal(callback: (List<StoreEntity>) -> Unit)
    fun getVenuesFromLocal(): List<VenueEntity>?
    fun getVenueFromLocal(callback: (List<VenueEntity>) -> Unit);

    fun getWareHouseFromLocal(): List<WareHouseEntity>?
    fun getWareHouseFromLocal(callback: (List<WareHouseEntity>) -> Unit)

    suspend fun getAllStores(): List<StoreEntity>?
    fun deleteStores(ids: List<Long>?)
    fun insertOrUpdateStore(storeEntity: StoreEntity)
    /**
     * Returns null when no row matches, as getRegisterStore and getStoreByIDFromLocal do.
     */
    suspend fun getStoreById(storeId: String): StoreEntity?
    suspend fun getRegisterStore(regStoreId: String): StoreEntity?
    suspend fun getStoresByIDs(id: String): ResponseResult<List<StoresResponse>?>
    suspend fun getVenueByIDs(id: String): ResponseResult<List<VenueResponse>?>
    /**
     * Takes a nullable list of ids, like deleteStores, and neither returns a result nor suspends.
     */
    fun deleteVenues(ids: List<Long>?)
    /**
     * Local by-ID lookups take a Long, while getStoreById and getRegisterStore take String ids.
     * The callback overloads receive a nullable entity, matching what the direct forms can return.
     */
    fun getStoreByIDFromLocal(id: Long): StoreEntity?
    fun getStoreByIDFromLocal(id: Long, callback: (StoreEntity?) -> Unit)
    fun getWareHouseByIDFromLocal(id: Long): WareHouseEntity?
    fun getVenueByIDFromLocal(id: Long): VenueEntity?
    fun getWareHouseByIDFromLocal(id: Long, callback: (WareHouseEntity?) -> Unit)
    fun getVenueByIDFromLocal(id: Long, callback: (VenueEntity?) -> Unit)
}
