/*
 * Fetches stores, venues and warehouses from a remote management API, caches them in the local
 * database through businessDao, and reads or deletes those cached rows. The fetch-and-cache
 * methods pick a by-id or list endpoint, turn each response item into an entity, write the batch,
 * and wrap the fetched body in a ResponseResult. The methods that take an id string only fetch and
 * return, without touching the database. The local getters call the DAO directly and either return
 * the result or hand it to a callback before returning. The delete methods remove the given ids,
 * or every row when the list is null.
 */
package com.albezo.repository

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.albezo.data.R
import com.albezo.data.local.db.entity.StoreEntity
import com.albezo.data.local.db.entity.TaxOverridesEntity
import com.albezo.data.local.db.entity.VenueEntity
import com.albezo.data.local.db.entity.WareHouseEntity
import com.albezo.data.model.response.StoresResponse
import com.albezo.data.model.response.VenueResponse
import com.albezo.data.model.response.WareHouseResponse
import com.albezo.domain.repository.BusinessRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import com.albezo.utils.getErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements BusinessRepository by combining the API service from networkModule, the DAO from
 * storageModule's database, localized error strings from resourceModule and base URLs built by
 * environmentRepository from a service key and path.
 */
class BusinessRepositoryImpl(
        private val networkModule: NetworkModule,
        private val storageModule: StorageModule,
        private val resourceModule: ResourceModule,
        private val environmentRepository: EnvironmentRepository
) : BusinessRepository {

    /**
     * Fetches one store when id is non-null, otherwise all stores, caches them and returns them.
     * Outcomes: success carrying the body; the connect error when Util.isConnectionError accepts a
     * thrown exception; the generic error for a non-successful response or any other exception.
     */
    override suspend fun getStores(id: Long?): ResponseResult<List<StoresResponse>?> {
        try {
            val url =
                    environmentRepository.getFullUrl("v2.service.management", "/console/business/stores")
            // For example, id = 5 calls getStoreByID(url, 5) against the same base URL, while a
            // null id calls getStores(url). Both must yield a list, because the body is iterated
            // below.
            val response = if (id != null)
                networkModule.apiService.getStoreByID(url, id)
            else networkModule.apiService.getStores(url)
            if (response.isSuccessful) {
                val allStores = response.body()
                Log.d("### RESPONSE ", allStores.toString())
                // A null or empty body skips the database write but still reaches the success
                // return, so a caller can receive success(null) or an empty list.
                if (!allStores.isNullOrEmpty())
                    // The inner try keeps a database failure from becoming an error result. The
                    // exception is only printed, and the fetched list is still returned as
                    // success.
                    try {
                        val storeTaxOverridesEntityList = arrayListOf<TaxOverridesEntity>()
                        val storeEntityQueueList = arrayListOf<StoreEntity>()
                        // Each response item becomes one StoreEntity. Only the venue's id is kept,
                        // and it is null when the store has no venue.
                        allStores.forEach { store ->
                            storeEntityQueueList.add(
                                    StoreEntity(
                                            store.storeID,
                                            store.id,
                                            store.address,
                                            store.admin,
                                            store.employeeID,
                                            store.priceBookId,
                                            store.isRemotePrintingSupported,
                                            store.linkedType,
                                            store.logo,
                                            store.modifiedTime,
                                            store.name,
                                            store.promoMessage,
                                            store.promotionalImage,
                                            store.receipt,
                                            store.remotePrinterIP,
                                            store.remotePrinterName,
                                            store.remotePrinterPort,
                                            store.status,
                                            store.storeType,
                                            store.venue?.id,
                                            store.waveOffRoyalty
                                    )
                            )
                            val overridesList = store.taxOverrides
                            if (!overridesList.isNullOrEmpty()) {
                                // Null entries in an override list are dropped. The overrides of
                                // all stores are gathered into one list so that they are written
                                // in a single call after the stores.
                                overridesList.filterNotNull().forEach {
                                    storeTaxOverridesEntityList.add(
                                            TaxOverridesEntity(
                                                    id = 0,
                                                    compounded = it.compounded,
                                                    description = it.description,
                                                    modifiedTime = it.modifiedTime,
                                                    storeID = it.storeID,
                                                    tax1 = it.tax1,
                                                    tax2 = it.tax2,
                                                    taxID = it.taxID,
                                                    type = it.type
                                            )
                                    )
                                }
                            }
                        }
                        // Stores and overrides are written in two separate DAO calls. If the
                        // override insert throws, the store rows stay written and the catch below
                        // still lets success be returned.
                        storageModule.libraryDatabase.businessDao().insertAll(storeEntityQueueList)
                        // Override rows are built with id = 0 and take their storeID
                        // from each override, not from the parent store. A store's overrides are
                        // only as linked as the server data makes them.
                        storageModule.libraryDatabase.businessDao().insertAllStoreTaxOverrides(storeTaxOverridesEntityList)
                        Log.d("SUCCESS,", "SUCCESS")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                return ResponseResult.success(allStores)
            } else {
                // A non-successful response is only logged. Control falls out of the try to the
                // generic error on the last line.
                Log.e("## RESPONSE", "something wrong")
            }
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $e")
            // Only connection errors get their own message. Every other exception ends at the
            // generic message below.
            if (Util.isConnectionError(e))
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Follows the same flow as getStores for venues, minus tax overrides. It fetches by id or
     * lists all, writes the VenueEntity rows in one insertVenueList call, and returns the body
     * under the same success and error rules.
     */
    override suspend fun getVenues(id: Long?): ResponseResult<List<VenueResponse>?> {
        try {
            val url =
                    environmentRepository.getFullUrl("v2.service.management", "/console/business/venues")
            val response = if (id != null) networkModule.apiService.getVenueByID(url, id)
            else networkModule.apiService.getVenues(url)
            if (response.isSuccessful) {
                val allVenues = response.body()
                Log.d("### RESPONSE ", allVenues.toString())
                // As with stores, a null or empty list skips caching and is still returned as
                // success.
                if (!allVenues.isNullOrEmpty())
                    try {
                        val venueEntityQueueList = arrayListOf<VenueEntity>()
                        allVenues.forEach { venue ->
                            venueEntityQueueList.add(
                                    VenueEntity(
                                            venue.venueID,
                                            venue.admin,
                                            venue.id,
                                            venue.merchantID,
                                            venue.name,
                                            venue.priceBookID,
                                            venue.status,
                                            venue.timeZone
                                    )
                            )
                        }

                        storageModule.libraryDatabase.businessDao().insertVenueList(venueEntityQueueList)
                        Log.d("SUCCESS,", "SUCCESS")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                return ResponseResult.success(allVenues)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $e")
            if (Util.isConnectionError(e))
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Follows the same flow for warehouses. Each WareHouseEntity keeps only the id of its
     * warehouse's venue, and the batch is written in one insertWareHouseList call.
     */
    override suspend fun getWareHouses(id: Long?): ResponseResult<List<WareHouseResponse>?> {
        try {
            val url =
                    environmentRepository.getFullUrl("v2.service.management", "/console/business/warehouses")
            val response = if (id != null) networkModule.apiService.getWareHouseByID(
                    url,
                    id
            )
            else networkModule.apiService.getWareHouses(url)
            if (response.isSuccessful) {
                val allWarehouse = response.body()
                Log.d("### RESPONSE ", allWarehouse.toString())
                if (!allWarehouse.isNullOrEmpty())
                    try {
                        val wareHouseEntityQueueList = arrayListOf<WareHouseEntity>()
                        allWarehouse.forEach { warehouse ->
                            wareHouseEntityQueueList.add(
                                    WareHouseEntity(
                                            warehouse.warehouseID,
                                            warehouse.address,
                                            warehouse.admin,
                                            warehouse.name,
                                            warehouse.remotePrinterSupport,
                                            warehouse.status,
                                            warehouse.venue.id
                                    )
                            )
                        }

                        // A failure here is printed and swallowed, so the fetched list is still
                        // returned as success even when nothing was cached.
                        storageModule.libraryDatabase.businessDao().insertWareHouseList(wareHouseEntityQueueList)
                        Log.d("SUCCESS,", "SUCCESS")
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                return ResponseResult.success(allWarehouse)
            } else {
                Log.e("## RESPONSE", "something wrong")
            }
        } catch (e: Throwable) {
            Log.e("## RESPONSE", "ERROR ITEM response $e")
            if (Util.isConnectionError(e))
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * Reads cached stores straight from the DAO in the calling thread, with no dispatcher switch.
     * The result may be null.
     */
    override fun getStoresFromLocal(): List<StoreEntity>? {
        return storageModule.libraryDatabase.businessDao().getStoresList()
    }

    /**
     * The callback runs synchronously before this method returns. Unlike the returning overload, a
     * null list from the DAO is turned into an empty list by orEmpty.
     */
    override fun getStoresFromLocal(callback: (List<StoreEntity>) -> Unit) {
        callback(
                storageModule.libraryDatabase.businessDao().getStoresList().orEmpty()
        )
    }

    /**
     * Runs the callback synchronously with the DAO lookup, which is null when no store matches the
     * id.
     */
    override fun getStoreByIDFromLocal(
            id: Long,
            callback: (StoreEntity?) -> Unit
    ) {
        callback(
                storageModule.libraryDatabase.businessDao().getStoreByStoreId(id)
        )
    }

    override fun getStoreByIDFromLocal(id: Long): StoreEntity? {
        return storageModule.libraryDatabase.businessDao().getStoreByStoreId(id)
    }


    /**
     * Returns the cached venues as the DAO gives them, null included.
     */
    override fun getVenuesFromLocal(): List<VenueEntity>? {
        return storageModule.libraryDatabase.businessDao().getVenuesList()
    }

    /**
     * Follows the same callback pattern as for stores: a null list reaches the callback as an
     * empty one.
     */
    override fun getVenueFromLocal(callback: (List<VenueEntity>) -> Unit) {
        callback(
                storageModule.libraryDatabase.businessDao().getVenuesList().orEmpty()
        )
    }

    /**
     * Runs the callback synchronously with the venue for the id, or with null when none matches.
     */
    override fun getVenueByIDFromLocal(
            id: Long,
            callback: (VenueEntity?) -> Unit
    ) {
        callback(
                storageModule.libraryDatabase.businessDao().getVenueById(id)
        )
    }

    override fun getVenueByIDFromLocal(id: Long): VenueEntity? {
        return storageModule.libraryDatabase.businessDao().getVenueById(id)
    }

    /**
     * Returns the cached warehouses as the DAO gives them, null included.
     */
    override fun getWareHouseFromLocal(): List<WareHouseEntity>? {
        return storageModule.libraryDatabase.businessDao().getWarehouseList()
    }

    /**
     * A null warehouse list reaches the callback as an empty list.
     */
    override fun getWareHouseFromLocal(callback: (List<WareHouseEntity>) -> Unit) {
        callback(
                storageModule.libraryDatabase.businessDao().getWarehouseList().orEmpty()
        )
    }

    /**
     * Runs the callback synchronously with the warehouse looked up by warehouse id, or with null
     * when none matches.
     */
    override fun getWareHouseByIDFromLocal(
            id: Long,
            callback: (WareHouseEntity?) -> Unit
    ) {
        callback(
                storageModule.libraryDatabase.businessDao().getWarehouseByWarehouseId(id)
        )
    }

    override fun getWareHouseByIDFromLocal(id: Long): WareHouseEntity? {
        return storageModule.libraryDatabase.businessDao().getWarehouseByWarehouseId(id)
    }

    /**
     * Fetches venues for the id string with the flag false and returns them without writing to the
     * database. The try expression yields null only when an error body has no message, and the
     * trailing elvis turns that case into the generic error.
     */
    override suspend fun getVenueByIDs(id: String): ResponseResult<List<VenueResponse>?> {
        return try {
            val service = networkModule.apiService
            val url =
                    environmentRepository.getFullUrl("v2.service.management", "/console/business/venues")

            val venueResp = service.getVenueByIDs(url, id, false)
            if (venueResp.isSuccessful) {
                val syncRespObj = venueResp.body()
                ResponseResult.success(syncRespObj)
            } else {
                venueResp.errorBody().getErrorMessage()?.let { errorMessage ->
                    ResponseResult.error(errorMessage)
                }
            }
        } catch (e: Throwable) {
            // Unlike the fetch-and-cache methods, every exception, connection-related or not, is
            // reported through its own message text.
            ResponseResult.error(e.message.toString())
        } ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * A null list deletes every venue row. A non-null list, even an empty one, is passed to
     * deleteVenues as given.
     */
    override fun deleteVenues(ids: List<Long>?) {
        ids?.let {
            storageModule.libraryDatabase.businessDao().deleteVenues(ids)
        } ?: storageModule.libraryDatabase.businessDao().deleteAllVenues()
    }

    /**
     * Store counterpart of getVenueByIDs, with the same error handling and no caching.
     */
    override suspend fun getStoresByIDs(id: String): ResponseResult<List<StoresResponse>?> {
        return try {
            val service = networkModule.apiService
            val url =
                    environmentRepository.getFullUrl("v2.service.management", "/console/business/stores")

            val storeResp = service.getStoresByIDs(url, id, false)
            if (storeResp.isSuccessful) {
                val syncRespObj = storeResp.body()
                ResponseResult.success(syncRespObj)
            } else {
                storeResp.errorBody().getErrorMessage()?.let { errorMessage ->
                    ResponseResult.error(errorMessage)
                }
            }
        } catch (e: Throwable) {
            ResponseResult.error(e.message.toString())
        } ?: ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

    /**
     * A null list clears every store row. Otherwise only the given ids are passed to deleteStores.
     */
    override fun deleteStores(ids: List<Long>?) {
        ids?.let {
            storageModule.libraryDatabase.businessDao().deleteStores(ids)
        } ?: storageModule.libraryDatabase.businessDao().deleteAllStores()
    }

    /**
     * Launches the insert in a new IO-dispatcher scope and returns at once. The row may not be
     * written yet when the caller continues, and an insert failure is never reported back to the
     * caller.
     */
    override fun insertOrUpdateStore(storeEntity: StoreEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.businessDao().insert(storeEntity)
        }
    }

    /**
     * Selects by the StoreID column with a bound argument, so regStoreId is passed as a value
     * rather than spliced into the SQL text. The DAO returns the matching store or null.
     */
    override suspend fun getRegisterStore(regStoreId: String): StoreEntity? {
        val string = "SELECT * FROM Store WHERE StoreID = ?"
        val sql = SimpleSQLiteQuery(string, arrayOf(regStoreId))

        return storageModule.libraryDatabase.businessDao().getStoreByRawQuery(sql)
    }

    /**
     * Runs the same StoreID query as getRegisterStore, binding storeId as a String argument.
     */
    override suspend fun getStoreById(storeId: String): StoreEntity? {
        val string = "SELECT * FROM Store WHERE StoreID = ?"
        val sql = SimpleSQLiteQuery(string, arrayOf(storeId))
        return storageModule.libraryDatabase.businessDao().getStoreByRawQuery(sql)
    }

    /**
     * Suspend counterpart of getStoresFromLocal. It returns the DAO list unchanged, so callers
     * must handle null.
     */
    override suspend fun getAllStores(): List<StoreEntity>? {
        return storageModule.libraryDatabase.businessDao().getStoresList()
    }

}
